/*
 * Holds typed references to every view of the episode guide layout, so callers never look views up
 * by id themselves. A caller gets an instance from inflate, which builds the layout and hands its
 * root to bind, or calls bind directly on a root that is already inflated. bind resolves each
 * required id below that root in a fixed order, and it either returns a binding with every view
 * filled in or throws on the first id it cannot find. All fields are final and assigned once in
 * the private constructor, so a binding never changes after it is created.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mt.kinode.R;

public final class ActivityEpisodeGuideBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which narrows the ViewBinding
   * return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView currentSeasonName;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final NestedScrollView seasonContentWrapper;

  @NonNull
  public final FrameLayout seasonInfoWrapper;

  @NonNull
  public final RecyclerView seasonList;

  @NonNull
  public final ProgressBar seasonLoadingProgressBar;

  @NonNull
  public final ImageView seasonPoster;

  @NonNull
  public final TextView seasonReadMoreButton;

  @NonNull
  public final TextView seasonSummary;

  @NonNull
  public final TextView seriesTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a view; no field can hold null.
   */
  private ActivityEpisodeGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView currentSeasonName,
      @NonNull RecyclerView episodeList, @NonNull NestedScrollView seasonContentWrapper,
      @NonNull FrameLayout seasonInfoWrapper, @NonNull RecyclerView seasonList,
      @NonNull ProgressBar seasonLoadingProgressBar, @NonNull ImageView seasonPoster,
      @NonNull TextView seasonReadMoreButton, @NonNull TextView seasonSummary,
      @NonNull TextView seriesTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.collapsingToolbar = collapsingToolbar;
    this.currentSeasonName = currentSeasonName;
    this.episodeList = episodeList;
    this.seasonContentWrapper = seasonContentWrapper;
    this.seasonInfoWrapper = seasonInfoWrapper;
    this.seasonList = seasonList;
    this.seasonLoadingProgressBar = seasonLoadingProgressBar;
    this.seasonPoster = seasonPoster;
    this.seasonReadMoreButton = seasonReadMoreButton;
    this.seasonSummary = seasonSummary;
    this.seriesTitle = seriesTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build layout params, so the
   * root's layout_ attributes are not applied until the root is added to a container.
   */
  @NonNull
  public static ActivityEpisodeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityEpisodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the new root. The parent is still passed so the root's layout params are built
    // for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_episode_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id throws here, before the
    // caller ever gets a binding.
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first miss. If both back_button and
   * season_poster are absent, the message names only back_button.
   */
  @NonNull
  public static ActivityEpisodeGuideBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null rather than throwing when no view below rootView has the
      // id, and that null is what triggers the break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.current_season_name;
      TextView currentSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (currentSeasonName == null) {
        break missingId;
      }

      id = R.id.episode_list;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.season_content_wrapper;
      NestedScrollView seasonContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (seasonContentWrapper == null) {
        break missingId;
      }

      id = R.id.season_info_wrapper;
      FrameLayout seasonInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (seasonInfoWrapper == null) {
        break missingId;
      }

      id = R.id.season_list;
      RecyclerView seasonList = ViewBindings.findChildViewById(rootView, id);
      if (seasonList == null) {
        break missingId;
      }

      id = R.id.season_loading_progress_bar;
      ProgressBar seasonLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (seasonLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.season_poster;
      ImageView seasonPoster = ViewBindings.findChildViewById(rootView, id);
      if (seasonPoster == null) {
        break missingId;
      }

      id = R.id.season_read_more_button;
      TextView seasonReadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seasonReadMoreButton == null) {
        break missingId;
      }

      id = R.id.season_summary;
      TextView seasonSummary = ViewBindings.findChildViewById(rootView, id);
      if (seasonSummary == null) {
        break missingId;
      }

      id = R.id.series_title;
      TextView seriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a CoordinatorLayout. A root of any other
      // type throws ClassCastException here, and only after every child lookup has succeeded.
      return new ActivityEpisodeGuideBinding((CoordinatorLayout) rootView, appBar, backButton,
          collapsingToolbar, currentSeasonName, episodeList, seasonContentWrapper,
          seasonInfoWrapper, seasonList, seasonLoadingProgressBar, seasonPoster,
          seasonReadMoreButton, seasonSummary, seriesTitle);
    }
    // Reached only through a break, when id still holds the lookup that failed. getResourceName
    // turns that int into the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
