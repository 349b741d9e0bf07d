/*
 * Value holder that passes a cinema list view everything it needs in one object: the cinemas, the
 * list type, the selection listener and whether distances are shown.
 */
package com.mt.kinode.models;

import com.mt.kinode.fragments.CinemaListFragment;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.objects.Cinema;

import java.util.List;

public class CinemaListViewDependencies {

    public final List<Cinema> cinemaList;
    public final CinemaListFragment.CinemaListType type;
    public final OnItemSelectedListener<Cinema> listener;
    public final boolean isDistanceVisible;

    /**
     * Parameter order differs from field order: type comes first, then the cinema list.
     */
    public CinemaListViewDependencies(
            CinemaListFragment.CinemaListType type,
            List<Cinema> cinemaList,
            OnItemSelectedListener<Cinema> listener,
            boolean isDistanceVisible
    ) {
        this.cinemaList = cinemaList;
        this.type = type;
        this.listener = listener;
        this.isDistanceVisible = isDistanceVisible;
    }
}
