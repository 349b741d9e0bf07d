/*
 * Dagger component that injects a NowPlayingFragment, scoped with PerActivity. It draws on
 * NowPlayingModule, ApplicationModule and RxModule, plus a FilterableComponent that its builder
 * must be given.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.home.modules.NowPlayingModule;
import com.mt.kinode.home.nowplaying.NowPlayingFragment;

import dagger.Component;

@PerActivity
@Component(
    modules = {
        NowPlayingModule.class,
        ApplicationModule.class,
        RxModule.class
    },
    dependencies = { FilterableComponent.class }
)
public interface NowPlayingComponent {
  void inject(NowPlayingFragment fragment);
}
