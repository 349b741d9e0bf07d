/*
 * View binding for the activity_city_cinema_list layout, rooted in a CoordinatorLayout. bind
 * resolves the app bar, collapsing toolbar, location text, filter ViewPager, ic_back TextView,
 * linear container, navigation tabs and progress bar by id, and reuses the root itself as
 * mainContent, so nine fields plus the root are filled. A failed lookup aborts with a
 * NullPointerException naming the first missing id.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mt.kinode.R;

public final class ActivityCityCinemaListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final ViewPager filterPager;

  /**
   * Declared as TextView, so the ic_back view in this layout must be a TextView or a subclass of
   * it for the binding to succeed.
   */
  @NonNull
  public final TextView icBack;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Holds the same object as rootView, so both fields always refer to one view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout navigationTabs;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private; reached only from bind once all lookups have succeeded.
   */
  private ActivityCityCinemaListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView currentLocation, @NonNull ViewPager filterPager, @NonNull TextView icBack,
      @NonNull LinearLayout linearContainer, @NonNull CoordinatorLayout mainContent,
      @NonNull TabLayout navigationTabs, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.currentLocation = currentLocation;
    this.filterPager = filterPager;
    this.icBack = icBack;
    this.linearContainer = linearContainer;
    this.mainContent = mainContent;
    this.navigationTabs = navigationTabs;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityCinemaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityCinemaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_cinema_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityCinemaListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in this fixed order; the first absent one is the one reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.current_location;
      TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.filter_pager;
      ViewPager filterPager = ViewBindings.findChildViewById(rootView, id);
      if (filterPager == null) {
        break missingId;
      }

      id = R.id.ic_back;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // No lookup and no id change: the root is reused, so a failure after this point still
      // reports the id of the later lookup that failed.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.navigation_tabs;
      TabLayout navigationTabs = ViewBindings.findChildViewById(rootView, id);
      if (navigationTabs == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A root of another type has already thrown ClassCastException at the mainContent cast,
      // before navigation_tabs and progress were looked up.
      return new ActivityCityCinemaListBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, currentLocation, filterPager, icBack, linearContainer, mainContent,
          navigationTabs, progress);
    }
    // Example: if navigation_tabs is absent, id holds R.id.navigation_tabs here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
