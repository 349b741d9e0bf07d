/*
 * Streaming list screen with separate paths for the plain list and the filtered list. showList and
 * appendToList handle the plain list, while showFilteredList and appendToFilteredList handle
 * filtered results. The boolean passed to appendToList tells the view whether to subtract service
 * IDs.
 */
package com.mt.kinode.mvp.views;

import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.spotlight.models.Spotlight;

import java.util.List;

public interface StreamingListView {

    void showFeatured(Spotlight spotlight, int itemCount);
    void showList(List<ItemLayoutInfo> list);
    void appendToList(List<ItemLayoutInfo> list, boolean subtractServiceIDs);
    void appendToFilteredList(List<ItemLayoutInfo> list);
    void showFilteredList(List<ItemLayoutInfo> list);
    void showEmptyAndClearAll();
    void showLoading();
    void hideLoading();
    void showEmpty();
    void showErrorNetwork();
    void hideClearFilter();

}
