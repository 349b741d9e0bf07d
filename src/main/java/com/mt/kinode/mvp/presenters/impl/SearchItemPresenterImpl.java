/*
 * Runs searches and shows their results, caching each response in SearchItemManager under the
 * query string so that repeating a query skips the interactor. In a new response, the movie and TV
 * show categories are merged into one combined category sorted by popularity before the response
 * is cached and shown, so the cache holds the merged form. lastQuery records the latest query as
 * soon as a search starts.
 */
package com.mt.kinode.mvp.presenters.impl;

import android.text.TextUtils;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.content.SearchItemManager;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.mvp.interactors.SearchItemInteractor;
import com.mt.kinode.mvp.presenters.SearchItemPresenter;
import com.mt.kinode.mvp.views.SearchItemView;
import com.mt.kinode.utility.SortComparators;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SearchItemPresenterImpl implements SearchItemPresenter {

    /**
     * Category ids whose lists are merged into the combined category; all other categories are
     * kept as they are.
     */
    private static final String ALL_MOVIES = "search_tab_all_movies";
    private static final String TV_SHOWS = "search_tab_tv_shows";

    SearchItemView view;
    SearchItemInteractor interactor;
    /**
     * Set before any loading, so getLastQuery returns the latest request even while it is still
     * running or after it has failed.
     */
    String lastQuery;

    @Inject
    public SearchItemPresenterImpl(SearchItemView view, SearchItemInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void searchQuery(final String query) {
        lastQuery = query;
        view.showLoading();

        // The cache is looked up by the query exactly as given, so "star" and "star " are separate
        // entries.
        if (!SearchItemManager.INSTANCE.getSearchItems().containsKey(query)) {

            // The interactor observes on the injected main-thread scheduler, so the callbacks and
            // their view calls run on the main thread.
            interactor.getItemsForQuery(query)
                    .subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<ItemsResponse>() {
                        @Override
                        public void onCompleted() {
                            view.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Nothing is cached on error, so the same query makes a new request
                            // next time.
                            Timber.e("Error  %s", e.toString());
                            view.hideLoading();
                            view.showNoResults();
                        }

                        @Override
                        public void onNext(ItemsResponse itemsResponse) {
                            Timber.d(itemsResponse.toString());
                            // Merging before the put means the cached response is already in
                            // merged form, and a cache hit shows it without merging again.
                            mergeAllMoviesAndTvShows(itemsResponse);
                            SearchItemManager.INSTANCE.getSearchItems().put(query, itemsResponse);
                            displayResults(itemsResponse, query);
                        }
                    });
        } else {
            // The cast is needed because the cache does not hand back values typed as
            // ItemsResponse.
            displayResults((ItemsResponse) SearchItemManager.INSTANCE.getSearchItems().get(query), query);
            view.hideLoading();
        }
    }

    @Override
    public String getLastQuery() {
        return lastQuery;
    }

    /**
     * Shows the results of the response, or the empty state if it has no items.
     *
     * @param itemsResponse
     */
    private void displayResults(ItemsResponse itemsResponse, String query) {

        // A null item list and an empty one both lead to the empty state.
        if (itemsResponse.getItemList() == null
                || itemsResponse.getItemList().isEmpty()) {

            // The empty state shows both the empty view and the no results message; the other
            // branch hides that message again.
            view.showEmpty();
            view.showNoResults();

        } else {
            view.showResults(itemsResponse, query);
            view.hideNoResults();
        }
    }

    /**
     * Changes the given response in place by replacing its item list.
     */
    private void mergeAllMoviesAndTvShows(ItemsResponse pItemsResponses) {

        // 1. Iterate ItemsResponse items and create a new list containing all shows
        List<BasicItem> lBasicItems = new ArrayList<>();
        for (ItemLayoutInfo lItemLayoutInfo : pItemsResponses.getItemList()) {
            // TextUtils.equals treats a null category id as matching neither constant, so such a
            // category is kept unchanged.
            if (TextUtils.equals(ALL_MOVIES, lItemLayoutInfo.getCategoryId())) {
                if(lItemLayoutInfo.getMovies()!=null) {
                    lBasicItems.addAll(lItemLayoutInfo.getMovies());
                }
            } else if (TextUtils.equals(TV_SHOWS, lItemLayoutInfo.getCategoryId())) {
                if(lItemLayoutInfo.getTvShows()!=null) {
                    lBasicItems.addAll(lItemLayoutInfo.getTvShows());
                }
            }
        }

        // 2. If the new list is not empty, add a new ItemLayoutInfo to the ItemsResponse
        if (!lBasicItems.isEmpty()) {
            // Reached only when at least one movie or show was found; otherwise the response keeps
            // its original categories, including empty movie or show ones. The combined list is
            // ordered from most to least popular.
            SortComparators.sortByPopularityDescending(lBasicItems);

            ItemLayoutInfo lItemLayoutInfo = new ItemLayoutInfo();
            // The title comes from a string resource of the application.
            lItemLayoutInfo.setCategoryTitle(KinoDeApplication.getInstance().getString(R.string.combined_search_results_title));
            lItemLayoutInfo.setBasicItems(lBasicItems);

            List<ItemLayoutInfo> lItemLayoutInfoList = new ArrayList<>();
            // Other categories keep their original order and the combined one goes last:
            // categories [X, movies, Y, tv shows] become [X, Y, combined].
            for (ItemLayoutInfo lItemLayoutInfoSubList : pItemsResponses.getItemList()) {
                if (TextUtils.equals(ALL_MOVIES, lItemLayoutInfoSubList.getCategoryId())
                        || TextUtils.equals(TV_SHOWS, lItemLayoutInfoSubList.getCategoryId())) {
                    // ignore the old ItemLayoutInfo with the lists of movies and shows but also keep all others
                } else {
                    lItemLayoutInfoList.add(lItemLayoutInfoSubList);
                }
            }
            lItemLayoutInfoList.add(lItemLayoutInfo);
            pItemsResponses.setItemList(lItemLayoutInfoList);

        }
    }
}
