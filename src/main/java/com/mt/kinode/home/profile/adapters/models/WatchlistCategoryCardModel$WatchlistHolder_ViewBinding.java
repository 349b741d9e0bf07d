/*
 * Looks up the seven views of a watchlist category card (title, count, empty text, more link,
 * poster list and two containers) by id and assigns them to the holder. unbind nulls all seven
 * once, and a second call throws IllegalStateException.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class WatchlistCategoryCardModel$WatchlistHolder_ViewBinding implements Unbinder {
  private WatchlistCategoryCardModel.WatchlistHolder target;

  public WatchlistCategoryCardModel$WatchlistHolder_ViewBinding(
      WatchlistCategoryCardModel.WatchlistHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the card layout or the view there has another
    // type, so watchlist_epoxy_item must provide all seven.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.watchlistItemsList = Utils.findRequiredViewAsType(source, R.id.watchlist_items, "field 'watchlistItemsList'", RecyclerView.class);
    target.movieListContainer = Utils.findRequiredViewAsType(source, R.id.movie_list_container, "field 'movieListContainer'", LinearLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mainContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WatchlistCategoryCardModel.WatchlistHolder target = this.target;
    // The stored holder is cleared before the fields, which is what makes a repeated unbind
    // detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.count = null;
    target.emptyText = null;
    target.more = null;
    target.watchlistItemsList = null;
    target.movieListContainer = null;
    target.mainContainer = null;
  }
}
