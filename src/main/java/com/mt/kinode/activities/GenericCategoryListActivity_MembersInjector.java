/*
 * Dagger members injector for GenericCategoryListActivity: it holds a provider for the presenter,
 * and injectMembers takes one presenter from it and writes it into the activity's package-private
 * presenter field.
 */
package com.mt.kinode.activities;

import com.mt.kinode.mvp.presenters.StreamingCategoryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericCategoryListActivity_MembersInjector
    implements MembersInjector<GenericCategoryListActivity> {
  private final Provider<StreamingCategoryListPresenter> presenterProvider;

  public GenericCategoryListActivity_MembersInjector(
      Provider<StreamingCategoryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GenericCategoryListActivity> create(
      Provider<StreamingCategoryListPresenter> presenterProvider) {
    return new GenericCategoryListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GenericCategoryListActivity instance) {
    // Takes one presenter from the provider per call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a ready presenter can be assigned directly; it writes the field directly, which
   * needs this class in the activity's package.
   */
  public static void injectPresenter(GenericCategoryListActivity instance,
      StreamingCategoryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
