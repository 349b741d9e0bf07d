/*
 * Connects an ItemTrailerSpotlightFragment to the views of its inflated layout and later
 * disconnects them. The constructor looks up each view by id in the source view and assigns it to
 * the matching fragment field. unbind() nulls those same fields and forgets the target, so it may
 * be called only once per binding.
 */
package com.mt.kinode.spotlight.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ItemTrailerSpotlightFragment_ViewBinding implements Unbinder {
  private ItemTrailerSpotlightFragment target;

  /**
   * Each required lookup throws if the id is missing from the layout, and the typed lookups also
   * check the view's class, so a layout without one of these ids fails at bind time.
   */
  public ItemTrailerSpotlightFragment_ViewBinding(ItemTrailerSpotlightFragment target,
      View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.spotlightTitle = Utils.findRequiredViewAsType(source, R.id.spotlight_title, "field 'spotlightTitle'", TextView.class);
    target.whiteUnderline = Utils.findRequiredView(source, R.id.white_underline, "field 'whiteUnderline'");
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.trailerPlayIcon = Utils.findRequiredViewAsType(source, R.id.trailer_play_icon, "field 'trailerPlayIcon'", ImageView.class);
    target.cutoutMargin = Utils.findRequiredView(source, R.id.cutoutMargin, "field 'cutoutMargin'");
  }

  @Override
  public void unbind() {
    ItemTrailerSpotlightFragment target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind() throw here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.spotlightTitle = null;
    target.whiteUnderline = null;
    target.share = null;
    target.itemType = null;
    target.itemTitle = null;
    target.trailerPlayIcon = null;
    target.cutoutMargin = null;
  }
}
