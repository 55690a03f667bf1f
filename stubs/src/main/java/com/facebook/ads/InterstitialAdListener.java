// Stand-in for the Facebook Audience Network SDK's InterstitialAdListener, not that SDK. Compile
// and test time only; the SDK's jar holds none of it.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
