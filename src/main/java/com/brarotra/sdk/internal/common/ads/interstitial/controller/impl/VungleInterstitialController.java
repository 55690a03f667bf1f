/*
 * Loads and shows Vungle interstitials and forwards Vungle's events to the base controller. loadAd
 * checks that both Vungle ad activities are declared, initializes VunglePub with the ad unit, and
 * attaches a listener. That listener's callbacks are posted to a Handler on the thread that called
 * loadAd. The notified flag reports loaded or no-fill once per controller: either straight away
 * when an ad is already playable, or on the first playability change. showAd plays only when an ad
 * is playable at that moment.
 */
package com.brarotra.sdk.internal.common.ads.interstitial.controller.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.brarotra.sdk.internal.common.ads.interstitial.controller.BaseInterstitialAdController;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.InterstitialAdListener2;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.VungleInterstitialAdData;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class VungleInterstitialController extends BaseInterstitialAdController<VungleInterstitialAdData> {

    private VunglePub vunglePub;

    public VungleInterstitialController(VungleInterstitialAdData adData, InterstitialAdListener2 listener) {
        super(adData, listener);
    }
    /**
     * Set to true in two places and never reset, so a controller reports its load outcome at most
     * once.
     */
    private boolean notified = false;

    @Override
    public void loadAd(Context context) {
        // Created on the calling thread, so that thread needs a Looper. Every listener event below
        // is posted back to it.
        final Handler handler = new Handler();

        if (!isActivityRegistered(context, "com.vungle.publisher.VideoFullScreenAdActivity")) {
            return;
        }

        if (!isActivityRegistered(context, "com.vungle.publisher.MraidFullScreenAdActivity")) {
            return;
        }

        this.vunglePub = VunglePub.getInstance();
        // The ad data's ad unit is passed to init as Vungle's app id.
        this.vunglePub.init(context, adData.adUnit);

        // An ad that is playable already is reported before the listener is attached, and counts
        // as the one report of loaded.
        if (vunglePub.isAdPlayable()) {
            notified = true;
            onLoaded();
        }

        this.vunglePub.setEventListeners(new EventListener() {

            @Override
            public void onAdEnd(final boolean wasSuccess, final boolean wasCallToActionClicked) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDismissed();
                    }
                });

            }

            @Override
            public void onAdStart() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onShown();
                    }
                });

            }

            @Override
            public void onAdUnavailable(final String reason) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onError(reason);

                    }
                });
            }

            @Override
            public void onAdPlayableChanged(final boolean isAdPlayable) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // For example, if loadAd already found an ad playable, notified is true
                        // and a later change to false reports nothing.
                        if (!notified) {
                            notified = true;
                            if (isAdPlayable)
                                onLoaded();
                            else
                                onError("NO FILL");
                        }
                    }
                });

            }

            @Override
            public void onVideoView(final boolean isCompletedView, final int watchedMillis, final int videoDurationMillis) {

            }
        });
    }

    @Override
    public void showAd(Context context) {
        super.showAd(context);
        // Playability is checked again at show time. Shown and dismissed then follow from
        // onAdStart and onAdEnd.
        if (vunglePub.isAdPlayable()) {
            vunglePub.playAd();
        } else {
            onDismissed(); // No playable ad, so finish at once
        }
    }

    @Override
    public String getProviderName() {
        return "vungle";
    }

    @Override
    public void onPause() {
        // vunglePub is only set once loadAd has found the activities declared.
        if (vunglePub != null) {
            vunglePub.onPause();
        }
    }

    @Override
    protected boolean isAdActivity(Activity activity) {
        // Matched by substring of the component name, so either Vungle ad activity counts as an ad
        // activity.
        String componentName = activity.getComponentName().toString();
        return componentName.contains("com.vungle.publisher.VideoFullScreenAdActivity") || componentName.contains("com.vungle.publisher.MraidFullScreenAdActivity");
    }
}
