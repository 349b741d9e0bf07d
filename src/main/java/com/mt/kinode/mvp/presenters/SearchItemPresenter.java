/*
 * Runs a search for a query string and exposes getLastQuery for the most recent query.
 */
package com.mt.kinode.mvp.presenters;

public interface SearchItemPresenter {
    void searchQuery(String query);

    public String getLastQuery();
}
