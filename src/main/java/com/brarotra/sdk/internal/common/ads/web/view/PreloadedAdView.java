package com.brarotra.sdk.internal.common.ads.web.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarotra.sdk.internal.common.ads.web.state.AdWebViewState;
import com.brarotra.sdk.internal.util.IntentUtils;
import com.brarotra.sdk.internal.util.Logger2;

import java.net.URI;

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
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new AdWebViewClient());
    }

    private class AdWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            listener.onPageStarted(url);
            listener.onLoadingChanged(true);
            listener.onWebViewStateChanged(isShown(), AdWebViewState.LOADING);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            listener.onPageFinished(url);
            listener.onLoadingChanged(false);
            if (!resultReported) {
                resultReported = true;
                listener.onWebViewStateChanged(isShown(), AdWebViewState.LOADED);
                listener.onAdLoaded(view);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger2.log(String.format("ad page error %d %s: %s", errorCode, failingUrl, description), true);
            if (!resultReported) {
                resultReported = true;
                listener.onWebViewStateChanged(isShown(), AdWebViewState.FAILED);
                listener.onAdFailed(description);
            }
        }

        /** A link followed in the ad: the browser opens it when openInBrowser, else this view. */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            listener.onAdClicked();
            if (!openInBrowser) {
                listener.onUrlChanged(url);
                return false;
            }

            boolean started = IntentUtils.openUrl(getContext(), url, true);
            listener.onOpenUri(URI.create(url), started);
            return true;
        }
    }
}
