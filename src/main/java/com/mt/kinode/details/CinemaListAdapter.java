/*
 * Builds an Epoxy list with one CinemaShowtimeModel per cinema, pairing each cinema with its
 * showtimes for one show date. setCinemasAndRefresh replaces every model, can trim the list to
 * three cinemas, and routes each showtime selection back to the listener given to the constructor.
 * It then notifies the adapter of a full data change.
 */
package com.mt.kinode.details;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.listeners.OnShowDateItemSelectedListener;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.ShowTime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CinemaListAdapter extends EpoxyAdapter {

    /**
     * Receives the showtime selections from every row; it is set only in the constructor.
     */
    private OnShowDateItemSelectedListener<ShowTime> onItemSelectedListener;

    public CinemaListAdapter(OnShowDateItemSelectedListener<ShowTime> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Appends without notifying the adapter, so a caller must refresh it afterwards, as
     * setCinemasAndRefresh does.
     */
    public void addModel(Cinema cinema, List<ShowTime> showTimes, OnShowDateItemSelectedListener<ShowTime> listener, long showdate, long movieId) {
        models.add(new CinemaShowtimeModel(cinema, movieId, listener, showTimes, showdate));
    }

    /**
     * cinemaShowtimes is keyed by cinema id. A cinema with no entry gets a null showtime list,
     * which CinemaShowtimeModel lays out as a single column.
     */
    public void setCinemasAndRefresh(List<Cinema> cinemas, Map<Integer, List<ShowTime>> cinemaShowtimes, boolean shortList, long showdateInMilis, long movieId) {
        this.models.clear();
        List<Cinema> list = cinemas;
        // A short list shows at most the first three cinemas
        if (shortList && list.size() > 3)
            list = list.subList(0, 3);

        // A null map becomes an empty one, so each lookup below returns null instead of throwing.
        if(cinemaShowtimes == null)
            cinemaShowtimes = new HashMap<>();
        for (Cinema cinema : list) {
            // Each row gets a lambda that forwards to the field, so every row reports to the same
            // listener.
            addModel(cinema, cinemaShowtimes.get(cinema.getCinemaId()), (showTime, cinema1) -> {
                onItemSelectedListener.onItemSelected(showTime, cinema1);
            }, showdateInMilis, movieId);
        }
        notifyDataSetChanged();
    }
}
