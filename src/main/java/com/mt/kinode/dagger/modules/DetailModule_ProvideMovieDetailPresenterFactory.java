/*
 * Supplies a DetailsPresenter by taking a DetailsItemPresenterImpl from a provider and passing it
 * through DetailModule's binding method. The get method and the static proxy both throw
 * NullPointerException when the result is null.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.details.DetailsItemPresenterImpl;
import com.mt.kinode.details.interfaces.DetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvideMovieDetailPresenterFactory implements Factory<DetailsPresenter> {
  private final DetailModule module;
  /**
   * Queried on every get call; this class holds no instance of its own.
   */
  private final Provider<DetailsItemPresenterImpl> presenterProvider;

  public DetailModule_ProvideMovieDetailPresenterFactory(DetailModule module, Provider<DetailsItemPresenterImpl> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public DetailsPresenter get() {  
    // The module returns its argument unchanged, so a null presenter from the provider is rejected
    // here.
    return Preconditions.checkNotNull(
        module.provideMovieDetailPresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_ProvideMovieDetailPresenterFactory create(DetailModule module, Provider<DetailsItemPresenterImpl> presenterProvider) {  
    // Wraps its arguments without validation.
    return new DetailModule_ProvideMovieDetailPresenterFactory(module, presenterProvider);
  }
  
  /** Proxies {@link DetailModule#provideMovieDetailPresenter(DetailsItemPresenterImpl)}. */
  public static DetailsPresenter proxyProvideMovieDetailPresenter(DetailModule instance, DetailsItemPresenterImpl presenter) {
    // Applies the same null rule as get to a presenter the caller supplies.
    return Preconditions.checkNotNull(
        instance.provideMovieDetailPresenter(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
