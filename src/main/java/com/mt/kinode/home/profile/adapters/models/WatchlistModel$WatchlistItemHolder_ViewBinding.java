/*
 * Binds each view field of a watchlist row holder to the view with the matching id under a source
 * view, and later clears those fields. The constructor resolves all eight views at once. unbind
 * drops its holder reference before nulling the fields, so the same binding can only be cleared
 * once.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.LabelView;

public class WatchlistModel$WatchlistItemHolder_ViewBinding implements Unbinder {
  private WatchlistModel.WatchlistItemHolder target;

  /**
   * findRequiredViewAsType fails if an id is absent or its view has a different type, so the row
   * layout must contain every one of these ids with these view classes.
   */
  public WatchlistModel$WatchlistItemHolder_ViewBinding(WatchlistModel.WatchlistItemHolder target,
      View source) {
    this.target = target;

    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelView.class);
    target.itemPoster = Utils.findRequiredViewAsType(source, R.id.item_poster, "field 'itemPoster'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemGenre = Utils.findRequiredViewAsType(source, R.id.item_genre, "field 'itemGenre'", TextView.class);
    target.itemReleaseDate = Utils.findRequiredViewAsType(source, R.id.item_release_date, "field 'itemReleaseDate'", TextView.class);
    target.itemRating = Utils.findRequiredViewAsType(source, R.id.item_rating, "field 'itemRating'", TextView.class);
    target.searchRowBox = Utils.findRequiredViewAsType(source, R.id.search_row_box, "field 'searchRowBox'", CardView.class);
  }

  @Override
  public void unbind() {
    WatchlistModel.WatchlistItemHolder target = this.target;
    // A second unbind finds target already null and throws here rather than touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.label = null;
    target.itemPoster = null;
    target.itemTitle = null;
    target.itemGenre = null;
    target.itemReleaseDate = null;
    target.itemRating = null;
    target.searchRowBox = null;
  }
}
