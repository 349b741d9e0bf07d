/*
 * Gives a DetailsItemFragment its DetailsPresenter through Dagger: injectMembers takes a presenter
 * from the held provider and passes it to injectPresenter, which assigns it to the fragment.
 */
package com.mt.kinode.details;

import com.mt.kinode.details.interfaces.DetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsItemFragment_MembersInjector implements MembersInjector<DetailsItemFragment> {
  private final Provider<DetailsPresenter> presenterProvider;

  public DetailsItemFragment_MembersInjector(Provider<DetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailsItemFragment> create(
      Provider<DetailsPresenter> presenterProvider) {
    return new DetailsItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailsItemFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so a component can set the field without building an injector, and the direct
   * assignment needs the presenter field to be visible within this package.
   */
  public static void injectPresenter(DetailsItemFragment instance, DetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
