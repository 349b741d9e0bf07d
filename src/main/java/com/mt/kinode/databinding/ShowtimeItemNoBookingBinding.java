/*
 * Wraps the showtime_item_no_booking layout, a LinearLayout root holding two text views, as typed
 * fields. inflate builds the tree and passes it to bind. bind looks up filter_value and then
 * showtime_hour, and either returns the holder or throws, naming the first view it could not find.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ShowtimeItemNoBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterValue;

  @NonNull
  public final LinearLayout showdateItem;

  @NonNull
  public final TextView showtimeHour;

  private ShowtimeItemNoBookingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterValue, @NonNull LinearLayout showdateItem,
      @NonNull TextView showtimeHour) {
    this.rootView = rootView;
    this.filterValue = filterValue;
    this.showdateItem = showdateItem;
    this.showtimeHour = showtimeHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowtimeItemNoBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowtimeItemNoBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached by addView, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.showtime_item_no_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowtimeItemNoBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.filter_value;
      TextView filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
        break missingId;
      }

      // The root doubles as showdateItem, so both fields refer to one object. The cast fails with
      // ClassCastException, not the missing-view error, if the root is not a LinearLayout.
      LinearLayout showdateItem = (LinearLayout) rootView;

      // id is reassigned before each lookup, so a break reports the view being checked. For
      // example, with filter_value found and showtime_hour absent, id equals R.id.showtime_hour
      // when the block is left.
      id = R.id.showtime_hour;
      TextView showtimeHour = ViewBindings.findChildViewById(rootView, id);
      if (showtimeHour == null) {
        break missingId;
      }

      return new ShowtimeItemNoBookingBinding((LinearLayout) rootView, filterValue, showdateItem,
          showtimeHour);
    }
    // getResourceName gives the name in package:type/entry form, which the NullPointerException
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
