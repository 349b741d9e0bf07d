/*
 * Wires the three season views of a DetailsElementSeasons (pager, details button and its label)
 * into its fields and clears them again on unbind. The superclass binding runs first in the
 * constructor and last in unbind, so base views are bound before these and released after them.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class DetailsElementSeasons_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementSeasons target;

  /**
   * The one-argument form searches the element itself, so every id must exist inside its own
   * inflated layout.
   */
  public DetailsElementSeasons_ViewBinding(DetailsElementSeasons target) {
    this(target, target);
  }

  public DetailsElementSeasons_ViewBinding(DetailsElementSeasons target, View source) {
    super(target, source);

    this.target = target;

    target.seasonView = Utils.findRequiredViewAsType(source, R.id.seasons_view, "field 'seasonView'", ViewPager.class);
    target.currentSeasonDetailsButton = Utils.findRequiredViewAsType(source, R.id.current_season_details_button, "field 'currentSeasonDetailsButton'", LinearLayout.class);
    target.currentSeasonDetailsLabel = Utils.findRequiredViewAsType(source, R.id.current_season_details_label, "field 'currentSeasonDetailsLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsElementSeasons target = this.target;
    // The target is dropped before its fields are cleared, so a second unbind throws here instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seasonView = null;
    target.currentSeasonDetailsButton = null;
    target.currentSeasonDetailsLabel = null;

    super.unbind();
  }
}
