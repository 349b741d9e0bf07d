/*
 * Adds cancel and typed watchlist removal to the details-fetching contract of
 * ShowDetailsPresenter.
 */
package com.mt.kinode.mvp.presenters;

import com.mt.kinode.models.ItemType;

public interface WatchlistPresenter extends ShowDetailsPresenter {
    void cancel();
    void removeFromWatchlist(long itemId, ItemType itemType);
}
