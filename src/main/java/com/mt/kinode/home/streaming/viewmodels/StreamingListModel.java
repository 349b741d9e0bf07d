/*
 * Epoxy model that turns a recycled RecyclerView row into a horizontal quick-pick strip; each bind
 * sets a fresh QuickPickAdapter and a horizontal LinearLayoutManager, replacing whatever adapter
 * and layout state the view held before.
 */
package com.mt.kinode.home.streaming.viewmodels;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.mt.kinode.R;
import com.mt.kinode.home.nowplaying.quickpick.QuickPickAdapter;

public class StreamingListModel extends EpoxyModel<RecyclerView> {

    @Override
    public void bind(RecyclerView recyclerView) {
        recyclerView.setAdapter(new QuickPickAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_recycler;
    }
}
