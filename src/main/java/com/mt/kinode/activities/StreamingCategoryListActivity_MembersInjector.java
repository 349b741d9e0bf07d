/*
 * Gives StreamingCategoryListActivity its presenter: injectMembers takes one instance from the
 * provider, and the static setter writes it into the activity's presenter field.
 */
package com.mt.kinode.activities;

import com.mt.kinode.mvp.presenters.StreamingCategoryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingCategoryListActivity_MembersInjector implements MembersInjector<StreamingCategoryListActivity> {
  private final Provider<StreamingCategoryListPresenter> presenterProvider;

  public StreamingCategoryListActivity_MembersInjector(
      Provider<StreamingCategoryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StreamingCategoryListActivity> create(
      Provider<StreamingCategoryListPresenter> presenterProvider) {
    return new StreamingCategoryListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StreamingCategoryListActivity instance) {
    // The provider is called once per injection, so two activities may each get their own
    // presenter, depending on the binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StreamingCategoryListActivity instance,
      StreamingCategoryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
