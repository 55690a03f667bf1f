/*
 * The two outcomes of one image load: a bitmap, possibly null, or an error message.
 */
package com.brarotra.sdk.internal.image;

import android.graphics.Bitmap;

/** Hears one ImageLoader.load on the loader's handler thread. */
public interface ImageLoadListener {

    /** The image arrived; the bitmap is null when the data could not be decoded. */
    void onLoaded(Bitmap bitmap);

    void onError(String error);
}
