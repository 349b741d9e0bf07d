/*
 * Adds a single showtime filter that can be set, cleared and read.
 */
package com.mt.kinode.filters.managers;

import com.mt.kinode.filters.models.MovieShowtime;

public interface ShowtimeFilterManager
{
    void setShowtime(MovieShowtime time);

    void clearShowtime();

    MovieShowtime getShowtimeFilter();
}
