/*
 * Butterknife binding for a cinema row. The name text comes from the day_num view, the clickable
 * container from showdate_item and the divider from divider. Each lookup is required, and unbind
 * nulls all three fields.
 */
package com.mt.kinode.details.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class CinemasAdapter$CinemaHolder_ViewBinding implements Unbinder {
  private CinemasAdapter.CinemaHolder target;

  public CinemasAdapter$CinemaHolder_ViewBinding(CinemasAdapter.CinemaHolder target, View source) {
    this.target = target;

    target.cinemaName = Utils.findRequiredViewAsType(source, R.id.day_num, "field 'cinemaName'", TextView.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.showdate_item, "field 'itemContainer'", LinearLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CinemasAdapter.CinemaHolder target = this.target;
    // Guards against unbinding twice, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cinemaName = null;
    target.itemContainer = null;
    target.divider = null;
  }
}
