// Stand-in for Yieldlove's interstitial view (ad service, not rebuilt): a type only.
package com.yieldlove.adIntegration.AdFormats;

public class YieldloveInterstitialAdView {

    YieldloveInterstitialAdView() {
    }
}
