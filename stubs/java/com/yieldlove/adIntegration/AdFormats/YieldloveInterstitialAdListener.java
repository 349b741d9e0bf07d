// Stand-in for Yieldlove's interstitial listener (ad service, not rebuilt).
package com.yieldlove.adIntegration.AdFormats;

import com.yieldlove.adIntegration.exceptions.YieldloveException;

public interface YieldloveInterstitialAdListener {

    void onAdLoaded(YieldloveInterstitialAdView interstitial);

    void onAdFailedToLoad(YieldloveInterstitialAdView interstitial, YieldloveException exception);
}
