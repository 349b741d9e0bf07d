/*
 * Fills a table of facts for either a movie or a TV show and shows only the rows that apply.
 * showMovieStats writes duration, budget, revenue, premiere date, languages, country and
 * distributor. showTvShowStats writes country, episode runtime, first and last air dates,
 * languages and networks. Each then calls setRowVisibility with its kind, which switches the rows
 * as a group and shows the element.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;

import com.mt.kinode.R;
import com.mt.kinode.details.models.MovieStats;
import com.mt.kinode.details.models.TvShowStats;
import com.mt.kinode.utility.ProjectUtility;

import java.text.NumberFormat;
import java.util.Locale;

public class DetailsElementFacts extends BasicDetailsElement {
  @BindView(R.id.duration_row) TableRow durationRow;
  @BindView(R.id.duration_text) TextView durationText;
  @BindView(R.id.budget_row) TableRow budgetRow;
  @BindView(R.id.budget_text) TextView budgetText;
  @BindView(R.id.revenue_row) TableRow revenueRow;
  @BindView(R.id.revenue_text) TextView revenueText;
  @BindView(R.id.premiere_date_row) TableRow premiereRow;
  @BindView(R.id.premiere_date_text) TextView premiereDateText;
  @BindView(R.id.languages_row) TableRow languagesRow;
  @BindView(R.id.languages_text) TextView languageText;
  @BindView(R.id.country_row) TableRow countryRow;
  @BindView(R.id.country_text) TextView countryText;
  @BindView(R.id.distributor_row) TableRow distributorRow;
  @BindView(R.id.distributor_text) TextView distributorText;
  @BindView(R.id.runtime_row) TableRow runtimeRow;
  @BindView(R.id.runtime_text) TextView runtimeText;
  @BindView(R.id.first_air_date_row) TableRow firstAirDateRow;
  @BindView(R.id.first_air_date_text) TextView firstAirDateText;
  @BindView(R.id.networks_row) TableRow networksRow;
  @BindView(R.id.networks_text) TextView networksText;
  @BindView(R.id.last_air_date_row) TableRow lastAirDateRow;
  @BindView(R.id.last_air_date_text) TextView lastAirDateText;


  public DetailsElementFacts(Context context) {
    super(context, R.layout.details_element_facts);
  }

  public DetailsElementFacts(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.details_element_facts);
  }

  public DetailsElementFacts(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, R.layout.details_element_facts);
  }

  public void showMovieStats(final MovieStats movieStats) {
    NumberFormat numberFormat;
    // The duration string has the localized minutes suffix appended directly, with no separator
    // added here.
    durationText.setText(movieStats.getDuration().concat(getResources().getString(R.string.minutes)));
    // A budget of 1 or less shows as a dash. Larger values are formatted as US dollars, so 1500000
    // becomes $1,500,000.00.
    if (movieStats.getBudget() > 1) {
      numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
      budgetText.setText(numberFormat.format(movieStats.getBudget()));
    } else {
      budgetText.setText("-");
    }
    // Revenue follows the same rule, so 0 or 1 shows "-".
    if (movieStats.getRevenue() > 1) {
      numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
      revenueText.setText(numberFormat.format(movieStats.getRevenue()));
    } else {
      revenueText.setText("-");
    }
    // The premiere date arrives in seconds. Multiplying by 1000L gives milliseconds computed as a
    // long, so 86400 becomes 86400000.
    premiereDateText.setText(ProjectUtility.formatMillisToDayMonthYear(movieStats.getPremiereDate() * 1000L));
    languageText.setText(movieStats.getLanguages());
    countryText.setText(movieStats.getCountry());
    distributorText.setText(movieStats.getDistributor());
    setRowVisibility(true);
  }

  public void showTvShowStats(final TvShowStats tvShowStats) {
    countryText.setText(tvShowStats.getCountry());
    // A missing episode runtime shows as a dash instead of a minutes value.
    if (tvShowStats.getEpisodeRunTime() != null) {
      runtimeText.setText(tvShowStats.getEpisodeRunTime().concat(getResources().getString(R.string.minutes)));
    } else {
      runtimeText.setText("-");
    }
    firstAirDateText.setText(ProjectUtility.formatMillisToDayMonthYear(tvShowStats.getFirstAirDate() * 1000L));
    languageText.setText(tvShowStats.getLanguages());
    lastAirDateText.setText(ProjectUtility.formatMillisToDayMonthYear(tvShowStats.getLastAirDate() * 1000L));
    networksText.setText(tvShowStats.getNetworks());
    setRowVisibility(false);
  }


  /**
   * Movie rows (budget, distributor, duration, premiere, revenue) and TV rows (runtime, first and
   * last air dates, networks) are visible only for their own kind, so switching kinds hides the
   * other set. Country and languages rows are shown for both.
   */
  private void setRowVisibility(boolean isMovieStats) {
    budgetRow.setVisibility(isMovieStats ? View.VISIBLE : View.GONE);
    countryRow.setVisibility(View.VISIBLE);
    runtimeRow.setVisibility(isMovieStats ? View.GONE : View.VISIBLE);
    firstAirDateRow.setVisibility(isMovieStats ? View.GONE : View.VISIBLE);
    distributorRow.setVisibility(isMovieStats ? View.VISIBLE : View.GONE);
    durationRow.setVisibility(isMovieStats ? View.VISIBLE : View.GONE);
    languagesRow.setVisibility(View.VISIBLE);
    lastAirDateRow.setVisibility(isMovieStats ? View.GONE : View.VISIBLE);
    networksRow.setVisibility(isMovieStats ? View.GONE : View.VISIBLE);
    premiereRow.setVisibility(isMovieStats ? View.VISIBLE : View.GONE);
    revenueRow.setVisibility(isMovieStats ? View.VISIBLE : View.GONE);
    show();
  }

}
