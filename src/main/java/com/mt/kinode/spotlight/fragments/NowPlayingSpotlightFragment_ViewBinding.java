/*
 * Connects each view field of NowPlayingSpotlightFragment to its view in the inflated layout by
 * resource id, and later disconnects them. The constructor looks each view up with ButterKnife's
 * required-view helpers, which fail with a message naming the field when an id is missing or has
 * the wrong type. unbind nulls the same fields and can run only once, so the fragment's
 * onDestroyView must call it exactly once per binding.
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
import com.mt.kinode.views.LabelView;
import com.mt.kinode.views.WatchlistButton;

public class NowPlayingSpotlightFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private NowPlayingSpotlightFragment target;

  public NowPlayingSpotlightFragment_ViewBinding(NowPlayingSpotlightFragment target, View source) {
    this.target = target;

    // The description strings only appear in the error raised when a required view is missing;
    // whiteUnderline and cutoutMargin are looked up as plain Views, so no type is checked for
    // them.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.spotlightTitle = Utils.findRequiredViewAsType(source, R.id.spotlight_title, "field 'spotlightTitle'", TextView.class);
    target.whiteUnderline = Utils.findRequiredView(source, R.id.white_underline, "field 'whiteUnderline'");
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.showtimeRecycler = Utils.findRequiredViewAsType(source, R.id.showtime_recycler, "field 'showtimeRecycler'", RecyclerView.class);
    target.trailerRecycler = Utils.findRequiredViewAsType(source, R.id.trailer_recycler, "field 'trailerRecycler'", RecyclerView.class);
    target.timeLocationView = Utils.findRequiredViewAsType(source, R.id.time_location_view, "field 'timeLocationView'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.moviePoster = Utils.findRequiredViewAsType(source, R.id.item_poster, "field 'moviePoster'", ImageView.class);
    target.imdbRating = Utils.findRequiredViewAsType(source, R.id.imdb_rating, "field 'imdbRating'", TextView.class);
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
    target.genreDuration = Utils.findRequiredViewAsType(source, R.id.genre_duration, "field 'genreDuration'", TextView.class);
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'movieTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyShowtimeText = Utils.findRequiredViewAsType(source, R.id.no_showtime, "field 'emptyShowtimeText'", TextView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'labelText'", LabelView.class);
    target.watchlist = Utils.findRequiredViewAsType(source, R.id.watchlist, "field 'watchlist'", WatchlistButton.class);
    target.watchlistCount = Utils.findRequiredViewAsType(source, R.id.watchlist_count, "field 'watchlistCount'", TextView.class);
    target.cutoutMargin = Utils.findRequiredView(source, R.id.cutoutMargin, "field 'cutoutMargin'");
  }

  @Override
  public void unbind() {
    NowPlayingSpotlightFragment target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a failure while nulling fields still counts the binding as released.
    this.target = null;

    target.background = null;
    target.spotlightTitle = null;
    target.whiteUnderline = null;
    target.share = null;
    target.showtimeRecycler = null;
    target.trailerRecycler = null;
    target.timeLocationView = null;
    target.distance = null;
    target.moviePoster = null;
    target.imdbRating = null;
    target.itemType = null;
    target.genreDuration = null;
    target.movieTitle = null;
    target.progressBar = null;
    target.emptyShowtimeText = null;
    target.labelText = null;
    target.watchlist = null;
    target.watchlistCount = null;
    target.cutoutMargin = null;
  }
}
