/*
 * Supplies the UserProfilePresenter binding. It pulls a UserProfilePresenterImpl from the injected
 * provider and routes it through the module's providProfilePresenter, which returns it unchanged.
 * A null result is refused with a NullPointerException; the static proxy does the same with a
 * presenter passed in directly.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.presenters.UserProfilePresenter;
import com.mt.kinode.mvp.presenters.impl.UserProfilePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataModule_ProvidProfilePresenterFactory implements Factory<UserProfilePresenter> {
  private final UserDataModule module;

  private final Provider<UserProfilePresenterImpl> presenterProvider;

  public UserDataModule_ProvidProfilePresenterFactory(UserDataModule module,
      Provider<UserProfilePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // The provider is consulted on every get, so repeated injections share a presenter only if
    // that provider is scoped to return one instance.
    return Preconditions.checkNotNull(module.providProfilePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserDataModule_ProvidProfilePresenterFactory create(UserDataModule module,
      Provider<UserProfilePresenterImpl> presenterProvider) {
    return new UserDataModule_ProvidProfilePresenterFactory(module, presenterProvider);
  }

  public static UserProfilePresenter proxyProvidProfilePresenter(UserDataModule instance,
      UserProfilePresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providProfilePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
