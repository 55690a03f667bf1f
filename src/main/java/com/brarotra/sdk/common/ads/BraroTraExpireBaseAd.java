/*
 * Gives an ad a 15-minute expiry. startExpireTimer runs a one-shot Timer task that posts EXPIRED
 * to a Handler, and the handler calls expired() on the looper of the thread that created the ad.
 * reportEvent builds a stat event from the current id, response and controller.
 */
package com.brarotra.sdk.common.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brarotra.sdk.internal.common.ads.AdController;
import com.brarotra.sdk.internal.server.response.impl.BaseLoadAdSuccessResponse;
import com.brarotra.sdk.internal.stats.StatEvent;
import com.brarotra.sdk.internal.stats.StatSender;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/** Base class for every ad that expires itself 15 minutes after the timer is started. */
public abstract class BraroTraExpireBaseAd <T extends AdController, K extends BaseLoadAdSuccessResponse> extends BraroTraBaseAd {
    public static final int EXPIRED = 0;
    ExpireHandler handler = new ExpireHandler(this);

    // Controller of the list's entry that is being loaded or shown
    protected T controller;

    // Original success response
    protected K successResponse;

    // Index of current item
    protected int currentIndex;

    // Timer to check ad validity
    private Timer expireTimer;

    /**
     * Holds the ad weakly so queued messages don't keep it alive; once it has been collected, the
     * message is dropped.
     */
    private static class ExpireHandler extends Handler {
        private final WeakReference<BraroTraExpireBaseAd> adRef;

        public ExpireHandler(BraroTraExpireBaseAd ad) {
            adRef = new WeakReference<>(ad);
        }

        @Override
        public void handleMessage(Message msg) {
            BraroTraExpireBaseAd ad = adRef.get();
            if (ad != null) {
                ad.handleExpireMessage(msg);
            }
        }
    }

    private void handleExpireMessage(Message msg) {
        switch (msg.what) {
            case EXPIRED:
                expired();
                break;
        }
    }

    public BraroTraExpireBaseAd(Context context, int zoneId) {
        super(context, zoneId);
    }

    /** Starts the 15 minute timer. */
    protected void startExpireTimer() {
        // Cancelling first means a restart replaces any running timer, and the 15 minutes count
        // again from zero.
        cancelExpireTimer();
        expireTimer = new Timer();
        // The task fires once after 15 * 60 * 1000 = 900000 ms on the Timer's own thread, so it
        // only posts a message.
        expireTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(EXPIRED);
            }
        }, 15 * 60 * 1000);
    }

    /** Stops the 15 minute timeout. */
    protected void cancelExpireTimer() {
        if (expireTimer != null) {
            expireTimer.cancel();
            expireTimer.purge();
            expireTimer = null;
            // Clears an EXPIRED message that was already posted but not yet handled, so a cancel
            // stops expired() from running.
            handler.removeMessages(EXPIRED);
        }
    }

    protected boolean hasNextItem() {
        // With 3 ads, index 1 gives 2 < 3, true, and index 2 gives false; successResponse must be
        // non-null here.
        return currentIndex + 1 < successResponse.ads.size();
    }

    protected abstract String getAdType();

    /** Called by the ExpireHandler when the 15 minutes expire. */
    public abstract void expired();

    protected void reportEvent(String event) {
        // Works before a response or controller exists, sending null for those parts.
        String requestId = successResponse == null ? null : successResponse.getRequestId();
        StatSender.enqueue(new StatEvent(adId, requestId, zoneId, getAdType(), event,
            controller == null ? null : controller.toJson(), context));
    }

}
