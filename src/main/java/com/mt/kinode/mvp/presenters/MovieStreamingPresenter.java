/*
 * Streaming list contract that loads movies filtered by a list of integer ids, pages with
 * fetchNext and clears the filters.
 */
package com.mt.kinode.mvp.presenters;

import com.mt.kinode.mvp.views.StreamingListView;

import java.util.List;

public interface MovieStreamingPresenter extends BasePresenter<StreamingListView> {
    void fetchMoviesList(List<Integer> integers);
    boolean fetchNext();
    void clearFilters();
}
