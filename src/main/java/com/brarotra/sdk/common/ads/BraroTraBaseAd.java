package com.brarotra.sdk.common.ads;

import android.content.Context;

import com.brarotra.sdk.internal.common.ads.AdStatus;
import com.brarotra.sdk.internal.stats.StatSender;
import com.brarotra.sdk.internal.util.Logger2;

import java.util.UUID;

/** Base class for every brarotra ad component. */
public abstract class BraroTraBaseAd {
    // Current state of ad
    protected volatile AdStatus status = AdStatus.IDLE;

    // Ad unique id
    protected String adId;

    // Application/activity context
    protected Context context;

    // Zone that will provide ads
    protected int zoneId;

    public BraroTraBaseAd(Context context, int zoneId) {
        this.context = context;
        // A null context is only logged; construction goes on and still passes it to
        // StatSender.init.
        if (context == null) {
            Logger2.log("context is null!", true);
        }
        StatSender.init(context);
        this.zoneId = zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public boolean isDestroyed() {
        return status == AdStatus.DESTROYED;
    }

    protected void logIgnoredStatus(String action) {
        Logger2.log(String.format(action + ": Ad status is %s, ignoring.",
            status.name()), true);
    }

    /** Called when this ad is destroyed. */
    public void onDestroy() {
        // Status is volatile, so isDestroyed on another thread sees this at once.
        status = AdStatus.DESTROYED;
        context = null;
        Logger2.log("onDestroy");
    }

    protected void generateAdId() {
        // Each call makes a new random id, and reportEvent sends whichever is current.
        adId = UUID.randomUUID().toString();
    }
}
