/*
 * Attaches the five header view holder fields to views in the inflated header layout by id, and
 * clears them on unbind. The constructor must run before unbind, and unbind works only once.
 */
package com.mt.kinode.home.tvshows.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class TvShowsHeaderModel$HeaderViewHolder_ViewBinding implements Unbinder {
  private TvShowsHeaderModel.HeaderViewHolder target;

  public TvShowsHeaderModel$HeaderViewHolder_ViewBinding(TvShowsHeaderModel.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup stops with an error if its id is absent or names a view of another type.
    target.filterBtn = Utils.findRequiredViewAsType(source, R.id.cinema_filter_btn, "field 'filterBtn'", TextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.sortBtn = Utils.findRequiredViewAsType(source, R.id.sort_filter_btn, "field 'sortBtn'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TvShowsHeaderModel.HeaderViewHolder target = this.target;
    // A second call throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterBtn = null;
    target.itemImage = null;
    target.itemTitle = null;
    target.sortBtn = null;
    target.container = null;
  }
}
