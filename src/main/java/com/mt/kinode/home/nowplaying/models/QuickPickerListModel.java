/*
 * Defines a list row holding a horizontal RecyclerView filled by a QuickPickAdapter.
 */
package com.mt.kinode.home.nowplaying.models;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.mt.kinode.R;
import com.mt.kinode.home.nowplaying.quickpick.QuickPickAdapter;

public class QuickPickerListModel extends EpoxyModel<RecyclerView> {

    @Override
    public void bind(RecyclerView view) {
        // Each bind installs a new adapter and layout manager. The list scrolls horizontally and
        // is not reversed, and it never reuses the adapter from an earlier bind.
        view.setAdapter(new QuickPickAdapter());
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_recycler;
    }
}
