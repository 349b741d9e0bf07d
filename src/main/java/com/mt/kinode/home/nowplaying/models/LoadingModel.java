/*
 * Epoxy model with no bound data that only inflates the loading row layout, so any two instances
 * draw the same.
 */
package com.mt.kinode.home.nowplaying.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.mt.kinode.R;

/**
 * Progress row shown while the next page of a list loads. Everything it shows comes from its
 * layout; grids give it its span through their own span lookups.
 */
public class LoadingModel extends EpoxyModel<View> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_loading;
    }
}
