/*
 * Loads and shows Unity Ads interstitials for one placement and turns the SDK's callbacks into the
 * base controller's loaded, shown, dismissed and error events. loadAd first checks that both Unity
 * ad activities are declared. It then points a single static listener at the current activity and
 * controller, and initializes the SDK with the ad data's game id. The listener moves each callback
 * to that activity's UI thread and passes it on only when the placement id matches the
 * controller's ad unit. showAd needs an Activity, and any other context is reported as an error.
 */
package com.brarotra.sdk.internal.common.ads.interstitial.controller.impl;

import android.app.Activity;
import android.content.Context;

import com.brarotra.sdk.internal.common.ads.interstitial.controller.BaseInterstitialAdController;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.InterstitialAdListener2;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.UnityAdsInterstitialAdData;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.lang.ref.WeakReference;

public class UnityAdsInterstitialController extends BaseInterstitialAdController<UnityAdsInterstitialAdData> {

    /**
     * One listener serves every instance. Each loadAd call overwrites its activity and controller,
     * so callbacks go to whichever controller loaded last.
     */
    private static UnityAdsListener listener = new UnityAdsListener();
    private static class UnityAdsListener implements IUnityAdsListener {

        /**
         * Held weakly so that a listener living as long as the class does not keep the activity
         * reachable. Once the activity is collected, callbacks are dropped.
         */
        WeakReference<Activity> activityRef;
        UnityAdsInterstitialController controller;
        public void setActivity(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        public void setController(UnityAdsInterstitialController controller) {
            this.controller = controller;
        }

        @Override
        public void onUnityAdsReady(final String placementId) {
            // Before setActivity has run, or after the activity is gone, the event is ignored.
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Events for other placements are ignored; for example, a ready signal
                            // for a second placement id does not mark this ad unit as loaded.
                            if (controller.adData.adUnit.equals(placementId)) {
                                controller.onLoaded();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onUnityAdsStart(final String placementId) {
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (controller.adData.adUnit.equals(placementId)) {
                                controller.onShown();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onUnityAdsFinish(final String placementId, final UnityAds.FinishState finishState) {
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (controller.adData.adUnit.equals(placementId)) {
                                controller.onDismissed();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, final String placementId) {
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (controller.adData.adUnit.equals(placementId)) {
                                controller.onError(placementId);
                            }
                        }
                    });
                }
            }
        }
    }

    public UnityAdsInterstitialController(UnityAdsInterstitialAdData adData, InterstitialAdListener2 listener) {
        super(adData, listener);
    }

    @Override
    public void loadAd(Context context) {

        // Both Unity ad activities must be declared in the manifest, or loadAd stops here.
        if (!isActivityRegistered(context, "com.unity3d.ads.adunit.AdUnitActivity")) {
            return;
        }

        if (!isActivityRegistered(context, "com.unity3d.ads.adunit.AdUnitSoftwareActivity")) {
            return;
        }

        // The listener is given its activity and controller before initialize, which receives that
        // same listener.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            listener.setActivity(activity);
            listener.setController(this);
            UnityAds.initialize(activity, adData.gameId, listener);

            // A placement that is already ready is reported as loaded here directly instead of
            // waiting for onUnityAdsReady.
            if(UnityAds.isReady(adData.adUnit)) {
                onLoaded();
            }

        } else {
            onError("Your context is not Activity");
        }

    }

    @Override
    public void showAd(Context context) {
        super.showAd(context);

        if (context instanceof Activity) {
            // Shown and dismissed are reported later through onUnityAdsStart and onUnityAdsFinish
            // for this placement.
            UnityAds.show((Activity) context, adData.adUnit);
        } else {
            onError("Your context is not Activity");
        }
    }

    @Override
    public String getProviderName() {
        return "unityads";
    }

    @Override
    public void onPause() {

    }

    @Override
    protected boolean isAdActivity(Activity activity) {
        // Matched by substring of the component name, so either Unity ad activity counts as an ad
        // activity.
        String componentName = activity.getComponentName().toString();
        return componentName.contains("com.unity3d.ads.adunit.AdUnitActivity") || componentName.contains("com.unity3d.ads.adunit.AdUnitSoftwareActivity");
    }
}
