/*
 * Supplies the main-thread Scheduler by calling RxModule's binding method on each get. The get
 * method and the static proxy both throw NullPointerException if that method returns null.
 */
package com.mt.kinode.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class RxModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
  /**
   * The only state held; no provider is involved because the binding method takes no arguments.
   */
  private final RxModule module;

  public RxModule_ProvideMainThreadSchedulerFactory(RxModule module) {  
    this.module = module;
  }

  @Override 
  public Scheduler get() {  
    // Nothing is cached, so each call asks the module again.
    return Preconditions.checkNotNull(
        module.provideMainThreadScheduler(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxModule_ProvideMainThreadSchedulerFactory create(RxModule module) {  
    // Wraps the module without checking it.
    return new RxModule_ProvideMainThreadSchedulerFactory(module);
  }
  
  /** Proxies {@link RxModule#provideMainThreadScheduler()}. */
  public static Scheduler proxyProvideMainThreadScheduler(RxModule instance) {
    // Same null rule as get, applied to a module the caller supplies.
    return Preconditions.checkNotNull(
        instance.provideMainThreadScheduler(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
