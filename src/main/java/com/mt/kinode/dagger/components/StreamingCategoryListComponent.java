/*
 * Declares the component for the streaming and generic category list activities;
 * DaggerStreamingCategoryListComponent implements both inject methods by building a new presenter
 * chain on each call.
 */
package com.mt.kinode.dagger.components;

import com.mt.kinode.activities.GenericCategoryListActivity;
import com.mt.kinode.activities.StreamingCategoryListActivity;
import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.StreamingCategoryListModule;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.Component;

/**
 * NetworkComponent must be supplied to the builder; RxModule is optional.
 */
@Component(
    dependencies = NetworkComponent.class,
    modules = {StreamingCategoryListModule.class, ApplicationModule.class, RxModule.class}
)
@PerActivity
public interface StreamingCategoryListComponent {
  void inject(StreamingCategoryListActivity streamingCategoryListActivity);

  void inject(GenericCategoryListActivity genericCategoryListActivity);
}
