/*
 * BraroTraInterstitialAd moves through the first four states and returns to IDLE on failure, close
 * or expiry.
 */
package com.brarotra.sdk.internal.common.ads;

/** Life cycle of an ad object. */
public enum AdStatus {
    IDLE,
    LOADING,
    LOADED,
    SHOWING,
    DESTROYED
}
