/*
 * Shows the episode guide of a TV show: a horizontal list of seasons and, for the selected season,
 * its title, summary, poster and episodes. The show and the first selected season come from the
 * shared TvShowsManager.INSTANCE, not from intent extras. Selecting a season hides the content and
 * shows a progress bar at once, then fills the views in a block deferred by 400 through postDelay.
 * A tap on a season also schedules a delayed page-view analytics event on analyticsHandler, and
 * any pending event is cancelled by a new tap or by onStop. The summary starts at three lines and
 * can be expanded or collapsed by tapping it or its read-more label.
 */
package com.mt.kinode.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.BaseActivity;
import com.mt.kinode.activities.PosterActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.TvShowsManager;
import com.mt.kinode.details.adapters.DetailsEpisodeGuideEpisodeAdapter;
import com.mt.kinode.details.adapters.DetailsEpisodeGuideSeasonsAdapter;
import com.mt.kinode.objects.Episode;
import com.mt.kinode.objects.Season;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.utility.LeadingMarginSpan;
import com.mt.kinode.utility.ProjectUtility;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.Locale;

public class DetailEpisodeGuideActivity extends BaseActivity {

  @BindView(R.id.app_bar) AppBarLayout appBarLayout;
  @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
  @BindView(R.id.back_button) ImageView backButton;
  @BindView(R.id.series_title) TextView seriesTitle;
  @BindView(R.id.current_season_name) TextView currentSeasonName;
  @BindView(R.id.season_content_wrapper) NestedScrollView seasonContentWrapper;
  @BindView(R.id.season_info_wrapper) ViewGroup seasonInfoWrapper;
  @BindView(R.id.season_list) RecyclerView seasonList;
  @BindView(R.id.season_poster) ImageView seasonPoster;
  @BindView(R.id.season_summary) TextView seasonSummary;
  @BindView(R.id.season_read_more_button) TextView seasonReadMoreButton;
  @BindView(R.id.episode_list) RecyclerView episodeList;
  @BindView(R.id.season_loading_progress_bar) ProgressBar seasonLoadingProgressBar;

  /**
   * Starts as an empty show, so it is only replaced when an intent is present.
   */
  private TvShow tvShow = new TvShow();

  /**
   * The season whose details are on screen; openPosterGallery and showCompleteSummary check it for
   * null.
   */
  private Season selectedSeason;

  private DetailsEpisodeGuideSeasonsAdapter seasonListAdapter;

  private DetailsEpisodeGuideEpisodeAdapter episodeListAdapter;

  /**
   * Holds only delayed analytics work, so removeCallbacksAndMessages(null) can safely cancel
   * everything pending on it.
   */
  private Handler analyticsHandler = new Handler(Looper.getMainLooper());

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_episode_guide);
    // Binding must come before initializeLists, which uses the bound lists and views.
    ButterKnife.bind(this);
    getTvShowFromIntent(getIntent());
    initializeLists();

    backButton.setOnClickListener(view -> onBackPressed());
    // The read-more label always expands; it is hidden once expanded.
    seasonReadMoreButton.setOnClickListener(v -> {
      showCompleteSummary(true);
    });

    // The summary acts as a toggle: while read-more is visible the text is collapsed, so a tap
    // expands it; otherwise a tap collapses it.
    seasonSummary.setOnClickListener(v -> {
      showCompleteSummary(seasonReadMoreButton.getVisibility() == View.VISIBLE);
    });

    seriesTitle.setText(tvShow.getTitle());
  }

  @Override
  protected void onStart() {
    super.onStart();
    AnalyticsImpl.getInstance().seasonDetailsScreenViewed();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Drops a page-view event still waiting, so it is not reported after the screen is left.
    analyticsHandler.removeCallbacksAndMessages(null);
  }

  /**
   * The intent is only checked for null; the show and season are read from the manager singleton.
   */
  private void getTvShowFromIntent(Intent intent) {
    if (intent != null) {
      tvShow = TvShowsManager.INSTANCE.getTvShow();
      selectedSeason = TvShowsManager.INSTANCE.getSeason();
    }
  }

  /**
   * Initializes season and episode list information
   */
  private void initializeLists() {
    // With no show or no seasons, both adapters stay null and no season is ever selected.
    if (tvShow == null || tvShow.getSeasons().isEmpty()) {
      return;
    }

    // On a season tap, an earlier pending page-view event is cancelled first, so taps closer
    // together than the delay report one view.
    seasonListAdapter = new DetailsEpisodeGuideSeasonsAdapter(tvShow.getSeasons(), (season, position) -> {
      analyticsHandler.removeCallbacksAndMessages(null);
      trackPageViewedEvent();
      selectSeason(season);
      postDelay(() -> {
        // Redraws the old and new selected rows so the highlight moves.
        seasonListAdapter.notifyItemChanged(seasonListAdapter.getPreviousSelectedPosition());
        seasonListAdapter.notifyItemChanged(position);

        // Scrolls one step past the tapped item, toward the side it was reached from: going from 4
        // back to 2 scrolls to 1, going from 2 to 4 scrolls to 5, and tapping 0 scrolls to 1.
        if (position < seasonListAdapter.getPreviousSelectedPosition() && position != 0) {
          seasonList.smoothScrollToPosition(position - 1);
        } else if (position + 1 <= seasonListAdapter.getItemCount()) {
          seasonList.smoothScrollToPosition(position + 1);
        } else {
          seasonList.smoothScrollToPosition(position);
        }
      }, 50);
      AnalyticsImpl.getInstance().didChangeSeason(Origin.SEASON_DETAILS.origin);
    });

    seasonList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    seasonList.setAdapter(seasonListAdapter);
    // Gives the adapter a selection from the start; it is replaced below once the real position is
    // known.
    seasonListAdapter.setSelectedPosition(0);

    episodeListAdapter = new DetailsEpisodeGuideEpisodeAdapter();
    // Vertical scrolling is turned off, so the enclosing NestedScrollView does the scrolling and
    // the list lays out every episode row.
    episodeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });

    episodeList.setAdapter(episodeListAdapter);

    // Stays 0 when the selected season's id is not found in the list.
    int selectedPosition = 0;
    // actually set the selected season
    if (selectedSeason != null) {
      selectSeason(selectedSeason);

      // get the position of the season from the list of seasons
      for (int i = 0; i < tvShow.getSeasons().size(); i++) {
        // Seasons are matched by id rather than by reference; the first match wins.
        if (tvShow.getSeasons().get(i).getId() == selectedSeason.getId()) {
          selectedPosition = i;
          break;
        }
      }
    } else {  // otherwise select the first one
      selectSeason(tvShow.getSeasons().get(0));
    }

    seasonListAdapter.setSelectedPosition(selectedPosition);
    // A full refresh, because both the old and the new highlighted row may change.
    seasonListAdapter.notifyDataSetChanged();

    // Jumps without animation so the initial selection is in view.
    seasonList.scrollToPosition(selectedPosition);
  }

  private void trackPageViewedEvent() {
    // The event fires only if not cancelled within 1000 ms by onStop or another season tap.
    analyticsHandler.postDelayed(() -> AnalyticsImpl.getInstance().seasonDetailsPageViewed(), 1000);
  }

  /**
   * Updates the season information and episodes for the selected season
   *
   * @param season the season we want to get details for
   */
  private void selectSeason(Season season) {
    // Content is hidden and the episode models cleared at once; the real data arrives in the
    // deferred block below.
    seasonContentWrapper.setVisibility(View.INVISIBLE);
    seasonLoadingProgressBar.setVisibility(View.VISIBLE);
    selectedSeason = season;
    episodeListAdapter.clearModels();
    episodeListAdapter.notifyDataSetChanged();
    postDelay(() -> {
      String title = season.getTitle();
      // An air date of 0 leaves the bare title; any other value appends the year derived from
      // seconds, as "Title (year)".
      String titleText = season.getAirDate() == 0 ?
          title :
          String.format(Locale.getDefault(), "%s (%s)",
              title,
              ProjectUtility.formatDateInSecondsToYear(season.getAirDate()));

      currentSeasonName.setText(titleText);
      // Each season starts collapsed to three lines with read-more shown.
      resetSummaryView();

      if (!TextUtils.isEmpty(season.getSummary())) {
        seasonSummary.setText(prepareTextForSeasonPosterWrap(season.getSummary()));
        seasonReadMoreButton.setVisibility(View.VISIBLE);
        enableExpandableSummary(true);

      } else {
        // Without a summary a placeholder text is shown, read-more is hidden but keeps its space,
        // and taps on the summary are disabled.
        seasonSummary.setText(prepareTextForSeasonPosterWrap(getString(R.string.no_description)));
        seasonReadMoreButton.setVisibility(View.INVISIBLE);
        enableExpandableSummary(false);
      }

      Glide.with(KinoDeApplication.getInstance().getApplicationContext())
          .load(season.getPosterUrl())
          .transition(DrawableTransitionOptions.withCrossFade())
          .into(seasonPoster);

      // Cleared again right before adding, so models are never appended twice.
      episodeListAdapter.clearModels();

      if (!season.getEpisodes().isEmpty()) {
        // A title model carrying the episode count comes first, and the last episode uses a
        // different model: 3 episodes give title(3), item, item, last item.
        episodeListAdapter.addTitleModel(season.getEpisodes().size());

        for (int i = 0; i < season.getEpisodes().size(); i++) {
          if (i == season.getEpisodes().size() - 1) {
            episodeListAdapter.addLastItemModel(season.getEpisodes().get(i));

          } else {
            episodeListAdapter.addItemModel(season.getEpisodes().get(i));
          }
        }
      }

      // INVISIBLE rather than GONE keeps the list's space in the layout when a season has no
      // episodes.
      episodeList.setVisibility(season.getEpisodes().isEmpty() ? View.INVISIBLE : View.VISIBLE);
      seasonLoadingProgressBar.setVisibility(View.GONE);
      seasonContentWrapper.setVisibility(View.VISIBLE);
    }, 400);

    // Resets the scroll to the top well before the new content is shown.
    postDelay(() -> seasonContentWrapper.smoothScrollTo(0, 0), 50);
  }

  @OnClick(R.id.season_poster)
  public void openPosterGallery() {
    // Nothing to show until a season has been selected.
    if (selectedSeason == null) {
      return;
    }
    Intent intent = new Intent(this, PosterActivity.class);
    ArrayList<String> posterList = new ArrayList<>();
    // Passes a one-item poster list holding the current season's poster, with the title "show -
    // season" and start position 0.
    posterList.add(selectedSeason.getPosterUrl());

    intent.putExtra("extra_picture_list", posterList);
    intent.putExtra("extra_title", String.format(Locale.getDefault(), "%s - %s",
        tvShow.getTitle(),
        selectedSeason.getTitle()));
    intent.putExtra("extra_position", 0);
    startActivity(intent);
  }

  /**
   * Turns taps on both the label and the summary on or off together.
   */
  private void enableExpandableSummary(boolean enableSummaryClick) {
    seasonReadMoreButton.setClickable(enableSummaryClick);
    seasonSummary.setClickable(enableSummaryClick);
  }

  /**
   * Collapses the summary to three lines and shows read-more again.
   */
  private void resetSummaryView() {
    seasonReadMoreButton.setVisibility(View.VISIBLE);
    seasonSummary.setMaxLines(3);
  }

  private void showCompleteSummary(boolean showCompleteSummary) {
    // Animates the change in the info wrapper's size when the summary grows or shrinks.
    TransitionManager.beginDelayedTransition(seasonInfoWrapper);
    if (showCompleteSummary) {
      seasonReadMoreButton.setVisibility(View.GONE);
      seasonSummary.setMaxLines(Integer.MAX_VALUE);
    } else {
      // Collapsing applies only to a real summary; the placeholder text is left as is.
      if (selectedSeason != null) {
        if (!TextUtils.isEmpty(selectedSeason.getSummary())) {
          resetSummaryView();
        }
      }
    }
  }

  /**
   * Wraps the whole text in the project's LeadingMarginSpan, built from the poster-wrap margin
   * dimension and a line count of 5, with no span flags.
   */
  private SpannableString prepareTextForSeasonPosterWrap(String text) {
    int spannableTextOffsetMargin = (int) getResources().getDimension(R.dimen.episode_guide_season_poster_wrap_margin);
    int spannableTextMinimalLines = 5;

    SpannableString spannable = new SpannableString(text);

    LeadingMarginSpan span = new LeadingMarginSpan(
        spannableTextOffsetMargin,
        spannableTextMinimalLines);

    spannable.setSpan(
        span,
        0,
        text.length(),
        0);

    return spannable;
  }
}
