/*
 * Native ad callbacks; ExampleActivity fills its views and registers its layout in loaded, and
 * only logs the other four.
 */
package com.brarotra.sdk.common.ads.native_ad;

import com.brarotra.sdk.common.ads.FailResponse;

/** What an app hears from a BraroTraNativeAd. */
public interface IBraroTraNativeAdListener {
    void loaded(BraroTraNativeAd ad);

    void failed(BraroTraNativeAd ad, FailResponse fail);

    void shown(BraroTraNativeAd ad);

    void clickUrlOpened(BraroTraNativeAd ad);

    void expired(BraroTraNativeAd ad);
}
