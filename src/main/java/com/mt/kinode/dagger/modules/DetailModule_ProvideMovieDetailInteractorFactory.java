/*
 * Supplies a DetailsInteractor by reading an ApiService and a Scheduler from two providers and
 * handing both to DetailModule, which builds a new interactor. Both get and the static proxy
 * reject a null result with NullPointerException.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.details.interfaces.DetailsInteractor;
import com.mt.kinode.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class DetailModule_ProvideMovieDetailInteractorFactory implements Factory<DetailsInteractor> {
  private final DetailModule module;
  private final Provider<ApiService> apiServiceProvider;
  /**
   * Whichever Scheduler binding the graph holds comes through here; with RxModule installed, that
   * binding is the Android main-thread scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  public DetailModule_ProvideMovieDetailInteractorFactory(DetailModule module, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override 
  public DetailsInteractor get() {  
    // The service is read before the scheduler, as Java evaluates arguments left to right. Each
    // get call builds a separate interactor, because neither this class nor the module method
    // caches one.
    return Preconditions.checkNotNull(
        module.provideMovieDetailInteractor(apiServiceProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_ProvideMovieDetailInteractorFactory create(DetailModule module, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {  
    // Static creation helper that does not check its arguments.
    return new DetailModule_ProvideMovieDetailInteractorFactory(module, apiServiceProvider, schedulerProvider);
  }
  
  /** Proxies {@link DetailModule#provideMovieDetailInteractor(ApiService, Scheduler)}. */
  public static DetailsInteractor proxyProvideMovieDetailInteractor(DetailModule instance, ApiService service, Scheduler scheduler) {
    // Calls the module directly with a service and scheduler the caller already has, under the
    // same non-null rule as get.
    return Preconditions.checkNotNull(
        instance.provideMovieDetailInteractor(service, scheduler), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
