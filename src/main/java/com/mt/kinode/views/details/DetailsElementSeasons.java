/*
 * Shows a pager of seasons for a series, with a label and a details button for the selected
 * season. setSeasons builds the adapter; its selection callback updates the label and the stored
 * season, informs the presenter, and schedules a delayed page-view event on a main-thread handler.
 * onDetachedFromWindow cancels any event still pending.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.details.Origin;
import com.mt.kinode.details.adapters.SeasonsPagerAdapter;
import com.mt.kinode.details.interfaces.DetailsPresenter;
import com.mt.kinode.objects.Season;
import com.mt.kinode.utility.ProjectUtility;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DetailsElementSeasons extends BasicDetailsElement {

    @BindView(R.id.seasons_view)
    ViewPager seasonView;

    @BindView(R.id.current_season_details_label)
    TextView currentSeasonDetailsLabel;

    @BindView(R.id.current_season_details_button)
    LinearLayout currentSeasonDetailsButton;

    /**
     * Main-thread handler whose only queued work is the delayed page-view event, so clearing all
     * of its callbacks cancels just that event.
     */
    private Handler analyticsHandler = new Handler(Looper.getMainLooper());
    private Season selectedSeason;

    public DetailsElementSeasons(Context context) {
        super(context, R.layout.details_element_seasons);
    }

    public DetailsElementSeasons(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.details_element_seasons);
    }

    public DetailsElementSeasons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.details_element_seasons);
    }

    public void setSeasons(List<Season> seasons, int selectedIndex, DetailsPresenter detailsPresenter, OnClickListener seasonDetailsListener) {

        SeasonsPagerAdapter adapter =  new SeasonsPagerAdapter(getContext(), seasons, selectedIndex, (season, position) -> {
            // Cancelling before scheduling means that several season changes within one second
            // record a single page view, for the last change.
            analyticsHandler.removeCallbacksAndMessages(null);
            trackPageViewedEvent();

            showSeason(season);
            detailsPresenter.selectSeason(season);
            AnalyticsImpl.getInstance().didChangeSeason(Origin.TV_SHOW_DETAILS.origin);
        });

        // With five or fewer seasons every touch is consumed, so the pager cannot be swiped.
        if(seasons.size() <= 5) {
            seasonView.setOnTouchListener((v, event) -> true);
        }

        seasonView.setAdapter(adapter);
        currentSeasonDetailsButton.setOnClickListener(seasonDetailsListener);

        // selectedIndex must be a valid index into seasons; an empty list or an out-of-range index
        // throws in get.
        seasonView.setCurrentItem(selectedIndex);
        showSeason(seasons.get(selectedIndex));
        show();
    }

    private void trackPageViewedEvent() {
        analyticsHandler.postDelayed(() -> AnalyticsImpl.getInstance().seasonPageViewed(), 1000);
    }

    public void showSeason(Season season) {
        // The air date is in seconds and is multiplied by 1000 before the year is extracted. A
        // value of 0 means unknown and shows "-".
        String airYear = season.getAirDate() != 0 ? ProjectUtility.formatDateToYear(new Date(season.getAirDate() * 1000)) : "-";
        currentSeasonDetailsLabel.setText(
                String.format(Locale.getDefault(),
                        getContext().getString(R.string.season_details_button),
                        season.getSeasonNumber(),
                        airYear));

        selectedSeason = season;
    }

    public Season getSelectedSeason() {
        // Null until setSeasons or showSeason has run.
        return selectedSeason;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops a pending page-view event so that none fires after the view has left the window.
        analyticsHandler.removeCallbacksAndMessages(null);
    }
}
