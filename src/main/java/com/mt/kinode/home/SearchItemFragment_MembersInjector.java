/*
 * Dagger members injector for SearchItemFragment: it holds a presenter provider, and each
 * injectMembers call takes one presenter from it and writes it straight into the fragment's
 * package-private presenter field.
 */
package com.mt.kinode.home;

import com.mt.kinode.mvp.presenters.SearchItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchItemFragment_MembersInjector implements MembersInjector<SearchItemFragment> {
  private final Provider<SearchItemPresenter> presenterProvider;

  public SearchItemFragment_MembersInjector(Provider<SearchItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchItemFragment> create(
      Provider<SearchItemPresenter> presenterProvider) {
    return new SearchItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchItemFragment instance) {
    // Whether get() returns a shared or a new presenter depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchItemFragment instance, SearchItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
