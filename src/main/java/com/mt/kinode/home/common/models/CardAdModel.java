/*
 * Epoxy card row that shows a Yieldlove banner ad; it works like AdModel, but with fixed ad
 * resources and no divider, and it always loads on bind. Loading waits for a one-time consent
 * signal, then requests the banner, adds the returned view to the container and calls the refresh
 * listener on success or failure. unbind cancels a pending request. The holder's loaded flag keeps
 * repeated binds from starting duplicate requests.
 */
package com.mt.kinode.home.common.models;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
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

public class CardAdModel extends EpoxyModelWithHolder<CardAdModel.CardAdHolder> {

    private SimpleRefreshListener listener;

    /**
     * The listener is called without null checks in every outcome, so callers pass a non-null one.
     */
    public CardAdModel(SimpleRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    protected CardAdHolder createNewHolder() {
        return new CardAdHolder();
    }

    @Override
    public void bind(CardAdHolder holder) {
        // Runs on every bind; the holder's loaded flag turns repeat calls into no-ops while a
        // request is under way.
        holder.loadAd();
    }

    @Override
    public void unbind(CardAdHolder holder) {
        // Drops a request still waiting for consent, so a recycled holder can load again on its
        // next bind.
        holder.cancelAd();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.card_ad_item;
    }

    class CardAdHolder extends EpoxyHolder {

        @BindView(R.id.publisher_ad_view_container)
        FrameLayout publisherAdViewContainer;

        private boolean loaded;
        private Subscription adSubscription;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }

        void loadAd() {
            if(!loaded) {
                Context appContext = publisherAdViewContainer.getContext();

                adSubscription = YieldloveUtils.observeConsentGivenOnce().subscribe(consentGiven -> {
                    try {
                        YieldloveBannerAd yieldloveBannerAd = new YieldloveBannerAd(appContext);
                        // Every card uses the same ad unit and content URL resources.
                        yieldloveBannerAd.load(appContext.getString(R.string.ad_id_in_cinema_detail_b4), new SimpleYieldloveBannerAdListener() {

                            @Override
                            public AdManagerAdRequest.Builder onAdRequestBuild() {
                                return AdUtils.getAdRequestBuilder(appContext.getString(R.string.ad_content_url_home_page));
                            }

                            @Override
                            public void onAdLoaded(YieldloveBannerAdView adView) {
                                publisherAdViewContainer.addView(adView.getAdView());
                                show();
                                listener.onRefresh();
                            }

                            @Override
                            public void onAdFailedToLoad(YieldloveBannerAdView adView, YieldloveException exception) {
                                // Resetting loaded lets the next bind retry after a failed load.
                                loaded = false;
                                hide();
                                listener.onRefresh();
                            }
                        });

                    } catch (YieldloveException e) {
                        // Construction or load errors are handled like a failed load: reset, hide
                        // and refresh.
                        loaded = false;
                        hide();
                        listener.onRefresh();
                    }
                });

                // Set right after subscribing, so a bind during a pending request does not start a
                // second one.
                loaded = true;
            }
        }

        public void cancelAd() {
            // Only a live subscription is cancelled, and loaded is cleared with it.
            if(adSubscription != null && !adSubscription.isUnsubscribed()) {
                adSubscription.unsubscribe();
                adSubscription = null;
                loaded = false;
            }
        }
    }
}
