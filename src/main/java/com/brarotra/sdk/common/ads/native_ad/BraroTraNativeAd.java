/*
 * Loads and serves one native ad for a zone. load() asks BraroTraService for a list of ad entries,
 * and LoadResponseHandler passes the result to loadNextAd, which tries the entries one at a time
 * through controllers built by NativeAdControllerFactory, each with a timeout. Status moves from
 * IDLE to LOADING, LOADED and SHOWING. Each notify method checks the status before changing it and
 * calling every listener, so repeated or late events are dropped. Controller callbacks count only
 * when they come from the current controller, and the getters forward to it.
 */
package com.brarotra.sdk.common.ads.native_ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.brarotra.sdk.common.ads.FailResponse;
import com.brarotra.sdk.common.ads.BraroTraExpireBaseAd;
import com.brarotra.sdk.common.server.BraroTraService;
import com.brarotra.sdk.internal.common.ads.AdStatus;
import com.brarotra.sdk.internal.common.ads.native_ad.controller.NativeAdController;
import com.brarotra.sdk.internal.common.ads.native_ad.controller.NativeAdControllerFactory;
import com.brarotra.sdk.internal.common.ads.native_ad.controller.NativeAdListener;
import com.brarotra.sdk.internal.server.listener.ResponseCallback;
import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad.BraroTraNativeAdData;
import com.brarotra.sdk.internal.server.response.BaseResponse;
import com.brarotra.sdk.internal.server.response.impl.ErrorResponse;
import com.brarotra.sdk.internal.server.response.impl.LoadNativeSuccessResponse;
import com.brarotra.sdk.internal.util.Logger2;
import com.brarotra.sdk.internal.util.ManifestChecker;
import com.brarotra.sdk.internal.util.Toaster;
import com.brarotra.sdk.internal.beacon.BeaconManager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The type arguments tie the inherited controller and successResponse fields to NativeAdController
 * and LoadNativeSuccessResponse, which is why they are used below without casts.
 */
public class BraroTraNativeAd extends BraroTraExpireBaseAd<NativeAdController, LoadNativeSuccessResponse> {
    /**
     * LinkedHashSet keeps listeners in the order they were added and ignores a second add of the
     * same listener, so each listener gets each event once, in registration order.
     */
    private Set<IBraroTraNativeAdListener> listeners = new LinkedHashSet<>();

    public BraroTraNativeAd(Context context, int zoneId) {
        super(context, zoneId);
        // A missing service declaration is only logged and shown as a toast. The object is still
        // constructed, and load() still calls BraroTraService.
        if (!ManifestChecker.isServiceDeclared(context, "com.brarotra.sdk.common.server.BraroTraService")) {
            String message = "com.brarotra.sdk.common.server.BraroTraService is not implemented in AndroidManifest.xml";
            Logger2.log(message, true);
            Toaster.show(context, message);
        }
    }

    @Override
    protected String getAdType() {
        return "native";
    }

    @Override
    public void expired() {
        notifyExpired();
    }

    public void addListener(IBraroTraNativeAdListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IBraroTraNativeAdListener listener) {
        listeners.remove(listener);
    }

    public void load() {
        // A new fetch starts only from IDLE or SHOWING. A call while LOADING is only logged. A
        // call while LOADED also re-sends loaded to the listeners instead of fetching again.
        if (status != AdStatus.IDLE && status != AdStatus.SHOWING) {
            logIgnoredStatus("load");
            if (status == AdStatus.LOADED) {
                // While LOADED this also restarts the expire timer and, if there is a controller,
                // adds another request beacon.
                notifyLoaded();
            }
        } else {
            generateAdId();

            status = AdStatus.LOADING;

            // Dropping the old controller makes its late callbacks fail the source == controller
            // checks in loadNextAd. If onPause throws, the field keeps the old controller until
            // loadNextAd replaces it.
            if (controller != null) {
                try {
                    controller.onPause();
                    controller = null;
                } catch (Throwable e) {
                    e.printStackTrace();
                    Logger2.log(e.getMessage(), true);
                }
            }

            reportEvent("load");

            // Status is already LOADING here, so notifyFailed sets it back to IDLE and tells the
            // listeners.
            if (context == null) {
                notifyFailed(new FailResponse("NULL context", 0, 0));
            } else {
                // The reply arrives through LoadResponseHandler. Success goes on to loadNextAd,
                // and errors go to notifyFailed.
                BraroTraService.loadNativeAd(context, new LoadAdData(zoneId), new LoadResponseHandler());
            }
        }
    }

    /**
     * The flag is not stored in this class. Before a controller exists the call does nothing, and
     * a controller created by a later load() does not get it from here.
     */
    public void preloadIcon(boolean preload) {
        if (controller != null) {
            controller.setIconEnabled(preload);
        }
    }

    public void preloadImage(boolean preload) {
        if (controller != null) {
            controller.setCoverEnabled(preload);
        }
    }

    /**
     * The getters below return null when there is no controller or the controller throws. They do
     * not check status, so they can read from a controller that is still loading.
     */
    public String getIconUrl() {
        try {
            if (controller == null) {
                return null;
            }

            return controller.getIconUrl();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getImageUrl() {
        try {
            if (controller == null) {
                return null;
            }

            return controller.getCoverImageUrl();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public Bitmap getIcon() {
        try {
            if (controller == null) {
                return null;
            }

            return controller.getIcon();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public Bitmap getImage() {
        try {
            if (controller == null) {
                return null;
            }

            return controller.getCoverImage();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * register_view is always reported first. register_view_failed follows when there is no
     * controller or bindView throws. Unlike displayImage, status is not checked.
     */
    public void registerView(View view) {
        try {
            reportEvent("register_view");
            if (controller != null) {
                controller.bindView(view);
            } else {
                reportEvent("register_view_failed");
            }
        } catch (Throwable e) {
            reportEvent("register_view_failed");
            e.printStackTrace();
        }
    }

    public void unregisterView(View view) {
        try {
            if (controller != null) {
                controller.unbindView(view);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void displayImage(ImageView view) {
        // Drawing is allowed only after a load has succeeded, that is in LOADED or SHOWING. In
        // other states the call is only logged.
        if (status == AdStatus.LOADED || status == AdStatus.SHOWING) {
            try {
                if (controller != null) {
                    controller.displayImage(view);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            logIgnoredStatus("displayImage");
        }
    }

    public void displayIcon(ImageView view) {
        if (status == AdStatus.LOADED || status == AdStatus.SHOWING) {
            try {
                if (controller != null) {
                    controller.displayIcon(view);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            logIgnoredStatus("displayIcon");
        }
    }

    public String getTitle() {
        try {
            if (controller == null) {
                return null;
            }

            return controller.getTitle();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getText() {
        try {
            if (controller == null) {
                return null;
            }

            return controller.getBody();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getCta() {
        try {
            if (controller == null) {
                return null;
            }

            return controller.getCallToAction();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 0f is returned both for "no controller or error" and for a real zero rating, so callers
     * cannot tell these apart.
     */
    public float getRating() {
        try {
            if (controller == null) {
                return 0f;
            }

            return controller.getStarRating();
        } catch (Throwable e) {
            e.printStackTrace();
            return 0f;
        }
    }

    ////////////////////////////
    // Logic
    ////////////////////////////

    private void notifyLoaded() {
        // Each notify method returns early after destroy, so no listener is called once the ad is
        // torn down.
        if (isDestroyed()) {
            return;
        }
        // LOADING covers the first success. LOADED covers a repeated load() call. Both end in
        // LOADED with a freshly started expire timer.
        if (status == AdStatus.LOADING || status == AdStatus.LOADED) {
            if (controller != null && context != null) {
                Logger2.log(String.format("loaded %s", controller.getDescription()));
                BeaconManager.getInstance(context).addBeacon(controller.adData.requestUrl, "request");
            }
            status = AdStatus.LOADED;

            startExpireTimer();

            for (IBraroTraNativeAdListener listener : listeners) {
                listener.loaded(this);
            }
        }
    }

    private void notifyFailed(FailResponse fail) {
        if (isDestroyed()) {
            return;
        }
        // Only a pending load can fail, so a failure reported after success or display is ignored
        // and the listeners hear of at most one failure per load.
        if (status == AdStatus.LOADING) {
            status = AdStatus.IDLE;

            for (IBraroTraNativeAdListener listener : listeners) {
                listener.failed(this, fail);
            }
        }
    }

    private void notifyShown() {
        if (isDestroyed()) {
            return;
        }
        // A second shown event finds SHOWING and is ignored. The expire timer is cancelled because
        // a shown ad does not go back to IDLE through expiry.
        if (status == AdStatus.LOADED) {
            status = AdStatus.SHOWING;

            cancelExpireTimer();

            for (IBraroTraNativeAdListener listener : listeners) {
                listener.shown(this);
            }
        }
    }

    private void notifyClickUrlOpened() {
        if (isDestroyed()) {
            return;
        }
        // A click before the shown event is still reported as an event by the controller callback,
        // but it is not passed to the listeners.
        if (status == AdStatus.SHOWING) {
            for (IBraroTraNativeAdListener listener : listeners) {
                listener.clickUrlOpened(this);
            }
        }
    }

    private void notifyExpired() {
        if (isDestroyed()) {
            return;
        }
        // Expiry affects only a loaded, unshown ad. Returning to IDLE lets load() fetch again.
        if (status == AdStatus.LOADED) {
            reportEvent("expire");

            status = AdStatus.IDLE;

            for (IBraroTraNativeAdListener listener : listeners) {
                listener.expired(this);
            }
        }
    }

    private void loadNextAd(String reason) {
        // Walks successResponse.ads from currentIndex + 1. With three entries: index 0 is tried
        // first, a failure or timeout tries 1, then 2, and when hasNextItem() reports no more the
        // last reason goes to notifyFailed. After a success the status is no longer LOADING, so a
        // late call does nothing.
        if (status == AdStatus.LOADING && hasNextItem()) {
            currentIndex++;

            try {
                BaseAdData adData = successResponse.ads.get(currentIndex);
                if (adData instanceof BraroTraNativeAdData) {
                    BraroTraNativeAdData data = (BraroTraNativeAdData)adData;
                    // A skippable entry ends the walk: it adds its request beacon and reports
                    // failure with the current reason, without trying later entries.
                    if (data.skippable) {
                        BeaconManager.getInstance(context).addBeacon(data.requestUrl, "request");
                        notifyFailed(new FailResponse(reason, successResponse.code, 0));
                        return;
                    }
                }

                // new Handler() uses the calling thread's Looper, so the timeout runs on that
                // thread.
                Handler handler = new Handler();
                Runnable timeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        reportEvent("m_load_failed_timeout");
                        loadNextAd("timeout");
                    }
                };
                // Every callback compares source with the current field. For example, if entry 0
                // times out and entry 1's controller is created, a late success from entry 0 is
                // ignored.
                controller = NativeAdControllerFactory.create(adData, new NativeAdListener() {
                    @Override
                    public void onLoadSuccess(NativeAdController source) {
                        if (source == controller) {
                            reportEvent("m_load_success");
                            handler.removeCallbacks(timeoutRunnable);
                            notifyLoaded();
                        }
                    }

                    @Override
                    public void onLoadFailed(NativeAdController source, String message) {
                        if (source == controller) {
                            reportEvent("m_load_failed");
                            handler.removeCallbacks(timeoutRunnable);

                            Logger2.log(String.format("preload failed: %s", message));

                            loadNextAd(message);
                        }
                    }

                    @Override
                    public void onShown(NativeAdController source) {
                        if (source == controller) {
                            reportEvent("show");

                            // Adds the entry's beacon URL with the "beacon" tag before the
                            // listeners hear of the display.
                            if (source != null && context != null) {
                                BeaconManager.getInstance(context).addBeacon(source.adData.beaconUrl, "beacon");
                            }

                            notifyShown();
                        }
                    }

                    @Override
                    public void onClick(NativeAdController source) {
                        if (source == controller) {
                            reportEvent("click");

                            notifyClickUrlOpened();
                        }
                    }

                    @Override
                    public void onIconLoadStart(NativeAdController source) {
                        if (source == controller) {
                            reportEvent("m_icon_load_start");
                        }
                    }

                    @Override
                    public void onImageLoadStart(NativeAdController source) {
                        if (source == controller) {
                            reportEvent("m_image_load_start");
                        }
                    }

                    @Override
                    public void onIconLoadSuccess(NativeAdController source) {
                        if (source == controller) {
                            reportEvent("m_icon_load_success");
                        }
                    }

                    @Override
                    public void onImageLoadSuccess(NativeAdController source) {
                        if (source == controller) {
                            reportEvent("m_image_load_success");
                        }
                    }

                    @Override
                    public void onIconLoadFailed(NativeAdController source) {
                        if (source == controller) {
                            reportEvent("m_icon_load_failed");
                        }
                    }

                    @Override
                    public void onImageLoadFailed(NativeAdController source) {
                        if (source == controller) {
                            reportEvent("m_image_load_failed");
                        }
                    }
                });
                // If the current controller reports neither success nor failure within 15000 ms,
                // the next item is tried. Both load callbacks remove this runnable, so a late
                // timeout cannot skip an item that has already finished. It is posted once the
                // controller exists, so an entry without one leaves no timeout behind.
                handler.postDelayed(timeoutRunnable, 15000);
                Logger2.log(String.format("preload %s", controller.getDescription()));
                reportEvent("m_load_start");
                // Loading starts only after the timeout is posted, so a controller that finishes
                // at once still finds a runnable to remove.
                controller.loadAd(context);

                return;
            } catch (Throwable e) {
                e.printStackTrace();
                Logger2.log(e.getMessage(), true);

                reportEvent("m_load_not_implemented");

                loadNextAd(e.getMessage());
                return;
            }
        }

        // Reached when status is not LOADING or no entries remain. notifyFailed itself ignores the
        // call unless status is LOADING.
        notifyFailed(new FailResponse(reason, successResponse.code, 0));
    }

    private class LoadResponseHandler extends ResponseCallback {
        public void onLoadSuccess(LoadNativeSuccessResponse response) {
            if (isDestroyed()) {
                return;
            }

            // Resetting currentIndex to -1 makes the first loadNextAd try index 0. "EMPTY" is the
            // reason reported if the list has no entries.
            successResponse = response;
            currentIndex = -1;

            reportEvent("loaded");

            loadNextAd("EMPTY");
        }

        @Override
        public void onComplete(BaseResponse response) {
        }

        /**
         * Copies the error body, HTTP code and errorCode into the FailResponse handed to
         * listeners.
         */
        public void onLoadError(ErrorResponse response) {
            reportEvent("load_failed");

            notifyFailed(new FailResponse(response.getBody(), response.code, response.errorCode));
        }

        @Override
        public void onSystemError() {
            // Status returns to IDLE without calling any listener, so a new load() can start, but
            // the caller is not told that this one ended.
            status = AdStatus.IDLE;
        }

        @Override
        public void onFailure(BaseResponse response) {
            // The casts rely on the callback passing matching subtypes. Any other type throws
            // ClassCastException here.
            onLoadError((ErrorResponse) response);
        }

        @Override
        public void onSuccess(BaseResponse response) {
            onLoadSuccess((LoadNativeSuccessResponse) response);
        }
    }

    @Override
    public void onDestroy() {
        // After the base teardown, isDestroyed() makes every notify method return early. Pausing
        // the controller stops its own work. The field is not cleared.
        super.onDestroy();

        if (controller != null) {
            controller.onPause();
        }
    }
}
