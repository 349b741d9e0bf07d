/*
 * Renders a section header in the roles list that shows a single category title. Epoxy creates the
 * holder, ButterKnife fills its TextView in bindView, and bind then sets the text given to the
 * constructor.
 */
package com.mt.kinode.persons.models;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;

public class RoleTitleModel extends EpoxyModelWithHolder<RoleTitleModel.RoleTitleModelHolder> {

    private String title;

    public RoleTitleModel(String title) {
        this.title = title;
    }

    @Override
    protected RoleTitleModelHolder createNewHolder() {
        return new RoleTitleModelHolder();
    }

    @Override
    public void bind(RoleTitleModelHolder holder) {
        holder.titleOfCategory.setText(title);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.actor_role_title;
    }

    static class RoleTitleModelHolder extends EpoxyHolder {

        @BindView(R.id.title)
        TextView titleOfCategory;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
