/*
 * View binding for the activity_cinema_showtimes layout, whose root is a CoordinatorLayout.
 * inflate builds the tree and hands it to bind, which finds fourteen child views by id: app bar,
 * collapsing toolbar, RecyclerViews for cinemas and filters, a show-date ViewPager, search button,
 * progress bar, empty and count texts, header wrapper, two ImageViews and two white titles. Every
 * lookup must succeed before the constructor runs, so callers get either a fully populated object
 * or a NullPointerException naming the first missing id.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mt.kinode.R;

public final class ActivityCinemaShowtimesBinding implements ViewBinding {
  /**
   * Root view; returned by getRoot and never looked up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnMore;

  /**
   * Both cinemaList and filtersView are RecyclerViews, told apart only by their ids cinema_list
   * and filters_view.
   */
  @NonNull
  public final RecyclerView cinemaList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView emptyMoviesText;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final RecyclerView filtersView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView movieCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager showdateList;

  @NonNull
  public final LinearLayout showtimesHeaderWrapper;

  @NonNull
  public final TextView subtitleWhite;

  @NonNull
  public final TextView titleWhite;

  /**
   * Takes every view already resolved; private so only bind can build an instance, which keeps
   * every field non-null.
   */
  private ActivityCinemaShowtimesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView btnMore,
      @NonNull RecyclerView cinemaList, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView emptyMoviesText, @NonNull FloatingActionButton fabSearch,
      @NonNull RecyclerView filtersView, @NonNull ImageView icBack, @NonNull TextView movieCount,
      @NonNull ProgressBar progressBar, @NonNull ViewPager showdateList,
      @NonNull LinearLayout showtimesHeaderWrapper, @NonNull TextView subtitleWhite,
      @NonNull TextView titleWhite) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnMore = btnMore;
    this.cinemaList = cinemaList;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyMoviesText = emptyMoviesText;
    this.fabSearch = fabSearch;
    this.filtersView = filtersView;
    this.icBack = icBack;
    this.movieCount = movieCount;
    this.progressBar = progressBar;
    this.showdateList = showdateList;
    this.showtimesHeaderWrapper = showtimesHeaderWrapper;
    this.subtitleWhite = subtitleWhite;
    this.titleWhite = titleWhite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCinemaShowtimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCinemaShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // rather than the parent; addView then attaches it, and a null parent with attachToParent true
    // would throw.
    View root = inflater.inflate(R.layout.activity_cinema_showtimes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCinemaShowtimesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: the first in
      // this sequence wins, e.g. with both btn_more and fab_search absent, btn_more is named.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cinema_list;
      RecyclerView cinemaList = ViewBindings.findChildViewById(rootView, id);
      if (cinemaList == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_movies_text;
      TextView emptyMoviesText = ViewBindings.findChildViewById(rootView, id);
      if (emptyMoviesText == null) {
        break missingId;
      }

      id = R.id.fab_search;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.filters_view;
      RecyclerView filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.movie_count;
      TextView movieCount = ViewBindings.findChildViewById(rootView, id);
      if (movieCount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.showdate_list;
      // Resolved as a ViewPager; if the view with this id has another type, the assignment fails
      // with ClassCastException instead of the missing-view error.
      ViewPager showdateList = ViewBindings.findChildViewById(rootView, id);
      if (showdateList == null) {
        break missingId;
      }

      id = R.id.showtimes_header_wrapper;
      LinearLayout showtimesHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (showtimesHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.subtitle_white;
      TextView subtitleWhite = ViewBindings.findChildViewById(rootView, id);
      if (subtitleWhite == null) {
        break missingId;
      }

      id = R.id.title_white;
      TextView titleWhite = ViewBindings.findChildViewById(rootView, id);
      if (titleWhite == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, which the layout's root element must be.
      return new ActivityCinemaShowtimesBinding((CoordinatorLayout) rootView, appbar, btnMore,
          cinemaList, collapsingToolbar, emptyMoviesText, fabSearch, filtersView, icBack,
          movieCount, progressBar, showdateList, showtimesHeaderWrapper, subtitleWhite, titleWhite);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the non-null contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
