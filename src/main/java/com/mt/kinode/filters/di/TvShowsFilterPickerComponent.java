/*
 * Declares the per-activity Dagger component for the TV-shows filter picker, which combines
 * TvShowsFilterPickerModule with the file repository and Rx modules on top of FilterableComponent;
 * DaggerTvShowsFilterPickerComponent implements it.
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
      TvShowsFilterPickerModule.class,
      FileRepositoryModule.class,
      RxModule.class,
    })
public interface TvShowsFilterPickerComponent {
  // Injects the TV-shows presenter and adapter into FilterPickerActivity.
  void inject(FilterPickerActivity filterPickerActivity);

  // The implementing class answers this by delegating to the parent's method of the same name,
  // with a non-null check.
  @Named("tv_shows")
  FilterManager provideTvShowsFilterManager();
}
