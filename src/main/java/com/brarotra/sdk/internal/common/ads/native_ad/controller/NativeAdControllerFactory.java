/*
 * Maps a parsed native entry to its controller by the data's runtime class. Only two data classes
 * are handled.
 */
package com.brarotra.sdk.internal.common.ads.native_ad.controller;

import com.brarotra.sdk.internal.common.ads.native_ad.controller.impl.BraroTraNativeAdController;
import com.brarotra.sdk.internal.common.ads.native_ad.controller.impl.FacebookNativeAdController;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad.BraroTraNativeAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad.FacebookNativeAdData;

/** Gives the controller of an entry of the server's native list. */
public class NativeAdControllerFactory {

    /** Throws for a network that has no native controller. */
    public static NativeAdController create(BaseAdData adData, NativeAdListener listener) {
        // The first matching instanceof decides, and every controller gets the same listener.
        if (adData instanceof BraroTraNativeAdData) {
            return new BraroTraNativeAdController((BraroTraNativeAdData) adData, listener);
        }
        if (adData instanceof FacebookNativeAdData) {
            return new FacebookNativeAdController((FacebookNativeAdData) adData, listener);
        }
        // A null adData also reaches this line and throws NullPointerException on getNetwork.
        throw new IllegalArgumentException("No native controller for " + adData.getNetwork());
    }
}
