package com.brarotra.sdk.internal.common.ads.interstitial.controller.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;

import com.brarotra.sdk.common.ads.interstitial.activity.BraroTraActivity;
import com.brarotra.sdk.common.ads.interstitial.activity.IBraroTraActivityListener;
import com.brarotra.sdk.internal.beacon.BeaconManager;
import com.brarotra.sdk.internal.common.ads.web.state.AdWebViewState;
import com.brarotra.sdk.internal.common.ads.web.view.AdWebViewListener;
import com.brarotra.sdk.internal.common.ads.web.view.PreloadedAdView;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.BaseInterstitialAdController;
import com.brarotra.sdk.internal.common.ads.interstitial.controller.InterstitialAdListener2;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.BraroTraInterstitialAdData;

import java.net.URI;

public class BraroTraInterstitialAdController extends BaseInterstitialAdController<BraroTraInterstitialAdData> {

	private PreloadedAdView adView;

	public BraroTraInterstitialAdController(BraroTraInterstitialAdData adData, InterstitialAdListener2 listener) {
		super(adData, listener);
	}

	@Override
	public void loadAd(Context context) {
		// Stops loading if BraroTraActivity is not registered in the manifest.
		if (!isActivityRegistered(context, "com.brarotra.sdk.common.ads.interstitial.activity.BraroTraActivity")) {
			return;
		}

		// Preloads the HTML off-screen so that showAd can display it without waiting. The
		// reference is dropped once loading succeeds or fails.
		adView = BraroTraActivity.preLoadHtml(context, adData.html, adData.openInBrowser, new AdWebViewListener() {
			@Override public void onAdLoaded(View view) {
				onLoaded();
				adView = null;
			}
			@Override public void onAdFailed(String error) {
				onError(error);
				adView = null;
			}
			// Only the load result matters during preload; display, click and close events come
			// from BraroTraActivity in showAd.
			@Override public void onAdClicked() {}
			@Override public void onPageFinished(String url) {}
			@Override public void onPageStarted(String url) {}
			@Override public void onOpenUri(URI uri, boolean isActivityStarted) {}
			@Override public void onUrlChanged(String url) {}
			@Override public void onWebViewStateChanged(boolean isOpen, AdWebViewState state) {}
			@Override public void onLayoutChanged(int x, int y, int width, int height, int gravity, boolean isKeyboardShown) {}
			@Override public void onFullscreenChanged(boolean isFullscreen) {}
			@Override public void onLoadingChanged(boolean isLoading) {}
			@Override public boolean onJsAlert(String message, JsResult result) {return false;}
			@Override public boolean onConsoleMessage(ConsoleMessage consoleMessage) {return false;}
		});
	}

	@Override
	public void showAd(Context context) {
		super.showAd(context);
		// The activity reports display, click and close, and these map onto the controller
		// callbacks; a click also sends the click beacon. A failure to open is sent as an error
		// with a fixed text.
		BraroTraActivity.start(context, adData, new IBraroTraActivityListener() {
			@Override public void shown() { onShown(); }
			@Override public void clicked() {
				BeaconManager.getInstance(context).addBeacon(adData.clickUrl, "click");
				onClicked();
			}
			@Override public void closed() { onDismissed(); }
			@Override public void failed() { onError("Failed to open"); }
		});
	}

	@Override
	public String getProviderName() {
		return "brarotra";
	}

	@Override
	public void onPause() {}

	@Override
	protected boolean isAdActivity(Activity activity) {
		// ComponentName.toString() wraps the package and class, so BraroTraActivity is matched by
		// its full class name as a substring.
		return activity.getComponentName().toString().contains("com.brarotra.sdk.common.ads.interstitial.activity.BraroTraActivity");
	}
}
