// Stand-in for Yieldlove's banner view holder (ad service, not rebuilt): no ad is ever loaded, so it holds no view.
package com.yieldlove.adIntegration.AdFormats;

import android.view.View;

public class YieldloveBannerAdView {

    private final View adView;

    YieldloveBannerAdView(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }
}
