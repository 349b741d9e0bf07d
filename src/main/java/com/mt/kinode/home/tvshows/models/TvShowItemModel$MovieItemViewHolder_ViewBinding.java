/*
 * Connects each view field of the TV show item view holder to its view in an inflated layout, and
 * later releases those fields again. The constructor fills all six fields from the source view by
 * id. unbind then clears the fields and the stored target, and it is meant to run once after
 * construction.
 */
package com.mt.kinode.home.tvshows.models;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.WatchlistButton;

public class TvShowItemModel$MovieItemViewHolder_ViewBinding implements Unbinder {
  private TvShowItemModel.MovieItemViewHolder target;

  public TvShowItemModel$MovieItemViewHolder_ViewBinding(TvShowItemModel.MovieItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or names a view of another
    // type, so the layout and these fields must stay in step.
    target.moviePoster = Utils.findRequiredViewAsType(source, R.id.movie_image, "field 'moviePoster'", ImageView.class);
    target.movieText = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'movieText'", TextView.class);
    target.premiere = Utils.findRequiredViewAsType(source, R.id.movie_date, "field 'premiere'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.watchlistButton = Utils.findRequiredViewAsType(source, R.id.watchlist, "field 'watchlistButton'", WatchlistButton.class);
    target.watchlistCount = Utils.findRequiredViewAsType(source, R.id.watchlist_count, "field 'watchlistCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TvShowItemModel.MovieItemViewHolder target = this.target;
    // Clearing the target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moviePoster = null;
    target.movieText = null;
    target.premiere = null;
    target.container = null;
    target.watchlistButton = null;
    target.watchlistCount = null;
  }
}
