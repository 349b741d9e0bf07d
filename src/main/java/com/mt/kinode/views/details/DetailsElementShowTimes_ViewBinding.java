/*
 * Binds the seven show-time views of a DetailsElementShowTimes to its fields and nulls them on
 * unbind: the date pager, cinema count, filter and cinema lists, empty-state layout, progress bar
 * and show-all button. The superclass binding runs first in the constructor and last in unbind, so
 * base fields are set before these and cleared after them.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.mt.kinode.R;

/**
 * Unlike the sibling bindings it is final, so no further subclass can extend this element's
 * binding.
 */
public final class DetailsElementShowTimes_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementShowTimes target;

  public DetailsElementShowTimes_ViewBinding(DetailsElementShowTimes target) {
    this(target, target);
  }

  /**
   * Each lookup is required, so a missing id or a mismatched view type in source throws during
   * construction. Fields assigned before the failing lookup stay set, so the target is left partly
   * bound.
   */
  public DetailsElementShowTimes_ViewBinding(DetailsElementShowTimes target, View source) {
    super(target, source);

    this.target = target;

    target.showDatesView = Utils.findRequiredViewAsType(source, R.id.show_dates_view, "field 'showDatesView'", ViewPager.class);
    target.cinemaCount = Utils.findRequiredViewAsType(source, R.id.cinema_count, "field 'cinemaCount'", TextView.class);
    target.filtersView = Utils.findRequiredViewAsType(source, R.id.filters_view, "field 'filtersView'", RecyclerView.class);
    target.cinemasView = Utils.findRequiredViewAsType(source, R.id.cinemas_view, "field 'cinemasView'", RecyclerView.class);
    target.noCinemasView = Utils.findRequiredViewAsType(source, R.id.no_cinemas_view, "field 'noCinemasView'", LinearLayout.class);
    target.cinemasProgressBar = Utils.findRequiredViewAsType(source, R.id.cinemas_progress_bar, "field 'cinemasProgressBar'", ProgressBar.class);
    target.showAllCinemasButton = Utils.findRequiredViewAsType(source, R.id.show_all_cinemas_button, "field 'showAllCinemasButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailsElementShowTimes target = this.target;
    // Copying the target to a local and nulling the field first makes a repeated unbind throw
    // rather than clear the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showDatesView = null;
    target.cinemaCount = null;
    target.filtersView = null;
    target.cinemasView = null;
    target.noCinemasView = null;
    target.cinemasProgressBar = null;
    target.showAllCinemasButton = null;

    super.unbind();
  }
}
