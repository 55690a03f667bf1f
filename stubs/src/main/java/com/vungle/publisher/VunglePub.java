// Stand-in for the Vungle SDK's VunglePub, not that SDK. It has no fill until a test or the
// example calls setFill(true); setFill(false) brings back no fill. init fetches on the main
// looper and then tells the listeners whether an ad is playable, unless one was playable already;
// playAd plays the ad once, reporting start and then end. Every answer is posted to the main
// looper. Compile and test time only; the SDK's jar holds none of it.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class VunglePub {

    private static final VunglePub instance = new VunglePub();

    private static volatile boolean fill = false;

    private final Set<EventListener> listeners = new LinkedHashSet<EventListener>();
    private volatile boolean playable = false;
    private String appId;

    public static VunglePub getInstance() {
        return instance;
    }

    /**
     * For a test or the example: true makes the fetches that follow fill; false brings back no
     * fill and drops an ad fetched before.
     */
    public static void setFill(boolean fill) {
        VunglePub.fill = fill;
        if (!fill) {
            instance.playable = false;
        }
    }

    public boolean init(Context context, String appId) {
        this.appId = appId;
        final boolean playableBefore = playable;
        post(() -> {
            playable = fill;
            if (!(playableBefore && playable)) {
                for (EventListener listener : listeners()) {
                    listener.onAdPlayableChanged(playable);
                }
            }
        });
        return true;
    }

    public boolean isAdPlayable() {
        return playable;
    }

    public synchronized void setEventListeners(EventListener... eventListeners) {
        listeners.clear();
        listeners.addAll(Arrays.asList(eventListeners));
    }

    public void playAd() {
        if (!playable) {
            post(() -> {
                for (EventListener listener : listeners()) {
                    listener.onAdUnavailable("No ad playable for " + appId);
                }
            });
            return;
        }
        playable = false;
        post(() -> {
            for (EventListener listener : listeners()) {
                listener.onAdStart();
            }
        });
        post(() -> {
            for (EventListener listener : listeners()) {
                listener.onAdEnd(true, false);
            }
        });
    }

    /**
     * The stand-in plays no video and keeps no session, so there is nothing to hold while the
     * app is paused.
     */
    public void onPause() {
    }

    private synchronized EventListener[] listeners() {
        return listeners.toArray(new EventListener[0]);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
