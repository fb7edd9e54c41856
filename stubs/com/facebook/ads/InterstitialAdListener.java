// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): the callbacks of an
// interstitial.
package com.facebook.ads;

/**
 * Lacks onAdClicked and onLoggingImpression, which the SDK's listener inherits from AdListener.
 */
public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
