/*
 * Declares the single mapping from a Spotlight to the navigation fragment that displays it.
 */
package com.mt.kinode.spotlight.models;

import com.mt.kinode.fragments.BaseNavigationFragment;

public interface SpotlightFragmentFactory {

    BaseNavigationFragment returnFragment(Spotlight fragmentSpotlight);
}
