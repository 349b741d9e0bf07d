/*
 * Wraps the showtime_empty_item layout so callers reach its text view through a typed field
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind checks that the required child is present and returns the holder, or throws if it is
 * absent. bind can also be called directly on a view inflated elsewhere.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ShowtimeEmptyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noShowtime;

  @NonNull
  public final FrameLayout showdateItem;

  private ShowtimeEmptyItemBinding(@NonNull FrameLayout rootView, @NonNull TextView noShowtime,
      @NonNull FrameLayout showdateItem) {
    this.rootView = rootView;
    this.noShowtime = noShowtime;
    this.showdateItem = showdateItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowtimeEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowtimeEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the view. Attaching, when asked, is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.showtime_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowtimeEmptyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.no_showtime;
      TextView noShowtime = ViewBindings.findChildViewById(rootView, id);
      if (noShowtime == null) {
        break missingId;
      }

      // showdateItem is the root itself, so it needs no child lookup. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout showdateItem = (FrameLayout) rootView;

      return new ShowtimeEmptyItemBinding((FrameLayout) rootView, noShowtime, showdateItem);
    }
    // id still holds R.id.no_showtime here, the only lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
