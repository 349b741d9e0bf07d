/*
 * Epoxy model that shows a titled, two-column grid of sort options inside the shared tag-cloud
 * layout. The caller supplies the adapter holding the individual tag models and a string resource
 * for the title, and bind attaches both to whichever holder Epoxy passes in.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;

public class SortPickerViewModel extends EpoxyModelWithHolder<SortPickerViewModel.SortPickerHolder> {

    private final EpoxyAdapter adapter;
    int titleRes;

    public SortPickerViewModel(EpoxyAdapter tagAdapter, int titleRes) {
        this.adapter = tagAdapter;
        this.titleRes = titleRes;
    }

    @Override
    protected SortPickerHolder createNewHolder() {
        return new SortPickerHolder();
    }

    @Override
    public void bind(SortPickerHolder holder) {
        holder.title.setText(titleRes);

        // A new grid manager and the same adapter are set on every bind, so a recycled holder
        // always shows this model's options in two columns.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.recyclerView.getContext(), 2));
        holder.recyclerView.setAdapter(adapter);

        // The layout is shared, so its clear button is hidden again on each bind.
        holder.clearBtn.setVisibility(View.GONE);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewmodel_tagcloud;
    }

    static class SortPickerHolder extends EpoxyHolder {
        @BindView(R.id.title) TextView title;
        @SuppressWarnings("WeakerAccess") @BindView(R.id.clear) TextView clearBtn;
        @BindView(R.id.recycler_view) RecyclerView recyclerView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
