/*
 * Drives one interstitial through AdStatus. load() asks BraroTraService for a list of ad entries;
 * LoadResponseHandler stores the list, and loadNextAd tries each entry's controller in turn under
 * a 15 second timeout. The first controller to report success makes the ad LOADED and starts the
 * expiry timer. show() hands the context to that controller, whose shown and dismissed reports
 * move the ad to SHOWING and back to IDLE. Every notify method returns once the ad is destroyed
 * and acts only in the states it expects, so late or repeated reports change nothing.
 */
package com.brarotra.sdk.common.ads.interstitial;

import android.content.Context;
import android.os.Handler;

import com.brarotra.sdk.common.ads.BraroTraExpireBaseAd;
import com.brarotra.sdk.common.ads.FailResponse;
import com.brarotra.sdk.common.server.BraroTraService;
import com.brarotra.sdk.internal.beacon.BeaconManager;
import com.brarotra.sdk.internal.common.ads.AdStatus;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.BaseInterstitialAdController;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.InterstitialAdControllerFactory;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.InterstitialAdListener2;
import com.brarotra.sdk.internal.server.listener.ResponseCallback;
import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.BraroTraInterstitialAdData;
import com.brarotra.sdk.internal.server.response.BaseResponse;
import com.brarotra.sdk.internal.server.response.impl.ErrorResponse;
import com.brarotra.sdk.internal.server.response.impl.LoadInterstitialSuccessResponse;
import com.brarotra.sdk.internal.util.Logger2;
import com.brarotra.sdk.internal.util.ManifestChecker;
import com.brarotra.sdk.internal.util.Toaster;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A full screen ad for a zone: load() walks the server's list until one network's controller
 * loads, and show(context) shows that controller's ad.
 */
public class BraroTraInterstitialAd extends BraroTraExpireBaseAd<BaseInterstitialAdController, LoadInterstitialSuccessResponse> {
    /**
     * Insertion-ordered set: a listener added twice is kept once, and listeners are told in the
     * order they were added.
     */
    private Set<IBraroTraInterstitialAdListener> listeners = new LinkedHashSet<>();

    public BraroTraInterstitialAd(Context context, int zoneId) {
        super(context, zoneId);
        // The check only warns, by log and toast; the ad is still built, and load() still calls
        // BraroTraService.
        if (!ManifestChecker.isServiceDeclared(context, "com.brarotra.sdk.common.server.BraroTraService")) {
            String message = "com.brarotra.sdk.common.server.BraroTraService is not implemented in AndroidManifest.xml";
            Logger2.log(message, true);
            Toaster.show(context, message);
        }
    }

    @Override
    protected String getAdType() {
        return "interstitial";
    }

    /**
     * Goes through notifyExpired, which acts only while LOADED.
     */
    @Override
    public void expired() {
        notifyExpired();
    }

    public void addListener(IBraroTraInterstitialAdListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IBraroTraInterstitialAdListener listener) {
        listeners.remove(listener);
    }

    public void load() {
        // As BraroTraNativeAd.load: only from IDLE or SHOWING; while LOADED loaded() comes again.
        if (status != AdStatus.IDLE && status != AdStatus.SHOWING) {
            logIgnoredStatus("load");
            if (status == AdStatus.LOADED) {
                notifyLoaded();
            }
        } else {
            generateAdId();

            // The status becomes LOADING before any failure path below, because notifyFailed acts
            // only in LOADING; without this the null-context failure would never reach the
            // listeners.
            status = AdStatus.LOADING;

            if (controller != null) {
                // A controller from the previous ad is paused and dropped, so any late report it
                // makes fails the source == controller checks in loadNextAd.
                try {
                    controller.onPause();
                    controller = null;
                } catch (Throwable e) {
                    e.printStackTrace();
                    Logger2.log(e.getMessage(), true);
                }
            }

            reportEvent("load");

            if (context == null) {
                notifyFailed(new FailResponse("NULL context", 0, 0));
            } else {
                // The reply goes to a new LoadResponseHandler, which sends success into loadNextAd
                // and errors into notifyFailed.
                BraroTraService.loadInterstitial(context, new LoadAdData(zoneId), new LoadResponseHandler());
            }
        }
    }

    /** Shows the loaded ad; some networks need an Activity as the context. */
    public void show(Context context) {
        // Only a LOADED ad is shown; a throw from the controller is logged, and the status stays
        // LOADED.
        if (status == AdStatus.LOADED) {
            try {
                controller.showAd(context);
            } catch (Throwable e) {
                e.printStackTrace();
                Logger2.log(e.getMessage(), true);
            }
        } else {
            logIgnoredStatus("show");
        }
    }

    ////////////////////////////
    // Logic
    ////////////////////////////

    private void notifyLoaded() {
        // Each notify method first drops the event once the ad is destroyed.
        if (isDestroyed()) {
            return;
        }
        // LOADED is accepted too, which is how a load() while LOADED repeats loaded(); each repeat
        // also queues the request beacon and calls startExpireTimer again.
        if (status == AdStatus.LOADING || status == AdStatus.LOADED) {
            if (controller != null && context != null) {
                Logger2.log(String.format("loaded %s", controller.toJson()));
                BeaconManager.getInstance(context).addBeacon(controller.adData.requestUrl, "request");
            }
            status = AdStatus.LOADED;

            startExpireTimer();

            for (IBraroTraInterstitialAdListener listener : listeners) {
                listener.loaded(this);
            }
        }
    }

    private void notifyFailed(FailResponse fail) {
        if (isDestroyed()) {
            return;
        }
        // Only a LOADING ad can fail. It returns to IDLE before the listeners hear, so a listener
        // may call load() again from failed().
        if (status == AdStatus.LOADING) {
            status = AdStatus.IDLE;

            for (IBraroTraInterstitialAdListener listener : listeners) {
                listener.failed(this, fail);
            }
        }
    }

    private void notifyShown() {
        if (isDestroyed()) {
            return;
        }
        // Cancelling the expiry timer here means a showing ad never expires.
        if (status == AdStatus.LOADED) {
            status = AdStatus.SHOWING;

            cancelExpireTimer();

            for (IBraroTraInterstitialAdListener listener : listeners) {
                listener.shown(this);
            }
        }
    }

    private void notifyClicked() {
        if (isDestroyed()) {
            return;
        }
        // Clicks reach listeners only while the ad is SHOWING.
        if (status == AdStatus.SHOWING) {
            for (IBraroTraInterstitialAdListener listener : listeners) {
                listener.clicked(this);
            }
        }
    }

    private void notifyClosed() {
        if (isDestroyed()) {
            return;
        }
        // A closed ad is used up: back to IDLE, so that load() can be called again. A show that
        // ends before it starts (no playable ad) closes a LOADED ad.
        if (status == AdStatus.SHOWING || status == AdStatus.LOADED) {
            // IDLE is set before listeners hear closed(), so they may call load() from it.
            cancelExpireTimer();
            status = AdStatus.IDLE;

            for (IBraroTraInterstitialAdListener listener : listeners) {
                listener.closed(this);
            }
        }
    }

    private void notifyExpired() {
        if (isDestroyed()) {
            return;
        }
        // Only a LOADED ad expires; a LOADING or SHOWING ad ignores the timer.
        if (status == AdStatus.LOADED) {
            reportEvent("expire");

            status = AdStatus.IDLE;

            for (IBraroTraInterstitialAdListener listener : listeners) {
                listener.expired(this);
            }
        }
    }

    /**
     * Walks successResponse.ads as BraroTraNativeAd.loadNextAd does: each controller has 15000 ms
     * to load, and only the current controller's reports count.
     */
    private void loadNextAd(String reason) {
        // Each call advances currentIndex by one. When the ad is no longer LOADING, or
        // hasNextItem() is false, it falls through to notifyFailed with the reason it was given,
        // so the last attempt's message is what the app sees. For example, with two entries where
        // the first times out and the second fails with "no fill", the index goes from -1 to 0,
        // then to 1, and the app gets failed with "no fill".
        if (status == AdStatus.LOADING && hasNextItem()) {
            currentIndex++;

            try {
                // A skippable entry ends the walk even when later entries exist: it queues its
                // request beacon and fails with the incoming reason, so a first entry like this
                // fails the load with "EMPTY".
                BaseAdData adData = successResponse.ads.get(currentIndex);
                // The BraroTra ad without HTML: the server had no ad to show.
                if (adData instanceof BraroTraInterstitialAdData) {
                    BraroTraInterstitialAdData data = (BraroTraInterstitialAdData)adData;
                    if (data.skippable) {
                        BeaconManager.getInstance(context).addBeacon(data.requestUrl, "request");
                        notifyFailed(new FailResponse(reason, successResponse.code, 0));
                        return;
                    }
                }

                // new Handler() binds to the calling thread's Looper, so loadNextAd must run on a
                // thread that has one, and the timeout runs on that thread.
                Handler handler = new Handler();
                Runnable timeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        reportEvent("m_load_failed_timeout");
                        loadNextAd("timeout");
                    }
                };
                // Every callback checks source == controller, so reports from a controller already
                // replaced by a timeout or by a new load are ignored.
                controller = InterstitialAdControllerFactory.create(adData, new InterstitialAdListener2() {
                    @Override
                    public void onLoadSuccess(BaseInterstitialAdController source) {
                        // Success removes the timeout before notifyLoaded, so the walk does not
                        // move on to the next entry after the ad has loaded.
                        if (source == controller) {
                            reportEvent("m_load_success");
                            handler.removeCallbacks(timeoutRunnable);
                            notifyLoaded();
                        }
                    }

                    @Override
                    public void onLoadFailed(BaseInterstitialAdController source, String message) {
                        if (source == controller) {
                            reportEvent("m_load_failed");
                            handler.removeCallbacks(timeoutRunnable);

                            Logger2.log(String.format("preload failed: %s", message));

                            if (status == AdStatus.LOADED || status == AdStatus.SHOWING) {
                                // Failed after loading, as when the show fails: notifyFailed,
                                // which acts in LOADING, tells the app and makes the ad IDLE.
                                cancelExpireTimer();
                                status = AdStatus.LOADING;
                                notifyFailed(new FailResponse(message, successResponse.code, 0));
                            } else {
                                // While still loading, the next entry is tried, with this
                                // failure's message as the reason if none remain.
                                loadNextAd(message);
                            }
                        }
                    }

                    @Override
                    public void onShown(BaseInterstitialAdController source) {
                        if (source == controller) {
                            reportEvent("show");

                            // The show event and beacon are recorded whatever the status;
                            // notifyShown is what checks for LOADED.
                            if (source != null && context != null) {
                                BeaconManager.getInstance(context).addBeacon(source.adData.beaconUrl, "beacon");
                            }

                            notifyShown();
                        }
                    }

                    @Override
                    public void onClicked(BaseInterstitialAdController source) {
                        if (source == controller) {
                            reportEvent("click");

                            notifyClicked();
                        }
                    }

                    @Override
                    public void onDismissed(BaseInterstitialAdController source) {
                        if (source == controller) {
                            reportEvent("close");

                            notifyClosed();
                        }
                    }
                });
                // Posted once the controller exists, so an entry without one leaves no timeout behind.
                handler.postDelayed(timeoutRunnable, 15000);
                Logger2.log(String.format("preload %s", controller.toJson()));
                reportEvent("m_load_start");
                // loadAd runs after the timeout is posted, so even a failure reported
                // synchronously from inside loadAd removes it.
                controller.loadAd(context);

                return;
            } catch (Throwable e) {
                e.printStackTrace();
                Logger2.log(e.getMessage(), true);

                // A throw from the factory, the cast or loadAd counts as a failed entry: it is
                // reported as not implemented, and the next entry is tried with the exception's
                // message as the reason.
                reportEvent("m_load_not_implemented");

                loadNextAd(e.getMessage());
                return;
            }
        }

        // Reached when the ad is no longer loading or no entry remains; notifyFailed then does
        // nothing unless the status is LOADING.
        notifyFailed(new FailResponse(reason, successResponse.code, 0));
    }

    private class LoadResponseHandler extends ResponseCallback {
        public void onLoadSuccess(LoadInterstitialSuccessResponse response) {
            // A reply for a destroyed ad is dropped before it can replace successResponse.
            if (isDestroyed()) {
                return;
            }

            successResponse = response;
            // -1 so that the first loadNextAd increments to index 0.
            currentIndex = -1;

            reportEvent("loaded");

            loadNextAd("EMPTY");
        }

        public void onLoadError(ErrorResponse response) {
            // Server errors pass the body as the message, along with the response's code and
            // errorCode.
            reportEvent("load_failed");

            notifyFailed(new FailResponse(response.getBody(), response.code, response.errorCode));
        }

        @Override
        public void onSystemError() {
            // A system error returns the ad straight to IDLE without notifyFailed, so listeners
            // hear nothing of it.
            status = AdStatus.IDLE;
        }

        @Override
        public void onFailure(BaseResponse response) {
            // The base callbacks cast to the concrete response types and route them to the two
            // handlers above.
            onLoadError((ErrorResponse) response);
        }

        @Override
        public void onSuccess(BaseResponse response) {
            onLoadSuccess((LoadInterstitialSuccessResponse) response);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The current controller is paused but kept; a throw from it is logged and not passed on.
        if (controller != null) {
            try {
                controller.onPause();
            } catch (Throwable e) {
                e.printStackTrace();
                Logger2.log(e.getMessage(), true);
            }
        }
    }
}
