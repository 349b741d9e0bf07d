/*
 * Connects CardAdHolder's ad container field to the view in an inflated card row and clears the
 * field again on unbind.
 */
package com.mt.kinode.home.common.models;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class CardAdModel$CardAdHolder_ViewBinding implements Unbinder {
  private CardAdModel.CardAdHolder target;

  public CardAdModel$CardAdHolder_ViewBinding(CardAdModel.CardAdHolder target, View source) {
    this.target = target;

    // Fails if the card layout has no FrameLayout with this id.
    target.publisherAdViewContainer = Utils.findRequiredViewAsType(source, R.id.publisher_ad_view_container, "field 'publisherAdViewContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CardAdModel.CardAdHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publisherAdViewContainer = null;
  }
}
