/*
 * Fills IntroActivity's two injected fields: injectMembers takes one instance from each provider
 * and hands it to a static helper that assigns the package-visible field directly.
 */
package com.mt.kinode.activities;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.ItemListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ItemListRepository> repositoryProvider;

  public IntroActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider, Provider<ItemListRepository> repositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<ApiService> apiServiceProvider, Provider<ItemListRepository> repositoryProvider) {
    return new IntroActivity_MembersInjector(apiServiceProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Each injection calls the provider again, so whether instances are shared depends on that
    // provider's scope.
    injectApiService(instance, apiServiceProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectApiService(IntroActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectRepository(IntroActivity instance, ItemListRepository repository) {
    instance.repository = repository;
  }
}
