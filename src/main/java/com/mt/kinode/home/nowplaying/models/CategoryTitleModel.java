/*
 * Defines an Epoxy list row that shows a single category heading. The title is fixed when the
 * model is created. Epoxy creates the holder, ButterKnife fills its TextView when the row view is
 * inflated, and bind copies the title into that TextView.
 */
package com.mt.kinode.home.nowplaying.models;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;

public class CategoryTitleModel extends EpoxyModelWithHolder<CategoryTitleModel.CategoryTitleViewHolder> {

    private String title;

    /**
     * A null title is passed on unchanged to setText in bind.
     */
    public CategoryTitleModel(String title) {
        this.title = title;
    }

    @Override
    protected CategoryTitleViewHolder createNewHolder() {
        return new CategoryTitleViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_category_title;
    }

    @Override
    public void bind(CategoryTitleModel.CategoryTitleViewHolder holder) {
        // Runs on each bind, so a recycled holder always shows this model's title and never the
        // text of an earlier row.
        holder.titleOfCategory.setText(title);
    }

    static class CategoryTitleViewHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView titleOfCategory;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
