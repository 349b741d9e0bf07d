/*
 * Details section that holds one banner ad and shows itself only once an ad has loaded. showAd
 * waits for YieldloveUtils to report consent, then creates a YieldloveBannerAd for the ad unit in
 * the given string resource. The request is built through AdUtils with the content URL. A loaded
 * ad view is added to the container and the section is shown; a load failure or a
 * YieldloveException hides it. cancelAd drops the consent subscription.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.mt.kinode.R;
import com.mt.kinode.listeners.SimpleYieldloveBannerAdListener;
import com.mt.kinode.utility.AdUtils;
import com.mt.kinode.utility.YieldloveUtils;
import com.yieldlove.adIntegration.AdFormats.YieldloveBannerAd;
import com.yieldlove.adIntegration.AdFormats.YieldloveBannerAdView;
import com.yieldlove.adIntegration.exceptions.YieldloveException;

import rx.Subscription;

public class DetailsElementAd extends BasicDetailsElement {

    @BindView(R.id.publisher_ad_view_container)
    FrameLayout publisherAdViewContainer;

    /**
     * Holds the consent subscription from the last showAd call. A second showAd overwrites it
     * without unsubscribing the first.
     */
    private Subscription adSubscription;

    public DetailsElementAd(@NonNull Context context) {
        super(context, R.layout.details_element_ad);
    }

    public DetailsElementAd(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.layout.details_element_ad);
    }

    public DetailsElementAd(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr, R.layout.details_element_ad);
    }

    /*
     * External methods
     */

    public void showAd(int resId, String contentUrl, AdSize adSize){
        // The container's context is used both to build the ad and to resolve the ad unit string.
        Context context = publisherAdViewContainer.getContext();

        // The emitted value is not inspected; any emission starts a load.
        adSubscription = YieldloveUtils.observeConsentGivenOnce()
                .subscribe(granted -> {

                    try {
                        YieldloveBannerAd yieldloveBannerAd = new YieldloveBannerAd(context);
                        // resId is resolved to the ad unit string passed to the ad SDK.
                        yieldloveBannerAd.load(context.getString(resId), new SimpleYieldloveBannerAdListener() {
                            @Override
                            public AdManagerAdRequest.Builder onAdRequestBuild() {
                                return AdUtils.getAdRequestBuilder(contentUrl);
                            }

                            @Override
                            public void onAdLoaded(YieldloveBannerAdView yieldloveBannerAdView) {
                                // Each successful load adds another ad view to the container, so
                                // repeated loads can stack banners.
                                DetailsElementAd.this.publisherAdViewContainer.addView(yieldloveBannerAdView.getAdView());
                                DetailsElementAd.this.show();
                            }

                            @Override
                            public void onAdFailedToLoad(YieldloveBannerAdView yieldloveBannerAdView, YieldloveException e) {
                                // A failed load hides the whole section, including any ad added
                                // earlier.
                                DetailsElementAd.this.hide();
                            }
                        });
                    } catch (YieldloveException e) {
                        // Covers errors thrown while creating or starting the ad.
                        hide();
                    }

                });
    }

    /**
     * Only stops consent emissions from starting a load. A load already in progress keeps its
     * callbacks and can still show or hide the section.
     */
    public void cancelAd(){
        if (adSubscription != null && !adSubscription.isUnsubscribed()){
            adSubscription.unsubscribe();
            adSubscription = null;
        }
    }

}
