/*
 * Callbacks that BraroTraInterstitialAd makes on each added listener; failed, closed and expired
 * leave the ad IDLE, so load() may be called from any of them.
 */
package com.brarotra.sdk.common.ads.interstitial;

import com.brarotra.sdk.common.ads.FailResponse;

/** What an app hears from a BraroTraInterstitialAd. */
public interface IBraroTraInterstitialAdListener {
    void loaded(BraroTraInterstitialAd ad);

    void failed(BraroTraInterstitialAd ad, FailResponse fail);

    void shown(BraroTraInterstitialAd ad);

    void clicked(BraroTraInterstitialAd ad);

    void closed(BraroTraInterstitialAd ad);

    void expired(BraroTraInterstitialAd ad);
}
