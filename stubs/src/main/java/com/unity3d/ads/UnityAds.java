// Stand-in for the Unity Ads SDK's UnityAds, not that SDK. No placement is ready until a test or
// the example calls setReady(placementId, true); setReady(placementId, false) takes it back.
// initialize finishes on the main looper and then reports each ready placement; isReady for a
// placement that is not ready reports an error naming that placement; show reports start and
// then finish. Every answer is posted to the main looper. Compile and test time only; the SDK's
// jar holds none of it.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class UnityAds {

    /**
     * Holds only COMPLETED, whereas the SDK's FinishState also has ERROR and SKIPPED.
     */
    public enum FinishState {COMPLETED}

    public enum UnityAdsError {INTERNAL_ERROR, SHOW_ERROR}

    private static final Set<String> readyPlacements = new HashSet<String>();
    private static IUnityAdsListener listener;
    private static boolean initialized = false;

    /**
     * For a test or the example: makes the placement ready (it fills) or not ready (no fill).
     */
    public static synchronized void setReady(String placementId, boolean ready) {
        if (ready) {
            readyPlacements.add(placementId);
        } else {
            readyPlacements.remove(placementId);
        }
    }

    /**
     * The listener given last hears every later answer. Initializing ends on the main looper,
     * once, and reports the placements ready then.
     */
    public static synchronized void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        // The activity and gameId are ignored and nothing is fetched, unlike the SDK.
        UnityAds.listener = listener;
        if (initialized) {
            return;
        }
        post(l -> {
            List<String> ready = new ArrayList<String>();
            synchronized (UnityAds.class) {
                if (!initialized) {
                    initialized = true;
                    ready.addAll(readyPlacements);
                }
            }
            for (String placementId : ready) {
                l.onUnityAdsReady(placementId);
            }
        });
    }

    /**
     * True once initialized for a ready placement. A placement that is not ready gets an error
     * whose message is the placement id; a ready one still initializing hears onUnityAdsReady.
     */
    public static synchronized boolean isReady(final String placementId) {
        // Reports an error for a placement that is not ready, whereas the SDK's isReady just
        // returns false.
        if (!readyPlacements.contains(placementId)) {
            post(l -> l.onUnityAdsError(UnityAdsError.INTERNAL_ERROR, placementId));
            return false;
        }
        return initialized;
    }

    /**
     * Start and finish are reported at once with nothing played, whereas the SDK shows the ad
     * between them.
     */
    public static synchronized void show(Activity activity, final String placementId) {
        if (initialized && readyPlacements.contains(placementId)) {
            post(l -> l.onUnityAdsStart(placementId));
            post(l -> l.onUnityAdsFinish(placementId, FinishState.COMPLETED));
        } else {
            post(l -> l.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId));
        }
    }

    private static void post(final Consumer<IUnityAdsListener> call) {
        final IUnityAdsListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> call.accept(l));
        }
    }
}
