/*
 * Finds HomeActivity's five required views by ID, assigns them to its package-visible fields, and
 * sets them back to null on unbind. ButterKnife.bind in HomeActivity uses this class and returns
 * it as the Unbinder.
 */
package com.mt.kinode.home;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mt.kinode.R;
import com.mt.kinode.views.HomeNavigationBar;
import com.mt.kinode.views.NonSwipeableViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Looks the views up in the window's decor view, so setContentView must already have run.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mainPager = Utils.findRequiredViewAsType(source, R.id.main_pager, "field 'mainPager'", NonSwipeableViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.floatingSearchButton = Utils.findRequiredViewAsType(source, R.id.fab_search, "field 'floatingSearchButton'", FloatingActionButton.class);
    target.bottomAppBar = Utils.findRequiredViewAsType(source, R.id.bottom_app_bar, "field 'bottomAppBar'", BottomAppBar.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.home_navigation_bar, "field 'navigationBar'", HomeNavigationBar.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws; target is cleared first, so the binding no longer references the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null.
    target.mainPager = null;
    target.mainContent = null;
    target.floatingSearchButton = null;
    target.bottomAppBar = null;
    target.navigationBar = null;
  }
}
