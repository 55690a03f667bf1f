// Stand-in for the Facebook Audience Network SDK's AdListener, not that SDK. Compile and test
// time only; the SDK's jar holds none of it.
package com.facebook.ads;

/**
 * Lacks the SDK's onLoggingImpression callback.
 */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
