/*
 * Dagger member injector for IntroGetStartedFragment. It stores an IntroListPresenter Provider
 * and, on each injectMembers call, gets a presenter and writes it into the fragment's
 * package-private presenter field.
 */
package com.mt.kinode.intro.fragments;

import com.mt.kinode.mvp.presenters.IntroListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroGetStartedFragment_MembersInjector implements MembersInjector<IntroGetStartedFragment> {
  private final Provider<IntroListPresenter> presenterProvider;

  public IntroGetStartedFragment_MembersInjector(Provider<IntroListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntroGetStartedFragment> create(Provider<IntroListPresenter> presenterProvider) {
    return new IntroGetStartedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntroGetStartedFragment instance) {
    // A new get call happens per injection, so whether presenters are shared depends on the
    // provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IntroGetStartedFragment instance,
      IntroListPresenter presenter) {
    instance.presenter = presenter;
  }
}
