/*
 * Gives typed access to the tv_show_item layout: a FrameLayout root with date, image, title,
 * separator, watchlist button and watchlist count children. The views match the big variant, plus
 * a separator. inflate builds R.layout.tv_show_item and passes the result to bind, which casts the
 * root and then resolves each child id in a fixed order. An object exists only when all six
 * children are found; otherwise bind throws and names the first absent id.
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

public final class TvShowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView movieDate;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView movieTitle;

  /**
   * Declared only as View, so any view class under this id satisfies the lookup, unlike the typed
   * fields, whose assignment would throw ClassCastException on a mismatched class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final WatchlistButton watchlist;

  @NonNull
  public final TextView watchlistCount;

  private TvShowItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView movieDate, @NonNull ImageView movieImage, @NonNull TextView movieTitle,
      @NonNull View separator, @NonNull WatchlistButton watchlist,
      @NonNull TextView watchlistCount) {
    this.rootView = rootView;
    this.container = container;
    this.movieDate = movieDate;
    this.movieImage = movieImage;
    this.movieTitle = movieTitle;
    this.separator = separator;
    this.watchlist = watchlist;
    this.watchlistCount = watchlistCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with addView
   * after inflating unattached.
   */
  @NonNull
  public static TvShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvShowItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing id set.
    FrameLayout container = (FrameLayout) rootView;
    int id;
    // Checks run movie_date, movie_image, movie_title, separator, watchlist, watchlist_count; for
    // example, if separator and watchlist are both absent, only separator is reported.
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.watchlist;
      WatchlistButton watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      id = R.id.watchlist_count;
      TextView watchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCount == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and as container, after all six
      // lookups succeed.
      return new TvShowItemBinding(container, container, movieDate, movieImage,
          movieTitle, separator, watchlist, watchlistCount);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
