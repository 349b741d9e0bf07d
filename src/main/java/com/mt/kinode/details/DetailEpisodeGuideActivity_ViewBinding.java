/*
 * Connects the view fields of DetailEpisodeGuideActivity to their views and routes clicks on the
 * season poster to openPosterGallery. Each field is looked up by id under a root view, failing if
 * the id is missing or the view has another type. The poster view is kept so that unbind() can
 * detach its click listener after nulling every field; unbind() may run only once.
 */
package com.mt.kinode.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mt.kinode.R;

public class DetailEpisodeGuideActivity_ViewBinding implements Unbinder {
  private DetailEpisodeGuideActivity target;

  /**
   * Kept only so unbind() can remove the click listener it was given.
   */
  private View seasonPosterView;

  public DetailEpisodeGuideActivity_ViewBinding(DetailEpisodeGuideActivity target) {
    // Uses the window's decor view so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public DetailEpisodeGuideActivity_ViewBinding(final DetailEpisodeGuideActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
    target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.series_title, "field 'seriesTitle'", TextView.class);
    target.currentSeasonName = Utils.findRequiredViewAsType(source, R.id.current_season_name, "field 'currentSeasonName'", TextView.class);
    target.seasonContentWrapper = Utils.findRequiredViewAsType(source, R.id.season_content_wrapper, "field 'seasonContentWrapper'", NestedScrollView.class);
    target.seasonInfoWrapper = Utils.findRequiredViewAsType(source, R.id.season_info_wrapper, "field 'seasonInfoWrapper'", ViewGroup.class);
    target.seasonList = Utils.findRequiredViewAsType(source, R.id.season_list, "field 'seasonList'", RecyclerView.class);
    // Found and cast in two steps because the same view serves as both field and click source; the
    // message names both.
    View view = Utils.findRequiredView(source, R.id.season_poster, "field 'seasonPoster' and method 'openPosterGallery'");
    target.seasonPoster = Utils.castView(view, R.id.season_poster, "field 'seasonPoster'", ImageView.class);
    seasonPosterView = view;
    // ButterKnife's debouncing listener drops repeated clicks that come before the next frame, so
    // a double tap opens the gallery only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPosterGallery();
      }
    });
    target.seasonSummary = Utils.findRequiredViewAsType(source, R.id.season_summary, "field 'seasonSummary'", TextView.class);
    target.seasonReadMoreButton = Utils.findRequiredViewAsType(source, R.id.season_read_more_button, "field 'seasonReadMoreButton'", TextView.class);
    target.episodeList = Utils.findRequiredViewAsType(source, R.id.episode_list, "field 'episodeList'", RecyclerView.class);
    target.seasonLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.season_loading_progress_bar, "field 'seasonLoadingProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DetailEpisodeGuideActivity target = this.target;
    // A second unbind() throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.backButton = null;
    target.seriesTitle = null;
    target.currentSeasonName = null;
    target.seasonContentWrapper = null;
    target.seasonInfoWrapper = null;
    target.seasonList = null;
    target.seasonPoster = null;
    target.seasonSummary = null;
    target.seasonReadMoreButton = null;
    target.episodeList = null;
    target.seasonLoadingProgressBar = null;

    // Removing the listener stops the poster from still referencing the activity through the
    // captured target.
    seasonPosterView.setOnClickListener(null);
    seasonPosterView = null;
  }
}
