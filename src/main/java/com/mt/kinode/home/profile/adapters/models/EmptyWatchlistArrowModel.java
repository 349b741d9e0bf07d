/*
 * Epoxy row whose view is the ImageView from list_item_watchlist_arrow; binding attaches the
 * listener passed at construction, so a tap on the arrow runs it.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModel;
import com.mt.kinode.R;

public class EmptyWatchlistArrowModel extends EpoxyModel<ImageView> {

    int position;

    View.OnClickListener listener;

    public EmptyWatchlistArrowModel(long id, int position,  View.OnClickListener listener) {
        this.position = position;
        this.listener = listener;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_watchlist_arrow;
    }

    @Override
    public void bind(ImageView view) {
        // A null listener here clears any earlier click handler on the view.
        view.setOnClickListener(listener);
        view.invalidate();
    }
}
