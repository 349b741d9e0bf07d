/*
 * Connects MovieItemViewHolder to its layout: the constructor finds the seven views of a
 * coming-soon card by id inside the source view and stores them in the holder's fields, and unbind
 * clears them. The constructor must run before unbind. Unbind may run only once.
 */
package com.mt.kinode.home.comingsoon.models;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.WatchlistButton;

public class ComingSoonModel$MovieItemViewHolder_ViewBinding implements Unbinder {
  private ComingSoonModel.MovieItemViewHolder target;

  public ComingSoonModel$MovieItemViewHolder_ViewBinding(ComingSoonModel.MovieItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view is not
    // of the requested class.
    target.moviePoster = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'moviePoster'", ImageView.class);
    target.movieText = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'movieText'", TextView.class);
    target.premiere = Utils.findRequiredViewAsType(source, R.id.movie_date, "field 'premiere'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    // The view with the watchlist id must be a WatchlistButton, or binding fails here.
    target.watchlistButton = Utils.findRequiredViewAsType(source, R.id.watchlist, "field 'watchlistButton'", WatchlistButton.class);
    target.watchlistCount = Utils.findRequiredViewAsType(source, R.id.watchlist_count, "field 'watchlistCount'", TextView.class);
    target.playTrailer = Utils.findRequiredViewAsType(source, R.id.trailer_play_icon, "field 'playTrailer'", ImageView.class);
  }

  @Override
  public void unbind() {
    ComingSoonModel.MovieItemViewHolder target = this.target;
    // this.target is nulled just below, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the card's views.
    target.moviePoster = null;
    target.movieText = null;
    target.premiere = null;
    target.container = null;
    target.watchlistButton = null;
    target.watchlistCount = null;
    target.playTrailer = null;
  }
}
