/*
 * Wraps StreamingFilterPickerModule.interactor as a Dagger Factory. get() takes a new
 * implementation from its provider and returns it through the module each time. proxyInteractor
 * makes the same module call with an implementation the caller already has. A null from the module
 * throws a NullPointerException with the message shown.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.interactors.FilterPickerInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingFilterPickerModule_InteractorFactory implements Factory<FilterPickerInteractor> {
  private final StreamingFilterPickerModule module;

  /**
   * Consulted on every get(), so sharing of interactors is decided by this provider alone.
   */
  private final Provider<FilterPickerInteractorImpl> interactorProvider;

  public StreamingFilterPickerModule_InteractorFactory(StreamingFilterPickerModule module, Provider<FilterPickerInteractorImpl> interactorProvider) {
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
   * No argument checks happen here, so a null module or provider fails only when get() runs.
   */
  public static StreamingFilterPickerModule_InteractorFactory create(StreamingFilterPickerModule module, Provider<FilterPickerInteractorImpl> interactorProvider) {    return new StreamingFilterPickerModule_InteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link StreamingFilterPickerModule#interactor(FilterPickerInteractorImpl)}. */
  public static FilterPickerInteractor proxyInteractor(StreamingFilterPickerModule instance, FilterPickerInteractorImpl impl) {
    // Same result as get() but without a provider, for callers that construct the implementation
    // directly.
    return Preconditions.checkNotNull(
        instance.interactor(impl), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
