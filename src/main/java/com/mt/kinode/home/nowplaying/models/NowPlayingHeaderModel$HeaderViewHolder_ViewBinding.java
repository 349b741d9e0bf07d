/*
 * Connects the header holder's filter button, image, title, sort button and container to views by
 * id. Each lookup throws if the view is absent or of the wrong type, and unbind sets all five
 * fields to null.
 */
package com.mt.kinode.home.nowplaying.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class NowPlayingHeaderModel$HeaderViewHolder_ViewBinding implements Unbinder {
  private NowPlayingHeaderModel.HeaderViewHolder target;

  public NowPlayingHeaderModel$HeaderViewHolder_ViewBinding(
      NowPlayingHeaderModel.HeaderViewHolder target, View source) {
    this.target = target;

    target.filterBtn = Utils.findRequiredViewAsType(source, R.id.cinema_filter_btn, "field 'filterBtn'", TextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.sortBtn = Utils.findRequiredViewAsType(source, R.id.sort_filter_btn, "field 'sortBtn'", TextView.class);
    // The container is looked up as a LinearLayout, so the layout's container view must be of that
    // type or this lookup throws.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NowPlayingHeaderModel.HeaderViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterBtn = null;
    target.itemImage = null;
    target.itemTitle = null;
    target.sortBtn = null;
    target.container = null;
  }
}
