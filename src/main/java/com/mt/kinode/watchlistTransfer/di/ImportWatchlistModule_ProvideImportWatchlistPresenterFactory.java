/*
 * Produces an ImportWatchlistPresenter by passing an ImportWatchlistPresenterImpl to the module's
 * provideImportWatchlistPresenter. get() fetches an implementation from its Provider each time and
 * forwards it, and the static proxy does the same with an instance already in hand. Either way, a
 * null return from the module raises a NullPointerException.
 */
package com.mt.kinode.watchlistTransfer.di;

import com.mt.kinode.watchlistTransfer.presenters.ImportWatchlistPresenter;
import com.mt.kinode.watchlistTransfer.presenters.ImportWatchlistPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImportWatchlistModule_ProvideImportWatchlistPresenterFactory implements Factory<ImportWatchlistPresenter> {
  private final ImportWatchlistModule module;

  private final Provider<ImportWatchlistPresenterImpl> importWatchlistPresenterImplProvider;

  public ImportWatchlistModule_ProvideImportWatchlistPresenterFactory(ImportWatchlistModule module, Provider<ImportWatchlistPresenterImpl> importWatchlistPresenterImplProvider) {
    this.module = module;
    this.importWatchlistPresenterImplProvider = importWatchlistPresenterImplProvider;
  }

  @Override
  public ImportWatchlistPresenter get() {
    // Each call asks the Provider again, so two get() calls need not return the same presenter
    // unless that Provider reuses instances.
    return Preconditions.checkNotNull(
        module.provideImportWatchlistPresenter(importWatchlistPresenterImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Neither create nor the constructor checks its arguments for null, so a null Provider fails
   * only when get() runs.
   */
  public static ImportWatchlistModule_ProvideImportWatchlistPresenterFactory create(ImportWatchlistModule module, Provider<ImportWatchlistPresenterImpl> importWatchlistPresenterImplProvider) {
    return new ImportWatchlistModule_ProvideImportWatchlistPresenterFactory(module, importWatchlistPresenterImplProvider);
  }

  /**
   * Calls the module's provider method directly with the given presenter.
   */
  public static ImportWatchlistPresenter proxyProvideImportWatchlistPresenter(ImportWatchlistModule instance, ImportWatchlistPresenterImpl importWatchlistPresenterImpl) {
    return Preconditions.checkNotNull(
        instance.provideImportWatchlistPresenter(importWatchlistPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
