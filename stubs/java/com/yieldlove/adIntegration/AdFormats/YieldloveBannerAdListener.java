// Stand-in for Yieldlove's banner listener (ad service, not rebuilt).
package com.yieldlove.adIntegration.AdFormats;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.yieldlove.adIntegration.exceptions.YieldloveException;

public interface YieldloveBannerAdListener {

    AdManagerAdRequest.Builder onAdRequestBuild();

    void onAdLoaded(YieldloveBannerAdView banner);

    void onAdFailedToLoad(YieldloveBannerAdView banner, YieldloveException error);

    void onAdImpression(YieldloveBannerAdView banner);

    void onAdOpened(YieldloveBannerAdView banner);

    void onAdClosed(YieldloveBannerAdView banner);

    void onAdClicked(YieldloveBannerAdView banner);
}
