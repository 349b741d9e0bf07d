/*
 * Adapter for the Yieldlove banner listener that gives every callback an empty body. Subclasses
 * override only the events they care about, such as a load or a failure, and can ignore the rest.
 */
package com.mt.kinode.listeners

import com.yieldlove.adIntegration.AdFormats.YieldloveBannerAdListener
import com.yieldlove.adIntegration.AdFormats.YieldloveBannerAdView
import com.yieldlove.adIntegration.exceptions.YieldloveException

abstract class SimpleYieldloveBannerAdListener : YieldloveBannerAdListener {
    override fun onAdLoaded(banner: YieldloveBannerAdView) {}
    override fun onAdFailedToLoad(banner: YieldloveBannerAdView, error: YieldloveException) {}
    override fun onAdImpression(banner: YieldloveBannerAdView) {}
    override fun onAdOpened(banner: YieldloveBannerAdView) {}
    override fun onAdClosed(banner: YieldloveBannerAdView) {}
    override fun onAdClicked(banner: YieldloveBannerAdView) {}
}
