/*
 * Binds the views of the movie_item_coming_soon layout to typed final fields: image, title, date,
 * separator, trailer play icon, watchlist button and watchlist count. inflate produces the root
 * and passes it to bind, which looks up every required child in a fixed order and either returns a
 * fully populated binding or throws naming the first missing view. The FrameLayout root is also
 * published as container, so both refer to one object. Unlike the big variant it also requires a
 * separator view.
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

public final class MovieItemComingSoonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Identical to rootView; bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView movieDate;

  /**
   * Declared as plain View, so any view type carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView trailerPlayIcon;

  @NonNull
  public final WatchlistButton watchlist;

  @NonNull
  public final TextView watchlistCount;

  private MovieItemComingSoonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView itemImage, @NonNull TextView itemTitle,
      @NonNull TextView movieDate, @NonNull View separator, @NonNull ImageView trailerPlayIcon,
      @NonNull WatchlistButton watchlist, @NonNull TextView watchlistCount) {
    this.rootView = rootView;
    this.container = container;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.movieDate = movieDate;
    this.separator = separator;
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
  public static MovieItemComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since the root is added to it after
   * binding's inflation step.
   */
  @NonNull
  public static MovieItemComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.movie_item_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemComingSoonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup leaves id set to that view and breaks here to the throw; e.g. if only
    // separator is missing, id is R.id.separator when the block exits and the lookups after it are
    // skipped.
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a FrameLayout.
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.trailer_play_icon;
      ImageView trailerPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailerPlayIcon == null) {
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

      return new MovieItemComingSoonBinding((FrameLayout) rootView, container, itemImage, itemTitle,
          movieDate, separator, trailerPlayIcon, watchlist, watchlistCount);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
