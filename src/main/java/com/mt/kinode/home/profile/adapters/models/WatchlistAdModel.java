/*
 * Places a banner ad row in the watchlist list. bind only remembers the holder. Loading starts
 * when a caller invokes loadAd. The holder then waits for the consent observable, loads the ad
 * under the unit id read from adIdRes, and on success adds the ad view to its container and shows
 * the model. On failure it hides the model instead, and either way it calls the refresh listener.
 * unbind cancels a pending consent wait through cancelAd.
 */
package com.mt.kinode.home.profile.adapters.models;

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

public class WatchlistAdModel extends EpoxyModelWithHolder<WatchlistAdModel.WatchlistAdHolder> {
  private int adIdRes;
  private int adContentUrlRes;
  private SimpleRefreshListener listener;
  /**
   * Holds the most recently bound holder so that a later loadAd call, made outside bind, knows
   * which container to fill.
   */
  private WatchlistAdHolder boundHolder;

  public WatchlistAdModel(int adIdRes, int adContentUrlRes, AdSize adSize, SimpleRefreshListener listener) {
    this.adIdRes = adIdRes;
    this.adContentUrlRes = adContentUrlRes;
    this.listener = listener;
  }

  @Override
  protected WatchlistAdHolder createNewHolder() {
    return new WatchlistAdHolder();
  }

  @Override
  public void bind(WatchlistAdHolder holder) {
    boundHolder = holder;
  }

  @Override
  public void unbind(WatchlistAdHolder holder) {
    holder.cancelAd();
  }

  /**
   * Does nothing if the model has never been bound, because boundHolder is still null then.
   */
  public void loadAd() {
    if (boundHolder != null) {
      boundHolder.loadAd();
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.watchlist_epoxy_ad_item;
  }

  /**
   * Declared non-static so that its callbacks can read adIdRes, adContentUrlRes and listener and
   * can call show and hide on the enclosing model.
   */
  class WatchlistAdHolder extends EpoxyHolder {
    @BindView(R.id.publisher_ad_view_container) FrameLayout publisherAdViewContainer;

    /**
     * Keeps repeated loadAd calls from starting a second request. It is set once the consent
     * subscription exists and is cleared again by a load failure or by cancelAd.
     */
    private boolean loaded;
    private Subscription adSubscription;

    @Override
    protected void bindView(View itemView) {
      ButterKnife.bind(this, itemView);
    }

    void loadAd() {
      if (!loaded) {
        Context context = publisherAdViewContainer.getContext();
        // The ad is built only after consent has been reported. Strings are read from the
        // container's context because both ad settings are held as resource ids.
        adSubscription = YieldloveUtils.observeConsentGivenOnce().subscribe(value -> {
          try {
        		YieldloveBannerAd ad = new YieldloveBannerAd(context);
            ad.load(context.getString(adIdRes), new SimpleYieldloveBannerAdListener() {
              @Override
              public AdManagerAdRequest.Builder onAdRequestBuild() {
                // The ad request carries the content URL resolved from adContentUrlRes.
                return AdUtils.getAdRequestBuilder(context.getString(adContentUrlRes));
              }

              @Override
              public void onAdLoaded(YieldloveBannerAdView yieldloveBannerAdView) {
                // The ad view is added to the container before the model is shown, and the
                // listener is then asked to refresh so the list displays the row.
                publisherAdViewContainer.addView(yieldloveBannerAdView.getAdView());
                WatchlistAdModel.this.show();
                WatchlistAdModel.this.listener.onRefresh();
              }

              @Override
              public void onAdFailedToLoad(
                  YieldloveBannerAdView yieldloveBannerAdView, YieldloveException e
              ) {
                // Resetting loaded lets a later loadAd call try again, and hiding the model
                // removes the empty ad slot.
                loaded = false;
                WatchlistAdModel.this.hide();
                WatchlistAdModel.this.listener.onRefresh();
              }
            });
          } catch (YieldloveException e) {
            // A constructor or load error is handled like a failed load: the model is hidden, the
            // list is refreshed, and a retry is allowed.
            loaded = false;
            hide();
            listener.onRefresh();
          }
        });
        loaded = true;
      }
    }

    /**
     * Only a subscription that is still active is cancelled and resets loaded. If it has already
     * finished, loaded keeps its value.
     */
    void cancelAd() {
      if (adSubscription != null && !adSubscription.isUnsubscribed()) {
        adSubscription.unsubscribe();
        adSubscription = null;
        loaded = false;
      }
    }
  }
}
