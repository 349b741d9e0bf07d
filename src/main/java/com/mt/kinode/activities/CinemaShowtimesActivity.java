/*
 * Shows one cinema's program: the date pager, the movie list with showtimes for the chosen date,
 * the showtime filter chips, the cinema menu and the favorite toggle. onCreate reads the cinema
 * id, movie id and preselected date from the intent extras, injects the presenter and asks it for
 * the cinema. The presenter then answers through the view callbacks createMenu,
 * showDatesAndMovies, showFilters, showFilteredMovies and showNoMovies. A filter change made
 * elsewhere only sets refreshData, and onResume does the refiltering. Leaving returns RESULT_OK
 * only when the favorite state changed.
 */
package com.mt.kinode.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.cinemadetails.CinemaShowtimesModule;
import com.mt.kinode.cinemadetails.DaggerCinemaShowtimesComponent;
import com.mt.kinode.cinemadetails.adapters.CinemaShowdatePagerAdapter;
import com.mt.kinode.cinemadetails.adapters.MoviesInCinemaAdapter;
import com.mt.kinode.cinemadetails.models.DetailedCinema;
import com.mt.kinode.cinemadetails.presenter.CinemaShowtimesPresenter;
import com.mt.kinode.cinemadetails.views.CinemaShowtimesView;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.filters.adapters.ShowtimeTagCloudAdapter;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.managers.ShowtimeFilterManager;
import com.mt.kinode.filters.models.MovieShowtime;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.ShowDate;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.WindowSize;
import com.transitionseverywhere.TransitionManager;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * CinemaShowtimesActivity view that shows showtimes for the movie and cinema.
 */

public class CinemaShowtimesActivity extends BaseActivity implements CinemaShowtimesView {

    /**
     * Intent extra keys: the preselected date in milliseconds, the movie to highlight, the int
     * cinema id, and the name and address shown before the cinema has loaded.
     */
    public static final String SHOWDATE_SELECTION = "showdate";
    public static final String CHOSEN_MOVIE_ID = "chosen-basicItem-id";
    public static final String CINEMA_ID = "id";
    public static final String CINEMA_NAME = "cinema-name";
    public static final String CINEMA_ADDRESS = "cinema-address";

    @BindView(R.id.showdate_list)
    ViewPager showdatesView;

    @BindView(R.id.cinema_list)
    RecyclerView cinemaList;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.title_white)
    TextView titleWhite;

    @BindView(R.id.subtitle_white)
    TextView subtitleWhite;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.btn_more)
    ImageView btnMore;

    @BindView(R.id.empty_movies_text)
    TextView emptyMoviesListText;

    @BindView(R.id.ic_back)
    ImageView icBack;

    @Inject
    CinemaShowtimesPresenter presenter;

    @BindView(R.id.fab_search)
    FloatingActionButton floatingFavoriteButton;

    @BindView(R.id.showtimes_header_wrapper)
    LinearLayout showtimesHeaderWrapper;

    @BindView(R.id.movie_count)
    TextView movieCount;

    /**
     * Both come from intent extras and default to 0 when missing; cinemaId keys the favorites in
     * CinemasManager and every presenter call.
     */
    private long movieId;
    private int cinemaId;

    /**
     * Built in showDatesAndMovies and null until then, which showFilteredMovies and
     * onSaveInstanceState check for.
     */
    private CinemaShowdatePagerAdapter showdatePagerAdapter;
    /**
     * Date to preselect, from the showdate extra; 0 means no preselection, so today is used
     * instead.
     */
    private ShowDate selection;
    /**
     * Set in createMenu and wrapped in a new Cinema for each movie list adapter built afterwards;
     * null before createMenu runs.
     */
    private DetailedCinema cinema;

    /**
     * Favorite state when the screen opened, compared in onBackPressed to decide the activity
     * result.
     */
    private boolean startedAsFavorite;
    /**
     * Written by the filter-change subscription and read and cleared in onResume.
     */
    private boolean refreshData;
    private Subscription filterChangedSubscription;
    /**
     * Rows and icons inside the maps bottom sheet; setUpIcon makes a row visible only when its app
     * icon loads.
     */
    private LinearLayout googleMapsLayout;
    private LinearLayout hereMapsLayout;
    private LinearLayout chromeLayout;
    private LinearLayout appsLayout;

    private ImageView googleMaps;
    private ImageView hereMaps;
    private ImageView chrome;
    private BottomSheetDialog bottomSheetDialog;

    @BindView(R.id.filters_view)
    RecyclerView filtersView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cinema_showtimes);
        ButterKnife.bind(this);


        // Missing extras give 0; the name and address extras fill the header right away so it is
        // not blank while the cinema loads.
        cinemaId = getIntent().getIntExtra(CINEMA_ID, 0);
        movieId = getIntent().getLongExtra(CHOSEN_MOVIE_ID, 0);
        setBasicInfoFromExtras(getIntent());

        // Injection has to happen here, before the presenter is used at the end of onCreate.
        DaggerCinemaShowtimesComponent
                .builder()
                .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
                .cinemaShowtimesModule(new CinemaShowtimesModule(this))
                .build()
                .inject(this);

        icBack.setOnClickListener(v -> onBackPressed());
        // Absent extra gives 0, which showDatesAndMovies treats as no preselection;
        // onSaveInstanceState writes this extra so a recreated activity restores the pager date.
        selection = new ShowDate(getIntent().getLongExtra(SHOWDATE_SELECTION, 0));

        cinemaList.setNestedScrollingEnabled(false);

        // Recorded once so onBackPressed can tell whether the user toggled the favorite while on
        // this screen.
        startedAsFavorite = CinemasManager.INSTANCE.contains(cinemaId);
        floatingFavoriteButton.setSelected(CinemasManager.INSTANCE.contains(cinemaId));

        // The sheet is inflated once with rows for all three apps; createMenu later sets up the
        // rows for apps that are installed.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        googleMaps = (ImageView) view.findViewById(R.id.google_maps);
        hereMaps = (ImageView) view.findViewById(R.id.here_maps);
        chrome = (ImageView) view.findViewById(R.id.chrome);
        hereMapsLayout = (LinearLayout) view.findViewById(R.id.here_maps_layout);
        googleMapsLayout = (LinearLayout) view.findViewById(R.id.google_maps_layout);
        chromeLayout = (LinearLayout) view.findViewById(R.id.chrome_layout);
        appsLayout = (LinearLayout) view.findViewById(R.id.apps_layout);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);

        // Only the latest flag is stored, delivered on the main thread; the actual refiltering
        // waits for onResume, so it runs when this screen is visible again.
        filterChangedSubscription = KinoDeApplication.getInstance().getFilterableComponent().provideNowPlayingFilterManager()
                .getFilterChangeSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onNext(Boolean refreshData) {
                        CinemaShowtimesActivity.this.refreshData = refreshData;
                    }
                });

        // Starts loading; results come back through the view callbacks below.
        presenter.getCinema(cinemaId);
    }

    @Override
    protected void onDestroy() {
        // The presenter is unbound and the subscription cancelled so neither keeps calling into a
        // destroyed activity.
        presenter.unbind();

        if (filterChangedSubscription != null) {
            filterChangedSubscription.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Clears the loading indicator that setUpIcon shows before it starts another app.
        hideLoading();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsImpl.getInstance().cinemaShowtimesScreenViewed();

        // Only when a filter changed elsewhere: the chips reload their selection and the presenter
        // refilters. The flag is cleared even when the chips have no adapter yet, in which case
        // nothing is refiltered.
        if (refreshData) {
            if (filtersView != null && filtersView.getAdapter() != null && filtersView.getAdapter() instanceof ShowtimeTagCloudAdapter) {
                ShowtimeTagCloudAdapter adapter = (ShowtimeTagCloudAdapter) filtersView.getAdapter();
                adapter.refreshSelected();
                presenter.filterShowTimes();
            }

            refreshData = false;
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the current pager date back into the intent, so a recreated activity that reads
        // the same intent reopens on that date.
        if (showdatePagerAdapter != null) {
            getIntent().putExtra(SHOWDATE_SELECTION, showdatePagerAdapter.getSelectedDateInMilis());
        }
    }

    @Override
    public void showProgressBar() {
        // Rotation is locked while loading and unlocked again in hideProgressBar, so calls are
        // expected in pairs.
        disableOrientation();
        cinemaList.setVisibility(View.GONE);
        emptyMoviesListText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        enableOrientation();
        progressBar.setVisibility(View.GONE);
        cinemaList.setVisibility(View.VISIBLE);
        showtimesHeaderWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK tells the caller the favorite state differs from when the screen opened;
        // toggling twice ends with no result set.
        if (startedAsFavorite != CinemasManager.INSTANCE.contains(cinemaId)) {
            setResult(RESULT_OK);
        }
        // Clears the cinema response shared through BasicItemManager before the screen closes.
        BasicItemManager.INSTANCE.setCinemaDetailResponseWrapper(null);
        finish();
    }

    @Override
    public void createMenu(LatLng cinemaLocation, DetailedCinema cinema) {
        // Fills the header, the overflow menu and the maps sheet for the loaded cinema, and wires
        // the favorite button.
        AnalyticsImpl.getInstance().didOpenCinemaDetails(cinema.category);
        ContextThemeWrapper conWrapper = new ContextThemeWrapper(this, R.style.ThemedPopupMenu);
        PopupMenu menu = new PopupMenu(conWrapper, btnMore);
        menu.getMenuInflater().inflate(R.menu.cinema_menu, menu.getMenu());

        subtitleWhite.setText(cinema.address);
        titleWhite.setText(cinema.name);
        Log.d("tag cinema address",cinema.address);
        btnMore.setOnClickListener((View v) -> menu.show());
        // An array so the lambda below can increment it; it ends as the number of installed apps
        // among the three checked.
        final int[] appCount = {0};
        final String googleMapsPackage = getString(R.string.google_maps_package);
        final String chromePackage = getString(R.string.chrome_package);
        final String hereMapsPackage = getString(R.string.here_maps_package);


        // Scans every installed package without a scheduler, so this runs synchronously and
        // appCount is final before its use below; only the three app packages pass the filter.
        Observable.from(getPackageManager().getInstalledPackages(0))
                .filter(pkgAppsInfo -> {
                    if (pkgAppsInfo.applicationInfo.packageName.equals(googleMapsPackage) ||
                            pkgAppsInfo.applicationInfo.packageName.equals(chromePackage) ||
                            pkgAppsInfo.applicationInfo.packageName.equals(hereMapsPackage)) {
                        return true;
                    } else {
                        return false;
                    }

                })
                .subscribe(pkgAppsInfo ->
                {
                    if (pkgAppsInfo.applicationInfo.packageName.equals(googleMapsPackage)) {
                        // English locale keeps a dot as decimal separator; %f gives six decimals,
                        // so 52.5, 13.4 becomes geo:52.500000,13.400000.
                        final String urlGmaps = String.format(Locale.ENGLISH, "geo:%f,%f", cinemaLocation.latitude, cinemaLocation.longitude);
                        setUpIcon(googleMapsLayout, googleMaps, googleMapsPackage, urlGmaps);

                    } else if (pkgAppsInfo.applicationInfo.packageName.equals(hereMapsPackage)) {
                        // Route link from the cinema's coordinates to the user's stored location.
                        final String urlHereMaps = "https://share.here.com/r/" + cinemaLocation.latitude + "," + cinemaLocation.longitude
                                + "/" + UserData.getInstance().getUserLocation().getUserLocation().latitude + "," + UserData.getInstance().getUserLocation().getUserLocation().longitude + "?t=normal";
                        setUpIcon(hereMapsLayout, hereMaps, hereMapsPackage, urlHereMaps);

                    } else if (pkgAppsInfo.applicationInfo.packageName.equals(chromePackage)) {
                        final String urlBrowser = "https://share.here.com/r/" + cinemaLocation.latitude + "," + cinemaLocation.longitude
                                + "/" + UserData.getInstance().getUserLocation().getUserLocation().latitude + "," + UserData.getInstance().getUserLocation().getUserLocation().longitude + "?t=normal";
                        setUpIcon(chromeLayout, chrome, chromePackage, urlBrowser);

                    }
                    appCount[0]++;
                });

        // Weight sum equals the number of matched apps, for example 2 when two of the three apps
        // are installed.
        appsLayout.setWeightSum(appCount[0]);
        menu.setOnMenuItemClickListener(item -> {

            // Call opens the dialer with the cinema's phone number filled in, map opens the app
            // sheet, web opens the cinema's site; returning false leaves the click unconsumed.
            switch (item.getItemId()) {
                case R.id.call:
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", cinema.phone, null)));
                    break;

                case R.id.map:
                    bottomSheetDialog.show();
                    break;

                case R.id.web:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cinema.web)));
                    break;
            }
            return false;
        });

        this.cinema = cinema;


        // The selection flips first, and the new state decides whether the cinema is added to or
        // removed from both the local favorites and the presenter.
        floatingFavoriteButton.setOnClickListener(v ->
        {
            floatingFavoriteButton.setSelected(!floatingFavoriteButton.isSelected());

            if (floatingFavoriteButton.isSelected()) {
                CinemasManager.INSTANCE.add(cinemaId, new Cinema(cinema));
                presenter.addToFavorites(cinemaId);

            } else {
                CinemasManager.INSTANCE.remove(cinemaId);
                presenter.removeFromFavorites(cinemaId);
            }

        });


    }

    /**
     * Builds the date pager and the first movie list, choosing the date to open on from the
     * preselection and attaching a tap handler that swaps the list for another date.
     */
    @Override
    public void showDatesAndMovies(Map<Long, Movie> movies, Map<Date, HashSet<Long>> moviesByDate, Map<Long, List<ShowTime>> showtimesByMovie) {

        Calendar selectionCalendar = Calendar.getInstance();
        if (selection.getDateInMilis() != 0) {
            selectionCalendar.setTimeInMillis(selection.getDateInMilis());
        }
        Calendar calendar = Calendar.getInstance();
        Date firstSuitableDate = null;

        // Keeps the earliest date whose day of year is at or after the selection's: with the
        // selection on day 100 and dates on days 99, 101 and 103, day 101 is chosen.
        for (Date date : moviesByDate.keySet()) {
            calendar.setTime(date);

            if (calendar.get(Calendar.DAY_OF_YEAR) >= selectionCalendar.get(Calendar.DAY_OF_YEAR)
                    && (firstSuitableDate == null || date.getTime() <= firstSuitableDate.getTime())) {
                firstSuitableDate = date;
            }
        }

        // Tap handler: lock and show progress, scroll the pager, hide progress after 600 ms, and
        // put in a new movie list for the tapped date.
        showdatePagerAdapter = new CinemaShowdatePagerAdapter(moviesByDate, (date, moviesForDate, pos) ->
        {
            showProgressBar();
            // Scrolls back by half the number of pages that fit on screen so the tapped date lands
            // near the middle; a page width of 0.2 gives 1 / 0.2 / 2 = 2.5, cast to 2.
            showdatesView.setCurrentItem(pos - (int) (1.0f / WindowSize.showdatePageWidth / 2f));
            postDelay(() -> hideProgressBar(), 600);
            postDelay(() -> {
                cinemaList.setAdapter(new MoviesInCinemaAdapter(this, moviesForDate, movies, showtimesByMovie, new Cinema(cinema), date, movieId));
                setNumberOfMovies(((MoviesInCinemaAdapter) cinemaList.getAdapter()).getMovieCount());
            });
        });


        cinemaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Falls back to the first page when no date is on or after the selection.
        int selectedPosition = firstSuitableDate != null ? showdatePagerAdapter.getPositionForDate(firstSuitableDate) : 0;

        // The first list uses the same date as the selected pager position, so the list and the
        // highlighted date agree.
        cinemaList.setAdapter(new MoviesInCinemaAdapter(this, moviesByDate.get(showdatePagerAdapter.getDateForPosition(selectedPosition)),
                movies,
                showtimesByMovie,
                new Cinema(cinema),
                showdatePagerAdapter.getDateForPosition(selectedPosition),
                movieId));

        // The selected position is set before the adapter is attached, and the scroll position is
        // derived from it.
        showdatePagerAdapter.setSelectedPosition(selectedPosition);
        showdatesView.setAdapter(showdatePagerAdapter);
        showdatesView.setCurrentItem(ProjectUtility.getShowdateScrollPosition(selectedPosition));
        cinemaList.getAdapter().notifyDataSetChanged();
        setNumberOfMovies(((MoviesInCinemaAdapter) cinemaList.getAdapter()).getMovieCount());

        // Animates the pager's appearance inside the app bar.
        TransitionManager.beginDelayedTransition(appBarLayout);
        showdatesView.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes after a showtime filter: the pager keeps its map object but gets the new contents,
     * the tap handler is rebuilt over the new maps, and the list is rebuilt for the date still
     * selected.
     */
    @Override
    public void showFilteredMovies(Map<Long, Movie> movies, Map<Date, HashSet<Long>> moviesByDate, Map<Long, List<ShowTime>> showtimesByMovie) {

        // Nothing to update until showDatesAndMovies has built the pager.
        if (showdatePagerAdapter == null || cinemaList == null) {
            return;
        }

        if (showdatePagerAdapter.getItems() != null) {
            showdatePagerAdapter.getItems().clear();
            showdatePagerAdapter.getItems().putAll(moviesByDate);
        }

        showdatePagerAdapter.setDateAndMovieSelectedListener((date, moviesForDate, pos) ->
        {
            showProgressBar();
            showdatesView.setCurrentItem(ProjectUtility.getShowdateScrollPosition(pos));
            postDelay(() -> hideProgressBar(), 600);
            // Here both the list swap and hiding the progress bar wait 600 ms.
            postDelay(() -> {
                cinemaList.setAdapter(new MoviesInCinemaAdapter(this, moviesForDate, movies, showtimesByMovie, new Cinema(cinema), date, movieId));
                setNumberOfMovies(((MoviesInCinemaAdapter) cinemaList.getAdapter()).getMovieCount());
            }, 600);
        });

        int selectedPosition = showdatePagerAdapter.getSelectedPosition();
        final Date date = showdatePagerAdapter.getDateForPosition(selectedPosition);

        // The selected date is matched with ProjectUtility.equalDates rather than a map lookup, so
        // a key that is a different Date object can still match; it stays null when the filter
        // removed that date.
        HashSet<Long> moviesAvailableForSelectedDate = null;
        for(Map.Entry<Date, HashSet<Long>> entry : moviesByDate.entrySet()) {
            if(ProjectUtility.equalDates(date, entry.getKey())) {
                moviesAvailableForSelectedDate = entry.getValue();
                break;
            }
        }


        cinemaList.setAdapter(new MoviesInCinemaAdapter(this,
                moviesAvailableForSelectedDate,
                movies,
                showtimesByMovie,
                new Cinema(cinema),
                showdatePagerAdapter.getDateForPosition(selectedPosition),
                movieId));
        // A null set counts as zero movies, which also shows the filter-empty text.
        setNumberOfMovies(moviesAvailableForSelectedDate != null ? moviesAvailableForSelectedDate.size() : 0);
    }


    /**
     * Hides the pager, shows the empty text and sets the count to zero.
     */
    @Override
    public void showNoMovies() {
        showdatesView.setVisibility(View.GONE);
        emptyMoviesListText.setText(getString(R.string.no_movies_for_cinema));
        emptyMoviesListText.setVisibility(View.VISIBLE);
        setNumberOfMovies(0);
    }

    /**
     * R.string.movie is used only for exactly 1; 0, 2 and every other count use R.string.movies. A
     * count of 0 also shows the filter-empty text, and any other count hides it.
     */
    private void setNumberOfMovies(int movies) {
        int moviesStringID = movies == 1 ? R.string.movie : R.string.movies;
        movieCount.setText(String.format(Locale.getDefault(), "%d %s", movies, getString(moviesStringID)));

        if (movies == 0) {
            emptyMoviesListText.setText(getString(R.string.no_movies_for_filter));
            emptyMoviesListText.setVisibility(View.VISIBLE);
        } else {
            emptyMoviesListText.setVisibility(View.GONE);
        }
    }


    /**
     * Both extras must be non-empty; otherwise the header keeps its layout text until createMenu
     * fills it.
     */
    private void setBasicInfoFromExtras(Intent intent) {
        String cinemaName = intent.getStringExtra(CINEMA_NAME);
        String cinemaAddress = intent.getStringExtra(CINEMA_ADDRESS);

        if (!TextUtils.isEmpty(cinemaName) && !TextUtils.isEmpty(cinemaAddress)) {
            titleWhite.setText(cinemaName);
            subtitleWhite.setText(cinemaAddress);
        }
    }

    /**
     * Builds the showtime chips, only when the shared filter manager is a ShowtimeFilterManager.
     * It marks chips whose name matches the active filter and refilters at once, or marks the
     * show-all chip when no filter is set. Picking a chip refilters behind a 600 ms progress
     * display.
     */
    @Override
    public void showFilters(List<MovieShowtime> showtimes) {

        FilterManager filterManager = KinoDeApplication.getInstance().getFilterableComponent().provideNowPlayingFilterManager();
        if (filterManager == null || !(filterManager instanceof ShowtimeFilterManager)) {
            return;
        }


        ShowtimeFilterManager showtimeFilterManager = (ShowtimeFilterManager) filterManager;
        // Inserts a show-all chip with id -1 at the front of the caller's list, so the passed list
        // is changed.
        showtimes.add(0, new MovieShowtime(-1,
                KinoDeApplication.getInstance().getApplicationContext().getString(R.string.show_all)));

        if (showtimeFilterManager.getShowtimeFilter() != null) {
            String tag = showtimeFilterManager.getShowtimeFilter().getName();

            for (MovieShowtime s : showtimes) {
                // Names are compared ignoring case, so a filter name that differs from a chip only
                // in case still selects it.
                if (s.getName().equalsIgnoreCase(tag)) {
                    s.setSelected(true);
                }
            }
            presenter.filterShowTimes();
        } else {
            showtimes.get(0).setSelected(true);
        }


        filtersView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ShowtimeTagCloudAdapter adapter = new ShowtimeTagCloudAdapter(showtimes, showtimeFilterManager, selectedTag -> {
            showProgressBar();
            presenter.filterShowTimes();
            postDelay(this::hideProgressBar, 600);
        });
        filtersView.setAdapter(adapter);


    }

    /**
     * Makes the icon open the URL in that one package, with a loading indicator that onPause
     * clears. The row becomes visible only if the package's icon loads; when the package is not
     * found the row keeps its visibility, though the click listener is already set.
     */
    public void setUpIcon(LinearLayout linearLayout, ImageView imageView, String packageName, String url) {

        imageView.setOnClickListener(v -> {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(packageName);
            showLoading(getString(R.string.loading_threedots));
            startActivity(intent);
        });
        try {

            imageView.setBackground(getPackageManager().getApplicationIcon(packageName));
            linearLayout.setVisibility(View.VISIBLE);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.d("error setting icon background %s", e.toString());
            e.printStackTrace();
        }

    }

}
