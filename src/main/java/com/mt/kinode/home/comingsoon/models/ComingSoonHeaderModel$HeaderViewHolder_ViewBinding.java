/*
 * Connects HeaderViewHolder to its layout: the constructor finds the five header views by id
 * inside the source view and stores them in the holder's fields, and unbind clears them. The
 * constructor must run before unbind. Unbind works once only.
 */
package com.mt.kinode.home.comingsoon.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ComingSoonHeaderModel$HeaderViewHolder_ViewBinding implements Unbinder {
  private ComingSoonHeaderModel.HeaderViewHolder target;

  public ComingSoonHeaderModel$HeaderViewHolder_ViewBinding(ComingSoonHeaderModel.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so the layout must contain all five ids.
    target.filterBtn = Utils.findRequiredViewAsType(source, R.id.cinema_filter_btn, "field 'filterBtn'", TextView.class);
    target.movieImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'movieImage'", ImageView.class);
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'movieTitle'", TextView.class);
    target.sortBtn = Utils.findRequiredViewAsType(source, R.id.sort_filter_btn, "field 'sortBtn'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComingSoonHeaderModel.HeaderViewHolder target = this.target;
    // The target is nulled just below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.filterBtn = null;
    target.movieImage = null;
    target.movieTitle = null;
    target.sortBtn = null;
    target.container = null;
  }
}
