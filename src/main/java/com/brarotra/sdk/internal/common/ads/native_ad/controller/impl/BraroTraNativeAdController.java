/*
 * A native controller whose getters all read nativeData, which comes with the server's answer. Its
 * loadAd only calls the base class's loadAssets. The base class hands clicks and attaches back
 * through onViewClicked and onViewAttached.
 */
package com.brarotra.sdk.internal.common.ads.native_ad.controller.impl;

import android.content.Context;

import com.brarotra.sdk.internal.beacon.BeaconManager;
import com.brarotra.sdk.internal.common.ads.native_ad.controller.NativeAdListener;
import com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad.BraroTraNativeAdData;
import com.brarotra.sdk.internal.util.IntentUtils;
import com.brarotra.sdk.internal.util.Logger2;

/** The SDK's own native ad, whose content comes with the server's answer. */
public class BraroTraNativeAdController extends BaseNativeAdController<BraroTraNativeAdData> {

    public BraroTraNativeAdController(BraroTraNativeAdData adData, NativeAdListener adListener) {
        super(adData, adListener);
    }

    @Override
    public void loadAd(Context context) {
        // No ad request happens here; the content is already in adData.
        loadAssets(context);
    }

    @Override
    public String getTitle() {
        return adData.nativeData.title;
    }

    @Override
    public String getBody() {
        return adData.nativeData.text;
    }

    @Override
    public String getCallToAction() {
        return adData.nativeData.callToAction;
    }

    @Override
    public float getStarRating() {
        return adData.nativeData.rating;
    }

    @Override
    public String getIconUrl() {
        return adData.nativeData.iconUrl;
    }

    @Override
    public String getCoverImageUrl() {
        return adData.nativeData.imageUrl;
    }

    /**
     * Sends the click beacon and opens the click address: in the browser when openInBrowser,
     * otherwise in whichever app handles it.
     */
    @Override
    protected void onViewClicked(Context context) {
        // The beacon is queued before the page opens. It goes to adData.clickUrl, while the page
        // opened is nativeData.clickUrl; these are two separate fields.
        BeaconManager.getInstance(context).addBeacon(adData.clickUrl, "click");
        IntentUtils.openUrl(context, adData.nativeData.clickUrl, adData.openInBrowser);
    }

    @Override
    protected void onViewAttached(Context context) {
        Logger2.log("attached " + getDescription());
    }

    @Override
    public String getProviderName() {
        // Also the first word of getDescription.
        return "brarotra";
    }
}
