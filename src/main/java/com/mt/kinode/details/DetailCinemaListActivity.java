/*
 * Shows the show dates of one movie from the Intent in a horizontal strip, and below it the
 * cinemas that have showtimes on the selected date, plus a row of showtime filter tags. onCreate
 * reads the movie and start index, injects the presenter and calls showShowDates, which builds the
 * date and cinema adapters. When a filter tag changes, the presenter filters, and filterShowDates
 * rebuilds the lists. Picking a date shows a progress bar for 400 ms before the cinema list is
 * refilled. Choosing a showtime starts the booking flow.
 */
package com.mt.kinode.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.BaseActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.booking.BookingRouteBuilder;
import com.mt.kinode.dagger.components.DaggerDetailComponent;
import com.mt.kinode.dagger.modules.DetailModule;
import com.mt.kinode.details.adapters.DetailCinemaListShowdateAdapter;
import com.mt.kinode.details.interfaces.DetailsPresenter;
import com.mt.kinode.details.interfaces.DetailsView;
import com.mt.kinode.details.models.BasicItemStats;
import com.mt.kinode.details.models.Person;
import com.mt.kinode.filters.adapters.ShowtimeTagCloudAdapter;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.managers.ShowtimeFilterManager;
import com.mt.kinode.filters.models.MovieShowtime;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemMedia;
import com.mt.kinode.models.ItemService;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.Season;
import com.mt.kinode.objects.ShowDate;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.objects.UserComment;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.SortComparators;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class DetailCinemaListActivity extends BaseActivity implements DetailsView {

    /**
     * Intent keys for the movie parcelable and for the index of the show date to select first.
     */
    public static final String EXTRA_CURRENT_MOVIE = "extra-current-basicItem";
    public static final String EXTRA_SELECTED_SHOWDATE = "extra-selected-showdate";
    @Inject
    DetailsPresenter presenter;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    TextView toolbar;
    @BindView(R.id.showdate_list)
    RecyclerView showdateList;
    @BindView(R.id.cinema_count)
    TextView cinemaCount;
    @BindView(R.id.cinema_list)
    RecyclerView cinemaList;
    @BindView(R.id.filters_view)
    RecyclerView filtersView;
    @BindView(R.id.no_cinemas_view)
    LinearLayout noCinemasView;
    @BindView(R.id.cinemas_progress_bar)
    ProgressBar fakeProgressBar;
    /**
     * Created once, on the first showShowDates call, and read by the date listener to choose a
     * scroll target.
     */
    private LinearLayoutManager showdateLayoutManager;
    private DetailCinemaListShowdateAdapter showdateAdapter;
    private Movie movie;
    private CinemaListAdapter cinemaListAdapter;
    /**
     * Index of the selected show date. It starts from the Intent and is updated by each date tap;
     * showShowDates clamps it to the current list.
     */
    int showdatePosition;

    /**
     * Hides both cinema views and shows the progress bar at once, then fills the list after 400
     * ms. Because it reads getShowDates().get(position) only when the delay ends, the date list
     * must still have that index then.
     */
    OnItemSelectedListener<ShowDate> onDateItemSelectedListener = (showdate, position) -> {
        showdatePosition = position;
        cinemaList.setVisibility(View.GONE);
        noCinemasView.setVisibility(View.GONE);
        fakeProgressBar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            fakeProgressBar.setVisibility(View.GONE);
            cinemaList.setVisibility(View.VISIBLE);
            // Only cinemas with at least one showtime on the tapped date are kept, so the count
            // and the list match.
            List<Cinema> cinemas = filterCinemasToShowExistingOnly(showdateAdapter.getShowDates().get(position).getCinemaShowtimeMap(), movie.getCinemas());
            setCinemaCountValue(cinemas.size());

            // An empty result shows the no-cinemas view instead of the list.
            if (cinemas.isEmpty()) {
                cinemaList.setVisibility(View.GONE);
                noCinemasView.setVisibility(View.VISIBLE);
                cinemaListAdapter.notifyDataSetChanged();
            } else {
                // false keeps the full list; the three-cinema limit is not used on this screen.
                cinemaListAdapter.setCinemasAndRefresh(cinemas,
                        showdateAdapter.getShowDates().get(position).getCinemaShowtimeMap(),
                        false,
                        showdateAdapter.getShowDates().get(position).getDateInMilis(),
                        movie.getMovieId());
                noCinemasView.setVisibility(View.GONE);
                cinemaList.setVisibility(View.VISIBLE);
            }
        }, 400);


        // Redraws both the old and the new date item so the highlight moves from one to the other.
        showdateAdapter.notifyItemChanged(showdateAdapter.getPreviousSelection());
        showdateAdapter.notifyItemChanged(position);
        // If the first fully visible item is at or before getShowdateScrollPosition(position), the
        // target is position plus half the items on a page. For example, showdatePageWidth 0.2
        // gives 1/0.2/2 = 2.5, cast to 2, so tapping 6 scrolls to 8. Otherwise the target is
        // getShowdateScrollPosition(position).
        int scrollPosition = showdateLayoutManager.findFirstCompletelyVisibleItemPosition() <= ProjectUtility.getShowdateScrollPosition(position)
                ? position + (int) (1.0F / WindowSize.showdatePageWidth / 2.0F) : ProjectUtility.getShowdateScrollPosition(position);
        showdateList.smoothScrollToPosition(scrollPosition);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showtime_list);
        ButterKnife.bind(this);
        // movie must be set before showShowDates and the title below read it.
        setMovieAndShowDateFromIntent(getIntent());

        // Injection has to come before the presenter calls below and before showShowtimeFilters,
        // which may call presenter.filterMovies.
        DaggerDetailComponent.builder()
                .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
                .detailModule(new DetailModule(this))
                .build().inject(this);

        showShowDates(movie.getShowDateList());
        presenter.setOriginalShowDates(movie.getShowDateList());

        toolbar.setText(movie.getTitle());
        toolbar.setOnClickListener(view -> {
            onBackPressed();
        });

        // Each saved filter name becomes a MovieShowtime with id 0. The list is mutable because
        // showShowtimeFilters inserts the show-all entry at its front.
        List<MovieShowtime> showtimes = new LinkedList<>();
        for (String item : UserData.getInstance().getShowtimeFilters())
            showtimes.add(new MovieShowtime( 0, item));
        showShowtimeFilters(showtimes);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the screen view on each start, so it runs again on return from another screen.
        AnalyticsImpl.getInstance().allCinemasShowtimesScreenViewed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setMovieAndShowDateFromIntent(Intent intent) {
        movie = intent.getParcelableExtra(EXTRA_CURRENT_MOVIE);
        // Without the extra, index 0 selects the first date.
        showdatePosition = intent.getIntExtra(EXTRA_SELECTED_SHOWDATE, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores the current date selection in the Intent under the key that
        // setMovieAndShowDateFromIntent reads.
        getIntent().putExtra(EXTRA_SELECTED_SHOWDATE, showdateAdapter.getSelectedPosition());
    }


    /**
     * Exactly 1 takes the singular string; any other count, 0 included, takes the plural. The text
     * is the count, a space and the lowercased label.
     */
    private void setCinemaCountValue(int size) {
        int stringId;
        if (size == 1) stringId = R.string.cinema;
        else stringId = R.string.cinemas;
        cinemaCount.setText(String.format(Locale.getDefault(),"%d %s", size, getString(stringId).toLowerCase()));
    }

    /**
     * Called from onCreate with the movie's dates and from filterShowDates with the presenter's
     * filtered dates.
     */
    @Override
    public void showShowDates(List<ShowDate> showDates) {
        fakeProgressBar.setVisibility(View.GONE);
        List<ShowDate> filteredShowdates = new ArrayList<>(showDates);
        // Clamps the saved index to the list: index 5 with three dates becomes 2, and an empty
        // list gives -1, which is raised to 0.
        int position = Math.min(showdatePosition, showDates.size() - 1);
        if (position < 0)
            position = 0;
        // The first call creates the adapter and layout manager and jumps straight to the
        // selection. Later calls only swap the data and selection, keeping the strip's scroll.
        if (showdateAdapter == null) {
            showdateAdapter = new DetailCinemaListShowdateAdapter(showDates, onDateItemSelectedListener);
            showdateLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            showdateList.setLayoutManager(showdateLayoutManager);
            showdateList.setAdapter(showdateAdapter);
            showdateAdapter.setSelectedPosition(position);
            showdateList.scrollToPosition(ProjectUtility.getShowdateScrollPosition(position));
        } else {
            showdateAdapter.setShowDates(showDates);
            showdateAdapter.setSelectedPosition(position);
        }

        // A new adapter is made on every call. At click time its booking lambda takes the date at
        // the adapter's current selection from the showDates list passed to this call.
        cinemaListAdapter = new CinemaListAdapter((showTime, cinema) -> {
            Timber.i("bookingRoute DetailCinemaListActivity");
            new BookingRouteBuilder()
                    .startingActivity(this)
                    .fromOrigin(Origin.DETAIL)
                    .withTicketLink(showTime.getTicketLink())
                    .inCinema(cinema)
                    .withMovie(movie)
                    .withShowdate(showDates.get(showdateAdapter.getSelectedPosition()))
                    .withShowtime(showTime)
                    .startBooking();
        });
        // An empty date list yields no cinemas, which avoids calling get(position) on an empty
        // list.
        List<Cinema> filteredCinemasOnly = showDates.isEmpty() ? new ArrayList<>()
                : filterCinemasToShowExistingOnly(showdateAdapter.getShowDates().get(position).getCinemaShowtimeMap(), movie.getCinemas());

        if (filteredCinemasOnly.size() == 0) {
            cinemaList.setVisibility(View.GONE);
            noCinemasView.setVisibility(View.VISIBLE);
        } else {
            cinemaListAdapter.setCinemasAndRefresh(filteredCinemasOnly,
                    showdateAdapter.getShowDates().get(position).getCinemaShowtimeMap(),
                    false,
                    showdateAdapter.getShowDates().get(position).getDateInMilis(),
                    movie.getMovieId());
            noCinemasView.setVisibility(View.GONE);
            cinemaList.setVisibility(View.VISIBLE);
        }

        // Runs in both branches, so the count reads 0 when the no-cinemas view is shown.
        setCinemaCountValue(filteredCinemasOnly.size());
        cinemaList.setAdapter(cinemaListAdapter);
        cinemaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        showdateAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps each cinema whose id maps to a non-empty showtime list, collected in the map's key
     * order and then sorted by SortComparators. Ids with no matching cinema are dropped, and break
     * adds at most one cinema per id. Each map value must be non-null, since size() is called on
     * it.
     */
    private List<Cinema> filterCinemasToShowExistingOnly(Map<Integer, List<ShowTime>> cinemaShowtimeMap, List<Cinema> originalCinemas) {
        List<Cinema> list = new ArrayList<>();
        for (Integer id : cinemaShowtimeMap.keySet()) {
            List<ShowTime> showTimeList = cinemaShowtimeMap.get(id);
            if (showTimeList.size() > 0) {
                for (Cinema cinema : originalCinemas) {
                    if (cinema.getCinemaId() == id) {
                        list.add(cinema);
                        break;
                    }
                }
            }
        }

        SortComparators.sortCinemasIfFavoritesExist(list);

        return list;
    }

    @Override
    public void showShowtimeFilters(List<MovieShowtime> showtimeFilters) {
        FilterManager filterManager = KinoDeApplication.getInstance().getFilterableComponent().provideNowPlayingFilterManager();
        if (filterManager == null || !(filterManager instanceof ShowtimeFilterManager))
            return;
        ShowtimeFilterManager filterableManager = (ShowtimeFilterManager) filterManager;
        showtimeFilters.add(0, new MovieShowtime(-1, KinoDeApplication.getInstance().getApplicationContext().getString(R.string.show_all)));

        // If a filter is already active, every tag whose name equals it, ignoring case, is marked
        // and the presenter filters right away. Otherwise the show-all tag is selected.
        if (filterableManager.getShowtimeFilter() != null) {
            String selectedFilterName = filterableManager.getShowtimeFilter().getName();
            for (MovieShowtime filter : showtimeFilters)
                if (filter.getName().equalsIgnoreCase(selectedFilterName))
                    filter.setSelected(true);

            presenter.filterMovies();
        } else showtimeFilters.get(0).setSelected(true);
        filtersView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        ShowtimeTagCloudAdapter adapter = new ShowtimeTagCloudAdapter(showtimeFilters
                , filterableManager
                , showtime -> {
            presenter.filterMovies();
        });
        filtersView.setAdapter(adapter);
    }

    @Override
    public void filterShowDates(List<ShowDate> filteredShowDates) {
        showShowDates(filteredShowDates);
    }

    @Override
    public void showSeasons(List<Season> seasons, int selectedSeasonNumber) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void hideAllServices() {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void setItemDetails(BasicItem basicItem) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showBasicMovieInfo(ItemInfoViewModel item) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showUserComments(List<UserComment> userComments, int count) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void setItemRated(boolean rated, float rating) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void setItemInWatchlist(boolean inWatchlist) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void startRateActivity(float rating) {

    }

    @Override
    public void showTrailersGallery(List<ItemMedia> images) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showMovieSummary(String summary) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void displayEmptyTrailers() {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showStats(BasicItemStats stats) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void hideStats() {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void hideComingSoon() {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showComingSoon(String text) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showStreamingComingSoon() {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showItemAddedToWatchlist(boolean addedToWatchlist, boolean updateToWatchedPopupFlag) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showStreamingServices(List<ItemService> itemServices) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showBuyServices(List<ItemService> buyServices) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void hideBuyServices() {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void hideStreamingServices(boolean hideRentDivider) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showRentDivider(boolean show) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showActors(List<Person> actors) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showDirectorsAndWriters(List<Person> directors, List<Person> writers) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showCreators(List<Person> creators) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showRelatedItems(List<BasicItem> relatedItems) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void hideRelatedItems() {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showRatings(int imdbRating, float imdbNumRatings, int tmdbRating, float tmdbNumRatings) {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showEditRating() {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void hideEditRating() {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showAds() {
        throw new UnsupportedOperationException("STUB");
    }

    @Override
    public void showError() {

    }


}
