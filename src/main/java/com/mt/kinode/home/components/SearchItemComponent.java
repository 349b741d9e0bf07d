/*
 * Dagger component that injects a SearchItemFragment, scoped with PerActivity. It uses
 * SearchItemModule, ApplicationModule and RxModule, and depends on a NetworkComponent for
 * network-facing values.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.home.SearchItemFragment;
import com.mt.kinode.home.modules.SearchItemModule;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.Component;

@PerActivity
@Component(
    modules = {
        SearchItemModule.class,
        ApplicationModule.class,
        RxModule.class
    },
    dependencies = { NetworkComponent.class }
)
public interface SearchItemComponent {
  void inject(SearchItemFragment searchItemFragment);
}
