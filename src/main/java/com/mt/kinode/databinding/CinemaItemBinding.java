/*
 * Gives typed access to the cinema_item layout: two TextViews, a RecyclerView and the LinearLayout
 * root, which callers reach through getRoot and through showdateItem. inflate builds the view tree
 * and passes it to bind, which finds cinema_address, cinema_name and showtime_recycler in that
 * order and throws NullPointerException naming the first one that is missing.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class CinemaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cinemaAddress;

  @NonNull
  public final TextView cinemaName;

  /**
   * Same object as rootView; bind assigns the root here without any lookup.
   */
  @NonNull
  public final LinearLayout showdateItem;

  @NonNull
  public final RecyclerView showtimeRecycler;

  private CinemaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cinemaAddress,
      @NonNull TextView cinemaName, @NonNull LinearLayout showdateItem,
      @NonNull RecyclerView showtimeRecycler) {
    this.rootView = rootView;
    this.cinemaAddress = cinemaAddress;
    this.cinemaName = cinemaName;
    this.showdateItem = showdateItem;
    this.showtimeRecycler = showtimeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CinemaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CinemaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching happens afterwards so
    // the returned view stays the item root; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.cinema_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CinemaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cinema_address;
      TextView cinemaAddress = ViewBindings.findChildViewById(rootView, id);
      if (cinemaAddress == null) {
        break missingId;
      }

      id = R.id.cinema_name;
      TextView cinemaName = ViewBindings.findChildViewById(rootView, id);
      if (cinemaName == null) {
        break missingId;
      }

      // This cast runs after the two TextView lookups, so a root that lacks cinema_address reports
      // that ID first, while a non-LinearLayout root that has both TextViews fails here with
      // ClassCastException.
      LinearLayout showdateItem = (LinearLayout) rootView;

      id = R.id.showtime_recycler;
      RecyclerView showtimeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (showtimeRecycler == null) {
        break missingId;
      }

      return new CinemaItemBinding((LinearLayout) rootView, cinemaAddress, cinemaName, showdateItem,
          showtimeRecycler);
    }
    // Turns the stored numeric ID into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
