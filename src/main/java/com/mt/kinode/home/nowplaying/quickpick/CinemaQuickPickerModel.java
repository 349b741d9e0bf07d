/*
 * Shows one favourite cinema as a tappable row in the now-playing quick picker, using Epoxy's
 * model-and-holder pattern. Epoxy asks createNewHolder for a holder and inflates getDefaultLayout.
 * The holder's bindView resolves its views through ButterKnife. bind then writes this model's name
 * and distance into them and wires the tap to open the cinema screen for cinemaId.
 */
package com.mt.kinode.home.nowplaying.quickpick;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;
import com.mt.kinode.cinemadetails.CinemaRouter;
import com.mt.kinode.details.Origin;

public class CinemaQuickPickerModel extends EpoxyModelWithHolder<CinemaQuickPickerModel.QuickPickModel> {

    private final String cinemaName;
    private final int cinemaId;
    private final String cinemaDistance;

    /**
     * distance is an already formatted string and is shown exactly as given.
     */
    public CinemaQuickPickerModel(String cinemaName, int cinemaId, String distance) {
        this.cinemaName = cinemaName;
        this.cinemaId = cinemaId;
        this.cinemaDistance = distance;
    }

    @Override
    protected QuickPickModel createNewHolder() {
        return new QuickPickModel();
    }

    @Override
    public void bind(QuickPickModel holder) {
        holder.cinemaName.setText(cinemaName);
        // The listener is set again on every bind, so a recycled holder always opens the cinema of
        // the model bound to it last.
        holder.cinemaContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CinemaRouter.startCinemaActivity(v.getContext(), cinemaId, 0L, Origin.NOW_PLAYING);
            }
        });
        holder.distance.setText(cinemaDistance);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_quick_pick_cinema;
    }

    public static class QuickPickModel extends EpoxyHolder {
        @BindView(R.id.cinema_container)
        CardView cinemaContainer;
        @BindView(R.id.cinema_title)
        TextView cinemaName;
        @BindView(R.id.distance)
        TextView distance;

        @Override
        protected void bindView(View itemView) {
            // Fills the annotated fields from the inflated row, which bind depends on.
            ButterKnife.bind(this, itemView);
        }

    }
}
