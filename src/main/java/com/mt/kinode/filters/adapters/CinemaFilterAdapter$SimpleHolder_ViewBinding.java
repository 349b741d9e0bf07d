/*
 * Wires the six views a cinema row needs onto its holder when the row is created, and clears them
 * all on unbind. Every lookup is required, so a row layout missing any of these ids fails when the
 * holder is built rather than later in onBindViewHolder.
 */
package com.mt.kinode.filters.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class CinemaFilterAdapter$SimpleHolder_ViewBinding implements Unbinder {
  private CinemaFilterAdapter.SimpleHolder target;

  public CinemaFilterAdapter$SimpleHolder_ViewBinding(CinemaFilterAdapter.SimpleHolder target,
      View source) {
    this.target = target;

    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    // The divider is kept as a plain View because the adapter only changes its visibility.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.resultAddress = Utils.findRequiredViewAsType(source, R.id.result_address, "field 'resultAddress'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", RelativeLayout.class);
    target.isFavoriteCinema = Utils.findRequiredViewAsType(source, R.id.is_favorite, "field 'isFavoriteCinema'", ImageView.class);
  }

  @Override
  public void unbind() {
    CinemaFilterAdapter.SimpleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeat call hits the check above and throws instead of clearing
    // the fields twice.
    this.target = null;

    target.result = null;
    target.distance = null;
    target.divider = null;
    target.resultAddress = null;
    target.parent = null;
    target.isFavoriteCinema = null;
  }
}
