/*
 * Dagger factory for the interactor binding of CinemaShowtimesModule. The instance method get asks
 * both providers for their current ApiService and Scheduler on every call, then delegates to
 * module.provideInteractor. The static proxy does the same with arguments the caller has already
 * resolved, which is the path the component uses. Both paths reject a null result.
 */
package com.mt.kinode.cinemadetails;

import com.mt.kinode.cinemadetails.interactor.CinemaInteractor;
import com.mt.kinode.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class CinemaShowtimesModule_ProvideInteractorFactory implements Factory<CinemaInteractor> {
  private final CinemaShowtimesModule module;

  private final Provider<ApiService> serviceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CinemaShowtimesModule_ProvideInteractorFactory(
      CinemaShowtimesModule module,
      Provider<ApiService> serviceProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CinemaInteractor get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideInteractor(serviceProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the given module and providers; nothing is resolved until get is called.
   */
  public static CinemaShowtimesModule_ProvideInteractorFactory create(
      CinemaShowtimesModule module,
      Provider<ApiService> serviceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CinemaShowtimesModule_ProvideInteractorFactory(module, serviceProvider, schedulerProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for supplying the service and
   * scheduler.
   */
  public static CinemaInteractor proxyProvideInteractor(
      CinemaShowtimesModule instance, ApiService service, Scheduler scheduler) {
    return Preconditions.checkNotNull(
        instance.provideInteractor(service, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
