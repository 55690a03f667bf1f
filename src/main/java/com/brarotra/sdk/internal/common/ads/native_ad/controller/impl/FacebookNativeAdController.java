/*
 * Wraps a Facebook Audience Network NativeAd. loadAd creates and loads it, and once it has loaded,
 * the base class fetches the icon and cover before reporting the ad loaded. The text, image URLs
 * and rating are read from that NativeAd, so they need a completed loadAd. Clicks are reported
 * from the SDK's onAdClicked rather than from the bound view. Binding also registers the view with
 * the SDK.
 */
package com.brarotra.sdk.internal.common.ads.native_ad.controller.impl;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.brarotra.sdk.internal.common.ads.native_ad.controller.NativeAdListener;
import com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad.FacebookNativeAdData;

public class FacebookNativeAdController extends BaseNativeAdController<FacebookNativeAdData> {

    public FacebookNativeAdController(FacebookNativeAdData adData, NativeAdListener nativeAdListener) {
        super(adData, nativeAdListener);
    }

    private NativeAd nativeAd;

    /**
     * Needs the NativeAd created in loadAd; loadAssets reads this after onAdLoaded.
     */
    @Override
    public String getIconUrl() {
        return nativeAd.getAdIcon().getUrl();
    }

    @Override
    public String getCoverImageUrl() {
        return nativeAd.getAdCoverImage().getUrl();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Registered after the base listeners, so the SDK sees the same view the base class
        // tracks.
        nativeAd.registerViewForInteraction(view);
    }

    @Override
    public void unbindView(View view) {
        super.unbindView(view);
        nativeAd.unregisterView();
    }

    @Override
    protected void onViewClicked(Context context) {
        // Clicks are reported through onAdClicked
    }

    @Override
    protected void onViewAttached(Context context) {
    }

    @Override
    public String getTitle() {
        return nativeAd.getAdTitle();
    }


    @Override
    public String getBody() {
        return nativeAd.getAdBody();
    }

    @Override
    public String getCallToAction() {
        return nativeAd.getAdCallToAction();
    }

    @Override
    public float getStarRating() {
        NativeAd.Rating rating = nativeAd.getAdStarRating();
        // An ad without a rating gives 0.
        if (rating != null) {
            return (float) rating.getValue();
        } else {
            return 0f;
        }
    }

    @Override
    public void loadAd(final Context context) {
        // Below API 11 the load fails at once with an error and no NativeAd is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            onLoadError("Facebook Audience Network requires sdk >= 11");
            return;
        }
        nativeAd = new NativeAd(context, adData.adUnit);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A null error still yields a message, EMPTY.
                String error = "EMPTY";
                if (adError != null) {
                    error = adError.getErrorMessage();
                }
                onLoadError(error);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Skips a load callback for a NativeAd other than the current one, for example one
                // replaced by a later loadAd call.
                if ( ad != nativeAd&& nativeAd != null) {
                    return;
                }
                loadAssets(context);
            }

            @Override
            public void onAdClicked(Ad ad) {
                notifyClick();
            }
        });
        nativeAd.loadAd();
    }

    @Override
    public String getProviderName() {
        return "facebook";
    }

    @Override
    public void onPause() {
        // nativeAd is null only before the first loadAd, so pausing earlier does nothing.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
