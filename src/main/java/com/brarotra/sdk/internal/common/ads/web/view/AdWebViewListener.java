/*
 * Callbacks from an ad's web view to its owner. Implementations must supply every method, even
 * those no view calls, so the layout, fullscreen, loading and state callbacks can have empty
 * bodies. Only onAdLoaded, onAdFailed and onAdClicked carry the page's outcome and its clicks.
 */
package com.brarotra.sdk.internal.common.ads.web.view;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;

import com.brarotra.sdk.internal.common.ads.web.state.AdWebViewState;

import java.net.URI;

/**
 * What an ad's web view reports about its page: PreloadedAdView calls onAdLoaded, onAdFailed and
 * onAdClicked; the other methods are only implemented by the listeners.
 */
public interface AdWebViewListener {
    /** The page has finished loading without an error. */
    void onAdLoaded(View view);

    /**
     * error is the platform's description of the failed load.
     */
    void onAdFailed(String error);

    /** A link in the ad was followed. */
    void onAdClicked();

    void onPageFinished(String url);

    void onPageStarted(String url);

    void onOpenUri(URI uri, boolean isActivityStarted);

    void onUrlChanged(String url);

    void onWebViewStateChanged(boolean isOpen, AdWebViewState state);

    void onLayoutChanged(int x, int y, int width, int height, int gravity, boolean isKeyboardShown);

    void onFullscreenChanged(boolean isFullscreen);

    void onLoadingChanged(boolean isLoading);

    boolean onJsAlert(String message, JsResult result);

    boolean onConsoleMessage(ConsoleMessage consoleMessage);
}
