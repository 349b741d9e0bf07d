/*
 * Renders one cinema as an Epoxy list row with a heart icon marking whether it is a favorite, and
 * a tap on the row toggles that state. Favorite status is read from the shared
 * CinemasManager.INSTANCE both when binding and when clicked. A change is written to the Cinema
 * object and reported to the CinemaFavoriteListener, and nothing in this class updates
 * CinemasManager directly.
 */
package com.mt.kinode.intro.viewmodels;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.filters.listeners.CinemaFavoriteListener;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.utility.ProjectUtility;

public class CinemaModel extends EpoxyModelWithHolder<CinemaModel.CinemaHolder> {

    private final Cinema cinema;

    private final String cinemaName;
    private int secondaryColor;

    private CinemaFavoriteListener listener;

    public CinemaModel(Context context, final Cinema cinema, CinemaFavoriteListener listener) {
        this.cinema = cinema;
        cinemaName = cinema.getName();
        this.listener = listener;
        // The Epoxy model id is the cinema id, so diffing treats the same cinema across list
        // rebuilds as the same row.
        id(cinema.getCinemaId());

        // The secondary text color is resolved once from the given context's theme, because bind
        // has no context yet needs it to tint the empty heart.
        secondaryColor = ProjectUtility.getThemeColor(context, R.attr.textColorSecondary);

    }

    public String getCinemaName() {
        return cinemaName;
    }

    @Override
    protected CinemaHolder createNewHolder() {
        return new CinemaHolder();
    }

    @Override
    public void bind(final CinemaHolder holder) {
        holder.cinemaName.setText(cinema.getName());
        // The icon follows CinemasManager, not the cinema's own favorite flag, so the two must
        // agree for the icon to be right.
        if (CinemasManager.INSTANCE.contains(cinema.getCinemaId())) {
            holder.isFavorite.setImageDrawable(ContextCompat.getDrawable(KinoDeApplication.getInstance(), R.drawable.ic_favorite_full));
        } else {
            holder.isFavorite.setImageDrawable(ProjectUtility.getDrawableWithColor(R.drawable.ic_favorite_add, secondaryColor));
        }

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State is checked in CinemasManager again at click time. A second tap toggles
                // back only if the listener's handling has updated CinemasManager; otherwise it
                // repeats the same action.
                if (!CinemasManager.INSTANCE.contains(cinema.getCinemaId())) {
                    cinema.setCinemaInFavorites(true);
                    holder.isFavorite.setImageDrawable(ContextCompat.getDrawable(KinoDeApplication.getInstance(), R.drawable.ic_favorite_full));
                    listener.onCinemaAddedToFavorites(cinema);
                } else {
                    holder.isFavorite.setImageDrawable(ProjectUtility.getDrawableWithColor(R.drawable.ic_favorite_add, secondaryColor));
                    cinema.setCinemaInFavorites(false);
                    listener.onCinemaRemovedFromFavorites(cinema);
                }
            }
        });
    }


    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_cinema_intro;
    }

    /**
     * Holds the row's views; bindView fills them through ButterKnife when Epoxy creates the
     * holder.
     */
    static class CinemaHolder extends EpoxyHolder {
        @BindView(R.id.is_favorite)
        ImageView isFavorite;
        @BindView(R.id.result)
        TextView cinemaName;
        @BindView(R.id.parent_layout)
        RelativeLayout parentLayout;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);

        }
    }
}
