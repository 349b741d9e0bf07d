/*
 * Epoxy list model that shows a welcome title and description from two string resource ids. Epoxy
 * calls createNewHolder and passes the inflated list_item_welcome_title view to
 * WelcomeHolder.bindView, where ButterKnife fills the two TextView fields. Epoxy then calls bind,
 * which sets their text from the stored ids, so the fields must be bound before bind runs.
 */
package com.mt.kinode.intro.viewmodels;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;

public class WelcomeTextModel extends EpoxyModelWithHolder<WelcomeTextModel.WelcomeHolder> {

    /**
     * These ids go straight to setText(int), so each must name an existing string resource.
     */
    private int titleStringResource;
    private int descriptionStringResource;

    public WelcomeTextModel(int titleStringResource, int descriptionStringResource) {
        this.titleStringResource = titleStringResource;
        this.descriptionStringResource = descriptionStringResource;
    }

    @Override
    protected WelcomeHolder createNewHolder() {
        return new WelcomeHolder();
    }

    @Override
    public void bind(WelcomeHolder holder) {
        holder.title.setText(titleStringResource);
        holder.description.setText(descriptionStringResource);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_welcome_title;
    }

    static class WelcomeHolder extends EpoxyHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.description)
        TextView description;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
