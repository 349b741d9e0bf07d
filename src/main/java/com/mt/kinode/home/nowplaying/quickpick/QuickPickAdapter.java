/*
 * Builds the quick-pick row list once, at construction, from the favourite cinemas that
 * CinemasManager holds. Each favourite becomes one CinemaQuickPickerModel. If there are none, a
 * single EmptyModel is added instead. Later changes to the favourites are not reflected until a
 * new adapter is made.
 */
package com.mt.kinode.home.nowplaying.quickpick;

import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.objects.Cinema;

/**
 * Each cinema displayed will be represented by an {@link CinemaQuickPickerModel}.
 */
public class QuickPickAdapter extends EpoxyAdapter {

    public QuickPickAdapter() {
        if (CinemasManager.INSTANCE.getFavoriteCinemasIds().size() == 0) {
            addModel(new EmptyModel());
        } else {
            // Favourites are held as a map, and only its values are used. Rows follow that map's
            // iteration order.
            for (Cinema cinema: CinemasManager.INSTANCE.getFavoriteCinemasIds().values()) {
                String displayCinemaName;
                if (TextUtils.isEmpty(cinema.getShortName())) { // if no short name display normal name
                    displayCinemaName = cinema.getName();
                } else {
                    displayCinemaName = cinema.getShortName();
                }
                addModel(new CinemaQuickPickerModel(displayCinemaName, cinema.getCinemaId(), cinema.getDistanceInKmString()));
            }
        }
        // One full refresh is sent after all models are added, rather than one notification per
        // row.
        notifyDataSetChanged();
    }
}
