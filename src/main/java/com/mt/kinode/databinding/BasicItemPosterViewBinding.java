/*
 * Binds the poster-only item layout: a relative-layout root holding a poster image and a watchlist
 * button. bind finds the two children by ID, exposes the root a second time as parentLayout, and
 * throws a NullPointerException naming the first child it cannot find.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.WatchlistButton;

public final class BasicItemPosterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPoster;

  /**
   * This is the same object that getRoot returns; it is never looked up.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final WatchlistButton watchlist;

  private BasicItemPosterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPoster, @NonNull RelativeLayout parentLayout,
      @NonNull WatchlistButton watchlist) {
    this.rootView = rootView;
    this.itemPoster = itemPoster;
    this.parentLayout = parentLayout;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicItemPosterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicItemPosterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_item_poster_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicItemPosterViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With item_poster absent, the break leaves id at R.id.item_poster. With the poster found and
    // watchlist absent, it leaves R.id.watchlist, since the parentLayout step sets no ID.
    missingId: {
      id = R.id.item_poster;
      ImageView itemPoster = ViewBindings.findChildViewById(rootView, id);
      if (itemPoster == null) {
        break missingId;
      }

      // The root is cast here, after the poster lookup. So a root that is not a RelativeLayout but
      // has a poster throws ClassCastException at this step, not at the constructor call.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.watchlist;
      WatchlistButton watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      return new BasicItemPosterViewBinding((RelativeLayout) rootView, itemPoster, parentLayout,
          watchlist);
    }
    // Runs only after a break, because a successful pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
