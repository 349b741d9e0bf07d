/*
 * Holds typed references to the views of the activity_home layout, so callers avoid repeated id
 * lookups. Either inflate method builds the view tree and passes its root to bind. bind looks up
 * the floating action button, the navigation bar and the pager by id, in a fixed order, and throws
 * on the first one that is absent. The resulting object keeps the root and each found view in
 * final fields, and getRoot hands back the root.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mt.kinode.R;
import com.mt.kinode.views.HomeNavigationBar;
import com.mt.kinode.views.NonSwipeableViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final HomeNavigationBar homeNavigationBar;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NonSwipeableViewPager mainPager;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabSearch, @NonNull HomeNavigationBar homeNavigationBar,
      @NonNull CoordinatorLayout mainContent, @NonNull NonSwipeableViewPager mainPager) {
    this.rootView = rootView;
    this.fabSearch = fabSearch;
    this.homeNavigationBar = homeNavigationBar;
    this.mainContent = mainContent;
    this.mainPager = mainPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout parameters without adding it. The add happens below only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fab_search;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.home_navigation_bar;
      HomeNavigationBar homeNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationBar == null) {
        break missingId;
      }

      // The cast comes before the pager lookup, so a root that is not a CoordinatorLayout fails
      // here with ClassCastException rather than with a missing-view error.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.main_pager;
      NonSwipeableViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      return new ActivityHomeBinding((CoordinatorLayout) rootView, fabSearch, homeNavigationBar,
          mainContent, mainPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
