/*
 * Shows one spotlight movie. onCreateView binds the layout and makes poster, title and background
 * open the item. onResume fills title, genre, duration, rating and watchlist count from
 * spotlight.movies, then takes full movie details from BasicItemManager's cache or fetches them
 * from the API and caches them. Either path ends in displayResult: with show dates it lists the
 * first date's showtimes at one cinema, each opening booking on tap; without them it shows
 * trailers or an empty-showtimes text. onDestroyView releases the bound views, which is why the
 * posted animation checks its view for null.
 */
package com.mt.kinode.spotlight.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.booking.BookingRouteBuilder;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.details.Origin;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.CinemaShowtimesPair;
import com.mt.kinode.models.ItemMedia;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.LocalFileRepository;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.ShowDate;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.spotlight.SpotlightItemFragment;
import com.mt.kinode.spotlight.adapters.SpotlightShowtimeAdapter;
import com.mt.kinode.spotlight.adapters.SpotlightTrailersAdapter;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.ItemUtilities;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.SharingUtils;
import com.mt.kinode.utility.SortComparators;
import com.mt.kinode.utility.StringUtility;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.views.LabelView;
import com.mt.kinode.views.WatchlistButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Fragment implementation for in cinema spotlight item of type MOVIE
 * <p>
 * Displays movie basic_item poster, and a list of all closest showtimes available for the movie.
 * <p>
 * Includes also buttons for sharing movie, and adding basic_item to watchlist
 */

public class NowPlayingSpotlightFragment extends SpotlightItemFragment {

    @BindView(R.id.item_poster)
    ImageView moviePoster;

    @BindView(R.id.item_title)
    TextView movieTitle;

    @BindView(R.id.spotlight_title)
    TextView spotlightTitle;

    @BindView(R.id.background)
    ImageView background;

    @BindView(R.id.share)
    ImageView share;

    @BindView(R.id.showtime_recycler)
    RecyclerView showtimeRecycler;

    @BindView(R.id.trailer_recycler)
    RecyclerView trailerRecycler;

    @BindView(R.id.time_location_view)
    TextView timeLocationView;

    @BindView(R.id.distance)
    TextView distance;

    @BindView(R.id.imdb_rating)
    TextView imdbRating;

    @BindView(R.id.item_type)
    TextView itemType;

    @BindView(R.id.genre_duration)
    TextView genreDuration;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Shown only when the movie has neither show dates nor trailers, together with hiding the
     * distance text.
     */
    @BindView(R.id.no_showtime)
    TextView emptyShowtimeText;

    @BindView(R.id.text_label)
    LabelView labelText;

    @BindView(R.id.white_underline)
    View whiteUnderline;

    @BindView(R.id.watchlist_count)
    TextView watchlistCount;

    @BindView(R.id.watchlist)
    WatchlistButton watchlist;

    /**
     * Spacer that onCreateView makes visible and sizes only on devices with a stored cutout size
     * above 30.
     */
    @BindView(R.id.cutoutMargin)
    View cutoutMargin;

    /**
     * Long form with weekday, e.g. "Friday, Mar 8" in an English locale; dateFormat2 drops the
     * weekday and follows the word for today.
     */
    static final SimpleDateFormat dateFormat1 = new SimpleDateFormat("EEEE, MMM d", Locale.getDefault());
    static final SimpleDateFormat dateFormat2 = new SimpleDateFormat("MMM d", Locale.getDefault());
    /**
     * Set to true once the showtime recycler's fade-in animation has been started.
     */
    boolean loaded = false;

    /**
     * Reused between displayResult calls: cleared and refilled from the movie's media list, and
     * handed to the trailers adapter.
     */
    List<ItemMedia> trailers = new ArrayList<>();
    static final Calendar now = Calendar.getInstance();

    public NowPlayingSpotlightFragment() {
    }

    /**
     * Stores the spotlight under "spotlight-data" in the arguments Bundle so the fragment can be
     * recreated from it.
     */
    public static NowPlayingSpotlightFragment newInstance(Spotlight spotlight) {
        Bundle args = new Bundle();
        args.putParcelable("spotlight-data", spotlight);

        NowPlayingSpotlightFragment fragment = new NowPlayingSpotlightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    private Unbinder unbinder;

    /**
     * Setup the view using butterKnife
     * Set onClickListeners for spotlight basic_item poster, title and background
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before any spotlight field is read here, e.g. spotlight.target in the watchlist
        // init below.
        setSpotlight();
        View view = inflater.inflate(R.layout.spotlight_fragment_now_playing, container, false);

        unbinder = ButterKnife.bind(this, view);

        // These three listeners open basicItem; displayResult later swaps them for listeners that
        // open the fully loaded Movie.
        moviePoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Breadcrumbs.INSTANCE.drop(new Breadcrumb(NowPlayingSpotlightFragment.this.getClass(), spotlight.title, "Clicked on basicItem poster"));
                openWithItem(basicItem);
            }
        });

        movieTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWithItem(basicItem);
                Breadcrumbs.INSTANCE.drop(new Breadcrumb(NowPlayingSpotlightFragment.this.getClass(), spotlight.title, "Clicked on basicItem title"));
            }
        });

        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Breadcrumbs.INSTANCE.drop(new Breadcrumb(NowPlayingSpotlightFragment.this.getClass(), spotlight.title, "Clicked on background"));
                openWithItem(basicItem);
            }
        });
        watchlist.init(spotlight.target, ItemType.MOVIE);

        // Reserves room for a display cutout: a stored size of 60 gives a spacer 30 dp high,
        // converted to pixels; sizes of 30 or less leave the spacer as the layout defines it.
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            cutoutMargin.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cutoutMargin.getLayoutParams();
            layoutParams.height = WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2);
            cutoutMargin.setLayoutParams(layoutParams);
        }

        return view;
    }

    /**
     * Set data when the spotlight fragment resumes
     */
    @Override
    public void onResume() {
        super.onResume();

        // Header fields are refilled on every resume, not only on first creation.
        loadGraphicBackground(background);
        spotlightTitle.setText(spotlight.subtitle);
        movieTitle.setText(spotlight.title);

        // spotlight.movies may be null; then these header views keep their layout defaults and
        // only the details loaded below fill the rest.
        if (spotlight.movies != null) {
            watchlistCount.setText(String.valueOf(spotlight.movies.getUserRating().getWatchlistCount()));
            loadGraphic(moviePoster, spotlight.movies.getPosterUrl());
            String genreDuration = LocalFileRepository.INSTANCE.getLocalGenreName(new ArrayList<>(spotlight.movies.getGenre()));

            // Builds e.g. "Drama • 120" followed by the minutes string from the resources.
            this.genreDuration.setText(genreDuration
                    .concat(" • ")
                    .concat(spotlight.movies.getMovieStats().getDuration())
                    .concat(KinoDeApplication.getInstance().getString(R.string.minutes)));
            imdbRating.setText(StringUtility.stringFromImdbRating(spotlight.movies.getUserRating().getImdbRating(), KinoDeApplication.getInstance()));
            itemType.setText(itemType.getContext().getString(R.string.item_type_movie));
        }

        // A cache hit avoids the network call; a cache miss fetches details with the device token,
        // account token, language, user agent and the user's location and range.
        if (BasicItemManager.INSTANCE.getMovieDetailsMap().containsKey(spotlight.target)) {
            displayResult(BasicItemManager.INSTANCE.getMovieDetailsMap().get(spotlight.target));
        } else {
            getApiService().getMovieDetails(DeviceUuidFactory.getTokenFromUuid(),
                    UserData.getInstance().getUserAccount().getAccountToken(),
                    VersionData.getInstance().getAcceptLanguage(),
                    VersionData.getInstance().getUserAgent(),
                    VersionData.getInstance().getApplicationName(),
                    spotlight.target,
                    UserData.getInstance().getUserLocationData().getCountryCode(),
                    UserData.getInstance().getUserLocationData().getUserLocation().longitude,
                    UserData.getInstance().getUserLocationData().getUserLocation().latitude,
                    UserData.getInstance().getUserLocationData().isAutomaticLocationAsInt(),
                    UserData.getInstance().getUserLocationData().getRange())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<Movie>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only printed; the view stays as onResume left it.
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Movie movie) {
                            // Skips null results and results arriving while isFinishing() is true,
                            // then caches the movie under its id so the next resume takes the
                            // cache path.
                            if (!isFinishing() && movie != null) {
                                BasicItemManager.INSTANCE.getMovieDetailsMap().put(movie.getMovieId(), movie);
                                displayResult(movie);
                            }
                        }
                    });
        }

        // Set on each resume; the share button's visibility comes from SharingUtils.
        share.setOnClickListener(view -> {
            AnalyticsImpl.getInstance().shareAction();
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), spotlight.title, "Clicked share"));
            SharingUtils.shareMovie(spotlight.title, spotlight.target, getActivity(), Origin.SPOTLIGHT);
        });
        share.setVisibility(SharingUtils.getShareVisibility());
        watchlist.refreshWatchlistIcon();
    }


    @Override
    public void fragmentVisible() {
        // not in use
    }

    @Override
    public void fragmentAway() {
        // not in use
    }

    /**
     * Switches between the two bottom modes: with show=true the trailer list and watchlist count
     * appear while the showtime list, IMDb rating and item type hide; false does the reverse.
     */
    private void showTrailers(boolean show) {
        int gone = View.GONE;
        int visible = View.VISIBLE;

        trailerRecycler.setVisibility(show ? visible : gone);
        showtimeRecycler.setVisibility(show ? gone : visible);
        imdbRating.setVisibility(show ? gone : visible);
        itemType.setVisibility(show ? gone : visible);
        watchlistCount.setVisibility(show ? visible : gone);
    }

    /**
     * Runs only while the showtime list is still partly transparent, so later calls after the
     * fade-in do nothing.
     */
    private void animateRecyclerDisplayIfInvisible() {
        //animate appearing of recycler view
        if (showtimeRecycler.getAlpha() < 1) {
            // Posted so that it runs after layout and the measured height is known; the null check
            // covers the case where onDestroyView has already cleared the bound fields.
            showtimeRecycler.post(() -> {
                if (showtimeRecycler != null) {
                    int recyclerHeight = showtimeRecycler.getMeasuredHeight();
                    // Starts the list two heights below its place, e.g. 80 px higher at 80 px
                    // height, then slides it back by the same amount over 400 ms while it fades
                    // in.
                    showtimeRecycler.setY(showtimeRecycler.getY() + (recyclerHeight * 2));

                    progressBar.setVisibility(View.GONE);
                    showtimeRecycler.animate()
                            .alphaBy(2)
                            .setInterpolator(new LinearOutSlowInInterpolator())
                            .yBy(recyclerHeight * -2)
                            .setDuration(400)
                            .start();

                    loaded = true;
                }
            });
        }
    }

    /**
     * Utility method for setting onClickListeners to multiple views at once
     *
     * @param onClickListener listener for all items
     */
    private void setupClickListeners(View.OnClickListener onClickListener) {
        // Replaces the listeners set in onCreateView on all three views with the same one.
        movieTitle.setOnClickListener(onClickListener);
        background.setOnClickListener(onClickListener);
        moviePoster.setOnClickListener(onClickListener);
    }

    private void setLabelText(Movie movie) {
        // The premiere date is multiplied by 1000, which turns seconds into milliseconds. "New
        // this week" wins over "preview"; if neither check passes, the label is not changed.
        if (ItemUtilities.checkIsNewThisWeek(movie.getMovieStats().getPremiereDate() * 1000L)) {
            labelText.setNewThisWeek();
        } else if (ItemUtilities.checkIsPreview(movie.getMovieStats().getPremiereDate() * 1000L)) {
            labelText.setPreview();
        }
    }

    /**
     * Shows the no-showtimes text and hides the distance, which has no cinema to refer to in this
     * case.
     */
    public void showShowtimesEmptyView() {
        emptyShowtimeText.setVisibility(View.VISIBLE);
        distance.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; a second unbind call throws.
        unbinder.unbind();
    }

    /**
     * Builds the lower part of the card from full movie details. It is called both from the cache
     * hit and from the network result.
     */
    private void displayResult(Movie movie) {
        animateRecyclerDisplayIfInvisible();
        setLabelText(movie);
        setupClickListeners(view -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), movie.getTitle(), "Opened basicItem from spotlight"));
            openWithItem(movie);
        });

        // Movies with no show dates take the trailer branch and return early; the rest of the
        // method assumes at least one show date.
        if (movie.getShowDateList() == null || movie.getShowDateList().isEmpty()) {

            trailers.clear();

            if (movie.getMediaList() != null) {
                trailers.addAll(movie.getMediaList());
            }

            // Re-anchors the date/location and genre texts above the trailer list and watchlist
            // count, since the showtime list and rating are hidden in this mode.
            progressBar.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) timeLocationView.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.trailer_recycler);
            ((RelativeLayout.LayoutParams) genreDuration.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.watchlist_count);

            if (trailers.isEmpty()) {
                showShowtimesEmptyView();
            } else {

                final SpotlightTrailersAdapter adapter = new SpotlightTrailersAdapter(getActivity(), trailers, movie);
                trailerRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    protected int getExtraLayoutSpace(RecyclerView.State state) {
                        // Asks the layout manager to lay out 5 extra pixels beyond the visible
                        // area.
                        return 5;
                    }
                });

                trailerRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            showTrailers(true);
            return;
        }

        emptyShowtimeText.setVisibility(View.GONE);
        showTrailers(false);

        final List<Cinema> cinemas = movie.getCinemas();
        // Sorts the show dates in place by ShowDate's own ordering, so index 0 is the date shown.
        Collections.sort(movie.getShowDateList());

        final ShowDate date = movie.getShowDateList().get(0);
        date.setDateFromMilis();

        final List<ShowTime> showtimeList = new ArrayList<>();

        /* We try to move favorites to the top */
        SortComparators.sortCinemasIfFavoritesExist(cinemas);

        // Builds a cinema-id to showtimes lookup for the chosen date; if two pairs share a cinema
        // id, the later pair's list wins.
        final Map<Integer, List<ShowTime>> map = new HashMap<>();

        for (CinemaShowtimesPair pair : date.getCinemaShowtimesPairs()) {
            map.put(pair.getCinemaId(), pair.getShowTimeList());
        }

        date.setCinemaShowtimeMap(map);

        final Map<Integer, List<ShowTime>> firstShowdateCinemas = date.getCinemaShowtimeMap();

        // Collections.sort is stable, so cinemas playing on the chosen date move ahead of the
        // others while keeping the order left by the favorites sort. For example, [A, B, C] where
        // only B and C play that date becomes [B, C, A], and B is then the cinema shown.
        Collections.sort(cinemas, new Comparator<Cinema>() {
            @Override
            public int compare(Cinema cinema, Cinema cinema1) {
                if (firstShowdateCinemas.containsKey(cinema.getCinemaId())) {
                    if (firstShowdateCinemas.containsKey(cinema1.getCinemaId())) {
                        return 0;
                    } else {
                        return -1;
                    }
                } else {
                    if (firstShowdateCinemas.containsKey(cinema1.getCinemaId())) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            }
        });

        // Only the first cinema's showtimes are listed; its name, distance and booking data are
        // used below as well.
        showtimeList.addAll(firstShowdateCinemas.get(cinemas.get(0).getCinemaId()));

        ((RelativeLayout.LayoutParams) timeLocationView.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.showtime_recycler);
        ((RelativeLayout.LayoutParams) genreDuration.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.imdb_rating);

        final SpotlightShowtimeAdapter adapter = new SpotlightShowtimeAdapter(showtimeList, new OnItemSelectedListener<ShowTime>() {
            @Override
            public void onItemSelected(ShowTime showTime, int position) {
                // Each tapped showtime reports the first cinema to analytics, then starts booking
                // with that cinema, the movie, the chosen date and the tapped showtime's ticket
                // link.
                AnalyticsImpl.getInstance().didPressTicket2(cinemas.get(0).getCategory(), cinemas.get(0).getCinemaId(), cinemas.get(0).getName());
                BookingRouteBuilder bookingRoute = new BookingRouteBuilder()
                        .startingActivity(getActivity())
                        .withTicketLink(showTime.getTicketLink())
                        .inCinema(cinemas.get(0))
                        .fromOrigin(Origin.SPOTLIGHT)
                        .withMovie(movie)
                        .withShowdate(date)
                        .withShowtime(showTime);
                Timber.i("bookingRoute NowPlayingSpotlight %s %s", date.getDateString(), showTime.getTicketLink());
                bookingRoute.startBooking();
            }
        });

        showtimeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        showtimeRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Compares day, month and year separately to find whether the chosen date falls on the
        // same calendar day as now.
        if (now.get(Calendar.DAY_OF_MONTH) == date.getDate().get(Calendar.DAY_OF_MONTH)
                && now.get(Calendar.MONTH) == date.getDate().get(Calendar.MONTH)
                && now.get(Calendar.YEAR) == date.getDate().get(Calendar.YEAR)) {
            timeLocationView.setText(getString(R.string.today)
                    + ", "
                    + dateFormat2.format(date.getDate().getTime())
                    .concat(" • ")
                    .concat(cinemas.get(0).getName()));
        } else {
            timeLocationView.setText(dateFormat1.format(date.getDate().getTime())
                    .concat(" • ")
                    .concat(cinemas.get(0).getName()));
        }

        // Builds text like weekday, month name, day number, a bullet and the cinema name, using
        // German weekday and month names whatever the device locale is.
        timeLocationView.setText(date.getDate().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.GERMAN)
                        .concat(", ")
                        .concat(date.getDate().getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.GERMAN))
                        .concat(" ")
                        .concat(String.valueOf(date.getDate().get(Calendar.DAY_OF_MONTH)))
                        .concat(" • ")
                        .concat(cinemas.get(0).getName())
        );

        // Distance text comes from the first cinema in the sorted list, the same one whose
        // showtimes are listed.
        distance.setText(cinemas.get(0).getDistanceInKmString());

        timeLocationView.setVisibility(View.VISIBLE);
        distance.setVisibility(View.VISIBLE);
    }
}
