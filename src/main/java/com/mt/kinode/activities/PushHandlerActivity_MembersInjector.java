/*
 * Dagger members injector for PushHandlerActivity. injectMembers asks the provider for an
 * ApiService on each call and writes it into the activity's service field through injectService,
 * which can also be called directly with any service instance.
 */
package com.mt.kinode.activities;

import com.mt.kinode.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushHandlerActivity_MembersInjector
    implements MembersInjector<PushHandlerActivity> {
  private final Provider<ApiService> serviceProvider;

  public PushHandlerActivity_MembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PushHandlerActivity> create(
      Provider<ApiService> serviceProvider) {
    return new PushHandlerActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PushHandlerActivity instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(PushHandlerActivity instance, ApiService service) {
    instance.service = service;
  }
}
