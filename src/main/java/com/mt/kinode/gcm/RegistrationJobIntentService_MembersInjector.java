/*
 * Supplies a RegistrationJobIntentService with its ApiService for Dagger. injectMembers pulls a
 * value from the provider on every call and hands it to the static injectService. injectService
 * writes it straight into the service field, and it can also be called directly with an instance
 * that is already built.
 */
package com.mt.kinode.gcm;

import com.mt.kinode.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationJobIntentService_MembersInjector implements MembersInjector<RegistrationJobIntentService> {
  private final Provider<ApiService> serviceProvider;

  public RegistrationJobIntentService_MembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RegistrationJobIntentService> create(
      Provider<ApiService> serviceProvider) {
    return new RegistrationJobIntentService_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RegistrationJobIntentService instance) {
    // Each call asks the provider again, so reuse of one ApiService depends on how the provider is
    // scoped.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(
      RegistrationJobIntentService instance, ApiService service) {
    instance.service = service;
  }
}
