/*
 * Defines a list row that only inflates the empty-search layout and binds no data to it.
 */
package com.mt.kinode.home.nowplaying.models;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.mt.kinode.R;

public class EmptySearchModel extends EpoxyModel<TextView> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_empty_search;
    }
}
