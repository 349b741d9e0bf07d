/*
 * Runs the watchlist screen's child-fragment navigation and asks the host to hide or show its
 * navigation bar to match. setFragmentManager must be called before openRegistrationFragment or
 * clearBackStack, since neither checks the manager for null. The owner may be null, in which case
 * bar changes are skipped.
 */
package com.mt.kinode.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mt.kinode.R;
import com.mt.kinode.home.abstractions.NavigationBarOwner;

public class WatchlistNavigator {

    public FragmentManager fragmentManager;
    public NavigationBarOwner owner;

    public void setFragmentManager(FragmentManager fragmentManager, NavigationBarOwner owner) {
        this.fragmentManager = fragmentManager;
        this.owner = owner;
    }

    void hideNavigationBar() {
        if (owner != null)
            owner.hideNavigationBar();
    }

    void showNavigationbar() {
        if (owner != null)
            owner.showNavigationBar();
    }

    public void clearBackStack() {
        // popBackStackImmediate removes the top entry synchronously, so the count drops on each
        // pass. The bar is shown once per popped entry.
        while (fragmentManager.getBackStackEntryCount() > 0) {
            showNavigationbar();
            fragmentManager.popBackStackImmediate();
        }
    }

    /**
     * Shows the fragment over the watchlist, without the navigation bar; back closes it.
     */
    public void openRegistrationFragment(Fragment fragment) {
        hideNavigationBar();
        // add leaves the watchlist underneath in the container rather than replacing it.
        // addToBackStack(null) lets back pop the added fragment.
        fragmentManager.beginTransaction()
                .add(R.id.watchlist_fragment, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void closeCurrentFragment() {
        if (fragmentManager != null) {
            showNavigationbar();
            // The bar is shown at once, while the pop runs later because popBackStack is
            // asynchronous.
            fragmentManager.popBackStack();
        }
    }
}
