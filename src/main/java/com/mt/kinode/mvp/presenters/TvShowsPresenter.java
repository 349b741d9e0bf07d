/*
 * TV show list contract: load the list, page with fetchNext, filter by a list of integer ids, or
 * clear the filters and reload.
 */
package com.mt.kinode.mvp.presenters;

import com.mt.kinode.mvp.views.StreamingListView;

import java.util.List;

public interface TvShowsPresenter extends BasePresenter<StreamingListView> {
    void fetchTvShowsList();
    boolean fetchNext();
    void fetchTvShowsFiltered(List<Integer> integers);
    void clearFiltersAndFetchTvShows();
}
