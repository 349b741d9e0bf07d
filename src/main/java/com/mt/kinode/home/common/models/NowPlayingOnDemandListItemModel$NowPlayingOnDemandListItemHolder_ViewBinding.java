/*
 * Wires the five view fields of a list-row holder to the views inside an inflated row, then clears
 * them again on request. The constructor looks each id up in the source view and assigns the
 * result to the holder; unbind nulls those same fields and may run only once per binding.
 */
package com.mt.kinode.home.common.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemPoster;

public class NowPlayingOnDemandListItemModel$NowPlayingOnDemandListItemHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; set to null by unbind, which is how a later unbind call
     * knows the binding is already cleared.
     */
    private NowPlayingOnDemandListItemModel.NowPlayingOnDemandListItemHolder target;

    public NowPlayingOnDemandListItemModel$NowPlayingOnDemandListItemHolder_ViewBinding(NowPlayingOnDemandListItemModel.NowPlayingOnDemandListItemHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the id is absent from source or
        // the view there is not of the given class.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.basicItemPoster = Utils.findRequiredViewAsType(source, R.id.basic_item_poster, "field 'basicItemPoster'", BasicItemPoster.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.itemDetails = Utils.findRequiredViewAsType(source, R.id.item_details, "field 'itemDetails'", TextView.class);
        target.itemRating = Utils.findRequiredViewAsType(source, R.id.item_rating, "field 'itemRating'", TextView.class);
    }

    @Override
    public void unbind() {
        NowPlayingOnDemandListItemModel.NowPlayingOnDemandListItemHolder target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.basicItemPoster = null;
        target.itemTitle = null;
        target.itemDetails = null;
        target.itemRating = null;
    }
}
