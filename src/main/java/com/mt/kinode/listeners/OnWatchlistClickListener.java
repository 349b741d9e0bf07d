/*
 * Callback reporting whether a watchlist state change succeeded.
 */
package com.mt.kinode.listeners;

public interface OnWatchlistClickListener {
    void onWatchlistStateChanged(boolean success);
}
