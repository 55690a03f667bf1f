/*
 * Events of one native ad, each with its controller as source. They cover loading, the impression
 * and clicks, then start, success or failure for the icon and the cover image separately.
 */
package com.brarotra.sdk.internal.common.ads.native_ad.controller;

/** What a native ad controller reports to the ad that owns it. */
public interface NativeAdListener {
    void onLoadSuccess(NativeAdController source);

    void onLoadFailed(NativeAdController source, String message);

    void onShown(NativeAdController source);

    void onClick(NativeAdController source);

    void onIconLoadStart(NativeAdController source);

    void onImageLoadStart(NativeAdController source);

    void onIconLoadSuccess(NativeAdController source);

    void onImageLoadSuccess(NativeAdController source);

    void onIconLoadFailed(NativeAdController source);

    void onImageLoadFailed(NativeAdController source);
}
