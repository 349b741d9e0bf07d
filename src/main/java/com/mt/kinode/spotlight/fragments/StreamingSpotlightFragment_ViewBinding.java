/*
 * Links the fragment's view fields to the inflated layout: the constructor looks up each view by
 * id and assigns it to the matching field, and unbind clears them all again. The lookups throw if
 * a view is missing or has the wrong type. The target reference doubles as the "still bound" flag,
 * so unbind can run only once per binding.
 */
package com.mt.kinode.spotlight.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.WatchlistButton;

public class StreamingSpotlightFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind call is detected.
   */
  private StreamingSpotlightFragment target;

  /**
   * The fragment's onCreateView reaches this through ButterKnife.bind, passing the root of the
   * inflated layout as source.
   */
  public StreamingSpotlightFragment_ViewBinding(StreamingSpotlightFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view is not of the given class.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.spotlightTitle = Utils.findRequiredViewAsType(source, R.id.spotlight_title, "field 'spotlightTitle'", TextView.class);
    // Fields typed as plain View need no type check, so findRequiredView is used instead.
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
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.cutoutMargin = Utils.findRequiredView(source, R.id.cutoutMargin, "field 'cutoutMargin'");
  }

  @Override
  public void unbind() {
    StreamingSpotlightFragment target = this.target;
    // A second call throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding counts as released even if a later
    // line fails.
    this.target = null;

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
    target.toolbarContainer = null;
    target.cutoutMargin = null;
  }
}
