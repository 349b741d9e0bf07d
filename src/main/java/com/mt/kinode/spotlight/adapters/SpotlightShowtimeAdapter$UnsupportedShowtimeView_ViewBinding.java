/*
 * Binds the three views shared by every showtime row holder (the time text, the filter value text
 * and the tappable container) and clears them on unbind. Each lookup is required, so a row layout
 * lacking any of these ids fails when the holder is created. Bindings for other row types call
 * this constructor first and this unbind last.
 */
package com.mt.kinode.spotlight.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class SpotlightShowtimeAdapter$UnsupportedShowtimeView_ViewBinding implements Unbinder {
  private SpotlightShowtimeAdapter.UnsupportedShowtimeView target;

  @UiThread
  public SpotlightShowtimeAdapter$UnsupportedShowtimeView_ViewBinding(
      SpotlightShowtimeAdapter.UnsupportedShowtimeView target, View source) {
    this.target = target;

    target.showTime = Utils.findRequiredViewAsType(source, R.id.showtime_hour, "field 'showTime'", TextView.class);
    target.filterValue = Utils.findRequiredViewAsType(source, R.id.filter_value, "field 'filterValue'", TextView.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.showdate_item, "field 'itemContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotlightShowtimeAdapter.UnsupportedShowtimeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw rather than pass
    // silently.
    this.target = null;

    target.showTime = null;
    target.filterValue = null;
    target.itemContainer = null;
  }
}
