/*
 * Adapts FileRepositoryModule.provideApiManager(), which returns a LocalFileRepository, to the
 * Factory interface. Both get() and the static proxy call the module on every request. Each turns
 * a null return into a NullPointerException with a fixed message, so injection fails at lookup
 * rather than later.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.models.LocalFileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LocalFileRepository by delegating to FileRepositoryModule.provideApiManager(),
 * which hands out the one INSTANCE.
 */
public final class FileRepositoryModule_ProvideApiManagerFactory implements Factory<LocalFileRepository> {
  /**
   * The module whose method every get() call invokes.
   */
  private final FileRepositoryModule module;

  public FileRepositoryModule_ProvideApiManagerFactory(FileRepositoryModule module) {
    this.module = module;
  }

  @Override
  public LocalFileRepository get() {
    return Preconditions.checkNotNull(
        module.provideApiManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; provideApiManager() is not invoked until get().
   */
  public static FileRepositoryModule_ProvideApiManagerFactory create(FileRepositoryModule module) {
    return new FileRepositoryModule_ProvideApiManagerFactory(module);
  }

  /**
   * Applies the same null check as get(), for callers that hold a module instance but no factory.
   */
  public static LocalFileRepository proxyProvideApiManager(FileRepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
