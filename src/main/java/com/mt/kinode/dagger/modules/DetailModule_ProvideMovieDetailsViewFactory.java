/*
 * Supplies the DetailsView held by a DetailModule, reading it through the module's binding method
 * on each get call. If the module was built with a null view, both get and the static proxy throw
 * NullPointerException.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.details.interfaces.DetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProvideMovieDetailsViewFactory implements Factory<DetailsView> {
  private final DetailModule module;

  public DetailModule_ProvideMovieDetailsViewFactory(DetailModule module) {  
    this.module = module;
  }

  @Override 
  public DetailsView get() {  
    // Nothing is read from a provider; each call returns the module's stored view.
    return Preconditions.checkNotNull(
        module.provideMovieDetailsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_ProvideMovieDetailsViewFactory create(DetailModule module) {  
    // Wraps the module without checking it.
    return new DetailModule_ProvideMovieDetailsViewFactory(module);
  }
  
  /** Proxies {@link DetailModule#provideMovieDetailsView()}. */
  public static DetailsView proxyProvideMovieDetailsView(DetailModule instance) {
    // Same null rule as get, applied to a module the caller passes in.
    return Preconditions.checkNotNull(
        instance.provideMovieDetailsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
