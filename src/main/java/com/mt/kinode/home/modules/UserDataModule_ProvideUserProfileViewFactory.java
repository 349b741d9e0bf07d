/*
 * Hands Dagger the LoginRegisterView that UserDataModule received at construction, via
 * provideUserProfileView, and refuses a null result.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.views.LoginRegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataModule_ProvideUserProfileViewFactory implements Factory<LoginRegisterView> {
  private final UserDataModule module;

  public UserDataModule_ProvideUserProfileViewFactory(UserDataModule module) {
    this.module = module;
  }

  @Override
  public LoginRegisterView get() {
    // If the module was built with a null view, this throws a NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(module.provideUserProfileView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserDataModule_ProvideUserProfileViewFactory create(UserDataModule module) {
    return new UserDataModule_ProvideUserProfileViewFactory(module);
  }

  public static LoginRegisterView proxyProvideUserProfileView(UserDataModule instance) {
    return Preconditions.checkNotNull(instance.provideUserProfileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
