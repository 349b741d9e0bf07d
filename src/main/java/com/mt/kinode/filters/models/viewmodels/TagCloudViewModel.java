/*
 * Shows a titled block that hosts a caller-supplied Epoxy adapter in a wrapping chip layout, with
 * an optional clear-all button. bind wires up the recycler view and keeps the holder so that
 * setClearButtonVisible can update the button later. clearAllVisibility is the state both of these
 * paths read and write. The button's click calls the clear listener and hides the button; with no
 * listener, bind always hides it.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.mt.kinode.R;

public class TagCloudViewModel extends EpoxyModelWithHolder<TagCloudViewModel.TagCloudHolder> {

    private final EpoxyAdapter adapter;
    private final OnClearListener clearListener;
    /**
     * Kept so setClearButtonVisible can reach the live button. Nothing in this class clears it, so
     * it refers to the last bound holder.
     */
    private TagCloudViewModel.TagCloudHolder holder;
    private final int titleRes;
    /**
     * Starts at 0, which equals View.VISIBLE. With a clear listener, the button therefore shows on
     * first bind unless setClearButtonVisible(false) was called.
     */
    private int clearAllVisibility;

    public TagCloudViewModel(EpoxyAdapter adapter, int titleRes, OnClearListener clearListener) {
        this.adapter = adapter;
        this.titleRes = titleRes;
        this.clearListener = clearListener;
    }

    @Override
    protected TagCloudViewModel.TagCloudHolder createNewHolder() {
        return new TagCloudViewModel.TagCloudHolder();
    }

    @Override
    public void bind(TagCloudViewModel.TagCloudHolder holder) {

        this.holder = holder;

        holder.title.setText(titleRes);

        // A new layout manager is built on every bind, with scrolling off and at most 20 chips per
        // row, aligned left.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(holder.recyclerView.getContext())
                .setScrollingEnabled(false)
                .setChildGravity(Gravity.LEFT)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .setMaxViewsInRow(20)
                .build();

        holder.recyclerView.setLayoutManager(chipsLayoutManager);

        holder.recyclerView.setAdapter(adapter);

        // Without a listener the button stays hidden. Storing GONE here also overrides an earlier
        // setClearButtonVisible(true) on the next bind.
        if(clearListener == null) {
            clearAllVisibility = View.GONE;
        } else {
            // Clearing stores GONE as well as hiding the button, so later binds keep it hidden
            // until setClearButtonVisible(true) is called.
            holder.clearBtn.setOnClickListener((v) -> {
                clearListener.clearFilters();
                clearAllVisibility = View.GONE;
                holder.clearBtn.setVisibility(clearAllVisibility);
            });
        }

        holder.clearBtn.setVisibility(clearAllVisibility);
    }

    /**
     * Records the wanted state first so the next bind applies it, and also updates the button
     * immediately if a holder has been bound.
     */
    public void setClearButtonVisible(boolean visible) {
        clearAllVisibility = visible ? View.VISIBLE : View.GONE;
        if(holder != null) {
            holder.clearBtn.setVisibility(clearAllVisibility);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewmodel_tagcloud;
    }

    static class TagCloudHolder extends EpoxyHolder {

        @BindView(R.id.title) TextView title;

        @BindView(R.id.recycler_view) RecyclerView recyclerView;
        @BindView(R.id.clear) TextView clearBtn;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
