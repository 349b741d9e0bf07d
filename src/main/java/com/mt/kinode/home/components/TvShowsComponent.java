/*
 * Dagger component, scoped with PerActivity, that injects a TvShowsFragment using TvShowsModule,
 * ApplicationModule, RxModule and a FilterableComponent dependency.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.home.modules.TvShowsModule;
import com.mt.kinode.home.tvshows.TvShowsFragment;

import dagger.Component;

@PerActivity
@Component(
    modules = {
        TvShowsModule.class,
        ApplicationModule.class,
        RxModule.class
    },
    dependencies = { FilterableComponent.class }
)
public interface TvShowsComponent {
  void inject(TvShowsFragment tvShowsFragment);
}
