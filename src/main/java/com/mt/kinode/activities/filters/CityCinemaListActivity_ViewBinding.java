/*
 * Binds the views of a CityCinemaListActivity into its annotated fields and wires its two click
 * handlers. The one-argument constructor searches the window's decor view. Each view is looked up
 * by id in the source view, and a required view that is absent or of the wrong type makes
 * construction fail. Clicks on the location label and the back view pass through debouncing
 * listeners to onChooseLocationClick and goBack. unbind reverses all of this and may run only
 * once.
 */
package com.mt.kinode.activities.filters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mt.kinode.R;

public class CityCinemaListActivity_ViewBinding implements Unbinder {
  private CityCinemaListActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View currentLocationView;

  private View backView;

  public CityCinemaListActivity_ViewBinding(CityCinemaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityCinemaListActivity_ViewBinding(final CityCinemaListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.current_location, "field 'currentLocation' and method 'onChooseLocationClick'");
    target.currentLocation = Utils.castView(view, R.id.current_location, "field 'currentLocation'", TextView.class);
    currentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseLocationClick();
      }
    });
    target.navigationTabs = Utils.findRequiredViewAsType(source, R.id.navigation_tabs, "field 'navigationTabs'", TabLayout.class);
    target.filterPager = Utils.findRequiredViewAsType(source, R.id.filter_pager, "field 'filterPager'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'backAndSelection' and method 'goBack'");
    target.backAndSelection = Utils.castView(view, R.id.ic_back, "field 'backAndSelection'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CityCinemaListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentLocation = null;
    target.navigationTabs = null;
    target.filterPager = null;
    target.mainContent = null;
    target.backAndSelection = null;
    target.collapsingToolbar = null;
    target.progressBar = null;

    currentLocationView.setOnClickListener(null);
    currentLocationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
