/*
 * Builds a vertical layout of text and image views in code, then starts a native ad and an
 * interstitial loading together, with itself as listener of both. When the native ad loads, its
 * fields fill the views, and the layout is registered with the ad before it becomes the content
 * view. The interstitial is shown as soon as it loads. Every listener event is printed to standard
 * output, and onDestroy hands both ads their own onDestroy before the Activity's.
 */
package com.brarotra.example;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarotra.sdk.common.ads.FailResponse;
import com.brarotra.sdk.common.ads.interstitial.BraroTraInterstitialAd;
import com.brarotra.sdk.common.ads.interstitial.IBraroTraInterstitialAdListener;
import com.brarotra.sdk.common.ads.native_ad.BraroTraNativeAd;
import com.brarotra.sdk.common.ads.native_ad.IBraroTraNativeAdListener;

/** The example app's one screen: a native ad in its own views, then an interstitial. */
public class ExampleActivity extends Activity implements IBraroTraNativeAdListener, IBraroTraInterstitialAdListener {
    /**
     * Zone ids passed to the ad constructors as zoneId; the interstitial's load() sends its zone
     * in LoadAdData.
     */
    static final int NATIVE_ZONE = 1;
    static final int INTERSTITIAL_ZONE = 3;

    /**
     * Package-private so that the test harness can read adView, image and interstitialAd directly;
     * adView is not the content view until the native ad loads, so the screen shows none of these
     * views before then.
     */
    LinearLayout adView;
    TextView title;
    TextView text;
    TextView cta;
    TextView rating;
    ImageView icon;
    ImageView image;
    BraroTraNativeAd nativeAd;
    BraroTraInterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adView = new LinearLayout(this);
        adView.setOrientation(LinearLayout.VERTICAL);
        title = add(new TextView(this));
        text = add(new TextView(this));
        cta = add(new TextView(this));
        rating = add(new TextView(this));
        icon = add(new ImageView(this));
        image = add(new ImageView(this));

        // Each listener is added before load(), because the ads tell only the listeners present
        // when an event fires.
        nativeAd = new BraroTraNativeAd(this, NATIVE_ZONE);
        nativeAd.addListener(this);
        nativeAd.load();

        interstitialAd = new BraroTraInterstitialAd(this, INTERSTITIAL_ZONE);
        interstitialAd.addListener(this);
        interstitialAd.load();
    }

    /**
     * Appends the view to adView and returns it with its own type, so each field is created,
     * attached and assigned in one line.
     */
    private <V extends android.view.View> V add(V view) {
        adView.addView(view);
        return view;
    }

    /** What the screen shows, one view a line. */
    String describeViews() {
        // Text views give their current text, which is empty before the native ad loads; image
        // views go through describe.
        return "title: " + title.getText() + "\ntext: " + text.getText() + "\ncta: " + cta.getText()
            + "\nrating: " + rating.getText() + "\nicon: " + describe(icon) + "\nimage: " + describe(image);
    }

    private static String describe(ImageView view) {
        // instanceof is false for null, so an image view with no drawable reads "(empty)", as does
        // one whose drawable is not a bitmap; a 320 by 50 bitmap reads "320x50 bitmap".
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return "(empty)";
        }
        BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
        return drawable.getBitmap().getWidth() + "x" + drawable.getBitmap().getHeight() + " bitmap";
    }

    @Override
    protected void onDestroy() {
        // Both ads are released before the Activity's own teardown runs.
        nativeAd.onDestroy();
        interstitialAd.onDestroy();
        super.onDestroy();
    }

    private static void print(String event) {
        System.out.println("[example] " + event);
    }

    @Override
    public void loaded(BraroTraNativeAd ad) {
        print("native ad loaded");
        title.setText(ad.getTitle());
        text.setText(ad.getText());
        cta.setText(ad.getCta());
        // The rating is turned into text with String.valueOf, so it shows in that method's default
        // number form.
        rating.setText(String.valueOf(ad.getRating()));
        ad.displayIcon(icon);
        ad.displayImage(image);
        // The view is registered before it goes on screen, so that its attach counts as shown.
        ad.registerView(adView);
        setContentView(adView);
    }

    @Override
    public void failed(BraroTraNativeAd ad, FailResponse fail) {
        print("native ad failed: " + fail.message);
    }

    @Override
    public void shown(BraroTraNativeAd ad) {
        print("native ad shown");
    }

    @Override
    public void clickUrlOpened(BraroTraNativeAd ad) {
        print("native ad click url opened");
    }

    @Override
    public void expired(BraroTraNativeAd ad) {
        print("native ad expired");
    }

    @Override
    public void loaded(BraroTraInterstitialAd ad) {
        print("interstitial loaded, showing it");
        // The interstitial is shown the moment it loads, with this Activity as the context.
        ad.show(this);
    }

    @Override
    public void failed(BraroTraInterstitialAd ad, FailResponse fail) {
        print("interstitial failed: " + fail.message);
    }

    @Override
    public void shown(BraroTraInterstitialAd ad) {
        print("interstitial shown");
    }

    @Override
    public void clicked(BraroTraInterstitialAd ad) {
        print("interstitial clicked");
    }

    @Override
    public void closed(BraroTraInterstitialAd ad) {
        print("interstitial closed");
    }

    @Override
    public void expired(BraroTraInterstitialAd ad) {
        print("interstitial expired");
    }
}
