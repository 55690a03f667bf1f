// Stand-in for the Facebook Audience Network SDK's NativeAd, not that SDK. It has no fill until a
// test or the example calls fill(...) with the content to give; noFill() brings back no fill.
// loadAd answers on the main looper; a click on the view given to registerViewForInteraction
// reports onAdClicked. Compile and test time only; the SDK's jar holds none of it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd implements Ad {

    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Rating {
        private final double value;

        Rating(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }

    private static boolean filled = false;
    private static String fillTitle, fillBody, fillCallToAction, fillIconUrl, fillCoverUrl;
    private static double fillRating;

    private final String placementId;
    private AdListener listener;
    private String title, body, callToAction;
    private Rating rating;
    private Image icon, cover;
    private View registeredView;

    /**
     * The context is ignored here, whereas the SDK uses it to load the ad.
     */
    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * For a test or the example: the loads that follow fill with this content.
     */
    public static synchronized void fill(String title, String body, String callToAction, double rating, String iconUrl, String coverUrl) {
        fillTitle = title;
        fillBody = body;
        fillCallToAction = callToAction;
        fillRating = rating;
        fillIconUrl = iconUrl;
        fillCoverUrl = coverUrl;
        filled = true;
    }

    public static synchronized void noFill() {
        filled = false;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No request is made, unlike the SDK. The content set by fill is copied at call time under the
     * class lock, so a later fill or noFill leaves this ad's fields as they are.
     */
    public void loadAd() {
        final boolean loaded;
        synchronized (NativeAd.class) {
            loaded = filled;
            if (loaded) {
                title = fillTitle;
                body = fillBody;
                callToAction = fillCallToAction;
                rating = new Rating(fillRating);
                icon = new Image(fillIconUrl);
                cover = new Image(fillCoverUrl);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No fill for " + placementId));
            }
        });
    }

    public Image getAdIcon() {
        return icon;
    }

    public Image getAdCoverImage() {
        return cover;
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public Rating getAdStarRating() {
        return rating;
    }

    public void registerViewForInteraction(View view) {
        registeredView = view;
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        });
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }

    public void destroy() {
        unregisterView();
        listener = null;
    }
}
