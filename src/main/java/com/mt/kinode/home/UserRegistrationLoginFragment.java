/*
 * Abstract navigation fragment whose visibility callbacks do nothing, left for subclasses to
 * override.
 */
package com.mt.kinode.home;

import com.mt.kinode.fragments.BaseNavigationFragment;

public abstract class UserRegistrationLoginFragment extends BaseNavigationFragment {

    public UserRegistrationLoginFragment() {}

    @Override
    public void fragmentVisible() {

    }

    @Override
    public void fragmentAway() {

    }
}
