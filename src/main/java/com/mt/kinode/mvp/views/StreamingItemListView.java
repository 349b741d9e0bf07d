/*
 * Narrows ItemListView to ItemLayoutInfo items and adds a callback that receives the streaming
 * services.
 */
package com.mt.kinode.mvp.views;

import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.StreamingServices;

public interface StreamingItemListView extends ItemListView<ItemLayoutInfo> {
    void setStreamServices(StreamingServices services);
}
