/*
 * Looks up the header row's six views by ID at construction and assigns each to the matching field
 * of the header holder; unbind nulls those same fields and drops the holder reference. The
 * constructor must run before the adapter binds data into the holder, and unbind may run only
 * once.
 */
package com.mt.kinode.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class MovieListHeaderAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MovieListHeaderAdapter.HeaderViewHolder target;

  public MovieListHeaderAdapter$HeaderViewHolder_ViewBinding(
      MovieListHeaderAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted field description if the ID is
    // missing from the layout or the view has another type.
    target.titleOfCategory = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleOfCategory'", TextView.class);
    target.filterBtn = Utils.findRequiredViewAsType(source, R.id.cinema_filter_btn, "field 'filterBtn'", TextView.class);
    target.movieImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'movieImage'", ImageView.class);
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'movieTitle'", TextView.class);
    target.sortBtn = Utils.findRequiredViewAsType(source, R.id.sort_filter_btn, "field 'sortBtn'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MovieListHeaderAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleOfCategory = null;
    target.filterBtn = null;
    target.movieImage = null;
    target.movieTitle = null;
    target.sortBtn = null;
    target.container = null;
  }
}
