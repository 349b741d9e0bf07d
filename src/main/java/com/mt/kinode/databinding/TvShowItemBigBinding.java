/*
 * Gives typed access to the tv_show_item_big layout: a FrameLayout root and its date, image,
 * title, watchlist button and watchlist count views. inflate builds the hierarchy and hands it to
 * bind, and bind can also be used on a view inflated elsewhere. bind casts the root first and then
 * looks up the five child ids one by one. It builds the object only when all five are found, and
 * otherwise throws naming the missing id.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.WatchlistButton;

public final class TvShowItemBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView movieDate;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final WatchlistButton watchlist;

  @NonNull
  public final TextView watchlistCount;

  private TvShowItemBigBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView movieDate, @NonNull ImageView movieImage, @NonNull TextView movieTitle,
      @NonNull WatchlistButton watchlist, @NonNull TextView watchlistCount) {
    this.rootView = rootView;
    this.container = container;
    this.movieDate = movieDate;
    this.movieImage = movieImage;
    this.movieTitle = movieTitle;
    this.watchlist = watchlist;
    this.watchlistCount = watchlistCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static TvShowItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the manual addView afterwards requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static TvShowItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_show_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvShowItemBigBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing id set.
    FrameLayout container = (FrameLayout) rootView;
    int id;
    // The root was cast just before this block, so a root that is not a FrameLayout throws
    // ClassCastException before any id is checked. Inside, ids run from movie_date to
    // watchlist_count, and the first missing one ends the block.
    missingId: {
      id = R.id.movie_date;
      TextView movieDate = ViewBindings.findChildViewById(rootView, id);
      if (movieDate == null) {
        break missingId;
      }

      id = R.id.movie_image;
      ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.watchlist;
      // The assignment casts whatever view carries this id, so a view of another class throws
      // ClassCastException rather than falling into the missing-id path.
      WatchlistButton watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      id = R.id.watchlist_count;
      TextView watchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCount == null) {
        break missingId;
      }

      return new TvShowItemBigBinding(container, container, movieDate, movieImage,
          movieTitle, watchlist, watchlistCount);
    }
    // Only a break gets here, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
