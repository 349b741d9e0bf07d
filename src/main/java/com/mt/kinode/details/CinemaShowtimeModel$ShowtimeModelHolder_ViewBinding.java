/*
 * Looks up the four views of a cinema row by id and stores them in a ShowtimeModelHolder, then
 * drops those references on unbind. findRequiredViewAsType fails if a view is missing or has
 * another type, and its message names the field.
 */
package com.mt.kinode.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class CinemaShowtimeModel$ShowtimeModelHolder_ViewBinding implements Unbinder {
  private CinemaShowtimeModel.ShowtimeModelHolder target;

  public CinemaShowtimeModel$ShowtimeModelHolder_ViewBinding(
      CinemaShowtimeModel.ShowtimeModelHolder target, View source) {
    this.target = target;

    target.cinemaName = Utils.findRequiredViewAsType(source, R.id.cinema_name, "field 'cinemaName'", TextView.class);
    target.cinemaAddress = Utils.findRequiredViewAsType(source, R.id.cinema_address, "field 'cinemaAddress'", TextView.class);
    target.showtimesRecycler = Utils.findRequiredViewAsType(source, R.id.showtime_recycler, "field 'showtimesRecycler'", RecyclerView.class);
    target.showDateItem = Utils.findRequiredViewAsType(source, R.id.showdate_item, "field 'showDateItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CinemaShowtimeModel.ShowtimeModelHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cinemaName = null;
    target.cinemaAddress = null;
    target.showtimesRecycler = null;
    target.showDateItem = null;
  }
}
