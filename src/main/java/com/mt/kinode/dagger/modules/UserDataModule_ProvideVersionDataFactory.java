/*
 * Dagger factory for VersionData: get calls UserDataModule.provideVersionData on the held module
 * each time and throws NullPointerException if it returns null.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.objects.VersionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataModule_ProvideVersionDataFactory implements Factory<VersionData> {
  private final UserDataModule module;

  public UserDataModule_ProvideVersionDataFactory(UserDataModule module) {
    this.module = module;
  }

  @Override
  public VersionData get() {
    return Preconditions.checkNotNull(
        module.provideVersionData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a fresh factory on each call; it keeps only the module reference and caches no
   * VersionData.
   */
  public static UserDataModule_ProvideVersionDataFactory create(UserDataModule module) {
    return new UserDataModule_ProvideVersionDataFactory(module);
  }

  public static VersionData proxyProvideVersionData(UserDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVersionData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
