/*
 * Connects HeaderViewHolder's date text, image and container fields to views by id. Each lookup
 * fails on a missing id or a wrong view type, and unbind sets all three fields back to null.
 */
package com.mt.kinode.home.nowplaying.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class MovieChartModel$HeaderViewHolder_ViewBinding implements Unbinder {
  private MovieChartModel.HeaderViewHolder target;

  public MovieChartModel$HeaderViewHolder_ViewBinding(MovieChartModel.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The three lookups run in order, so the first missing view throws before the later fields are
    // assigned.
    target.kinochartsDate = Utils.findRequiredViewAsType(source, R.id.kinocharts_date, "field 'kinochartsDate'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.kinocharts_image, "field 'image'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MovieChartModel.HeaderViewHolder target = this.target;
    // Only one unbind is allowed per binding, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kinochartsDate = null;
    target.image = null;
    target.container = null;
  }
}
