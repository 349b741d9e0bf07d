/*
 * Supplies ItemListRepository instances for Dagger. The three providers given to create or to the
 * constructor are stored, and each get() asks every one of them for a value and builds a
 * repository from those values.
 */
package com.mt.kinode.network;

import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemListRepository_Factory implements Factory<ItemListRepository> {
  private final Provider<RemoteItemRepositoryService> serviceProvider;

  private final Provider<VersionData> versionDataProvider;

  private final Provider<UserData> userDataProvider;

  public ItemListRepository_Factory(
      Provider<RemoteItemRepositoryService> serviceProvider,
      Provider<VersionData> versionDataProvider,
      Provider<UserData> userDataProvider) {
    this.serviceProvider = serviceProvider;
    this.versionDataProvider = versionDataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public ItemListRepository get() {
    // Builds a new repository on every call and caches nothing here. The providers are asked in
    // constructor argument order, so any reuse or scoping comes only from the providers
    // themselves.
    return new ItemListRepository(
        serviceProvider.get(), versionDataProvider.get(), userDataProvider.get());
  }

  public static ItemListRepository_Factory create(
      Provider<RemoteItemRepositoryService> serviceProvider,
      Provider<VersionData> versionDataProvider,
      Provider<UserData> userDataProvider) {
    return new ItemListRepository_Factory(serviceProvider, versionDataProvider, userDataProvider);
  }
}
