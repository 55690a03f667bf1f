/*
 * Each event carries the controller itself as its source, so one listener can serve several
 * controllers at once.
 */
package com.brarotra.sdk.internal.common.ads.interstitial.controller;

/** What an interstitial controller reports to the ad that owns it. */
public interface InterstitialAdListener2 {
    void onLoadSuccess(BaseInterstitialAdController source);

    void onLoadFailed(BaseInterstitialAdController source, String message);

    void onShown(BaseInterstitialAdController source);

    void onClicked(BaseInterstitialAdController source);

    void onDismissed(BaseInterstitialAdController source);
}
