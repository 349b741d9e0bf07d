/*
 * Single-method contract that loads details for the item with the given id.
 */
package com.mt.kinode.mvp.presenters;

public interface ShowDetailsPresenter {
    void fetchDetails(long id);
}
