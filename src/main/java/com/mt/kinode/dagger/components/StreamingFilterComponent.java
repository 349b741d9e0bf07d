package com.mt.kinode.dagger.components;

import com.mt.kinode.activities.filters.StreamingFilterActivity;
import com.mt.kinode.dagger.PerFragment;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.StreamingFilterModule;
import com.mt.kinode.intro.fragments.ChooseFavoriteServicesFragment;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.Component;

/**
 * Lists the modules and NetworkComponent behind DaggerStreamingFilterComponent, whose builder
 * requires the filter module and NetworkComponent and defaults RxModule.
 */
@Component(
    dependencies = NetworkComponent.class,
    modules = {StreamingFilterModule.class, ApplicationModule.class, RxModule.class}
)
@PerFragment
public interface StreamingFilterComponent {
  // Both targets receive their own newly built StreamingFilterPresenter.
  void inject(StreamingFilterActivity streamingFilterActivity);
  void inject(ChooseFavoriteServicesFragment chooseFavoriteServicesFragment);
}
