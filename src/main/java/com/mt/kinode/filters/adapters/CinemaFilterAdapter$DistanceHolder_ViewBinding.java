/*
 * Finds the distance header's text view in the inflated row and stores it on the holder; unbind
 * drops both the holder reference and that view so the row can be released.
 */
package com.mt.kinode.filters.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class CinemaFilterAdapter$DistanceHolder_ViewBinding implements Unbinder {
  private CinemaFilterAdapter.DistanceHolder target;

  public CinemaFilterAdapter$DistanceHolder_ViewBinding(CinemaFilterAdapter.DistanceHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id; the quoted field name goes into that error
    // message.
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance_text, "field 'distance'", TextView.class);
  }

  @Override
  public void unbind() {
    CinemaFilterAdapter.DistanceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distance = null;
  }
}
