/*
 * Wraps TvShowsFilterPickerModule.interactor as a Dagger Factory. get() pulls an implementation
 * from its provider per call and passes it through the module. DaggerTvShowsFilterPickerComponent
 * uses proxyInteractor instead, handing in an implementation it has just built. Both routes throw
 * a NullPointerException if the module returns null.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.interactors.FilterPickerInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvShowsFilterPickerModule_InteractorFactory implements Factory<FilterPickerInteractor> {
  private final TvShowsFilterPickerModule module;

  /**
   * Asked on every get(), so this provider alone decides whether the interactors are shared.
   */
  private final Provider<FilterPickerInteractorImpl> interactorProvider;

  public TvShowsFilterPickerModule_InteractorFactory(TvShowsFilterPickerModule module, Provider<FilterPickerInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilterPickerInteractor get() {  
    return Preconditions.checkNotNull(
        module.interactor(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider unchecked; a null only fails once get() runs.
   */
  public static TvShowsFilterPickerModule_InteractorFactory create(TvShowsFilterPickerModule module, Provider<FilterPickerInteractorImpl> interactorProvider) {    return new TvShowsFilterPickerModule_InteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link TvShowsFilterPickerModule#interactor(FilterPickerInteractorImpl)}. */
  public static FilterPickerInteractor proxyInteractor(TvShowsFilterPickerModule instance, FilterPickerInteractorImpl impl) {
    // This is the path DaggerTvShowsFilterPickerComponent takes, with a FilterPickerInteractorImpl
    // it creates on each call.
    return Preconditions.checkNotNull(
        instance.interactor(impl), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
