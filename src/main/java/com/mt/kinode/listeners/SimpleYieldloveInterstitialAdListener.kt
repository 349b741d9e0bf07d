/*
 * Adapter for the Yieldlove interstitial listener with empty load and load-failure callbacks, so
 * subclasses override only the events they need.
 */
package com.mt.kinode.listeners

import com.yieldlove.adIntegration.AdFormats.YieldloveInterstitialAdListener
import com.yieldlove.adIntegration.AdFormats.YieldloveInterstitialAdView
import com.yieldlove.adIntegration.exceptions.YieldloveException

abstract class SimpleYieldloveInterstitialAdListener : YieldloveInterstitialAdListener {
    override fun onAdLoaded(interstitial: YieldloveInterstitialAdView) {}
    override fun onAdFailedToLoad(interstitial: YieldloveInterstitialAdView, exception: YieldloveException) {}
}
