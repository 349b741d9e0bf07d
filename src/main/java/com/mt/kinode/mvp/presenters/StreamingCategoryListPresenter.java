/*
 * Category list contract that loads movies either by URL or by category id, starting from an
 * offset. It also loads streaming providers for a set of ids and edits the watchlist by movie id.
 */
package com.mt.kinode.mvp.presenters;

import com.mt.kinode.mvp.views.ItemListView;

import java.util.HashSet;

public interface StreamingCategoryListPresenter extends BasePresenter<ItemListView>{
    void bind(ItemListView view);
    void fetchMoviesList(String url, int offset);
    void fetchMovieListWithCategoryId(long categoryId, int offset);
    void fetchStreamingProviders(HashSet<Integer> streamingIdSet);
    void addToWatchlist(long movieId);
    void removeFromWatchlist(long movieId);
    void unbind();
}
