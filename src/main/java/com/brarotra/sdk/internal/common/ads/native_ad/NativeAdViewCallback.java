/*
 * Callback through which NativeAdViewListener reports the ad's view on screen.
 */
package com.brarotra.sdk.internal.common.ads.native_ad;

import android.view.View;

public interface NativeAdViewCallback {

    /** The ad's view is on the screen. */
    void onAttached(View view);
}
