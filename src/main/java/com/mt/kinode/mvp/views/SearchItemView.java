/*
 * Search screen contract. It extends ShowDetailsView, so it also gets dialog and detail-start
 * callbacks. Each result set arrives together with the query that produced it.
 */
package com.mt.kinode.mvp.views;

import com.mt.kinode.models.ItemsResponse;

public interface SearchItemView extends ShowDetailsView{

    void showResults(ItemsResponse results, String query);
    void showNoResults();
    void hideNoResults();
    void showEmpty();
    void showError();
    void showLoading();
    void hideLoading();

}
