/*
 * Binds the fragment's view fields to the views of its inflated layout and clears them again. The
 * constructor finds each view by id in the given root view and assigns it straight to the
 * fragment's package-visible fields. A missing id or wrong type fails at once through
 * Utils.findRequiredView rather than leaving a null field. unbind nulls the same fields and drops
 * the fragment reference.
 */
package com.mt.kinode.spotlight.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.WatchlistButton;

public class TvShowSpotlightFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null value marks bindings that were already
   * released.
   */
  private TvShowSpotlightFragment target;

  public TvShowSpotlightFragment_ViewBinding(TvShowSpotlightFragment target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.spotlightTitle = Utils.findRequiredViewAsType(source, R.id.spotlight_title, "field 'spotlightTitle'", TextView.class);
    // whiteUnderline and cutoutMargin are declared as plain View, so no type check is needed for
    // them.
    target.whiteUnderline = Utils.findRequiredView(source, R.id.white_underline, "field 'whiteUnderline'");
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.streamRecycler = Utils.findRequiredViewAsType(source, R.id.stream_recycler, "field 'streamRecycler'", RecyclerView.class);
    target.imdbRating = Utils.findRequiredViewAsType(source, R.id.imdb_rating, "field 'imdbRating'", TextView.class);
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
    target.genreDuration = Utils.findRequiredViewAsType(source, R.id.genre_duration, "field 'genreDuration'", TextView.class);
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'movieTitle'", TextView.class);
    target.moviePoster = Utils.findRequiredViewAsType(source, R.id.item_poster, "field 'moviePoster'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'", ProgressBar.class);
    target.watchlist = Utils.findRequiredViewAsType(source, R.id.watchlist, "field 'watchlist'", WatchlistButton.class);
    target.spotlightStreamRentSubtitle = Utils.findRequiredViewAsType(source, R.id.spotlight_stream_rent_subtitle, "field 'spotlightStreamRentSubtitle'", TextView.class);
    target.cutoutMargin = Utils.findRequiredView(source, R.id.cutoutMargin, "field 'cutoutMargin'");
  }

  @Override
  public void unbind() {
    TvShowSpotlightFragment target = this.target;
    // A second unbind call, for example from a repeated onDestroyView, throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets the destroyed view hierarchy be garbage collected while the
    // fragment itself lives on.
    target.background = null;
    target.spotlightTitle = null;
    target.whiteUnderline = null;
    target.share = null;
    target.streamRecycler = null;
    target.imdbRating = null;
    target.itemType = null;
    target.genreDuration = null;
    target.movieTitle = null;
    target.moviePoster = null;
    target.progress = null;
    target.watchlist = null;
    target.spotlightStreamRentSubtitle = null;
    target.cutoutMargin = null;
  }
}
