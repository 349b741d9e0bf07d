/*
 * Callback for a cinema being added to or removed from favorites.
 */
package com.mt.kinode.filters.listeners;

import com.mt.kinode.objects.Cinema;

public interface CinemaFavoriteListener
{
    void onCinemaRemovedFromFavorites(Cinema cinema);

    void onCinemaAddedToFavorites(Cinema cinema);
}
