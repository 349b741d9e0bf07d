/*
 * Epoxy row shown when a profile list has no entries. The model keeps the list type given at
 * construction. Epoxy inflates list_empty_watchlist_model and builds an EmptyHolder whose bindView
 * fills the message view. bind then picks the message string from the type.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;
import com.mt.kinode.models.CategoryItem;

public class EmptyModel extends EpoxyModelWithHolder<EmptyModel.EmptyHolder>{

    /**
     * Must not be null, since bind switches on it.
     */
    private CategoryItem.Type type;

    public EmptyModel(CategoryItem.Type myWatchlistType) {
        this.type = myWatchlistType;
    }

    @Override
    protected EmptyHolder createNewHolder() {
        return new EmptyHolder();
    }

    @Override
    public void bind(EmptyHolder holder) {
        // ON_DEMAND, NOW_PLAYING, COMING_SOON and OTHER all show no_movies_added_yet, while the
        // two rating types and TV_SHOWS get their own strings; a type not listed here leaves the
        // text as it already is.
        switch (type) {
            case ON_DEMAND:
            case NOW_PLAYING:
                holder.noItemsMessage.setText(R.string.no_movies_added_yet);
                break;
            case COMING_SOON:
                holder.noItemsMessage.setText(R.string.no_movies_added_yet);
                break;
            case OTHER:
                holder.noItemsMessage.setText(R.string.no_movies_added_yet);
                break;
            case TV_SHOWS:
                holder.noItemsMessage.setText(R.string.no_tv_shows);
                break;
            case RATING:
                holder.noItemsMessage.setText(R.string.no_rated_movies);
                break;
            case TV_SHOWS_RATING:
                holder.noItemsMessage.setText(R.string.no_rated_tv_shows);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_empty_watchlist_model;
    }

    static class EmptyHolder extends EpoxyHolder {

        @BindView(R.id.no_items_message) TextView noItemsMessage;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
