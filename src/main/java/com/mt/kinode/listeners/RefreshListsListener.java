package com.mt.kinode.listeners;

import com.mt.kinode.objects.Movie;

/**
 * No list identifier is passed, so the observer has to work out the target list from the Movie.
 */
public interface RefreshListsListener {
    /**
     * Tells the observer which list he must refresh.
     *
     * @param item item that is passed to observer so he can check if it should refresh lists and which one should refresh.
     */
    void refreshList(Movie item);
}
