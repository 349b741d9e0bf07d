/*
 * Constructs ImportWatchlistPresenterImpl from a view Provider and an interactor Provider, the
 * same two arguments DaggerImportWatchlistComponent passes when it builds the presenter itself.
 */
package com.mt.kinode.watchlistTransfer.presenters;

import com.mt.kinode.watchlistTransfer.interactors.ImportWatchlistInteractor;
import com.mt.kinode.watchlistTransfer.views.ImportWatchlistView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportWatchlistPresenterImpl_Factory implements Factory<ImportWatchlistPresenterImpl> {
  private final Provider<ImportWatchlistView> viewProvider;

  private final Provider<ImportWatchlistInteractor> interactorProvider;

  public ImportWatchlistPresenterImpl_Factory(Provider<ImportWatchlistView> viewProvider, Provider<ImportWatchlistInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ImportWatchlistPresenterImpl get() {
    // A new presenter is created on every call, with the view read before the interactor. The
    // Providers are not checked for null until this point.
    return new ImportWatchlistPresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static ImportWatchlistPresenterImpl_Factory create(Provider<ImportWatchlistView> viewProvider, Provider<ImportWatchlistInteractor> interactorProvider) {
    return new ImportWatchlistPresenterImpl_Factory(viewProvider, interactorProvider);
  }
}
