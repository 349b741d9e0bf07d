/*
 * Declares the detail component, which injects the cinema list activity and the details fragment
 * using values from NetworkComponent and three modules.
 */
package com.mt.kinode.dagger.components;

import com.mt.kinode.dagger.PerFragment;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.DetailModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.details.DetailCinemaListActivity;
import com.mt.kinode.details.DetailsItemFragment;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.Component;

/**
 * Any value these screens need that the modules don't provide must come from NetworkComponent, the
 * only dependency.
 */
@Component(
    dependencies = NetworkComponent.class,
    modules = {DetailModule.class, ApplicationModule.class, RxModule.class}
)
@PerFragment
public interface DetailComponent {
  void inject(DetailCinemaListActivity detailCinemaListActivity);
  void inject(DetailsItemFragment detailsMovieFragment);
}
