/*
 * Fetches TV show lists from ItemListRepository and moves delivery of each result onto the
 * injected Scheduler. For filtered requests, each id list is first turned into a single string
 * with StringUtility. fetchNext puts a fixed prefix in front of the query before asking the
 * repository for an offset list.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.mvp.interactors.TvShowsInteractor;
import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.utility.StringUtility;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;

public class TvShowsInteractorImpl implements TvShowsInteractor {
    private ItemListRepository itemListRepository;
    private Scheduler scheduler;

    @Inject
    public TvShowsInteractorImpl(ItemListRepository itemListRepository,
                          Scheduler scheduler) {
        this.itemListRepository = itemListRepository;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<ItemsResponse> getTvShows() {
        return itemListRepository
                .getTvShows()
                .observeOn(scheduler);
    }

    @Override
    public Observable<ItemsResponse> getTvShowsFiltered(List<Integer> selectedOperatorIds, List<Integer> selectedGenreIds, List<Integer> selectedDisplayModeIds, String selectedYears, int selectedSort) {
        // Each id list becomes one string for the repository call. The years string and the sort
        // int are passed through unchanged.
        String operatorString = StringUtility.stringFromIntegerList(selectedOperatorIds);
        String genreString = StringUtility.stringFromIntegerList(selectedGenreIds);
        String displayModeString = StringUtility.stringFromIntegerList(selectedDisplayModeIds);
        return itemListRepository
                .getTvShowsFiltered(operatorString, genreString, displayModeString, selectedYears, selectedSort)
                .observeOn(scheduler);
    }

    @Override
    public Observable<ItemsResponse> fetchNext(String query) {
        return itemListRepository
                .getTvShowsWithOffset("1.1.2" + query)
                .observeOn(scheduler);
    }
}
