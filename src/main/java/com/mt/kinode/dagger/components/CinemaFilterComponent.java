/*
 * A @PerActivity Dagger component that takes its network bindings from a NetworkComponent
 * dependency and its own bindings from three modules, then injects the cinema filter screen's
 * activity and the favorite cinemas fragment; its builder cannot finish without a
 * NetworkComponent.
 */
package com.mt.kinode.dagger.components;

import com.mt.kinode.activities.filters.CityCinemaListActivity;
import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.CinemaFilterModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.intro.fragments.ChooseFavoriteCinemasFragment;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.Component;

@PerActivity
@Component(dependencies = NetworkComponent.class, modules = {CinemaFilterModule.class,  ApplicationModule.class, RxModule.class})
public interface CinemaFilterComponent {

    void inject(CityCinemaListActivity filterActivity);

    void inject(ChooseFavoriteCinemasFragment chooseFavoriteCinemasFragment);
}
