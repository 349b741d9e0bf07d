/*
 * Dagger members injector that fills CinemasManager's service field from an ApiService provider;
 * injectMembers takes a value from the provider on each call and passes it to injectService.
 */
package com.mt.kinode.content;

import com.mt.kinode.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CinemasManager_MembersInjector implements MembersInjector<CinemasManager> {
  private final Provider<ApiService> serviceProvider;

  public CinemasManager_MembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CinemasManager> create(Provider<ApiService> serviceProvider) {
    return new CinemasManager_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CinemasManager instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in that package.
   */
  public static void injectService(CinemasManager instance, ApiService service) {
    instance.service = service;
  }
}
