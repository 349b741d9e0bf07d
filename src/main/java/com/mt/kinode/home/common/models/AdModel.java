/*
 * Epoxy row that shows a Yieldlove banner ad inside a FrameLayout, with an optional divider below
 * it. bind stores the holder and starts loading when loadOnBind is set, and unbind clears the
 * holder and cancels a pending request, so outside loadAd calls only work between the two. The
 * holder waits for a one-time consent signal, requests the banner using string resources for the
 * ad id and content URL, adds the returned view on success and calls the refresh listener on
 * success or failure. Its loaded flag blocks repeat requests until a failure or cancel resets it.
 */
package com.mt.kinode.home.common.models;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.mt.kinode.R;
import com.mt.kinode.listeners.SimpleRefreshListener;
import com.mt.kinode.listeners.SimpleYieldloveBannerAdListener;
import com.mt.kinode.utility.AdUtils;
import com.mt.kinode.utility.YieldloveUtils;
import com.yieldlove.adIntegration.AdFormats.YieldloveBannerAd;
import com.yieldlove.adIntegration.AdFormats.YieldloveBannerAdView;
import com.yieldlove.adIntegration.exceptions.YieldloveException;

import rx.Subscription;

public class AdModel extends EpoxyModelWithHolder<AdModel.AdHolder> {

    /**
     * String resource ids, resolved with the container's context only when a request starts.
     */
    private int adIdRes;
    private int adContentUrlRes;
    /**
     * Starts from the constructor value and is overwritten by AdEpoxyAdapter.setVisible.
     */
    private boolean loadOnBind = false;
    private boolean showBottomDivider = false;

    /**
     * Non-null only between bind and unbind.
     */
    private AdHolder boundHolder;

    private SimpleRefreshListener listener;

    public AdModel(int adIdRes, int adContentUrlRes, AdSize adSize, boolean loadOnBind) {
        this(adIdRes, adContentUrlRes, adSize, loadOnBind, false);
    }

    public AdModel(int adIdRes, int adContentUrlRes, AdSize adSize, boolean loadOnBind, boolean showBottomDivider) {
        this.adIdRes = adIdRes;
        this.adContentUrlRes = adContentUrlRes;
        this.loadOnBind = loadOnBind;
        this.showBottomDivider = showBottomDivider;
    }

    @Override protected AdHolder createNewHolder() {
        return new AdHolder();
    }

    @Override public void bind(AdHolder holder) {
        boundHolder = holder;

        if(loadOnBind) {
            boundHolder.loadAd();
        }

        boundHolder.setBottomDividerVisible(showBottomDivider);
    }

    @Override
    public void unbind(AdHolder holder) {
        // Cleared first so a later loadAd from the adapter cannot reach a holder that is being
        // recycled.
        boundHolder = null;
        holder.cancelAd();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.ad_item;
    }

    public void loadAd() {
        if(boundHolder != null) {
            boundHolder.loadAd();
        }
    }

    public void setLoadOnBind(boolean adLoadOnBind) {
        this.loadOnBind = adLoadOnBind;
    }

    public void setListener(SimpleRefreshListener listener) {
        this.listener = listener;
    }

    class AdHolder extends EpoxyHolder {

        @BindView(R.id.publisher_ad_view_container)
        FrameLayout publisherAdViewContainer;
        @BindView(R.id.publisher_ad_view_bottom_divider)
        View publisherAdViewBottomDivider;

        /**
         * True from the moment a request is started, not from when the ad arrives.
         */
        private boolean loaded;
        private Subscription adSubscription;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }

        void loadAd() {
            if(!loaded) {
                Context appContext = publisherAdViewContainer.getContext();

                // The body runs once consent is reported; the subscription is kept so cancelAd can
                // drop it if the row is unbound first.
                adSubscription = YieldloveUtils.observeConsentGivenOnce().subscribe(consentGiven -> {
                    try {
                        YieldloveBannerAd yieldloveBannerAd = new YieldloveBannerAd(appContext);
                        // Every failure path, a thrown YieldloveException or the failed callback,
                        // resets loaded so the next bind retries.
                        yieldloveBannerAd.load(appContext.getString(adIdRes), new SimpleYieldloveBannerAdListener() {

                            @Override
                            public AdManagerAdRequest.Builder onAdRequestBuild() {
                                return AdUtils.getAdRequestBuilder(appContext.getString(adContentUrlRes));
                            }

                            @Override
                            public void onAdLoaded(YieldloveBannerAdView adView) {
                                publisherAdViewContainer.addView(adView.getAdView());
                                show();

                                if (listener != null) {
                                    listener.onRefresh();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(YieldloveBannerAdView adView, YieldloveException exception) {
                                loaded = false;
                                hide();

                                if (listener != null) {
                                    listener.onRefresh();
                                }
                            }
                        });

                    } catch (YieldloveException e) {
                        loaded = false;
                        hide();

                        if(listener != null) {
                            listener.onRefresh();
                        }
                    }
                });

                // Set right after subscribing, so a second bind or loadAd before the ad arrives
                // does not start another request.
                loaded = true;
            }
        }

        void cancelAd() {
            // Only a live subscription is cancelled; loaded is reset with it so the next bind
            // requests again.
            if(adSubscription != null && !adSubscription.isUnsubscribed()) {
                adSubscription.unsubscribe();
                adSubscription = null;
                loaded = false;
            }
        }

        void setBottomDividerVisible(boolean visible) {
            // GONE also removes the divider's space from the row.
            publisherAdViewBottomDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
