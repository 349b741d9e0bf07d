/*
 * Connects the six view fields of ComingSoonTvShowsListItemHolder to an inflated coming-soon row:
 * the clickable root, poster, details text, title, watchlist count and trailer button. Each lookup
 * fails if the layout lacks the id or the view has another type. unbind nulls all six fields and
 * drops the holder reference, so the row's views are not held after it is released.
 */
package com.mt.kinode.home.common.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemPoster;

public class ComingSoonTvShowsListItemModel$ComingSoonTvShowsListItemHolder_ViewBinding implements Unbinder {
  private ComingSoonTvShowsListItemModel.ComingSoonTvShowsListItemHolder target;

  public ComingSoonTvShowsListItemModel$ComingSoonTvShowsListItemHolder_ViewBinding(ComingSoonTvShowsListItemModel.ComingSoonTvShowsListItemHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.basicItemPoster = Utils.findRequiredViewAsType(source, R.id.basic_item_poster, "field 'basicItemPoster'", BasicItemPoster.class);
    target.itemDetails = Utils.findRequiredViewAsType(source, R.id.item_details, "field 'itemDetails'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemWatchlistCount = Utils.findRequiredViewAsType(source, R.id.item_watchlist_count, "field 'itemWatchlistCount'", TextView.class);
    target.itemTrailerButton = Utils.findRequiredViewAsType(source, R.id.item_trailer_button, "field 'itemTrailerButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ComingSoonTvShowsListItemModel.ComingSoonTvShowsListItemHolder target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.basicItemPoster = null;
    target.itemDetails = null;
    target.itemTitle = null;
    target.itemWatchlistCount = null;
    target.itemTrailerButton = null;
  }
}
