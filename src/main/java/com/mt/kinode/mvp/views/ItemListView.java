/*
 * Generic list screen for items of type T. showList replaces the whole list, while appendToList
 * adds a page, and shouldLoadMore controls whether more pages are requested. The screen also shows
 * a featured spotlight, streaming services, clear-filter, loading, empty and error states.
 */
package com.mt.kinode.mvp.views;

import com.mt.kinode.models.Services;
import com.mt.kinode.spotlight.models.Spotlight;

import java.util.List;

public interface ItemListView<T> {

    void showFeatured(Spotlight spotlight, int itemCount);
    void shouldLoadMore(boolean should);
    void showList(List<T> list);
    void appendToList(List<T> list);
    void showLoading();
    void hideLoading();
    void showError();
    void showErrorNetwork();
    void showEmpty();
    void showClearFilter();
    void hideClearFilter();
    void showServices(List<Services> servicesList);

}
