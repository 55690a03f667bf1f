/*
 * A WebView with JavaScript on, whose client turns page events into listener calls. The load
 * outcome is reported at most once through resultReported, whatever order finish and error arrive
 * in. Every navigation the page starts counts as a click.
 */
package com.brarotra.sdk.internal.common.ads.web.view;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarotra.sdk.internal.util.IntentUtils;
import com.brarotra.sdk.internal.util.Logger2;

/**
 * A WebView for an HTML ad. It works off-screen as well, so that the ad can be loaded before it
 * is shown, and it reports its page to its AdWebViewListener.
 */
public class PreloadedAdView extends WebView {

    private final AdWebViewListener listener;
    private final boolean openInBrowser;

    // The page's result (loaded or failed) is reported once.
    private boolean resultReported = false;

    public PreloadedAdView(Context context, boolean openInBrowser, AdWebViewListener listener) {
        super(context);
        this.openInBrowser = openInBrowser;
        this.listener = listener;
        // Enabled before any page is loaded, so the ad's scripts run.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new AdWebViewClient());
    }

    private class AdWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // If an error came first, a later onPageFinished for the same load is ignored, so a
            // failed page is not reported as loaded.
            if (!resultReported) {
                resultReported = true;
                listener.onAdLoaded(view);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger2.log(String.format("ad page error %d %s: %s", errorCode, failingUrl, description), true);
            if (!resultReported) {
                resultReported = true;
                listener.onAdFailed(description);
            }
        }

        /** A link followed in the ad: the browser opens it when openInBrowser, else this view. */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            listener.onAdClicked();
            // Returning false lets this WebView load the link itself; the click is reported in
            // both cases.
            if (!openInBrowser) {
                return false;
            }

            IntentUtils.openUrl(getContext(), url, true);
            return true;
        }
    }
}
