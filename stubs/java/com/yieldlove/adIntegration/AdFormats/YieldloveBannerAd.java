// Stand-in for Yieldlove's banner ad (ad service, not rebuilt): every load reports that no ad was found.
package com.yieldlove.adIntegration.AdFormats;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yieldlove.adIntegration.exceptions.YieldloveException;

public class YieldloveBannerAd {

    public YieldloveBannerAd(Context context) throws YieldloveException {
    }

    /** Builds the listener's request, then tells it on the main thread that no ad was loaded. */
    public void load(String adUnit, YieldloveBannerAdListener listener) throws YieldloveException {
        // The built request is dropped; no ad server is asked.
        listener.onAdRequestBuild().build();
        YieldloveException noAd = new YieldloveException("No ad for " + adUnit);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new YieldloveBannerAdView(null), noAd));
    }
}
