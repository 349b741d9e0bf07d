/*
 * Keeps an in-memory copy of the user's watchlist and ratings, split into movies and TV shows, as
 * a process-wide enum singleton. init clears the state, fetches the profile through the injected
 * ApiService and fills the sets, maps and rated id lists from the response. The add, remove and
 * rate methods change the local copy and post a WatchlistPostItem through the same service.
 * Adding, removing and unrating push true onto changeSubject and the watchlist total onto
 * sizeOfWatchlist so observers can refresh, and set the changed flags read by hasWatchlistChanged
 * and hasRatingsChanged.
 */
package com.mt.kinode.content;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.details.Origin;
import com.mt.kinode.listeners.GenericStringBaseListener;
import com.mt.kinode.listeners.SimpleFinishListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.Rating;
import com.mt.kinode.models.UserRatingItem;
import com.mt.kinode.models.WatchlistPostItem;
import com.mt.kinode.models.WatchlistResponse;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.UserProfileData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.objects.Watchlist;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * This class implements singleton pattern. It holds fetched user data from backend.
 * Holds filled user profile and interacts with {@link PrefsUtils} to fill out user data.
 */
public enum UserProfileManager {
    /**
     * The single instance; building it runs the injection block below, so the application and its
     * network component must exist before INSTANCE is first touched.
     */
    INSTANCE;

    /**
     * Set by UserProfileManager_MembersInjector from the initializer block; every network call in
     * this class depends on it being non-null.
     */
    @Inject
    ApiService service;
    /**
     * Watchlisted ids are kept apart per type, so the same numeric id can be both a movie and a
     * show; the two sizes added together are the total emitted to observers.
     */
    final Set<Long> moviesInWatchlist = new HashSet<>();
    final Set<Long> tvShowsInWatchlist = new HashSet<>();
    private WatchlistResponse watchlistResponse;
    /**
     * Set to true by clear and by each local watchlist add or remove; hasWatchlistChanged reports
     * whether either one is set.
     */
    private boolean watchlistMoviesHasChanged = false, watchlistTvShowsHasChanged = false;
    /**
     * Ratings keyed by movie or show id; put replaces an earlier rating for the same id, so each
     * id holds at most one item.
     */
    final Map<Long, UserRatingItem> ratedMovies = new HashMap<>();
    final Map<Long, UserRatingItem> ratedTvShows = new HashMap<>();
    /**
     * Rating counterparts of the watchlist flags, set by clear, removeItemRating and the rateItem
     * response handler.
     */
    boolean movieRatingHasChanged = false, tvShowRatingHasChanged = false;

    {
        // Runs during enum construction, after the fields above and before the subjects below are
        // built, so nothing here may touch sizeOfWatchlist or changeSubject.
        KinoDeApplication.getInstance()
                .getNetworkComponent()
                .inject(UserProfileManager.this);
    }

    /**
     * SerializedSubject serializes concurrent onNext calls; PublishSubject gives a subscriber only
     * the values emitted after it subscribes, not the current size.
     */
    Subject<Integer, Integer> sizeOfWatchlist = new SerializedSubject<>(PublishSubject.create());

    /**
     * Emits true after each local watchlist add or remove and each rating removal; the value
     * carries no other information.
     */
    Subject<Boolean, Boolean> changeSubject = new SerializedSubject<>(PublishSubject.create());

    /**
     * Filled only by init, as int copies of the long ids; setRatings, rateItem, removeItemRating
     * and clear leave these lists as they are.
     */
    private List<Integer> ratedMovieIds = new ArrayList<>();
    private List<Integer> ratedTvShowsIds = new ArrayList<>();

    /**
     * Adds the two set sizes, so an id present in both counts twice: movie 7 and show 7 give 2.
     */
    public int watchlistSize() {
        return moviesInWatchlist.size() + tvShowsInWatchlist.size();
    }

    /**
     * Overload with no completion callback.
     */
    public void init() {
        init(null);
    }

    /**
     * Clears first, so the response replaces the earlier watchlist and rating state instead of
     * merging into it.
     */
    public void init(SimpleFinishListener listener) {
        clear();
        sizeOfWatchlist.doOnError(Throwable::printStackTrace);
        // The call is asynchronous and this method returns at once, so watchlistSize and
        // isInWatchlist see empty sets until onResponse runs.
        service.getProfileData(DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().getUserAccount().getAccountToken(),
                VersionData.getInstance().getAcceptLanguage(),
                VersionData.getInstance().getUserAgent(),
                VersionData.getInstance().getApplicationName(),
                null,
                UserData.getInstance().getUserLocationData().getCountryCode())
                .enqueue(new Callback<UserProfileData>() {
                    @Override
                    public void onResponse(Call<UserProfileData> call, Response<UserProfileData> response) {
                        // A null body leaves everything cleared, does not mark the user
                        // initialized and skips the listener.
                        if (response.body() != null) {
                            PrefsUtils.setUserSettings(response.body().getUserSettings());
                            if (response.body().getShowtimeFilters() != null) {
                                UserData.getInstance().setShowtimeFilters(response.body().getShowtimeFilters());
                            }
                            if (response.body().getWatchlists() != null) {
                                // An entry with a movie id counts as a movie even if it also has a
                                // show id; an entry with neither id is dropped.
                                for (final Watchlist item : response.body().getWatchlists()) {
                                    if (item.getMovieId() != null) {
                                        moviesInWatchlist.add(item.getMovieId());
                                    } else if (item.getTvShowId() != null) {
                                        tvShowsInWatchlist.add(item.getTvShowId());
                                    }
                                }
                                emmitNext(moviesInWatchlist.size() + tvShowsInWatchlist.size());
                                // Seeds the stored count only when it reads 0: with 3 movies, 2
                                // shows and a stored 0, the value 5 is passed; a non-zero stored
                                // count is left alone.
                                if (PrefsUtils.getWatchlistCount() == 0) {
                                    PrefsUtils.upWatchlistCount(moviesInWatchlist.size() + tvShowsInWatchlist.size());
                                }
                            }
                            if (response.body().getRatings() != null) {
                                for (final UserRatingItem item : response.body().getRatings()) {
                                    if (item.getMovieId() != null) {
                                        ratedMovies.put(item.getMovieId(), item);
                                        ratedMovieIds.add(item.getMovieId().intValue());
                                    } else if (item.getTvShowId() != null) {
                                        ratedTvShows.put(item.getTvShowId(), item);
                                        ratedTvShowsIds.add(item.getTvShowId().intValue());
                                    }
                                }
                            }
                            // Set only after the watchlist and ratings are filled, so code that
                            // checks initialization sees the complete state.
                            UserData.getInstance().setInitialized(true);
                            if (listener != null) {
                                listener.onFinish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserProfileData> call, Throwable t) {
                        // The listener is not called on network failure, so a caller waiting for
                        // onFinish gets no signal.
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Looks up the key only; any type other than MOVIE or TV_SHOW, null included, gives false.
     */
    public boolean isInRatedList(long nodeId, ItemType itemType) {
        if (itemType == ItemType.MOVIE) {
            return ratedMovies.containsKey(nodeId);
        } else if (itemType == ItemType.TV_SHOW) {
            return ratedTvShows.containsKey(nodeId);
        }
        return false;
    }

    /**
     * Get the user's watchlist and check if the given item is inside it
     *
     * @param nodeId   The nodeID of the item
     * @param itemType The ItemType of the item
     * @return Whether or not the given item is inside the user's watchlist
     */
    public boolean isInWatchlist(long nodeId, ItemType itemType) {
        if (itemType == ItemType.MOVIE) {
            // nodeId is boxed to Long to match the set's elements.
            return moviesInWatchlist.contains(nodeId);
        } else if (itemType == ItemType.TV_SHOW) {
            return tvShowsInWatchlist.contains(nodeId);
        }
        return false;
    }

    /**
     * Replaces both sets using the same movie-first rule as init, then emits the new total; unlike
     * the add and remove methods it sets no changed flag and does not push changeSubject.
     */
    public void setWatchlists(final List<Watchlist> watchlists) {
        moviesInWatchlist.clear();
        tvShowsInWatchlist.clear();
        for (final Watchlist item : watchlists) {
            if (item.getMovieId() != null) {
                moviesInWatchlist.add(item.getMovieId());
            } else if (item.getTvShowId() != null) {
                tvShowsInWatchlist.add(item.getTvShowId());
            }
        }
        emmitNext(moviesInWatchlist.size() + tvShowsInWatchlist.size());

        if (PrefsUtils.getWatchlistCount() == 0) {
            PrefsUtils.upWatchlistCount(moviesInWatchlist.size() + tvShowsInWatchlist.size());
        }
    }

    /**
     * Replaces both rating maps without emitting anything and without touching the changed flags
     * or the rated id lists.
     */
    public void setRatings(final List<UserRatingItem> ratings) {
        ratedMovies.clear();
        ratedTvShows.clear();
        for (final UserRatingItem item : ratings) {
            if (item.getMovieId() != null) {
                ratedMovies.put(item.getMovieId(), item);
            } else if (item.getTvShowId() != null) {
                ratedTvShows.put(item.getTvShowId(), item);
            }
        }
    }

    /**
     * Any type other than MOVIE is treated as a TV show. The local map changes before the request
     * is sent and a failed request is only logged, so local state can differ from the server.
     */
    public void removeItemRating(long nodeId, ItemType itemType) {
        WatchlistPostItem watchlistPostItem;

        if (itemType == ItemType.MOVIE) {
            // A rating of 0f with no comment is what this method sends to remove a rating; the
            // third argument is null, unlike the true or false the watchlist methods pass.
            watchlistPostItem = new WatchlistPostItem(nodeId, null, null, 0f, null);
            movieRatingHasChanged = true;
            ratedMovies.remove(nodeId);
        } else {
            watchlistPostItem = new WatchlistPostItem(null, nodeId, null, 0f, null);
            tvShowRatingHasChanged = true;
            ratedTvShows.remove(nodeId);
        }

        service.updateWatchlist(DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().getUserAccount().getAccountToken(),
                VersionData.getInstance().getAcceptLanguage(),
                VersionData.getInstance().getUserAgent(),
                VersionData.getInstance().getApplicationName(),
                watchlistPostItem)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        t.printStackTrace();
                    }
                });

        // Emits even though the watchlist is unchanged, so size observers receive the current
        // total again.
        changeSubject.onNext(true);
        emmitNext(moviesInWatchlist.size() + tvShowsInWatchlist.size());
    }

    /**
     * @param nodeId   The nodeID of the item
     * @param itemType The ItemType of the item
     * @return Float the user rating of item or 0 if not found
     */
    public float getItemRating(long nodeId, ItemType itemType) {
        // A null itemType makes the enum switch throw NullPointerException; any other type falls
        // through to 0.
        switch (itemType) {
            case TV_SHOW:
                if (ratedTvShows.containsKey(nodeId)) {
                    // Guards against an id mapped to null, which HashMap.put allows.
                    if (ratedTvShows.get(nodeId) != null) {
                        return ratedTvShows.get(nodeId).getUserStars();
                    }
                }
                break;
            case MOVIE:
                if (ratedMovies.containsKey(nodeId)) {
                    if (ratedMovies.get(nodeId) != null) {
                        return ratedMovies.get(nodeId).getUserStars();
                    }
                }
                break;
        }
        return 0f;
    }

    /**
     * @param nodeId   The nodeID of the item
     * @param itemType The ItemType of the item
     * @return String the user review of item or empty string if not found
     */
    public String getItemComment(long nodeId, ItemType itemType) {
        // Returns whatever getUserReview holds, which may itself be null; the empty string is
        // returned only when there is no entry.
        switch (itemType) {
            case TV_SHOW:
                if (ratedTvShows.containsKey(nodeId)) {
                    if (ratedTvShows.get(nodeId) != null) {
                        return ratedTvShows.get(nodeId).getUserReview();
                    }
                }
                break;
            case MOVIE:
                if (ratedMovies.containsKey(nodeId)) {
                    if (ratedMovies.get(nodeId) != null) {
                        return ratedMovies.get(nodeId).getUserReview();
                    }
                }
                break;
        }
        return "";
    }

    /**
     * @param basicItem      The item to rate
     * @param rating         The users rating
     * @param comment        The users comment
     * @param listener       Listener which will handle the API return
     */
    public void rateItem(final BasicItem basicItem, final float rating, final String comment, GenericStringBaseListener<Response> listener) {
        // A rating of 0 or below sends nothing and does not call the listener.
        if (rating > 0) {
            WatchlistPostItem watchlistPostItem = null;
            if (basicItem.isMovie()) {
                watchlistPostItem = new WatchlistPostItem(basicItem.getId(), null, null, rating, comment);
            } else if (basicItem.isTvShow()) {
                watchlistPostItem = new WatchlistPostItem(null, basicItem.getId(), null, rating, comment);
            }
            service.updateWatchlist(DeviceUuidFactory.getTokenFromUuid(),
                    UserData.getInstance().getUserAccount().getAccountToken(),
                    VersionData.getInstance().getAcceptLanguage(),
                    VersionData.getInstance().getUserAgent(),
                    VersionData.getInstance().getApplicationName(),
                    watchlistPostItem)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            // Runs for any HTTP response, not only success statuses; the local
                            // copy changes only here, after the server answers, whereas the
                            // watchlist methods change it before sending.
                            Rating rate = basicItem.getUserRating();
                            // Builds a blank Rating when the item has none, so the new stars and
                            // review have an object to live on.
                            if (basicItem.getUserRating() == null) {
                                rate = new Rating(0.0F, 0.0F, false, 0, 0.0F, 0,
                                        "", 0.0, "", 0, 0L, "");
                            }
                            rate.setUserRating(rating);
                            rate.setUserReview(comment);
                            basicItem.setUserRating(rate);
                            // comment must be non-null, since isEmpty is called on it; an empty
                            // comment is reported as not reviewed.
                            final String hasReviewed = rate.getUserReview().isEmpty() ? "No" : "Yes";
                            AnalyticsImpl.getInstance().didRateMovie(hasReviewed, "No", "No", basicItem.getType().value());

                            if (basicItem.isMovie()) {
                                // UserRatingItem takes the show id first and the movie id second,
                                // as the getMovieId key on the next line shows.
                                final UserRatingItem item = new UserRatingItem(null, basicItem.getId(), rating, comment);
                                ratedMovies.put(item.getMovieId(), item);
                                movieRatingHasChanged = true;
                            } else if (basicItem.isTvShow()) {
                                final UserRatingItem item = new UserRatingItem(basicItem.getId(), null, rating, comment);
                                ratedTvShows.put(item.getTvShowId(), item);
                                tvShowRatingHasChanged = true;
                            }
                            // listener must be non-null; it is called only on this response path.
                            listener.onSuccess(response);
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Follows removeItemRating: local set first, request second, failure only logged; any type
     * other than MOVIE goes to the TV show set.
     */
    public void removeFromWatchlist(long nodeId, ItemType itemType) {
        WatchlistPostItem watchlistPostItem;

        if (itemType == ItemType.MOVIE) {
            // false in the third position marks a removal, matched by true in
            // addToWatchlistByIdWithCallback.
            watchlistPostItem = new WatchlistPostItem(nodeId, null, false, 0f, null);
            watchlistMoviesHasChanged = true;
            moviesInWatchlist.remove(nodeId);
        } else {
            watchlistPostItem = new WatchlistPostItem(null, nodeId, false, 0f, null);
            watchlistTvShowsHasChanged = true;
            tvShowsInWatchlist.remove(nodeId);
        }
        service.updateWatchlist(DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().getUserAccount().getAccountToken(),
                VersionData.getInstance().getAcceptLanguage(),
                VersionData.getInstance().getUserAgent(),
                VersionData.getInstance().getApplicationName(),
                watchlistPostItem)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        t.printStackTrace();
                    }
                });

        changeSubject.onNext(true);
        emmitNext(moviesInWatchlist.size() + tvShowsInWatchlist.size());
    }

    /**
     * Each add overload funnels into addToWatchlistByIdWithCallback, passing null for whatever it
     * does not take.
     */
    public void addToWatchlist(final BasicItem basicItem) {
        addToWatchlistById(basicItem.getId(), basicItem.getType());
    }

    public void addToWatchlistById(long id, final ItemType itemType) {
        addToWatchlistByIdWithOrigin(id, itemType, null);
    }

    public void addToWatchlistByIdWithOrigin(long id, final ItemType itemType, final Origin origin) {
        addToWatchlistByIdWithCallback(id, itemType, null, origin);
    }

    /**
     * The analytics event and the stored count increase happen before the request and whatever its
     * outcome; adding an id already in the set still raises the count and sends the request again.
     */
    private void addToWatchlistByIdWithCallback(long id, final ItemType itemType,
                                                final GenericStringBaseListener<Movie> listener, final Origin origin) {

        // A null origin sends null as the origin label.
        AnalyticsImpl.getInstance().didAddToWatchlist(itemType.value(),
                origin != null ? origin.origin : null);
        PrefsUtils.upWatchlistCount();
        WatchlistPostItem watchlistPostItem;

        if (itemType == ItemType.MOVIE) {
            watchlistPostItem = new WatchlistPostItem(id, null, true, null, null);
            watchlistMoviesHasChanged = true;
            moviesInWatchlist.add(id);
        } else {
            watchlistPostItem = new WatchlistPostItem(null, id, true, null, null);
            watchlistTvShowsHasChanged = true;
            tvShowsInWatchlist.add(id);
        }

        service.updateWatchlist(DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().getUserAccount().getAccountToken(),
                VersionData.getInstance().getAcceptLanguage(),
                VersionData.getInstance().getUserAgent(),
                VersionData.getInstance().getApplicationName(),
                watchlistPostItem)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        t.printStackTrace();
                    }
                });

        changeSubject.onNext(true);
        emmitNext(moviesInWatchlist.size() + tvShowsInWatchlist.size());
    }

    /**
     * Public so other code can push a size; observeSize subscribers receive it.
     */
    public void emmitNext(int size) {
        if (sizeOfWatchlist != null) {
            sizeOfWatchlist.onNext(size);
        }
    }

    public Subject<Boolean, Boolean> getChangeSubject() {
        return changeSubject;
    }

    public Subject<Integer, Integer> observeSize() {
        return sizeOfWatchlist;
    }

    /**
     * Sets every changed flag to true so consumers reload after a reset; the subjects and the two
     * rated id lists are left as they are.
     */
    public void clear() {
        watchlistMoviesHasChanged = true;
        watchlistTvShowsHasChanged = true;
        moviesInWatchlist.clear();
        tvShowsInWatchlist.clear();
        movieRatingHasChanged = true;
        tvShowRatingHasChanged = true;
        ratedMovies.clear();
        ratedTvShows.clear();
        watchlistResponse = null;
    }

    public boolean hasWatchlistChanged() {
        return watchlistMoviesHasChanged || watchlistTvShowsHasChanged;
    }

    public boolean hasRatingsChanged() {
        return movieRatingHasChanged || tvShowRatingHasChanged;
    }

    /**
     * Counts local ratings; after setRatings or rateItem this can differ from the sizes of the
     * rated id lists.
     */
    public int getRatingsCount() {
        return ratedMovies.size() + ratedTvShows.size();
    }

    /**
     * Only a holder: set and read by other code and reset to null by clear.
     */
    public WatchlistResponse getWatchlistResponse() {
        return watchlistResponse;
    }

    public void setWatchlistResponse(WatchlistResponse watchlistResponse) {
        this.watchlistResponse = watchlistResponse;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions made by init.
     */
    public List<Integer> getRatedMovieIds() {
        return ratedMovieIds;
    }

    public List<Integer> getRatedTvShowsIds() {
        return ratedTvShowsIds;
    }
}
