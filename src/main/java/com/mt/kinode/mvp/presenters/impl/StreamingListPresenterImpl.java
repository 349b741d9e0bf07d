/*
 * Presents the streaming movie list with genre, rating and year filters and paging by load-more
 * url. fetchMoviesList either replays the response cached in BasicItemManager or builds a filtered
 * or unfiltered request from the FilterManager. Results are delivered on the main thread to
 * displayMovies, which stores the response and remembers its load-more url. fetchNext pulls
 * further pages from that url, and appendMovies adds them and then advances or clears the url.
 * Requests are kept in a CompositeSubscription that detach clears along with the weak view
 * reference, so attach has to come before any fetch.
 */
package com.mt.kinode.mvp.presenters.impl;

import android.text.TextUtils;

import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.mvp.interactors.MovieStreamingInteractor;
import com.mt.kinode.mvp.presenters.MovieStreamingPresenter;
import com.mt.kinode.mvp.views.StreamingListView;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class StreamingListPresenterImpl
        implements MovieStreamingPresenter {


    /**
     * Null until attach and again after detach; the weak reference lets the view be collected
     * while a request is still pending, so get() can also return null.
     */
    private WeakReference<StreamingListView> view;
    private FilterManager manager;
    public MovieStreamingInteractor interactor;

    /**
     * Collects every request started here, so detach can cancel all of them in one call.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * An empty string means there is no further page; fetchNext checks this before it makes a
     * request.
     */
    private String loadMoreUrl = "";

    @Inject
    public StreamingListPresenterImpl(@Named("streaming") FilterManager manager, MovieStreamingInteractor interactor) {
        this.manager = manager;
        this.interactor = interactor;
    }

    @Override
    public void fetchMoviesList(List<Integer> listTypes) {

        // Reset first, so a fetchNext during the new load cannot reuse the url of the previous
        // list.
        loadMoreUrl = "";

        view.get().showLoading();

        // When BasicItemManager already holds a streaming response, it is shown at once and no
        // request is made, whatever the current filters are.
        if (BasicItemManager.INSTANCE.getStreamingResponse() == null) {

            // Delivery on the main thread lets displayMovies and hideLoading touch the view; the
            // completion action hides loading only after the response has been displayed.
            subscriptions.add(getMovieListObservable(listTypes)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .subscribe(this::displayMovies,
                            this::handleError, this::hideLoading));
        } else {
            displayMovies(BasicItemManager.INSTANCE.getStreamingResponse());
            hideLoading();

        }
    }

    private Observable<NowPlayingResponse> getMovieListObservable(List<Integer> listTypes) {
        // Any active filter switches the request to the filtered endpoint; the year string is null
        // when the range covers all years.
        if (isFiltered()) {
            return interactor.getMovieListFiltered(listTypes, MovieGenre.transformGenresToIds(manager.getSelectedGenres()),
                    MovieRating.transformGenresToIds(manager.getSelectedRatings()), getYearString(), manager.getSortingType());
        } else
            return interactor.getMovieList(listTypes, manager.getSortingType());
    }

    /**
     * Uses the filter state at the time of the call to choose between filtered and unfiltered
     * paging.
     */
    private Observable<ItemsResponse> getNextSetOfMovies() {
        if(isFiltered()) {
            return interactor.fetchNextFiltered(loadMoreUrl);
        } else {
            return interactor.fetchNextNonFiltered(loadMoreUrl);
        }
    }

    @Override
    public void clearFilters() {
        manager.clearFilters();
    }

    private String getYearString() {

        String from = null;
        // Example: a start of 1900 with an end at or after the current year gives null, meaning no
        // year filter; a start of 1990 with an end of 2000 gives "1990-2000".
        if (manager.getStartYear() <= 1900 && manager.getEndYear() >= Calendar.getInstance().get(Calendar.YEAR))
            return null;
        else
            from = String.valueOf(manager.getStartYear()).concat("-").concat(String.valueOf(manager.getEndYear()));

        return from;
    }

    /**
     * True when any genre or rating is chosen or the year range is narrower than 1900 to the
     * current year; this is the exact opposite of getYearString's null case.
     */
    private boolean isFiltered() {
        return (manager.getSelectedGenres().size() > 0) || (manager.getSelectedRatings().size() > 0)
                || (manager.getStartYear() > 1900 || manager.getEndYear() < Calendar.getInstance().get(Calendar.YEAR));
    }

    private void displayMovies(NowPlayingResponse response) {

        // Stored before the view checks, so a later fetchMoviesList can replay it even if no view
        // was attached.
        BasicItemManager.INSTANCE.setStreamingResponse(response);
        if (isFiltered()) {
            // The url is kept only when the response has at least one list; otherwise the empty
            // string set by fetchMoviesList stays, and fetchNext does nothing.
            if (response.getMovieList() != null && response.getMovieList().size() > 0) {
                loadMoreUrl = response.getLoadMore();
            }

            if (view != null) {
                view.get().showFeatured(response.getSpotlight(), 0);
                // The filtered result counts as empty when its first group has no movies, in which
                // case the empty state with a clear-all action is shown instead.
                if (response.getMovieList() != null && response.getMovieList().size() > 0
                        && !response.getMovieList().get(0).getMovies().isEmpty())
                    view.get().showFilteredList(response.getMovieList());
                else
                    view.get().showEmptyAndClearAll();
            }

        } else {

            if (response.getMovieList() != null && response.getMovieList().size() > 0) {
                loadMoreUrl = response.getLoadMore();
            }

            if (view != null) {
                view.get().hideClearFilter();
                view.get().showFeatured(response.getSpotlight(), 0);
                view.get().showList(response.getMovieList());
            }
        }

    }

    private void hideLoading() {
        if (view != null) {
            Timber.e("OnCompleted");
            view.get().hideLoading();
        }
    }

    private void appendMovies(ItemsResponse itemsResponse) {
        if (view.get() != null) {
            if(isFiltered()) {
                view.get().appendToFilteredList(itemsResponse.getItemList());
            } else {
                // The second argument is true when this page carries no load-more url, which makes
                // it the last page.
                view.get().appendToList(itemsResponse.getItemList(), TextUtils.isEmpty(itemsResponse.getLoadMoreUrl()));
            }
        }
        // Moves the paging url forward, or clears it so that the next fetchNext returns false.
        if (!TextUtils.isEmpty(itemsResponse.getLoadMoreUrl()))
            loadMoreUrl = itemsResponse.getLoadMoreUrl();
        else
            loadMoreUrl = "";

    }

    @Override
    public boolean fetchNext() {

        // Returns whether a request was started; false means there are no further pages. Results
        // come back on the main thread because appendMovies updates the view.
        if (!TextUtils.isEmpty(loadMoreUrl)) {
            subscriptions.add(getNextSetOfMovies()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::appendMovies, this::handleError));

            return true;
        }
        return false;
    }

    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if (view != null) {
            view.get().showErrorNetwork();
        }
    }

    @Override
    public void attach(StreamingListView streamingListView) {

        view = new WeakReference<>(streamingListView);
    }

    @Override
    public void detach(StreamingListView streamingListView) {
        // Clearing cancels pending requests, so no callback reaches the view after detach; unlike
        // unsubscribe, clear leaves the composite usable after the next attach.
        subscriptions.clear();
        view = null;
    }

}
