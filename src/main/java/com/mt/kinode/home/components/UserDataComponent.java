/*
 * Dagger component that injects four user-facing fragments. It combines UserDataModule,
 * ApplicationModule, RxModule and ProfileNavigatorModule with a NetworkComponent dependency, under
 * PerActivity scope.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.ProfileNavigatorModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.home.EditProfileFragment;
import com.mt.kinode.home.UserLoginFragment;
import com.mt.kinode.home.UserRegistrationFragment;
import com.mt.kinode.home.WatchlistFragment;
import com.mt.kinode.home.modules.UserDataModule;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.Component;

@PerActivity
@Component(
    modules = {
        UserDataModule.class,
        ApplicationModule.class,
        RxModule.class,
        ProfileNavigatorModule.class

    },
    dependencies = { NetworkComponent.class }
)
public interface UserDataComponent {
  // The implementation sets the presenter on all four fragment types and the navigator on all of
  // them except EditProfileFragment.
  void inject(WatchlistFragment watchlistFragment);

  void inject(UserLoginFragment userLoginFragment);

  void inject(UserRegistrationFragment userRegistrationFragment);

  void inject(EditProfileFragment editProfileFragment);
}
