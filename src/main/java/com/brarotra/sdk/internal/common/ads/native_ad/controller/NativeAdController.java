/*
 * Base of a network's native ad. Subclasses supply the content getters, image loading and view
 * binding. The protected notify and on methods forward each event to the listener with this
 * controller as source. An owner therefore sees loading, the impression, clicks, and separate icon
 * and cover progress through one interface.
 */
package com.brarotra.sdk.internal.common.ads.native_ad.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.brarotra.sdk.internal.common.ads.AdController;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;

/** One network's native ad: its content, its images and the view it is bound to. */
public abstract class NativeAdController<T extends BaseAdData> extends AdController<T> {

    /**
     * Protected so subclasses may also call the listener directly.
     */
    protected final NativeAdListener listener;

    public NativeAdController(T adData, NativeAdListener listener) {
        super(adData);
        this.listener = listener;
    }

    public abstract void loadAd(Context context);

    public abstract String getTitle();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract float getStarRating();

    public abstract String getIconUrl();

    public abstract String getCoverImageUrl();

    public abstract Bitmap getIcon();

    public abstract Bitmap getCoverImage();

    public abstract void setIconEnabled(boolean iconEnabled);

    public abstract void setCoverEnabled(boolean coverEnabled);

    public abstract void displayIcon(ImageView imageView);

    public abstract void displayImage(ImageView imageView);

    public abstract void bindView(View view);

    public abstract void unbindView(View view);

    /**
     * getProviderName comes from a supertype, and adData is joined through its toString. For
     * example: "brarotra " followed by that text.
     */
    public String getDescription() {
        return getProviderName() + " " + adData;
    }

    protected void notifyAdLoaded() {
        listener.onLoadSuccess(this);
    }

    protected void onLoadError(String message) {
        listener.onLoadFailed(this, message);
    }

    protected void notifyImpression() {
        listener.onShown(this);
    }

    protected void notifyClick() {
        listener.onClick(this);
    }

    /**
     * Icon events map to the onIcon methods and cover events to the onImage methods, each as a
     * start, success and failure triple.
     */
    protected void onIconLoading() {
        listener.onIconLoadStart(this);
    }

    protected void onIconLoaded() {
        listener.onIconLoadSuccess(this);
    }

    protected void onIconFailed() {
        listener.onIconLoadFailed(this);
    }

    protected void onCoverLoading() {
        listener.onImageLoadStart(this);
    }

    protected void onCoverLoaded() {
        listener.onImageLoadSuccess(this);
    }

    protected void onCoverFailed() {
        listener.onImageLoadFailed(this);
    }
}
