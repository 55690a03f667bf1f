/*
 * Shows an HTML ad in its own task. start() parks the listener in a static map under a fresh id
 * and puts that id and the ad data in the Intent; onCreate takes both back, and if either is
 * missing it reports failed where it can and finishes. Otherwise it places the ad's web view full
 * size in a FrameLayout with the countdown over it, routing the page's load, error and click to
 * the listener, and the countdown's close to closed followed by finish. The map entry is removed
 * in onDestroy only when finishing, so an instance re-created with the same Intent finds its
 * listener again.
 */
package com.brarotra.sdk.common.ads.interstitial.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.widget.FrameLayout;

import com.brarotra.sdk.internal.common.ads.countdown.CountdownListener;
import com.brarotra.sdk.internal.common.ads.countdown.CountdownView;
import com.brarotra.sdk.internal.common.ads.web.state.AdWebViewState;
import com.brarotra.sdk.internal.common.ads.web.view.AdWebViewListener;
import com.brarotra.sdk.internal.common.ads.web.view.PreloadedAdView;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.BraroTraInterstitialAdData;
import com.brarotra.sdk.internal.util.Logger2;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows a BraroTra HTML interstitial full screen, with a CountdownView in the top right corner as
 * its close. It reports shown when the page has loaded, clicked when a link in the ad is
 * followed, closed by the countdown's close, and failed on a page error or missing data.
 */
public class BraroTraActivity extends Activity {
    /**
     * Keys for the two extras: the ad data is written with putExtra and read back with
     * getParcelableExtra.
     */
    private static final String EXTRA_AD_DATA = "com.brarotra.sdk.common.ads.interstitial.activity.BraroTraActivity.ad_data";
    private static final String EXTRA_LISTENER_ID = "com.brarotra.sdk.common.ads.interstitial.activity.BraroTraActivity.listener_id";

    /**
     * Listeners cannot travel in an Intent: start() keeps each here under the id that its Intent
     * carries, until the Activity finishes.
     */
    private static final Map<Integer, IBraroTraActivityListener> listeners = new HashMap<>();
    /**
     * Ids start at 1, while 0 is getIntExtra's default in onCreate, so an Intent without an id
     * finds no listener.
     */
    private static int lastListenerId = 0;

    private int listenerId;
    private IBraroTraActivityListener listener;
    private PreloadedAdView adView;
    private CountdownView countdownView;

    /** Creates a web view that loads the HTML; it works off-screen too. */
    public static PreloadedAdView preLoadHtml(Context context, String html, boolean openInBrowser, AdWebViewListener listener) {
        PreloadedAdView view = new PreloadedAdView(context, openInBrowser, listener);
        view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        return view;
    }

    public static void start(Context context, BraroTraInterstitialAdData adData, IBraroTraActivityListener listener) {
        int id;
        // The map and the counter are changed only under the map's lock, since start and onCreate
        // may run on different threads.
        synchronized (listeners) {
            id = ++lastListenerId;
            listeners.put(id, listener);
        }
        Intent intent = new Intent(context, BraroTraActivity.class);
        intent.putExtra(EXTRA_AD_DATA, adData);
        intent.putExtra(EXTRA_LISTENER_ID, id);
        // FLAG_ACTIVITY_NEW_TASK lets start launch the Activity from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            synchronized (listeners) {
                listeners.remove(id);
            }
            listener.failed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listenerId = getIntent().getIntExtra(EXTRA_LISTENER_ID, 0);
        synchronized (listeners) {
            listener = listeners.get(listenerId);
        }
        BraroTraInterstitialAdData adData = getIntent().getParcelableExtra(EXTRA_AD_DATA);
        // Without its listener (the process was restarted) nobody waits for the ad.
        if (listener == null || adData == null) {
            Logger2.log("BraroTraActivity: no ad to show", true);
            if (listener != null) {
                listener.failed();
            }
            finish();
            return;
        }

        FrameLayout layout = new FrameLayout(this);

        adView = preLoadHtml(this, adData.html, adData.openInBrowser, new AdWebViewListener() {
            // shown comes from the page finishing its load, not from the Activity opening.
            @Override public void onAdLoaded(View view) { listener.shown(); }
            // A page error reports failed and finishes the Activity; onDestroy then drops the map
            // entry, since the Activity is finishing.
            @Override public void onAdFailed(String error) {
                listener.failed();
                finish();
            }
            @Override public void onAdClicked() { listener.clicked(); }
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
        layout.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        countdownView = new CountdownView(this);
        countdownView.setPaddingForGravity(Gravity.TOP | Gravity.RIGHT);
        countdownView.addListener(new CountdownListener() {
            @Override
            public void onCountdownComplete() {
            }

            @Override
            public void onCloseClicked() {
                // closed is reported before finish, and the close is reached only through the
                // countdown view's click.
                listener.closed();
                finish();
            }
        });
        layout.addView(countdownView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));

        setContentView(layout);
    }

    /** Back is the countdown's close: it does nothing until the countdown ends. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back alone never finishes the Activity.
        countdownView.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adView is null when onCreate returned early, so there is nothing to destroy.
        if (adView != null) {
            adView.destroy();
        }
        // On a configuration change isFinishing is false, so the entry stays for the re-created
        // instance, which reads the same id from its Intent.
        if (isFinishing()) {
            synchronized (listeners) {
                listeners.remove(listenerId);
            }
        }
    }
}
