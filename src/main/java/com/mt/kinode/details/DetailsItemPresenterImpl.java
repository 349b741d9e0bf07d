/*
 * Drives the details screen for a movie or TV show, either fetching the item through the
 * interactor or reusing the one held in BasicItemManager, then pushing each part of it to
 * DetailsView. Movie rendering also decides between show dates, streaming and buy services, or a
 * coming-soon label, and opens rating and comments only near or after the premiere. User comments
 * are paged with a running offset, and show dates are filtered by the saved showtime type on a
 * copy of originalShowDates, which resetShowDates restores. Every request is held in one
 * CompositeSubscription, and detach clears the view and cancels them all; UI calls check the view
 * for null first almost everywhere.
 */
package com.mt.kinode.details;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.details.interfaces.DetailsInteractor;
import com.mt.kinode.details.interfaces.DetailsPresenter;
import com.mt.kinode.details.interfaces.DetailsView;
import com.mt.kinode.details.models.DisplayShowDatesUseCase;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.managers.ShowtimeFilterManager;
import com.mt.kinode.filters.models.MovieShowtime;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemService;
import com.mt.kinode.models.ItemServiceHolder;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.UserCommentWrapper;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.Season;
import com.mt.kinode.objects.ShowDate;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.SerializationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DetailsItemPresenterImpl implements DetailsPresenter {

    /**
     * Formats the coming-soon label as day, full month name and year in the device locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("d. MMMM yyyy", Locale.getDefault());

    private DetailsView view;
    private DetailsInteractor interactor;
    private CompositeSubscription subscription;
    /**
     * Unfiltered show dates set by showMovieInView or setOriginalShowDates; filterMovies reads
     * them and must not run before one of those has set them.
     */
    private List<ShowDate> originalShowDates;

    /**
     * Running count of comments already received, sent as the paging offset of the next request;
     * nothing shown here resets it.
     */
    private int offset = 0;

    @Inject
    DetailsItemPresenterImpl(DetailsView view, DetailsInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
        // One container for every request so that detach can cancel all of them at once.
        subscription = new CompositeSubscription();
    }

    @Override
    public void getDetailsForMovie(final int requestedFrom, final long movieId, final int cinemaToFocus,
                                   final long showtimeToFocus, boolean hasDetails) {
        if (view != null) {
            view.showLoading();
        }

        // True fetches fresh data from the interactor; false reuses the item stored in
        // BasicItemManager, which is cast to Movie and so must be one.
        if (hasDetails) {
            // Only subscribeOn is applied, so onNext and therefore showMovieInView run on the new
            // background thread.
            subscription.add(interactor.getMovieDetails(movieId)
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<Movie>() {
                        @Override
                        public void onNext(Movie p) {
                            // Storing the fetched movie lets a later call with hasDetails false
                            // render it without a request.
                            p.setHasDetails(true);
                            BasicItemManager.INSTANCE.setDetailsItem(p);
                            showMovieInView(requestedFrom, p, cinemaToFocus, showtimeToFocus);
                        }

                        @Override
                        public void onCompleted() {
                            // Loading is hidden and the subscriber released only while a view is
                            // still attached.
                            if (view != null) {
                                view.hideLoading();
                                unsubscribe();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (view != null) {
                                view.showError();
                            }
                        }
                    }));
        } else {
            // Synchronous path: the cached item is rendered first, then loading is hidden at once.
            showMovieInView(requestedFrom, (Movie) BasicItemManager.INSTANCE.getDetailsItem(),
                    cinemaToFocus, showtimeToFocus);
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    @Override
    public void getDetailsForTvShow(long tvShowId, boolean hasDetails) {
        if (view != null) {
            view.showLoading();
        }

        // Same two paths as for movies: fetch and cache on true, reuse the stored item cast to
        // TvShow on false.
        if (hasDetails) {
            subscription.add(interactor.getTvShowDetails(tvShowId)
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<TvShow>() {

                        @Override
                        public void onCompleted() {
                            if (view != null) {
                                view.hideLoading();
                                unsubscribe();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (view != null) {
                                view.showError();
                            }

                        }

                        @Override
                        public void onNext(TvShow tvShow) {
                            tvShow.setHasDetails(true);
                            BasicItemManager.INSTANCE.setDetailsItem(tvShow);
                            showTvShowInView(tvShow);
                        }
                    }));
        } else {
            showTvShowInView((TvShow) BasicItemManager.INSTANCE.getDetailsItem());
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    /**
     * Show or hide the buy and streaming services of a holder
     *
     * @param holder ItemService set
     */
    private void sortAndDisplayStreaming(ItemServiceHolder holder) {
        // Rent and buy entries merged per service id form the buy list; the flat list is shown as
        // streaming services.
        ArrayList<ItemService> workingList = new ArrayList<>(extractServicesAndPrices(holder).values());
        List<ItemService> flatList = holder.getFlatServiceList();

        /**
         * Display content based on lists
         */
        if (workingList.isEmpty() && flatList.isEmpty()) {
            view.hideStreamingServices(false);
            view.hideBuyServices();
        } else {
            if (!workingList.isEmpty()) {
                view.showBuyServices(workingList);
            } else {
                view.hideBuyServices();
            }

            if (!flatList.isEmpty()) {
                view.showStreamingServices(holder.getFlatServiceList());
            } else {
                view.hideStreamingServices(!workingList.isEmpty());
            }
        }
    }

    /**
     * Extract rent and buy prices from holder item
     *
     * @param holder item service container to extract from
     * @return extracted services keyed by service id
     */
    private HashMap<Integer, ItemService> extractServicesAndPrices(ItemServiceHolder holder) {
        // LinkedHashMap keeps rent services in their list order, followed by services that appear
        // only in the buy list.
        HashMap<Integer, ItemService> workingList = new LinkedHashMap<>();

        // A rent entry for id 3 priced 2.99 gets rentPrice 2.99 and buyPrice 0.0; a later buy
        // entry for id 3 priced 9.99 sets buyPrice 9.99 on that same object.
        for (ItemService service : holder.getRentServiceList()) {
            service.setRentPrice(service.getPrice());
            service.setBuyPrice(0.0);
            workingList.put(service.getServiceId(), service);
        }

        // A buy entry with no matching rent id is stored unchanged, so its rent and buy price
        // fields are whatever the service already held.
        for (ItemService service : holder.getBuyServiceList()) {
            if (workingList.containsKey(service.getServiceId())) {
                workingList.get(service.getServiceId()).setBuyPrice(service.getPrice());
            } else {
                workingList.put(service.getServiceId(), service);
            }
        }

        return workingList;
    }

    @Override
    public void getCommentsForItem(long itemId, ItemType itemType) {
        Observable<UserCommentWrapper> observable = null;

        // Item types other than movie and TV show leave the observable null, and no request is
        // made.
        if (itemType == ItemType.MOVIE) {
            observable = interactor.getUserMovieComments(itemId,
                    offset);
        } else if (itemType == ItemType.TV_SHOW) {
            observable = interactor.getUserTvShowComments(itemId, offset);
        }

        if (observable != null) {
            subscription.add(observable
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<UserCommentWrapper>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.showError();
                            }
                        }

                        @Override
                        public void onNext(UserCommentWrapper userCommentWrapper) {
                            if (userCommentWrapper != null) {
                                // With an offset of 0 and a page of 20 comments, the next call
                                // asks from offset 20.
                                offset += userCommentWrapper.getComments().size();
                            }

                            if (view != null && userCommentWrapper != null) {
                                view.showUserComments(userCommentWrapper.getComments(),
                                        userCommentWrapper.getTotalComments());
                            }
                        }
                    }));
        }
    }

    @Override
    public void setUserRating(long itemId, float rating, String comment, boolean emailChecked, boolean spoilersChecked) {
        if (view != null) {
            view.setItemRated(true, rating);
        }
    }

    @Override
    public void setOriginalShowDates(List<ShowDate> showDates) {
        // The reference is kept, not copied, and becomes the source for filterMovies and
        // resetShowDates.
        originalShowDates = showDates;
    }

    @Override
    public void addToWatchlist(boolean showMessage) {
        if (view != null) {
            view.showItemAddedToWatchlist(true, showMessage);
        }
    }

    @Override
    public void removeFromWatchlist(boolean showMessage) {
        if (view != null) {
            view.showItemAddedToWatchlist(false, showMessage);
        }
    }

    @Override
    public void filterMovies() {
        FilterManager filterManager = KinoDeApplication.getInstance()
                .getFilterableComponent()
                .provideNowPlayingFilterManager();

        // Analytics records the chosen filter name, or the "show all" string when no filter is
        // set.
        if (filterManager != null && filterManager instanceof ShowtimeFilterManager) {
            ShowtimeFilterManager showtimeFilterManager = (ShowtimeFilterManager) filterManager;
            MovieShowtime showtime = showtimeFilterManager.getShowtimeFilter();

            String name;

            if (showtime == null) {
                name = KinoDeApplication.getInstance().getString(R.string.show_all);
            } else {
                name = showtime.getName();
            }
            AnalyticsImpl.getInstance().didFilterShowtimes(name);
        }

        // The filtering work runs on a new thread and its result is delivered on the main thread.
        subscription.add(Observable.unsafeCreate(new Observable.OnSubscribe<List<ShowDate>>() {
            @Override
            public void call(Subscriber<? super List<ShowDate>> subscriber) {
                // Filtered maps are written into the list returned by SerializationUtils.clone,
                // and originalShowDates itself is never passed to setCinemaShowtimeMap.
                ArrayList<ShowDate> source = new ArrayList<>(originalShowDates);
                List<ShowDate> clone = SerializationUtils.clone(source);

                for (ShowDate x : clone) {
                    x.setCinemaShowtimeMap(filterShowTimesByType(x.getCinemaShowtimeMap()));
                }

                subscriber.onNext(clone);
                subscriber.onCompleted();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber<List<ShowDate>>() {
                    @Override
                    public void onCompleted() {
                        unsubscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<ShowDate> dates) {
                        if (view != null) {
                            view.filterShowDates(dates);
                        }
                    }
                }));
    }

    /**
     * Returns the input map unchanged when the now-playing manager is not a ShowtimeFilterManager
     * or the filter or its name is null; otherwise builds a new map holding only the matching
     * showtimes per key.
     */
    private Map<Integer, List<ShowTime>> filterShowTimesByType(final Map<Integer, List<ShowTime>> map) {
        Map<Integer, List<ShowTime>> filteredMap;
        filteredMap = new HashMap<>();

        FilterManager filterManager = KinoDeApplication.getInstance()
                .getFilterableComponent()
                .provideNowPlayingFilterManager();

        if (filterManager == null || !(filterManager instanceof ShowtimeFilterManager)) {
            if (filteredMap.size() == 0) {
                return map;
            } else {
                return filteredMap;
            }
        }

        ShowtimeFilterManager showtimeFilterManager = (ShowtimeFilterManager) filterManager;

        if (showtimeFilterManager.getShowtimeFilter() == null ||
                showtimeFilterManager.getShowtimeFilter().getName() == null) {
            return map;
        }

        String nameSearched = showtimeFilterManager.getShowtimeFilter().getName();

        // A time value matches if it contains the filter name, ignoring case, or if it is empty
        // under a "2D" filter. When the filter name contains "omu" or "ov", any value containing
        // either also matches. For example, filter "OmU" keeps a value "OV".
        for (Map.Entry<Integer, List<ShowTime>> entry : map.entrySet()) {
            List<ShowTime> cinemaShowTimesList = new ArrayList<>();

            for (ShowTime time : entry.getValue()) {
                // Showtimes with a null value are always dropped once a filter is active.
                if (time.getValue() != null) {
                    if (time.getValue().toLowerCase().contains(nameSearched.toLowerCase())) {
                        cinemaShowTimesList.add(time);
                    } else if (TextUtils.isEmpty(time.getValue()) && nameSearched.equalsIgnoreCase("2D")) {
                        cinemaShowTimesList.add(time);
                    } else if (nameSearched.toLowerCase().contains("omu") || nameSearched.toLowerCase().contains("ov")) {
                        if (time.getValue().toLowerCase().contains("omu") || time.getValue().toLowerCase().contains("ov")) {
                            cinemaShowTimesList.add(time);
                        }
                    }
                }
            }

            // Keys left with no showtimes are omitted, so a date can end up with an empty map.
            if (!cinemaShowTimesList.isEmpty()) {
                filteredMap.put(entry.getKey(), cinemaShowTimesList);
            }
        }

        return filteredMap;
    }

    @Override
    public void resetShowDates() {
        if (view != null) {
            // Shows the unfiltered list again, undoing any filterMovies result.
            view.showShowDates(originalShowDates);
        }
    }

    @Override
    public void selectSeason(Season item) {
        if (view != null) {
            // Switching seasons redisplays that season's rent, buy and streaming services; nothing
            // happens without a view.
            sortAndDisplayStreaming(item.getServices());
        }
    }

    @Override
    public void imdbRatingPressed(Context context, String imdbId) {
        // Analytics and the browser intent both need a non-empty id, and the intent also needs a
        // context.
        if (!TextUtils.isEmpty(imdbId)) {
            AnalyticsImpl.getInstance().imdbRatingAction();
            AnalyticsImpl.getInstance().didPressRatingSection("Imdb");
            if (context != null) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, ProjectUtility.getImdbUri(imdbId)));
            }
        }
    }

    @Override
    public void detach() {
        // Nulling the view makes the null checks in pending callbacks skip UI work, and
        // unsubscribing cancels outstanding requests.
        view = null;
        interactor = null;

        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private void showMovieInView(int requestedFrom, Movie movie, int cinemaToFocus,
                                 long showtimeToFocus) {
        // Sorts the movie's own people list in place by its natural order.
        if (movie.getPeopleList() != null) {
            Collections.sort(movie.getPeopleList());
        }

        if (movie.getCinemas() != null) {
            for (Cinema cinema : movie.getCinemas()) {
                cinema.setAddressWithCityName();
            }
        }

        if (view != null) {
            view.setItemDetails(movie);
            view.showBasicMovieInfo(new MovieInfoViewModel(movie.getPgRating(),
                    movie.getTitle(), movie.getLocalGenreString(),
                    movie.getMovieStats().getPremiereDate(), movie.getMovieStats().getDuration()));
            view.showMovieSummary(movie.getSummary());
            view.showEditRating();
            view.showRatings(movie.getUserRating().getWatchlistCount(),
                    (float) movie.getUserRating().getImdbRating(),
                    movie.getUserRating().getStarsCount(),
                    movie.getUserRating().getStarsAverage());
            view.showActors(movie.getActors());
            view.showDirectorsAndWriters(movie.getDirectors(), movie.getWriters());
            if (movie.getMovieStats() != null) {
                view.showStats(movie.getMovieStats());
            } else {
                view.hideStats();
            }

            if (movie.getRelatedMovies() != null && !movie.getRelatedMovies().isEmpty()) {
                ArrayList<BasicItem> items = new ArrayList<>();
                ProjectUtility.copyMoviesToBasicItems(movie.getRelatedMovies(), items);
                view.showRelatedItems(items);
            } else {
                view.hideRelatedItems();
            }

            if (movie.getMediaList() != null && !movie.getMediaList().isEmpty()) {
                view.showTrailersGallery(movie.getMediaList());
            } else {
                view.displayEmptyTrailers();
            }

            // Show dates are shown only for a non-zero requestedFrom; they replace
            // originalShowDates, and the chosen cinema is passed on to focus.
            if (movie.getShowDateList() != null && !movie.getShowDateList().isEmpty() && requestedFrom != 0) {
                originalShowDates = movie.getShowDateList();
                DisplayShowDatesUseCase showDatesUseCase = new DisplayShowDatesUseCase(movie.getShowDateList(),
                        movie.getCinemas(), cinemaToFocus);

                view.showShowDates(showDatesUseCase.sortAndReturnShowdates());

                List<MovieShowtime> showtimes = new LinkedList<MovieShowtime>();

                // Each saved showtime filter name becomes a filter chip with id 0; with none
                // saved, an empty list is shown.
                if (UserData.getInstance().getShowtimeFilters() != null) {
                    for (String type : UserData.getInstance().getShowtimeFilters()) {
                        showtimes.add(new MovieShowtime(0, type));
                    }
                }

                view.showShowtimeFilters(showtimes);
            } else {
                // With no show dates and no services, a premiere date in seconds, times 1000 for
                // milliseconds, that is still in the future gives a coming-soon label; otherwise
                // streaming is hidden.
                if (movie.getHolder() == null || movie.getHolder().areServicesEmpty()) {
                    long premiereDate = movie.getMovieStats().getPremiereDate() * 1000L;
                    if (premiereDate > Calendar.getInstance().getTimeInMillis()) {
                        view.showComingSoon(dateFormat.format(new Date(movie.getMovieStats().getPremiereDate() * 1000L)));
                    } else {
                        view.hideStreamingServices(false);
                    }
                }
            }

            /**
             * Show streaming and buy services when the movie has any
             */
            if (movie.getHolder() != null && !movie.getHolder().areServicesEmpty()) {
                sortAndDisplayStreaming(movie.getHolder());
            }

            long premiereDate = movie.getMovieStats().getPremiereDate() * 1000L;

            // Rating and comments open from four days before the premiere: a premiere three days
            // ahead shows edit rating and loads comments, while one ten days ahead hides rating.
            if (premiereDate <= Calendar.getInstance().getTimeInMillis() + TimeUnit.DAYS.toMillis(4)) {
                view.showEditRating();
                getCommentsForItem(movie.getId(), ItemType.MOVIE);
            } else {
                view.hideEditRating();
            }

            // Ads are shown unless the premium purchase flag is set.
            if (!PrefsUtils.getPremiumPurchased()) {
                view.showAds();
            }
        }
    }

    /**
     * Show tv show data
     *
     * @param tvShow TvShow for displaying its data on ui
     */
    private void showTvShowInView(TvShow tvShow) {
        // The whole TV show rendering, including the people sort, is skipped when no view is
        // attached.
        if (view != null) {
            view.setItemDetails(tvShow);

            if (tvShow.getPeopleList() != null) {
                Collections.sort(tvShow.getPeopleList());
            }

            // Missing stats give 0 for both the first and last air date.
            view.showBasicMovieInfo(new TvShowInfoViewModel(tvShow.getPgRating(),
                    tvShow.getTitle(), tvShow.getLocalGenreString(),
                    tvShow.getStats() != null ? tvShow.getStats().getFirstAirDate() : 0,
                    tvShow.getStats() != null ? tvShow.getStats().getLastAirDate() : 0,
                    tvShow.getNextEpisode()));
            view.showMovieSummary(tvShow.getSummary());
            view.showEditRating();
            view.showRatings(tvShow.getUserRating().getWatchlistCount(),
                    (float) tvShow.getUserRating().getImdbRating(),
                    tvShow.getUserRating().getStarsCount(),
                    tvShow.getUserRating().getStarsAverage());
            view.showActors(tvShow.getActors());
            view.showCreators(tvShow.getCreators());
            if (tvShow.getStats() != null) {
                view.showStats(tvShow.getStats());
            } else {
                view.hideStats();
            }

            if (tvShow.getMediaList() != null && !tvShow.getMediaList().isEmpty()) {
                view.showTrailersGallery(tvShow.getMediaList());
            } else {
                view.displayEmptyTrailers();
            }

            // lastSeasonWithProvides is used as an index into seasons; -1 or an index past the end
            // skips both the services and the season list.
            if (tvShow.getSeasons() != null && tvShow.getLastSeasonWithProvides() != -1
                    && tvShow.getLastSeasonWithProvides() < tvShow.getSeasons().size()) {
                sortAndDisplayStreaming(tvShow.getSeasons().get(tvShow.getLastSeasonWithProvides()).getServices());
                view.showSeasons(tvShow.getSeasons(), tvShow.getLastSeasonWithProvides());
            }

            // TV show comments are requested every time, with no date window as movies have.
            getCommentsForItem(tvShow.getId(), ItemType.TV_SHOW);

            if (!PrefsUtils.getPremiumPurchased()) {
                view.showAds();
            }
        }
    }

    @Override
    public void startRateActivity(float rating) {
        view.startRateActivity(rating);
    }
}
