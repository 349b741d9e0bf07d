/*
 * Supplies the ImportWatchlistView held by an ImportWatchlistModule, either through get() on an
 * instance or through the static proxy that DaggerImportWatchlistComponent calls when it builds
 * the presenter.
 */
package com.mt.kinode.watchlistTransfer.di;

import com.mt.kinode.watchlistTransfer.views.ImportWatchlistView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportWatchlistModule_ProvideImportWatchlistViewFactory implements Factory<ImportWatchlistView> {
  private final ImportWatchlistModule module;

  public ImportWatchlistModule_ProvideImportWatchlistViewFactory(ImportWatchlistModule module) {
    this.module = module;
  }

  @Override
  public ImportWatchlistView get() {
    // If the module returns null, this call throws a NullPointerException, so the module must
    // already be able to return a view when injection runs.
    return Preconditions.checkNotNull(
        module.provideImportWatchlistView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImportWatchlistModule_ProvideImportWatchlistViewFactory create(ImportWatchlistModule module) {
    return new ImportWatchlistModule_ProvideImportWatchlistViewFactory(module);
  }

  /**
   * Calls the module's provider method directly.
   */
  public static ImportWatchlistView proxyProvideImportWatchlistView(ImportWatchlistModule instance) {
    return Preconditions.checkNotNull(
        instance.provideImportWatchlistView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
