/*
 * Adapts the module's view binding to the Factory interface. Both get and the static proxy return
 * the view stored in the module and throw a NullPointerException when that view is null.
 */
package com.mt.kinode.spotlight.dagger;

import com.mt.kinode.spotlight.mvp.SpotlightHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotlightModule_ProvideSpotlightViewFactory implements Factory<SpotlightHome.SpotlightView> {
  private final SpotlightModule module;

  public SpotlightModule_ProvideSpotlightViewFactory(SpotlightModule module) {  
    this.module = module;
  }

  @Override
  public SpotlightHome.SpotlightView get() {  
    return Preconditions.checkNotNull(
        module.provideSpotlightView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This gives the same result as calling the constructor directly: a factory over the given
   * module.
   */
  public static SpotlightModule_ProvideSpotlightViewFactory create(SpotlightModule module) {  
    return new SpotlightModule_ProvideSpotlightViewFactory(module);
  }

  /** 
   * Proxies {@link SpotlightModule#provideSpotlightView()}.
   */
  public static SpotlightHome.SpotlightView proxyProvideSpotlightView(SpotlightModule instance) {  
    // The view comes from the module's constructor argument, so a module built with a null view
    // fails here.
    return Preconditions.checkNotNull(
        instance.provideSpotlightView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
