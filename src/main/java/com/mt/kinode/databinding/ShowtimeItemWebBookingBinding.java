/*
 * Wraps the showtime_item_web_booking layout, whose LinearLayout root holds two text views and a
 * Space, as typed fields. inflate builds the tree and hands it to bind. bind looks up
 * filter_value, has_booking and showtime_hour in that order, returning the holder when all three
 * exist. Otherwise it throws with the name of the first absent view.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ShowtimeItemWebBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterValue;

  @NonNull
  public final Space hasBooking;

  @NonNull
  public final LinearLayout showdateItem;

  @NonNull
  public final TextView showtimeHour;

  private ShowtimeItemWebBookingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterValue, @NonNull Space hasBooking, @NonNull LinearLayout showdateItem,
      @NonNull TextView showtimeHour) {
    this.rootView = rootView;
    this.filterValue = filterValue;
    this.hasBooking = hasBooking;
    this.showdateItem = showdateItem;
    this.showtimeHour = showtimeHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowtimeItemWebBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowtimeItemWebBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout parameters.
    // addView then attaches it only on request, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.showtime_item_web_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowtimeItemWebBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.filter_value;
      TextView filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
        break missingId;
      }

      // The Space is required like the text views: if has_booking is absent, bind throws even when
      // both text views are present.
      id = R.id.has_booking;
      Space hasBooking = ViewBindings.findChildViewById(rootView, id);
      if (hasBooking == null) {
        break missingId;
      }

      // showdateItem is the root cast to LinearLayout, so it is the same object that getRoot
      // returns.
      LinearLayout showdateItem = (LinearLayout) rootView;

      // Reached only after filter_value and has_booking are found. A miss here leaves id at
      // R.id.showtime_hour for the message below.
      id = R.id.showtime_hour;
      TextView showtimeHour = ViewBindings.findChildViewById(rootView, id);
      if (showtimeHour == null) {
        break missingId;
      }

      return new ShowtimeItemWebBookingBinding((LinearLayout) rootView, filterValue, hasBooking,
          showdateItem, showtimeHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message names whichever of the three ids was last assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
