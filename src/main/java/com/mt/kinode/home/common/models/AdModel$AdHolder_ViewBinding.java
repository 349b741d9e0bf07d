/*
 * Connects AdHolder's container and bottom divider fields to the views of an inflated ad row, and
 * clears both fields again on unbind.
 */
package com.mt.kinode.home.common.models;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class AdModel$AdHolder_ViewBinding implements Unbinder {
  private AdModel.AdHolder target;

  public AdModel$AdHolder_ViewBinding(AdModel.AdHolder target, View source) {
    this.target = target;

    // Fails if the row layout has no view with this id or it is not a FrameLayout.
    target.publisherAdViewContainer = Utils.findRequiredViewAsType(source, R.id.publisher_ad_view_container, "field 'publisherAdViewContainer'", FrameLayout.class);
    target.publisherAdViewBottomDivider = Utils.findRequiredView(source, R.id.publisher_ad_view_bottom_divider, "field 'publisherAdViewBottomDivider'");
  }

  @Override
  public void unbind() {
    AdModel.AdHolder target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publisherAdViewContainer = null;
    target.publisherAdViewBottomDivider = null;
  }
}
