/*
 * Binds the show-times layout resource to typed, final fields: a LinearLayout root with a cinema
 * count TextView, a ProgressBar, two RecyclerViews, two LinearLayouts and a ViewPager. Both
 * inflate overloads end in bind, which finds all seven children by id and only then calls the
 * private constructor, so no instance exists with a child unresolved. A missing child stops
 * construction with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mt.kinode.R;

public final class DetailsElementShowTimesBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cinemaCount;

  @NonNull
  public final ProgressBar cinemasProgressBar;

  @NonNull
  public final RecyclerView cinemasView;

  @NonNull
  public final RecyclerView filtersView;

  @NonNull
  public final LinearLayout noCinemasView;

  @NonNull
  public final LinearLayout showAllCinemasButton;

  @NonNull
  public final ViewPager showDatesView;

  private DetailsElementShowTimesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cinemaCount, @NonNull ProgressBar cinemasProgressBar,
      @NonNull RecyclerView cinemasView, @NonNull RecyclerView filtersView,
      @NonNull LinearLayout noCinemasView, @NonNull LinearLayout showAllCinemasButton,
      @NonNull ViewPager showDatesView) {
    this.rootView = rootView;
    this.cinemaCount = cinemaCount;
    this.cinemasProgressBar = cinemasProgressBar;
    this.cinemasView = cinemasView;
    this.filtersView = filtersView;
    this.noCinemasView = noCinemasView;
    this.showAllCinemasButton = showAllCinemasButton;
    this.showDatesView = showDatesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementShowTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementShowTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below; a true attachToParent
    // needs a non-null parent, since parent.addView is called directly.
    View root = inflater.inflate(R.layout.details_element_show_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsElementShowTimesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view not found; e.g. with
    // cinema_count, cinemas_progress_bar and cinemas_view present but filters_view absent, id is
    // R.id.filters_view and the last three lookups are skipped.
    missingId: {
      id = R.id.cinema_count;
      TextView cinemaCount = ViewBindings.findChildViewById(rootView, id);
      if (cinemaCount == null) {
        break missingId;
      }

      id = R.id.cinemas_progress_bar;
      ProgressBar cinemasProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cinemasProgressBar == null) {
        break missingId;
      }

      id = R.id.cinemas_view;
      RecyclerView cinemasView = ViewBindings.findChildViewById(rootView, id);
      if (cinemasView == null) {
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

      id = R.id.show_all_cinemas_button;
      LinearLayout showAllCinemasButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllCinemasButton == null) {
        break missingId;
      }

      id = R.id.show_dates_view;
      ViewPager showDatesView = ViewBindings.findChildViewById(rootView, id);
      if (showDatesView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after all seven
      // children were found.
      return new DetailsElementShowTimesBinding((LinearLayout) rootView, cinemaCount,
          cinemasProgressBar, cinemasView, filtersView, noCinemasView, showAllCinemasButton,
          showDatesView);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
