/*
 * Supplies a StreamingFilterActivity with its presenter: injectMembers asks the provider for a
 * StreamingFilterPresenter on each call and assigns it straight to the activity's presenter field
 * through injectPresenter, which can also be called alone to set a given presenter.
 */
package com.mt.kinode.activities.filters;

import com.mt.kinode.mvp.presenters.StreamingFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingFilterActivity_MembersInjector implements MembersInjector<StreamingFilterActivity> {
  /**
   * Kept as a provider so the presenter is fetched when injection happens, not when this injector
   * is built.
   */
  private final Provider<StreamingFilterPresenter> presenterProvider;

  public StreamingFilterActivity_MembersInjector(Provider<StreamingFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StreamingFilterActivity> create(Provider<StreamingFilterPresenter> presenterProvider) {
    return new StreamingFilterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StreamingFilterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StreamingFilterActivity instance,
      StreamingFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
