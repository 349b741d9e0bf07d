/*
 * Supplies the UserDataInteractor binding. It draws an ApiService and a Scheduler from two
 * injected providers and passes both to the module's provideUserDataInteractor, which builds a new
 * UserDataInteractorImpl. Any null result becomes a NullPointerException with the given message.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.interactors.UserDataInteractor;
import com.mt.kinode.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserDataModule_ProvideUserDataInteractorFactory implements Factory<UserDataInteractor> {
  private final UserDataModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UserDataModule_ProvideUserDataInteractorFactory(UserDataModule module,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserDataInteractor get() {
    // Both providers are read on every call, and the module constructs a new interactor each time,
    // so separate injections receive separate interactors.
    return Preconditions.checkNotNull(module.provideUserDataInteractor(apiServiceProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserDataModule_ProvideUserDataInteractorFactory create(UserDataModule module,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    return new UserDataModule_ProvideUserDataInteractorFactory(module, apiServiceProvider, schedulerProvider);
  }

  public static UserDataInteractor proxyProvideUserDataInteractor(UserDataModule instance,
      ApiService apiService, Scheduler scheduler) {
    // Same module call as get, but with the API service and scheduler supplied by the caller
    // instead of resolved from providers.
    return Preconditions.checkNotNull(instance.provideUserDataInteractor(apiService, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
