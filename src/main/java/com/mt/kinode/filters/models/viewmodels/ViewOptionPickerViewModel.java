/*
 * Shows a titled block of view-option chips laid out in wrapping rows. On each bind it builds a
 * chip layout manager and a new ViewOptionTagCloudAdapter over the stored items and FilterManager,
 * so the chips reflect the list as it is at bind time. It reuses the tag cloud layout but always
 * hides that layout's clear button.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.mt.kinode.R;
import com.mt.kinode.filters.adapters.ViewOptionTagCloudAdapter;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.models.ViewOptionItem;

import java.util.List;

public class ViewOptionPickerViewModel extends EpoxyModelWithHolder<ViewOptionPickerViewModel.ViewOptionPickerHolder> {

    private int titleRes;
    /**
     * The same list reference is handed to each new adapter; this model never changes it.
     */
    private List<ViewOptionItem> items;

    private FilterManager manager;

    public ViewOptionPickerViewModel(List<ViewOptionItem> items, FilterManager manager, int titleRes) {
        this.items = items;
        this.titleRes = titleRes;
        this.manager = manager;
    }

    @Override
    protected ViewOptionPickerHolder createNewHolder() {
        return new ViewOptionPickerHolder();
    }

    @Override
    public void bind(ViewOptionPickerViewModel.ViewOptionPickerHolder holder) {

        holder.title.setText(titleRes);

        // Scrolling is disabled and each row holds at most 20 chips. Gravity.START aligns them to
        // the start of the layout direction, which is the right side in right-to-left layouts.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(holder.recyclerView.getContext())
                .setScrollingEnabled(false)
                .setChildGravity(Gravity.START)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .setMaxViewsInRow(20)
                .build();

        holder.recyclerView.setLayoutManager(chipsLayoutManager);
        // Because a fresh adapter is created on every bind, no adapter state carries over from one
        // bind to the next.
        holder.recyclerView.setAdapter(new ViewOptionTagCloudAdapter(items, manager));

        // The shared layout has a clear button, but this picker has no clear action, so the button
        // is hidden on every bind.
        holder.clearButton.setVisibility(View.GONE);

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewmodel_tagcloud;
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its enclosing model.
     */
    class ViewOptionPickerHolder extends EpoxyHolder {

        @BindView(R.id.title) TextView title;
        @BindView(R.id.recycler_view) RecyclerView recyclerView;
        @BindView(R.id.clear) TextView clearButton;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
