/*
 * Declares the per-activity Dagger component for the now-playing filter picker, which combines
 * NowPlayingFilterPickerModule with the file repository and Rx modules on top of
 * FilterableComponent.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.FileRepositoryModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.view.FilterPickerActivity;

import dagger.Component;

import javax.inject.Named;

@PerActivity
@Component(
    dependencies = FilterableComponent.class,
    modules = {
      NowPlayingFilterPickerModule.class,
      FileRepositoryModule.class,
      RxModule.class,
    })
public interface NowPlayingFilterPickerComponent {
  // Fills FilterPickerActivity's injected presenter and adapter using the now-playing bindings.
  void inject(FilterPickerActivity filterPickerActivity);

  // Exposes the manager qualified "now_playing", the same binding the module's presenter and
  // adapter ask for.
  @Named("now_playing")
  FilterManager provideNowPlayingFilterManager();
}
