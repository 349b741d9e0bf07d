/*
 * Binds the empty-watchlist layout, a RelativeLayout with an image and a message text, to typed
 * fields. Both inflate overloads funnel into bind. bind looks up image and then no_items_message,
 * and exposes the root a second time as watchListNoTicket. It throws NullPointerException naming
 * the first view it cannot find.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ListEmptyWatchlistModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noItemsMessage;

  @NonNull
  public final RelativeLayout watchListNoTicket;

  private ListEmptyWatchlistModelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView noItemsMessage,
      @NonNull RelativeLayout watchListNoTicket) {
    this.rootView = rootView;
    this.image = image;
    this.noItemsMessage = noItemsMessage;
    this.watchListNoTicket = watchListNoTicket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyWatchlistModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyWatchlistModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without adding the view; the addView
    // below does that only on request.
    View root = inflater.inflate(R.layout.list_empty_watchlist_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyWatchlistModelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order: if both image and no_items_message are absent, the error
      // names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.no_items_message;
      TextView noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      // Taken from the root by a cast, not found by ID, so this view cannot be reported missing;
      // it is the same object as getRoot().
      RelativeLayout watchListNoTicket = (RelativeLayout) rootView;

      return new ListEmptyWatchlistModelBinding((RelativeLayout) rootView, image, noItemsMessage,
          watchListNoTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name, for example package:id/no_items_message, tells which required child
    // the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
