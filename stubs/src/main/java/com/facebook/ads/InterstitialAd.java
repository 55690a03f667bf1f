// Stand-in for the Facebook Audience Network SDK's InterstitialAd, not that SDK. It has no fill
// until a test or the example calls setFill(true); then loadAd reports loaded, and show reports
// displayed and then dismissed. Every answer is posted to the main looper. Compile and test time
// only; the SDK's jar holds none of it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private static volatile boolean fill = false;

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded = false;

    /**
     * The context is ignored here, whereas the SDK uses it to load and show the ad.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * For a test or the example: true makes the loads that follow fill, false brings back no fill.
     */
    public static void setFill(boolean fill) {
        InterstitialAd.fill = fill;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * No request is made, unlike the SDK. The static fill flag is read at call time, so a later
     * setFill does not change a load already started.
     */
    public void loadAd() {
        final boolean filled = fill;
        post(() -> {
            if (listener == null) {
                return;
            }
            loaded = filled;
            if (filled) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No fill for " + placementId));
            }
        });
    }

    /**
     * A loaded ad is shown once; without one nothing is shown and false comes back.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // Dismissed follows displayed at once, with no user closing the ad as the SDK waits for.
        post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        });
        post(() -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
