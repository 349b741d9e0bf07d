/*
 * Supplies PersonInteractor instances from PersonModule in two ways. A Factory pulls an API
 * service, a scheduler and user data from three providers on each get call, while a static proxy
 * takes those values directly and is what the person component uses. Both routes call
 * providePersonInteractor on the module and reject a null result.
 */
package com.mt.kinode.persons.dagger;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.persons.PersonInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class PersonModule_ProvidePersonInteractorFactory
    implements Factory<PersonInteractor> {
  private final PersonModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserData> userDataProvider;

  public PersonModule_ProvidePersonInteractorFactory(
      PersonModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserData> userDataProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public PersonInteractor get() {
    // Each get asks all three providers anew, and the module builds a new interactor every time.
    return Preconditions.checkNotNull(
        module.providePersonInteractor(
            apiServiceProvider.get(), schedulerProvider.get(), userDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonModule_ProvidePersonInteractorFactory create(
      PersonModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserData> userDataProvider) {
    return new PersonModule_ProvidePersonInteractorFactory(
        module, apiServiceProvider, schedulerProvider, userDataProvider);
  }

  /** Proxies {@link PersonModule#providePersonInteractor(ApiService, Scheduler, UserData)}. */
  public static PersonInteractor proxyProvidePersonInteractor(
      PersonModule instance, ApiService apiService, Scheduler mainThreadScheduler, UserData userData) {
    // A null from the module throws NullPointerException with this message instead of passing null
    // on.
    return Preconditions.checkNotNull(
        instance.providePersonInteractor(apiService, mainThreadScheduler, userData),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
