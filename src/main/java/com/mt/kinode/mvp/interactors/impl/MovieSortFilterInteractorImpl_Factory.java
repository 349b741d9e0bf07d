/*
 * Builds MovieSortFilterInteractorImpl instances for Dagger from a single LocalFileRepository
 * provider. get() reads the provider on every call and wraps the value in a new interactor. create
 * is the static way to build the factory.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.models.LocalFileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieSortFilterInteractorImpl_Factory implements Factory<MovieSortFilterInteractorImpl> {
  private final Provider<LocalFileRepository> fileRepositoryProvider;

  public MovieSortFilterInteractorImpl_Factory(
      Provider<LocalFileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public MovieSortFilterInteractorImpl get() {
    // No interactor is cached here, so repeated calls construct new objects.
    return new MovieSortFilterInteractorImpl(fileRepositoryProvider.get());
  }

  public static MovieSortFilterInteractorImpl_Factory create(
      Provider<LocalFileRepository> fileRepositoryProvider) {
    return new MovieSortFilterInteractorImpl_Factory(fileRepositoryProvider);
  }
}
