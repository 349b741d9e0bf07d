/*
 * Declares the per-activity Dagger component for the streaming filter picker, which combines
 * StreamingFilterPickerModule with the file repository and Rx modules on top of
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
      StreamingFilterPickerModule.class,
      FileRepositoryModule.class,
      RxModule.class,
    })
public interface StreamingFilterPickerComponent {

  // Exposes the manager qualified "streaming", which the streaming presenter and adapter bindings
  // both require.
  @Named("streaming") FilterManager provideStreamingManager();

  // Fills FilterPickerActivity's presenter and adapter from the streaming bindings.
  void inject(FilterPickerActivity filterPickerActivity);
}
