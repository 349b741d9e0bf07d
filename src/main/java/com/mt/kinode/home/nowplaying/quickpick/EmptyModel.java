/*
 * Placeholder row for the quick picker when no favourite cinemas exist. Its text comes from the
 * layout alone, since there is no bind override. Tapping the text opens the favourite-cinemas
 * screen.
 */
package com.mt.kinode.home.nowplaying.quickpick;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;
import com.mt.kinode.cinemadetails.CinemaRouter;

public class EmptyModel extends EpoxyModelWithHolder<EmptyModel.EmptyQuickPickModel> {

    @Override
    protected EmptyQuickPickModel createNewHolder() {
        return new EmptyQuickPickModel();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_quick_pick_empty;
    }

    public static class EmptyQuickPickModel extends EpoxyHolder {
        @BindView(R.id.empty_text)
        TextView emptyText;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);

            // The click target carries no per-model data, so the listener is wired once when the
            // view is attached, not on each bind.
            emptyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CinemaRouter.startFavoriteCinemasActivity(v.getContext());
                }
            });
        }
    }
}
