/*
 * Callback that hands a view item services to show, with reorder flag and zoom index.
 */
package com.mt.kinode.spotlight.views;

import com.mt.kinode.models.ItemService;

import java.util.List;

public interface StreamingSpotlightView {
    void showServices(List<ItemService> itemServices, boolean differsOnlyInOrder, int zoomIndex);
}
