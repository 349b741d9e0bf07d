/*
 * Prepares show dates and cinemas for display. It sorts the dates, removes showtimes before a
 * cutoff, drops dates left with no showtimes, and gives each remaining date a map from cinema id
 * to its remaining showtimes. It then removes the cinemas that CinemasManager.INSTANCE contains
 * but that have no remaining showtime, and reorders the cinemas through SortComparators. Both
 * lists passed in are mutated in place, and the same showDates list is returned.
 */
package com.mt.kinode.details.models;

import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.models.CinemaShowtimesPair;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.ShowDate;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.utility.SortComparators;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class DisplayShowDatesUseCase {

    private final List<ShowDate> showDates;
    private final List<Cinema> cinemas;
    /**
     * 0 means no cinema is brought to the front.
     */
    private int cinemaToFocus = 0;

    public DisplayShowDatesUseCase(List<ShowDate> showDates, List<Cinema> cinemas) {
        this.showDates = showDates;
        this.cinemas = cinemas;

    }

    public DisplayShowDatesUseCase(List<ShowDate> showDates, List<Cinema> cinemas, int cinemaId) {
        this.showDates = showDates;
        this.cinemas = cinemas;
        this.cinemaToFocus = cinemaId;
    }

    public List<ShowDate> sortAndReturnShowdates() {

        HashSet<Integer> cinemasWithShowtimes = new HashSet<>();

        Collections.sort(showDates);

        if(cinemaToFocus != 0){
            SortComparators.sortCinemasWithItemFirst(cinemas, cinemaToFocus);
        }
        // The cutoff is the current epoch time plus the default zone's raw offset, which excludes
        // daylight saving. With a +1h offset the cutoff is one hour past now, so a showtime 30
        // minutes away is removed.
        long tomorrow = Calendar.getInstance().getTimeInMillis() + TimeZone.getDefault().getRawOffset();

        // After a removal, i is stepped back so the element that shifted into slot i is still
        // checked.
        for (int i = 0; i < showDates.size(); i++) {
            ShowDate showDate = showDates.get(i);
            // A fresh map per date replaces any map the date already held.
            Map<Integer, List<ShowTime>> cinemaShowtimeMap = new HashMap<>();
            boolean hasShowtime = false;
            for (CinemaShowtimesPair cinemaShowtimesPair : showDate.getCinemaShowtimesPairs()) {
                // Prunes the pair's showtime list in place.
                removeOldShowtimes(cinemaShowtimesPair, tomorrow);
                // Pairs emptied by pruning are left out of the map.
                if (cinemaShowtimesPair.getShowTimeList().size() > 0) {
                    cinemaShowtimeMap.put(cinemaShowtimesPair.getCinemaId(), cinemaShowtimesPair.getShowTimeList());
                    hasShowtime = true;
                }
            }
            if (hasShowtime) {
                // Collects the ids of cinemas with at least one remaining showtime on any date.
                cinemasWithShowtimes.addAll(cinemaShowtimeMap.keySet());
                showDate.setCinemaShowtimeMap(cinemaShowtimeMap);
            } else {
                showDates.remove(i);
                i--;
            }
        }
        removeFavoriteCinemasWithoutShowtimes(cinemas, cinemasWithShowtimes);
        SortComparators.sortCinemasIfFavoritesExist(cinemas);
        if(cinemaToFocus != 0){
            SortComparators.sortCinemasWithItemFirst(cinemas, cinemaToFocus);
        }

        return showDates;
    }

    /**
     * Collections.sort is stable, so cinemas that are keys of the map move before those that are
     * not, and the order within each group is kept.
     */
    private void sortCinemasByExistingShowtimes(List<Cinema> cinemas, final Map<Integer, List<ShowTime>> firstShowdateCinemas) {
        Collections.sort(cinemas, new Comparator<Cinema>() {
            @Override
            public int compare(Cinema cinema, Cinema cinema2) {
                if (firstShowdateCinemas.containsKey(cinema.getCinemaId())) {
                    if(firstShowdateCinemas.containsKey(cinema2.getCinemaId())) {
                        return 0;
                    }
                    return -1;
                } else if (firstShowdateCinemas.containsKey(cinema2.getCinemaId())) {
                    return 1;
                }
                return 0;
            }
        });
    }

    private void removeFavoriteCinemasWithoutShowtimes(List<Cinema> cinemas, HashSet<Integer> cinemasWithShowtimes) {
        for(int i = 0; i<cinemas.size(); i++) {
            // Only cinemas that CinemasManager.INSTANCE contains can be removed; others stay even
            // without showtimes.
            if (CinemasManager.INSTANCE.contains(cinemas.get(i).getCinemaId()) && !cinemasWithShowtimes.contains(cinemas.get(i).getCinemaId())) {
                cinemas.remove(i);
                i--;
            }
        }
    }

    private void removeOldShowtimes(CinemaShowtimesPair cinemaShowtimesPair, long tomorrow) {
        for (int i = 0; i < cinemaShowtimesPair.getShowTimeList().size(); i++) {
            // The comparison is strict, so a showtime exactly at the cutoff is kept.
            if (cinemaShowtimesPair.getShowTimeList().get(i).getTimeInMilis() < tomorrow) {
                cinemaShowtimesPair.getShowTimeList().remove(i);
                i--;
            }
        }
    }
}
