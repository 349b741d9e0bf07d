/*
 * Dagger members injector for ImportWatchlistActivity: it keeps a provider of
 * ImportWatchlistPresenterImpl, and injectMembers takes one instance from it and assigns it to the
 * activity's importWatchlistPresenterImpl field.
 */
package com.mt.kinode.activities;

import com.mt.kinode.watchlistTransfer.presenters.ImportWatchlistPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportWatchlistActivity_MembersInjector
    implements MembersInjector<ImportWatchlistActivity> {
  private final Provider<ImportWatchlistPresenterImpl> importWatchlistPresenterImplProvider;

  public ImportWatchlistActivity_MembersInjector(
      Provider<ImportWatchlistPresenterImpl> importWatchlistPresenterImplProvider) {
    this.importWatchlistPresenterImplProvider = importWatchlistPresenterImplProvider;
  }

  public static MembersInjector<ImportWatchlistActivity> create(
      Provider<ImportWatchlistPresenterImpl> importWatchlistPresenterImplProvider) {
    return new ImportWatchlistActivity_MembersInjector(importWatchlistPresenterImplProvider);
  }

  @Override
  public void injectMembers(ImportWatchlistActivity instance) {
    // Each call asks the provider once; whether that yields a shared or a new presenter depends on
    // how the provider is scoped.
    injectImportWatchlistPresenterImpl(instance, importWatchlistPresenterImplProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectImportWatchlistPresenterImpl(ImportWatchlistActivity instance,
      ImportWatchlistPresenterImpl importWatchlistPresenterImpl) {
    instance.importWatchlistPresenterImpl = importWatchlistPresenterImpl;
  }
}
