/*
 * Creates FilterPickerInteractorImpl instances for injection, taking the LocalFileRepository from
 * a provider.
 */
package com.mt.kinode.filters.interactors;

import com.mt.kinode.models.LocalFileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPickerInteractorImpl_Factory
    implements Factory<FilterPickerInteractorImpl> {
  private final Provider<LocalFileRepository> fileRepositoryProvider;

  public FilterPickerInteractorImpl_Factory(Provider<LocalFileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FilterPickerInteractorImpl get() {
    // A new interactor is built and the provider queried on every get(), so callers do not share
    // one interactor instance.
    return new FilterPickerInteractorImpl(fileRepositoryProvider.get());
  }

  public static FilterPickerInteractorImpl_Factory create(
      Provider<LocalFileRepository> fileRepositoryProvider) {
    return new FilterPickerInteractorImpl_Factory(fileRepositoryProvider);
  }
}
