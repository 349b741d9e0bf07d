/*
 * Loads upcoming movies for a list view and pushes the results to it, honouring the genre and
 * rating filters of the coming-soon FilterManager. fetchMoviesList either asks the interactor on a
 * new thread or, for an unfiltered request with unchanged sorting, replays the response cached in
 * BasicItemManager. Both paths end in displayResults, which merges every section into the first
 * and shows the list or an empty state plus the clear-filter control. The load-more token from the
 * first section drives fetchNext, which appends further pages. bind swaps the view and unbind
 * clears it, and the callbacks check it for null before use.
 */
package com.mt.kinode.home.comingsoon;

import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.filters.managers.FilterManager;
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

public class ComingSoonPresenterImpl implements MovieListPresenter {

    private ItemListView<ItemLayoutInfo> view;

    public NowPlayingInteractor<NowPlayingResponse> interactor;
    private FilterManager manager;

    /**
     * Load-more token from the latest response's first section; null or empty means there is no
     * next page.
     */
    private String moreQuery = "";

    /**
     * Static so the cache check holds across presenter instances; records, as a string, the
     * sorting type under which the cached response was stored.
     */
    private static String cachedSortingType;
    /**
     * Last response whose sections were merged into the first; stops a replayed cached response
     * from being merged again and showing its movies twice.
     */
    private static NowPlayingResponse mergedResponse;

    @Inject
    ComingSoonPresenterImpl(ItemListView<ItemLayoutInfo> view, NowPlayingInteractor<NowPlayingResponse> interactor,
                            @Named("coming_soon") FilterManager manager) {
        this.view = view;
        this.interactor = interactor;
        this.manager = manager;
    }

    @Override
    public void bind(ItemListView view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        this.view = null;
    }

    @Override
    public void attach(ItemListView view) {
        // not implemented
    }

    @Override
    public void detach(ItemListView view) {
        // not implemented
    }

    @Override
    public void fetchMoviesList() {
        view.showLoading();

        // A cached unfiltered response with the same sorting is shown directly, without a network call.
        if(BasicItemManager.INSTANCE.getComingSoonResponse() == null || isFiltered()
                || !String.valueOf(manager.getSortingType()).equals(cachedSortingType)) {
            // Requests the first page with the selected genre ids, rating ids and sorting;
            // results, errors and completion go to displayResults, handleError and finishLoading.
            interactor.getMovieList(
                    MovieGenre.transformGenresToIds(manager.getSelectedGenres()),
                    MovieRating.transformGenresToIds(manager.getSelectedRatings()),
                    manager.getSortingType(),
                    0,
                    false,
                    null)
                    .subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .subscribe(
                            this::displayResults,
                            this::handleError,
                            this::finishLoading
                    );
        }else {
            displayResults(BasicItemManager.INSTANCE.getComingSoonResponse());
            // No completion callback arrives on this path, so the spinner is hidden here.
            finishLoading();
        }
    }

    public void displayResults(NowPlayingResponse movieListResponse) {
        // Every unfiltered response is cached, including empty ones.
        if(!isFiltered()) {
            BasicItemManager.INSTANCE.setComingSoonResponse(movieListResponse);
            cachedSortingType = String.valueOf(manager.getSortingType());
        }
        if(movieListResponse.getMovieList() != null && movieListResponse.getMovieList().size() > 0) {
            // Only the first section's token is kept for paging.
            moreQuery = movieListResponse.getMovieList().get(0).getLoadMore();
        }
        if (view != null) {
            // The header gets the spotlight and the number of active filters, for example 2 genres
            // plus 1 rating gives 3.
            view.showFeatured(movieListResponse.getSpotlight(), manager.getSelectedGenres().size() + manager.getSelectedRatings().size());
            // The empty state is shown when there are no sections or the first section has no
            // movies; later sections are not checked.
            if(movieListResponse.getMovieList() == null || movieListResponse.getMovieList().size() <= 0 || movieListResponse.getMovieList().get(0).getMovies() == null || movieListResponse.getMovieList().get(0).getMovies().isEmpty()) {
                view.hideLoading();
                view.showEmpty();
            }else {
                // Later sections are appended in place to section 0's movies: sections of 5, 3 and
                // 2 movies leave a first section of 10.
                if(movieListResponse.getMovieList().size() > 1 && movieListResponse != mergedResponse) {
                    mergedResponse = movieListResponse;
                    for (int i = 1; i < movieListResponse.getMovieList().size(); i++) {
                        movieListResponse.getMovieList().get(0).getMovies().addAll(movieListResponse.getMovieList().get(i).getMovies());
                    }
                }
                view.showList(movieListResponse.getMovieList());
            }
            if(isFiltered()) {
                view.showClearFilter();
            }else {
                view.hideClearFilter();
            }
        }
    }

    /**
     * True when at least one genre or rating is selected; a sorting choice alone does not count as
     * filtered.
     */
    public boolean isFiltered() {
        if(manager.getSelectedGenres().size() > 0 || manager.getSelectedRatings().size() > 0) {
            return true;
        }else {
            return false;
        }
    }

    private void finishLoading() {
        if(view != null) {
            view.hideLoading();
        }
    }

    private void handleError(Throwable error) {
        // A failed load shows the network error state instead of the empty state.
        error.printStackTrace();
        if(view != null) {
            view.hideLoading();
            view.showErrorNetwork();
        }
    }

    @Override
    public void addToWatchlist(long itemId) {
        // not implemented
    }

    @Override
    public void removeFromWatchlist(long itemId) {
        // not implemented
    }

    @Override
    public void clearFiltersAndFetchMovies() {
        // With filters cleared, the next fetch can reuse the cached unfiltered response if the
        // sorting still matches.
        manager.clearFilters();
        fetchMoviesList();
    }

    @Override
    public boolean fetchNext() {
        // Returns whether a next-page request was started, so a caller gets false once the token
        // runs out.
        if(moreQuery != null && !moreQuery.isEmpty()) {
            interactor.fetchNext(moreQuery).subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<NowPlayingResponse>() {
                @Override
                public void onCompleted() {
                    if(view != null) {
                        view.hideLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(view != null) {
                        view.hideLoading();
                    }
                    e.printStackTrace();
                }

                @Override
                public void onNext(NowPlayingResponse movieListResponse) {
                    if(movieListResponse.getMovieList() != null && movieListResponse.getMovieList().size() > 0) {
                        // The token is updated before the view check, so paging advances even
                        // while no view is bound.
                        moreQuery = movieListResponse.getMovieList().get(0).getLoadMore();
                    }
                    if(view != null) {
                        view.hideLoading();
                        if(movieListResponse.getMovieList().size() > 0) {
                            // A page whose first section holds one movie or fewer is dropped and
                            // nothing is appended.
                            if(movieListResponse.getMovieList().get(0).getMovies().size() <= 1) {
                                return;
                            }
                            // Same in-place merge as displayResults, then the view appends the
                            // merged first section.
                            for (int i = 1; i < movieListResponse.getMovieList().size(); i++) {
                                movieListResponse.getMovieList().get(0).getMovies().addAll(movieListResponse.getMovieList().get(i).getMovies());
                            }
                            view.appendToList(movieListResponse.getMovieList());
                        }
                    }
                }
            });
            return true;
        }else {
            return false;
        }
    }
}
