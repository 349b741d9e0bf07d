/*
 * Binds activity_showtime_list, a CoordinatorLayout root holding an AppBarLayout, a
 * CollapsingToolbarLayout, three RecyclerViews, two TextViews, a ProgressBar and a LinearLayout.
 * inflate, with or without a parent, always goes through bind. bind finds the nine children by id
 * in a fixed order and fails with a NullPointerException naming the first one absent. A returned
 * binding therefore has every public field set, and all fields, like the root, are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mt.kinode.R;

public final class ActivityShowtimeListBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to CoordinatorLayout; returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView cinemaCount;

  @NonNull
  public final RecyclerView cinemaList;

  @NonNull
  public final ProgressBar cinemasProgressBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView filtersView;

  @NonNull
  public final LinearLayout noCinemasView;

  @NonNull
  public final RecyclerView showdateList;

  /**
   * Typed as TextView here, so the toolbar id in this layout must belong to a TextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView toolbar;

  /**
   * Private so that bind, which has checked every view, is the only way to build an instance.
   */
  private ActivityShowtimeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView cinemaCount,
      @NonNull RecyclerView cinemaList, @NonNull ProgressBar cinemasProgressBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView filtersView,
      @NonNull LinearLayout noCinemasView, @NonNull RecyclerView showdateList,
      @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cinemaCount = cinemaCount;
    this.cinemaList = cinemaList;
    this.cinemasProgressBar = cinemasProgressBar;
    this.collapsingToolbar = collapsingToolbar;
    this.filtersView = filtersView;
    this.noCinemasView = noCinemasView;
    this.showdateList = showdateList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowtimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowtimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the result is the layout root that bind expects. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_showtime_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowtimeListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it pointing at the view that failed.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches only the children of rootView and their subtrees. If rootView
      // is not a ViewGroup, every lookup returns null, so appbar, being first, is the id reported.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cinema_count;
      TextView cinemaCount = ViewBindings.findChildViewById(rootView, id);
      if (cinemaCount == null) {
        break missingId;
      }

      id = R.id.cinema_list;
      RecyclerView cinemaList = ViewBindings.findChildViewById(rootView, id);
      if (cinemaList == null) {
        break missingId;
      }

      id = R.id.cinemas_progress_bar;
      ProgressBar cinemasProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cinemasProgressBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.filters_view;
      RecyclerView filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.no_cinemas_view;
      LinearLayout noCinemasView = ViewBindings.findChildViewById(rootView, id);
      if (noCinemasView == null) {
        break missingId;
      }

      id = R.id.showdate_list;
      RecyclerView showdateList = ViewBindings.findChildViewById(rootView, id);
      if (showdateList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The id shared with other layouts is resolved here as a TextView; a mismatch surfaces as
      // ClassCastException at this line.
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new ActivityShowtimeListBinding((CoordinatorLayout) rootView, appbar, cinemaCount,
          cinemaList, cinemasProgressBar, collapsingToolbar, filtersView, noCinemasView,
          showdateList, toolbar);
    }
    // Turns the failing id into its resource name, so the message reads, for example,
    // id/cinema_list instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
