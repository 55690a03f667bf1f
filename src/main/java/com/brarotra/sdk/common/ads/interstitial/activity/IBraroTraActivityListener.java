/*
 * Supplied by start()'s caller and reached again through BraroTraActivity's static map by id.
 */
package com.brarotra.sdk.common.ads.interstitial.activity;

/** What BraroTraActivity reports about the ad it shows. */
public interface IBraroTraActivityListener {
    void shown();

    void clicked();

    void closed();

    void failed();
}
