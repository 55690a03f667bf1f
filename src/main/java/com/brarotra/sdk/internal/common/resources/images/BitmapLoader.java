/*
 * Decodes the bundled countdown-done drawable into a new Bitmap on each call; nothing is cached.
 */
package com.brarotra.sdk.internal.common.resources.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brarotra.sdk.R;

/** Loads the SDK's own images from its resources. */
public class BitmapLoader {

    /** The icon that the countdown shows when it ends. */
    public static Bitmap load(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.brarotra_countdown_done);
    }
}
