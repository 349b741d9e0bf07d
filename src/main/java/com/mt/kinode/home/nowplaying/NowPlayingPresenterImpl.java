/*
 * Loads now-playing movies for the view. fetchMoviesList reads the genre, rating, sorting,
 * favourite-cinema and showtime filters from the injected FilterManager and serves the response
 * cached in BasicItemManager if there is one; otherwise it queries the interactor on a new thread.
 * displayResults caches the response, stores the load-more query of the first list, merges all
 * lists into the first and pushes header, title, list, clear-filter state and charts to the view.
 * fetchNext uses the stored query to request and append the next page. Callbacks from requests
 * check the view for null, because unbind clears it.
 */
package com.mt.kinode.home.nowplaying;

import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.managers.ShowtimeFilterManager;
import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.mvp.interactors.NowPlayingInteractor;
import com.mt.kinode.mvp.presenters.MovieListPresenter;
import com.mt.kinode.mvp.views.ItemListView;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class NowPlayingPresenterImpl implements MovieListPresenter {

    public NowPlayingInteractor<NowPlayingResponse> interactor;
    /**
     * API name of the selected showtime filter, or null; a non-null value counts as a filter in
     * isFiltered.
     */
    private String showtimeFilterValue;
    private NowPlayingView<ItemLayoutInfo> view;
    private FilterManager manager;

    @Inject
    NowPlayingPresenterImpl(NowPlayingView<ItemLayoutInfo> view, NowPlayingInteractor<NowPlayingResponse> interactor, @Named("now_playing") FilterManager manager) {
        this.view = view;
        this.manager = manager;
        this.interactor = interactor;
    }

    @Override
    public void bind(ItemListView view) {
        // Only NowPlayingView instances are accepted; anything else throws
        // IllegalArgumentException.
        if (!(view instanceof NowPlayingView))
            throw new IllegalArgumentException("View must be of Now Playing Type");
        this.view = (NowPlayingView<ItemLayoutInfo>) view;
    }

    @Override
    public void attach(ItemListView view) {

    }

    @Override
    public void detach(ItemListView view) {

    }

    @Override
    public void unbind() {
        this.view = null;
    }

    @Override
    public void fetchMoviesList() {
        // The injected manager must be a ShowtimeFilterManager, or this cast throws.
        if (((ShowtimeFilterManager) manager).getShowtimeFilter() != null)
            showtimeFilterValue = ((ShowtimeFilterManager) manager).getShowtimeFilter().getApiName();
        else
            showtimeFilterValue = null;
        view.showLoading();
        // A cached response skips the network. The fragment's clearFilters nulls the cache to
        // force a new query.
        if (BasicItemManager.INSTANCE.getNowPlayingResponse() == null) {
            interactor.getMovieList(MovieGenre.transformGenresToIds(manager.getSelectedGenres()), MovieRating.transformGenresToIds(manager.getSelectedRatings()), manager.getSortingType(), 0, manager.showOnlyFavoriteCinemas(), showtimeFilterValue)
                    .subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .subscribe(this::displayResults, this::handleError, this::finishLoading);
        } else {
            displayResults(BasicItemManager.INSTANCE.getNowPlayingResponse());
            finishLoading();
        }
    }

    private void finishLoading() {
        if (view != null)
            view.hideLoading();
    }

    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if (view != null) {
            view.hideLoading();
            view.showErrorNetwork();
        }
    }

    /**
     * Query for the next page, taken from the first list of each response. While it is null or
     * empty, fetchNext does nothing.
     */
    private String moreQuery = "";

    private void displayResults(NowPlayingResponse movieResponse) {
        BasicItemManager.INSTANCE.setNowPlayingResponse(movieResponse);
        if (movieResponse.getMovieList() != null && movieResponse.getMovieList().size() > 0) {
            moreQuery = movieResponse.getMovieList().get(0).getLoadMore();
        }
        if (view != null) {
            // The filter count covers genres and ratings only; 2 genres and 1 rating give 3. The
            // showtime filter is not counted.
            view.showFeatured(movieResponse.getSpotlight(), manager.getSelectedGenres().size() + manager.getSelectedRatings().size());
            if (movieResponse.getMovieList() != null && (movieResponse.getMovieList().size() > 0) && (movieResponse.getMovieList().get(0).getMovies() != null) && !movieResponse.getMovieList().get(0).getMovies().isEmpty()) {
                if (movieResponse.getMovieList().size() > 1) {
                    // Movies from every later list are moved into the first list, which is the
                    // only one the view reads.
                    while (movieResponse.getMovieList().size() > 1) {
                        movieResponse.getMovieList().get(0).getMovies().addAll(movieResponse.getMovieList().remove(1).getMovies());
                    }
                }
                view.showTitle(movieResponse.getMovieList().get(0).getCategoryTitle());
                view.showList(movieResponse.getMovieList());
            } else {
                // With no movies, loading is ended here before the empty state is shown.
                view.hideLoading();
                view.showEmpty();
            }
            if (isFiltered())
                view.showClearFilter();
            else
                view.hideClearFilter();

            // Charts show only for an unfiltered list that has at least one chart movie; otherwise
            // they are hidden.
            if (movieResponse.getChartMovies() != null && !movieResponse.getChartMovies().isEmpty() && !isFiltered())
                view.showCharts(movieResponse.getChartMovies().get(0));
            else
                view.hideCharts();
        }
    }

    private boolean isFiltered() {
        return manager.getSelectedGenres().size() > 0 || manager.getSelectedRatings().size() > 0 || showtimeFilterValue != null;
    }

    @Override
    public void addToWatchlist(long id) {

    }

    @Override
    public void removeFromWatchlist(long id) {

    }

    @Override
    public void clearFiltersAndFetchMovies() {
        // Filters are cleared before the fetch so that the query reads empty selections.
        manager.clearFilters();
        fetchMoviesList();
    }

    @Override
    public boolean fetchNext() {
        // Returning false leaves the fragment's loading flag clear, so a later scroll may try
        // again.
        if (moreQuery == null || moreQuery.isEmpty()) {
            return false;
        }
        interactor.fetchNext(moreQuery)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber<NowPlayingResponse>() {
                    @Override
                    public void onCompleted() {
                        if (view != null)
                            view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.hideLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(NowPlayingResponse movieResponse) {
                        // A response with no lists keeps the previous moreQuery.
                        if (movieResponse.getMovieList().size() > 0)
                            moreQuery = movieResponse.getMovieList().get(0).getLoadMore();
                        if (view != null)
                            view.hideLoading();
                        if (view != null && (movieResponse.getMovieList().size() > 0)) {
                            // Later lists are merged and the page is appended only when the first
                            // list holds at least two movies; otherwise nothing is appended.
                            if (movieResponse.getMovieList().get(0).getMovies().size() > 1) {
                                for (int i = 1; i < movieResponse.getMovieList().size(); i++) {
                                    movieResponse.getMovieList().get(0).getMovies().addAll(movieResponse.getMovieList().get(i).getMovies());
                                }
                                view.appendToList(movieResponse.getMovieList());
                            }
                        }
                    }
                });
        // True as soon as the request is started, before any result arrives.
        return true;
    }

}
