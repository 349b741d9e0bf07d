/*
 * Loads one cinema's programme, turns it into movie ids grouped by day and upcoming showtimes per
 * movie, and pushes those maps to a CinemaShowtimesView. getCinema either reuses the wrapper
 * cached in BasicItemManager or fetches one through the interactor and caches it. displayResult
 * then stores the unfiltered movie list and show dates in fields and builds the three maps.
 * filterShowTimes must run after that, because it rebuilds the maps from those stored originals
 * and keeps only showtimes whose value matches the active showtime filter. unbind drops the view,
 * and the callbacks that check for null then skip all view work.
 */
package com.mt.kinode.cinemadetails.presenter;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.cinemadetails.interactor.CinemaInteractor;
import com.mt.kinode.cinemadetails.models.CinemaDetailResponseWrapper;
import com.mt.kinode.cinemadetails.models.CinemaShowdate;
import com.mt.kinode.cinemadetails.views.CinemaShowtimesView;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.managers.ShowtimeFilterManager;
import com.mt.kinode.filters.models.MovieShowtime;
import com.mt.kinode.models.CinemaShowtimesPair;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.objects.UserData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CinemaShowtimesPresenterImpl implements CinemaShowtimesPresenter {

    /**
     * Set to null by unbind; displayResult and onError check it before use.
     */
    private CinemaShowtimesView cinemaShowtimesView;
    private CinemaInteractor interactor;
    /**
     * Unfiltered data from the last displayed wrapper; filterShowTimes starts from these on each
     * call, so a new filter never narrows an already filtered result.
     */
    private List<ItemLayoutInfo> originalMovieList;
    private List<CinemaShowdate> originalShowDates;

    /**
     * Built by the Dagger factory CinemaShowtimesPresenterImpl_Factory.
     */
    @Inject
    CinemaShowtimesPresenterImpl(CinemaShowtimesView cinemaShowtimesView, CinemaInteractor interactor) {
        this.cinemaShowtimesView = cinemaShowtimesView;
        this.interactor = interactor;
    }
    @Override
    public void getCinema(long cinemaId) {
        // The progress bar is hidden again by displayResult on success or by onError on failure.
        cinemaShowtimesView.showProgressBar();
        // Any wrapper already held by BasicItemManager is displayed at once without looking at
        // cinemaId; the interactor is called only when nothing is cached.
        if (BasicItemManager.INSTANCE.getCinemaDetailResponseWrapper() == null) {
            // The subscription runs on a fresh thread from Schedulers.newThread().
            interactor.getCinema(cinemaId)
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<CinemaDetailResponseWrapper>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the empty state is shown instead of a list; nothing is
                            // cached, so the next getCinema call sends the request again.
                            e.printStackTrace();
                            if (cinemaShowtimesView != null) {
                                cinemaShowtimesView.hideProgressBar();
                                cinemaShowtimesView.showNoMovies();
                            }
                        }

                        @Override
                        public void onNext(CinemaDetailResponseWrapper cinemaDetailResponseWrapper) {
                            // Caching before displaying lets later getCinema calls skip the
                            // request.
                            BasicItemManager.INSTANCE.setCinemaDetailResponseWrapper(cinemaDetailResponseWrapper);
                            displayResult(cinemaDetailResponseWrapper);
                        }
                    });
        } else {
            displayResult(BasicItemManager.INSTANCE.getCinemaDetailResponseWrapper());
        }
    }

    /**
     * Does nothing once the view is unbound. Movie data comes only from the first ItemLayoutInfo's
     * movies, and the no-movies state is shown when that map is empty. The filter choices are
     * rebuilt on each call from the UserData strings, each wrapped as a MovieShowtime with 0 as
     * its first argument.
     */
    private void displayResult(CinemaDetailResponseWrapper cinemaDetailResponseWrapper) {
        if (cinemaShowtimesView != null) {
            originalMovieList = cinemaDetailResponseWrapper.getMovieList();
            originalShowDates = cinemaDetailResponseWrapper.getShowDates();
            if (cinemaDetailResponseWrapper.getCinema() != null) {
                // setAddressWithCityName is called on the cinema before it goes to createMenu
                // together with its coordinates.
                cinemaDetailResponseWrapper.getCinema().setAddressWithCityName();
                cinemaShowtimesView.createMenu(new LatLng(cinemaDetailResponseWrapper.getCinema().getLatitude(), cinemaDetailResponseWrapper.getCinema().getLongitude()), cinemaDetailResponseWrapper.getCinema());
            }
            Map<Long, Movie> movieMap = new HashMap<>();
            if (originalMovieList != null && !originalMovieList.isEmpty()) {
                movieMap = mapMovies(originalMovieList.get(0).getMovies());
            }
            Map<Date, HashSet<Long>> showdateMap = createShowdatesWithMovieIds(originalShowDates);
            Map<Long, List<ShowTime>> showdateTimesMap = showtimesPerMovieId(originalShowDates);
            cinemaShowtimesView.showDatesAndMovies(movieMap, showdateMap, showdateTimesMap);
            cinemaShowtimesView.hideProgressBar();
            if (movieMap.isEmpty()) {
                cinemaShowtimesView.showNoMovies();
            }
            List<MovieShowtime> filters = new LinkedList<>();
            for (String filter : UserData.getInstance().getShowtimeFilters()) {
                filters.add(new MovieShowtime(0, filter));
            }
            cinemaShowtimesView.showFilters(filters);
        }
    }

    @Override
    public void filterShowTimes() {
        // Runs only after displayResult has stored non-empty originals; otherwise it returns
        // without touching the view.
        if (originalMovieList != null && !originalMovieList.isEmpty() && originalShowDates != null && !originalShowDates.isEmpty()) {
            List<CinemaShowdate> filteredShowdates = new ArrayList<>();
            // The filter is read from the now-playing filter manager; if that is not a
            // ShowtimeFilterManager or has no named filter, the original show dates pass through
            // unchanged.
            FilterManager fmanager = KinoDeApplication.getInstance().getFilterableComponent().provideNowPlayingFilterManager();
            if (fmanager != null && fmanager instanceof ShowtimeFilterManager
                    && ((ShowtimeFilterManager) fmanager).getShowtimeFilter() != null
                    && ((ShowtimeFilterManager) fmanager).getShowtimeFilter().getName() != null) {
                ShowtimeFilterManager sfmanager = (ShowtimeFilterManager) fmanager;
                String showtypeValue = sfmanager.getShowtimeFilter().getName();
                for (CinemaShowdate originalShowdate : originalShowDates) {
                    List<CinemaShowtimesPair> tempPairsList = new ArrayList<>();
                    for (CinemaShowtimesPair originalPair : originalShowdate.getCinemaShowtimesPairs()) {
                        List<ShowTime> tempShowTimeList = new ArrayList<>();
                        for (ShowTime showTime : originalPair.getShowTimeList()) {
                            // A showtime is kept when its value contains the filter name, ignoring
                            // case, so filter "3D" keeps "3D OmU"; an empty value counts as 2D,
                            // and null values are always dropped.
                            if (showTime.getValue() != null) {
                                if (showTime.getValue().toLowerCase().contains(showtypeValue.toLowerCase())) {
                                    tempShowTimeList.add(showTime);
                                } else if (TextUtils.isEmpty(showTime.getValue()) && showtypeValue.equalsIgnoreCase("2D")) {
                                    tempShowTimeList.add(showTime);
                                } else if ((showtypeValue.toLowerCase().contains("omu") || showtypeValue.toLowerCase().contains("ov"))
                                        && (showTime.getValue().toLowerCase().contains("omu") || showTime.getValue().toLowerCase().contains("ov"))) {
                                    // OmU and OV filters match any original-language showing
                                    tempShowTimeList.add(showTime);
                                }
                            }
                        }
                        // Pairs left with no matching showtimes are dropped, but every show date
                        // is kept, possibly with no pairs; createShowdatesWithMovieIds then skips
                        // it and showtimesPerMovieId maps its movie to an empty list.
                        if (!tempShowTimeList.isEmpty()) {
                            CinemaShowtimesPair newPair = new CinemaShowtimesPair();
                            newPair.setCinemaId(originalPair.getCinemaId());
                            newPair.setShowTimeList(tempShowTimeList);
                            tempPairsList.add(newPair);
                        }
                    }
                    CinemaShowdate newShowdate = new CinemaShowdate();
                    newShowdate.setMovieId(originalShowdate.getMovieId());
                    newShowdate.setCinemaShowtimesPairs(tempPairsList);
                    filteredShowdates.add(newShowdate);
                }
            } else {
                if (filteredShowdates.isEmpty()) {
                    filteredShowdates.addAll(originalShowDates);
                }
            }

            // The movie map itself is never filtered; movies disappear from the view only through
            // the date and showtime maps.
            Map<Long, Movie> movieMap = new HashMap<>();
            if (originalMovieList != null && !originalMovieList.isEmpty()) {
                movieMap = mapMovies(originalMovieList.get(0).getMovies());
            }
            Map<Date, HashSet<Long>> showdateMap = createShowdatesWithMovieIds(filteredShowdates);
            Map<Long, List<ShowTime>> showdateTimesMap = showtimesPerMovieId(filteredShowdates);
            cinemaShowtimesView.showFilteredMovies(movieMap, showdateMap, showdateTimesMap);
        }
    }

    @Override
    public void unbind() {
        // Pending callbacks that reach displayResult or onError after this see null and skip the
        // view.
        cinemaShowtimesView = null;
    }

    @Override
    public void addToFavorites(int id) {
        // Favorites are delegated to the interactor as they are.
        interactor.addToFavorites(id);
    }

    @Override
    public void removeFromFavorites(int id) {
        interactor.removeFromFavorites(id);
    }


    /**
     * Maps each movie id to showtimes from its first cinema pair only, keeping those later than
     * now plus the default zone's raw offset, with daylight saving left out. Example: with a +1h
     * raw offset at 18:00 UTC, a showtime stored as 18:30 UTC is dropped and one at 19:30 UTC is
     * kept. A later show date with the same movie id replaces the earlier entry, and a date
     * without pairs yields an empty list.
     */
    private Map<Long, List<ShowTime>> showtimesPerMovieId(List<CinemaShowdate> showdates) {
        Map<Long, List<ShowTime>> result = new HashMap<>();
        for (CinemaShowdate show : showdates) {
                List<ShowTime> showTimeList = new ArrayList<>();
                if (!show.getCinemaShowtimesPairs().isEmpty()) {
                    for (ShowTime showtime : show.getCinemaShowtimesPairs().get(0).getShowTimeList()) {
                        if (showtime.getTimeInMilis() > Calendar.getInstance().getTimeInMillis() + (TimeZone.getDefault().getRawOffset())) {
                            showTimeList.add(showtime);
                        }
                    }
                }
                result.put(show.getMovieId(), showTimeList);
        }
        return result;
    }

    private Map<Long, Movie> mapMovies(List<Movie> movieList) {
        Map<Long, Movie> result = new HashMap<>();
        // If movie ids repeat, the last movie in the list wins.
        for (Movie m : movieList) {
            result.put(m.getMovieId(), m);
        }
        return result;
    }

    // Groups movie ids by show day (same day of month and month)
    private Map<Date, HashSet<Long>> createShowdatesWithMovieIds(List<CinemaShowdate> movieShowdatesList) {
        // Two UTC calendars: one for the current showtime and one reused for each existing day
        // key.
        Calendar showTime = Calendar.getInstance();
        Calendar firstShowTime = Calendar.getInstance();
        showTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        firstShowTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        boolean sameDay;
        // Keys are the Date of the first future showtime seen for a day; values collect every
        // movie id showing on that day.
        Map<Date, HashSet<Long>> result = new ConcurrentHashMap<>();
        for (CinemaShowdate cinemaShowdate : movieShowdatesList) {
            long movieId = cinemaShowdate.getMovieId();
            if (!cinemaShowdate.getCinemaShowtimesPairs().isEmpty()) {
                for (ShowTime showtime : cinemaShowdate.getCinemaShowtimesPairs().get(0).getShowTimeList()) {
                    // The calendar is in UTC, so ZONE_OFFSET is zero and the stored millis are
                    // read as a UTC day.
                    showTime.setTimeInMillis(showtime.getTimeInMilis() - showTime.get(Calendar.ZONE_OFFSET));
                    sameDay = false;
                    for (Date firstShowDate : result.keySet()) {
                        firstShowTime.setTime(firstShowDate);
                        // Only day of month and month are compared, so 5 March 20:00 and 5 March
                        // 22:30 share one key, and the year is not checked.
                        sameDay = showTime.get(Calendar.DAY_OF_MONTH) == firstShowTime.get(Calendar.DAY_OF_MONTH) && showTime.get(Calendar.MONTH) == firstShowTime.get(Calendar.MONTH);
                        if (sameDay) {
                            result.get(firstShowDate).add(movieId);
                            break;
                        }
                    }
                    // A new day key is created only for a showtime still in the future, using the
                    // same offset rule as showtimesPerMovieId; a past showtime can only add its
                    // movie to a day that already has a key.
                    if (!sameDay && showtime.getTimeInMilis() > Calendar.getInstance().getTimeInMillis() + (TimeZone.getDefault().getRawOffset())) {
                        HashSet<Long> newSet = new HashSet<>();
                        newSet.add(movieId);
                        result.put(new Date(showtime.getTimeInMilis()), newSet);
                    }

                }
            }
        }

        return result;
    }

}
