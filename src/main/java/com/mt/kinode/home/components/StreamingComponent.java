/*
 * Dagger component that injects a StreamingFragment from StreamingModule, ApplicationModule,
 * RxModule and a FilterableComponent dependency. It also exposes the streaming filter manager.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.home.modules.StreamingModule;
import com.mt.kinode.home.streaming.StreamingFragment;

import dagger.Component;

import javax.inject.Named;

@PerActivity
@Component(
    modules = {
        StreamingModule.class,
        ApplicationModule.class,
        RxModule.class
    },
    dependencies = { FilterableComponent.class }
)
public interface StreamingComponent {
  void inject(StreamingFragment streamingFragment);
  // The "streaming" qualifier selects the streaming filter manager from the FilterManager
  // bindings.
  @Named("streaming") FilterManager manager();
}
