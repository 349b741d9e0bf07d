/*
 * Sets the activity's injected apiService and repository fields from their providers.
 * injectMembers asks each provider for a value on every call. The static setters write the
 * package-visible fields directly, which works because both classes share a package.
 */
package com.mt.kinode.activities;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.ItemListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFinderActivity_MembersInjector implements MembersInjector<LocationFinderActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ItemListRepository> repositoryProvider;

  public LocationFinderActivity_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<ItemListRepository> repositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LocationFinderActivity> create(
      Provider<ApiService> apiServiceProvider, Provider<ItemListRepository> repositoryProvider) {
    return new LocationFinderActivity_MembersInjector(apiServiceProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(LocationFinderActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectApiService(LocationFinderActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectRepository(LocationFinderActivity instance,
      ItemListRepository repository) {
    instance.repository = repository;
  }
}
