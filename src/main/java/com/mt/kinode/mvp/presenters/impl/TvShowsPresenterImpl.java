/*
 * Presents the TV show list on an injected ItemListView, with optional genre, rating and year
 * filters and paging by load-more url. fetchTvShowsList and fetchTvShowsFiltered share one cache
 * in BasicItemManager. When the cache holds a response they replay it at once; otherwise they
 * request from the interactor on a new thread. Either way the response goes to displayResults,
 * which stores it, shows it and the featured header, and records the paging url. fetchNext pulls
 * further pages, which appendMovies adds. loadMoreUrl is the only paging state, and an empty
 * string means there is no further page.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.mvp.interactors.TvShowsInteractor;
import com.mt.kinode.mvp.presenters.TvShowsPresenter;
import com.mt.kinode.mvp.views.ItemListView;
import com.mt.kinode.mvp.views.StreamingListView;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.schedulers.Schedulers;

public class TvShowsPresenterImpl implements TvShowsPresenter {

    private FilterManager manager;
    private ItemListView<ItemLayoutInfo> view;
    public TvShowsInteractor interactor;

    private String loadMoreUrl = "";

    @Inject
    TvShowsPresenterImpl(@Named("tv_shows") FilterManager manager, ItemListView<ItemLayoutInfo> view, TvShowsInteractor interactor) {
        super();
        this.manager = manager;
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void fetchTvShowsList() {

        // Clearing the url first stops fetchNext from paging the previous list while this load
        // runs.
        loadMoreUrl = "";
        view.showLoading();

        // The cache is shared with fetchTvShowsFiltered, so a stored response is replayed no
        // matter which method stored it or which filters are set now.
        if (BasicItemManager.INSTANCE.getTvSeriesResponse() == null) {
            interactor.getTvShows()
                    .subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .subscribe(this::displayResults, this::handleError, this::finishLoading);
        } else {
            displayResults(BasicItemManager.INSTANCE.getTvSeriesResponse());
            finishLoading();
        }
    }

    @Override
    public void fetchTvShowsFiltered(List<Integer> listTypes) {

        loadMoreUrl = "";
        view.showLoading();

        if (BasicItemManager.INSTANCE.getTvSeriesResponse() == null) {
            // Filter values are read from the manager at call time; the year string is null when
            // the range is not limited.
            interactor.getTvShowsFiltered(listTypes,
                    MovieGenre.transformGenresToIds(manager.getSelectedGenres()), MovieRating.transformGenresToIds(manager.getSelectedRatings()),
                    getYearString(), manager.getSortingType())
                    .subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .subscribe(this::displayResults, this::handleError, this::finishLoading);
        } else {
            displayResults(BasicItemManager.INSTANCE.getTvSeriesResponse());
            finishLoading();
        }
    }

    @Override
    public void clearFiltersAndFetchTvShows() {
        // Filters are cleared before the fetch, so displayResults sees no filter and hides the
        // clear-filter action; a cached response is still replayed as it is.
        manager.clearFilters();
        fetchTvShowsList();
    }

    @Override
    public boolean fetchNext() {
        // Returns true when a next-page request was started; an empty url means the last page has
        // been reached.
        if (!loadMoreUrl.isEmpty()) {
            interactor.fetchNext(loadMoreUrl)
                    .subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .subscribe(this::appendMovies, this::handleError, this::finishLoading);

            return true;
        }

        return false;
    }

    @Override
    public void attach(StreamingListView streamingListView) {

    }

    private void displayResults(ItemsResponse itemsResponse) {

        BasicItemManager.INSTANCE.setTvSeriesResponse(itemsResponse);

        if (view != null) {
            if (!itemsResponse.getItemList().isEmpty()) {
                view.showList(itemsResponse.getItemList());
            } else
                view.showEmpty();
            // The second argument is the number of selected genres plus ratings: for example, 2
            // genres and 1 rating pass 3. Year limits are not counted.
            view.showFeatured(itemsResponse.getSpotlight(), manager.getSelectedGenres().size() + manager.getSelectedRatings().size());
        }

        // A null url keeps the previous value, which both fetch methods have already reset to the
        // empty string.
        if (itemsResponse.getLoadMoreUrl() != null)
            loadMoreUrl = itemsResponse.getLoadMoreUrl();

        // The clear-filter action appears whenever any genre, rating or year limit is active,
        // including year-only filters that the featured count leaves out.
        if(isFiltered()) {
            view.showClearFilter();
        } else {
            view.hideClearFilter();
        }

    }

    private void appendMovies(ItemsResponse itemsResponse) {

        if (view != null) {
            // An empty page switches the view to its empty state instead of appending nothing.
            if (!itemsResponse.getItemList().isEmpty())
                view.appendToList(itemsResponse.getItemList());
            else
                view.showEmpty();
        }

        // A null url means there is no further page.
        loadMoreUrl = itemsResponse.getLoadMoreUrl() != null ? itemsResponse.getLoadMoreUrl() : "";

    }

    @Override
    public void detach(StreamingListView streamingListView) {

    }

    private String getYearString() {

        String from = null;

        // Example: a start of 1900 with an end at or after the current year gives null; a start of
        // 2005 with an end of 2010 gives "2005-2010".
        if (manager.getStartYear() <= 1900 && manager.getEndYear() >= Calendar.getInstance().get(Calendar.YEAR))
            return null;
        else
            from = String.valueOf(manager.getStartYear()).concat("-").concat(String.valueOf(manager.getEndYear()));

        return from;
    }

    private boolean isFiltered() {
        return (manager.getSelectedGenres().size() > 0) || (manager.getSelectedRatings().size() > 0)
                || (manager.getStartYear() > 1900 || manager.getEndYear() < Calendar.getInstance().get(Calendar.YEAR));
    }

    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if (view != null) {
            // Loading is hidden here because after an error the completion action, and so
            // finishLoading, does not run.
            view.hideLoading();
            view.showErrorNetwork();
        }
    }

    private void finishLoading() {

        if (view != null)
            view.hideLoading();

    }

}
