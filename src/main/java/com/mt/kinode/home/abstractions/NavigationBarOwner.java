/*
 * Implemented by the host activity so that WatchlistNavigator can hide or show its navigation bar.
 */
package com.mt.kinode.home.abstractions;

public interface NavigationBarOwner {

    void hideNavigationBar();
    void showNavigationBar();

}
