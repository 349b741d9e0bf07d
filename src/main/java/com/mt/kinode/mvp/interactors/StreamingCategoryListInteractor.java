/*
 * Declares three Observable calls: the list of streaming services, the items for one category id,
 * and an item list keyed by a query string.
 */
package com.mt.kinode.mvp.interactors;

import com.mt.kinode.models.BasicResponse;
import com.mt.kinode.models.ItemsResponse;

import rx.Observable;

public interface StreamingCategoryListInteractor extends BaseInteractor {
    Observable<BasicResponse> getStreamingServicesList();
    Observable<ItemsResponse> getMovieListByCategoryId(long categoryId);

    Observable<ItemsResponse> getMovieList(String query);
}
