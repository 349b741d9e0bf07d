/*
 * A Dagger subcomponent built from ActivityModule whose inject methods fill the @Inject members of
 * three activity types; bindings scoped @PerActivity live as long as one subcomponent instance.
 */
package com.mt.kinode.dagger.components;

import com.mt.kinode.activities.BaseActivity;
import com.mt.kinode.activities.DetailsItemActivity;
import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ActivityModule;
import com.mt.kinode.home.HomeActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(BaseActivity baseActivity);
    void inject(HomeActivity homeActivity);
    void inject(DetailsItemActivity detailsItemActivity);
}
