/*
 * Binds the views of the movie_item_coming_soon_big layout, an image, title, date, trailer play
 * icon, watchlist button and watchlist count, to typed final fields. inflate inflates the layout
 * and hands the root to bind, which checks the children in a fixed order and fails fast on the
 * first missing one. The FrameLayout root doubles as the container field, so container and getRoot
 * are one object.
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

public final class MovieItemComingSoonBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child lookup: bind assigns the cast root here, so it is the same FrameLayout as
   * rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView movieDate;

  @NonNull
  public final ImageView trailerPlayIcon;

  @NonNull
  public final WatchlistButton watchlist;

  @NonNull
  public final TextView watchlistCount;

  private MovieItemComingSoonBigBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView itemImage, @NonNull TextView itemTitle,
      @NonNull TextView movieDate, @NonNull ImageView trailerPlayIcon,
      @NonNull WatchlistButton watchlist, @NonNull TextView watchlistCount) {
    this.rootView = rootView;
    this.container = container;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.movieDate = movieDate;
    this.trailerPlayIcon = trailerPlayIcon;
    this.watchlist = watchlist;
    this.watchlistCount = watchlistCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieItemComingSoonBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemComingSoonBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.movie_item_coming_soon_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemComingSoonBigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run item_image, item_title, movie_date, trailer_play_icon, watchlist,
    // watchlist_count; if both movie_date and watchlist were missing, only movie_date would be
    // reported because the block exits at the first failure.
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing-view check.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.movie_date;
      TextView movieDate = ViewBindings.findChildViewById(rootView, id);
      if (movieDate == null) {
        break missingId;
      }

      id = R.id.trailer_play_icon;
      ImageView trailerPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailerPlayIcon == null) {
        break missingId;
      }

      id = R.id.watchlist;
      // The result must be a WatchlistButton; the generic lookup infers that type from this
      // assignment.
      WatchlistButton watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      id = R.id.watchlist_count;
      TextView watchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCount == null) {
        break missingId;
      }

      return new MovieItemComingSoonBigBinding((FrameLayout) rootView, container, itemImage,
          itemTitle, movieDate, trailerPlayIcon, watchlist, watchlistCount);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
