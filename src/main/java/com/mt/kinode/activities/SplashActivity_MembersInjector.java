/*
 * Fills SplashActivity's two injected fields from Dagger providers: injectMembers asks each
 * provider for a value and passes it to a static setter that writes the field directly.
 */
package com.mt.kinode.activities;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.AppVersionApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The providers are asked on every injectMembers call, so whether the activity gets a shared or
   * a new service depends on how they are bound.
   */
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppVersionApiService> appVersionApiServiceProvider;

  public SplashActivity_MembersInjector(Provider<ApiService> serviceProvider,
      Provider<AppVersionApiService> appVersionApiServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.appVersionApiServiceProvider = appVersionApiServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<ApiService> serviceProvider,
      Provider<AppVersionApiService> appVersionApiServiceProvider) {
    return new SplashActivity_MembersInjector(serviceProvider, appVersionApiServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The service is assigned before the app-version service, and neither setter checks for null.
    injectService(instance, serviceProvider.get());
    injectAppVersionApiService(instance, appVersionApiServiceProvider.get());
  }

  public static void injectService(SplashActivity instance, ApiService service) {
    instance.service = service;
  }

  public static void injectAppVersionApiService(SplashActivity instance,
      AppVersionApiService appVersionApiService) {
    instance.appVersionApiService = appVersionApiService;
  }
}
