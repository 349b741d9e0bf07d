/*
 * Dagger Factory that builds a new NetworkPersonInteractor on every get(). Each call takes an
 * ApiService, an RxJava Scheduler and a UserData from their providers and passes them in that
 * constructor order. The factory caches nothing itself, so whether those dependencies are shared
 * depends on the providers handed in. create is a static shortcut for the constructor.
 */
package com.mt.kinode.persons;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.UserData;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class NetworkPersonInteractor_Factory implements Factory<NetworkPersonInteractor> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserData> userDataProvider;

  public NetworkPersonInteractor_Factory(
      Provider<ApiService> serviceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserData> userDataProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public NetworkPersonInteractor get() {
    return new NetworkPersonInteractor(
        serviceProvider.get(), schedulerProvider.get(), userDataProvider.get());
  }

  public static NetworkPersonInteractor_Factory create(
      Provider<ApiService> serviceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserData> userDataProvider) {
    return new NetworkPersonInteractor_Factory(serviceProvider, schedulerProvider, userDataProvider);
  }
}
