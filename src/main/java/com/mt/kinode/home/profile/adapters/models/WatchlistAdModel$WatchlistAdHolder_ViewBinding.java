/*
 * Looks up the FrameLayout that receives the banner ad view for a WatchlistAdModel holder. unbind
 * clears it once and throws on any later call.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class WatchlistAdModel$WatchlistAdHolder_ViewBinding implements Unbinder {
  private WatchlistAdModel.WatchlistAdHolder target;

  public WatchlistAdModel$WatchlistAdHolder_ViewBinding(
      WatchlistAdModel.WatchlistAdHolder target, View source) {
    this.target = target;

    // The lookup fails if the layout lacks this id or the view there is not a FrameLayout.
    target.publisherAdViewContainer = Utils.findRequiredViewAsType(source, R.id.publisher_ad_view_container, "field 'publisherAdViewContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WatchlistAdModel.WatchlistAdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publisherAdViewContainer = null;
  }
}
