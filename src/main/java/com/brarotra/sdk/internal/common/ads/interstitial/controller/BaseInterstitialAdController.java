/*
 * Base of a network's interstitial. It holds the ad data and the owner's listener, and turns each
 * subclass event into a listener call with this controller as its source. Subclasses implement
 * loading and say which activity shows their ad. isActivityRegistered reports an undeclared
 * activity through the same onError path as any load failure.
 */
package com.brarotra.sdk.internal.common.ads.interstitial.controller;

import android.app.Activity;
import android.content.Context;

import com.brarotra.sdk.internal.common.ads.AdController;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;
import com.brarotra.sdk.internal.util.Logger2;
import com.brarotra.sdk.internal.util.ManifestChecker;

/** One network's interstitial. */
public abstract class BaseInterstitialAdController<T extends BaseAdData> extends AdController<T> {

    private final InterstitialAdListener2 listener;

    public BaseInterstitialAdController(T adData, InterstitialAdListener2 listener) {
        super(adData);
        this.listener = listener;
    }

    public abstract void loadAd(Context context);

    /** The part of showing that every controller runs before it shows its ad. */
    public void showAd(Context context) {
        // Logs the ad data's JSON before any network-specific showing.
        Logger2.log(String.format("show %s", toJson()));
    }

    /** Whether the activity is the one in which this network shows its ads. */
    protected abstract boolean isAdActivity(Activity activity);

    /** A missing declaration is reported as a load error, and the caller stops loading. */
    protected boolean isActivityRegistered(Context context, String className) {
        if (ManifestChecker.isActivityDeclared(context, className)) {
            return true;
        }
        onError(className + " is not declared in AndroidManifest.xml");
        return false;
    }

    /**
     * These forward to the listener on the calling thread; no thread switch happens here.
     */
    protected void onLoaded() {
        listener.onLoadSuccess(this);
    }

    protected void onError(String message) {
        listener.onLoadFailed(this, message);
    }

    protected void onShown() {
        listener.onShown(this);
    }

    protected void onDismissed() {
        listener.onDismissed(this);
    }

    protected void onClicked() {
        listener.onClicked(this);
    }
}
