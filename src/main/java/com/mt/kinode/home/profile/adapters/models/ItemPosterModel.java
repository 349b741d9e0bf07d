/*
 * Epoxy row showing one poster for a BasicItem. Epoxy creates an ItemPosterHolder, and its
 * bindView attaches the item_poster view. bind loads the item's poster URL into that view with
 * Glide and sets the click listener supplied by the caller.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.mt.kinode.R;
import com.mt.kinode.models.BasicItem;

public class ItemPosterModel extends EpoxyModelWithHolder<ItemPosterModel.ItemPosterHolder>{

    private BasicItem item;

    private View.OnClickListener clickListener;

    public ItemPosterModel(BasicItem item, View.OnClickListener clickListener) {
        this.item = item;
        this.clickListener = clickListener;
    }

    @Override
    protected ItemPosterHolder createNewHolder() {
        return new ItemPosterHolder();
    }

    @Override
    public void bind(ItemPosterHolder holder) {
        super.bind(holder);
        // Glide is keyed to the image view's context, so the request follows that owner's
        // lifecycle; each rebind starts a new load into the same view, which replaces the earlier
        // request for it.
        Glide.with(holder.itemPoster.getContext())
                .load(item.getPosterUrl())
                .into(holder.itemPoster);
        holder.itemPoster.setOnClickListener(clickListener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.watchlist_item_poster;
    }

    static class ItemPosterHolder extends EpoxyHolder {

        @BindView(R.id.item_poster) ImageView itemPoster;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
