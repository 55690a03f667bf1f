/*
 * Maps a parsed interstitial entry to the controller for its network, using the runtime class of
 * the data. The same listener is passed to every controller. The result is raw-typed, so callers
 * lose the data's generic type.
 */
package com.brarotra.sdk.internal.common.ads.interstitial.controller;

import com.brarotra.sdk.internal.common.ads.interstitial.controller.impl.BraroTraInterstitialAdController;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.impl.FacebookInterstitialAdController;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.impl.UnityAdsInterstitialController;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.impl.VungleInterstitialController;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.BraroTraInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.FacebookInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.UnityAdsInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.VungleInterstitialAdData;

/** Gives the controller of an entry of the server's interstitial list. */
public class InterstitialAdControllerFactory {

    /** Throws for a network that has no interstitial controller (AdMob, AppLovin, AdColony). */
    public static BaseInterstitialAdController create(BaseAdData adData, InterstitialAdListener2 listener) {
        // The checks run in a fixed order. If one data class ever extends another, the earlier
        // check wins.
        if (adData instanceof BraroTraInterstitialAdData) {
            return new BraroTraInterstitialAdController((BraroTraInterstitialAdData) adData, listener);
        }
        if (adData instanceof FacebookInterstitialAdData) {
            return new FacebookInterstitialAdController((FacebookInterstitialAdData) adData, listener);
        }
        if (adData instanceof UnityAdsInterstitialAdData) {
            return new UnityAdsInterstitialController((UnityAdsInterstitialAdData) adData, listener);
        }
        if (adData instanceof VungleInterstitialAdData) {
            return new VungleInterstitialController((VungleInterstitialAdData) adData, listener);
        }
        // A null adData fails every instanceof check and then throws NullPointerException on
        // getNetwork, rather than this exception.
        throw new IllegalArgumentException("No interstitial controller for " + adData.getNetwork());
    }
}
