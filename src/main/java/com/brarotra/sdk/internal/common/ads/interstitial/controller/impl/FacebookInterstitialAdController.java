/*
 * Loads and shows a Facebook Audience Network interstitial for the ad unit in the ad data, and
 * turns that SDK's listener events into the base controller's callbacks. loadAd must run first,
 * since it creates the InterstitialAd that showAd and onPause use.
 */
package com.brarotra.sdk.internal.common.ads.interstitial.controller.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.BaseInterstitialAdController;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.InterstitialAdListener2;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.FacebookInterstitialAdData;

public class FacebookInterstitialAdController extends BaseInterstitialAdController<FacebookInterstitialAdData> {

	InterstitialAd interstitialAd;

	public FacebookInterstitialAdController(FacebookInterstitialAdData adData, InterstitialAdListener2 listener) {
		super(adData, listener);
	}

	@Override
	public void loadAd(Context context) {
		// Facebook Audience Network requires minimum api 11
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			onError("Facebook Audience Network requires sdk >= 11");
			return;
		}

		// Returns without creating the ad and, unlike the API check above, calls no onError here.
		if (!isActivityRegistered(context, "com.facebook.ads.InterstitialAdActivity")) {
			return;
		}

		interstitialAd = new InterstitialAd(context, adData.adUnit);
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				onShown();
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				onDismissed();
			}

			@Override
			public void onError(Ad ad, AdError error) {
				// A null error is reported with the text EMPTY.
				FacebookInterstitialAdController.this.onError(error != null ? error.getErrorMessage() : "EMPTY");
			}

			@Override
			public void onAdLoaded(Ad ad) {
				onLoaded();
			}

			@Override
			public void onAdClicked(Ad ad) {
				onClicked();
			}
		});
		interstitialAd.loadAd();
	}

	@Override
	public void showAd(Context context) {
		super.showAd(context);
		// Uses the ad built in loadAd; the base showAd runs first.
		interstitialAd.show();
	}

	@Override
	public String getProviderName() {
		return "facebook";
	}

	@Override
	public void onPause() {
		// Null when loadAd returned early, so there is nothing to destroy.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
	}

	@Override
	protected boolean isAdActivity(Activity activity) {
		// Matches the Facebook activity by its full class name as a substring of the component
		// name.
		return activity.getComponentName().toString().contains("com.facebook.ads.InterstitialAdActivity");
	}
}
