/*
 * Gives typed access to the watchlist_epoxy_ad_item layout, a CardView root with a single
 * FrameLayout child, publisher_ad_view_container. bind either returns both references or throws if
 * that child is absent.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class WatchlistEpoxyAdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The binding holds only this FrameLayout and places no content in it.
   */
  @NonNull
  public final FrameLayout publisherAdViewContainer;

  private WatchlistEpoxyAdItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout publisherAdViewContainer) {
    this.rootView = rootView;
    this.publisherAdViewContainer = publisherAdViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistEpoxyAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added with addView; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static WatchlistEpoxyAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watchlist_epoxy_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistEpoxyAdItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing id set.
    int id;
    missingId: {
      // This is the single required child; if it is missing, the block ends with id set to
      // publisher_ad_view_container.
      id = R.id.publisher_ad_view_container;
      FrameLayout publisherAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdViewContainer == null) {
        break missingId;
      }

      // The root is cast to CardView after the child is found, so a different root type throws
      // ClassCastException here.
      return new WatchlistEpoxyAdItemBinding((CardView) rootView, publisherAdViewContainer);
    }
    // The numeric id is turned into its resource name so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
