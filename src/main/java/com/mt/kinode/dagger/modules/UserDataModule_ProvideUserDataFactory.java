/*
 * Dagger factory that produces UserData by delegating to UserDataModule.provideUserData and
 * rejecting a null result with a NullPointerException.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.objects.UserData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataModule_ProvideUserDataFactory implements Factory<UserData> {
  private final UserDataModule module;

  public UserDataModule_ProvideUserDataFactory(UserDataModule module) {
    this.module = module;
  }

  @Override
  public UserData get() {
    return Preconditions.checkNotNull(
        module.provideUserData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserDataModule_ProvideUserDataFactory create(UserDataModule module) {
    return new UserDataModule_ProvideUserDataFactory(module);
  }

  /**
   * Static path that calls the provider method on a given module instance without building a
   * factory, applying the same null check as get.
   */
  public static UserData proxyProvideUserData(UserDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
