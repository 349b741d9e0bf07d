/*
 * Builds UserProfilePresenterImpl for dependency injection from a provider of the interactor and a
 * provider of the view. Each get call asks both providers for a value and constructs a new
 * presenter, so this class keeps no instance of its own. Whether the presenters share objects
 * depends on what the providers return. The static create method is a shortcut for the
 * constructor.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.mvp.interactors.UserDataInteractor;
import com.mt.kinode.mvp.views.LoginRegisterView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePresenterImpl_Factory implements Factory<UserProfilePresenterImpl> {
  private final Provider<UserDataInteractor> interactorProvider;

  private final Provider<LoginRegisterView> viewProvider;

  public UserProfilePresenterImpl_Factory(
      Provider<UserDataInteractor> interactorProvider,
      Provider<LoginRegisterView> viewProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserProfilePresenterImpl get() {
    return new UserProfilePresenterImpl(interactorProvider.get(), viewProvider.get());
  }

  public static UserProfilePresenterImpl_Factory create(
      Provider<UserDataInteractor> interactorProvider,
      Provider<LoginRegisterView> viewProvider) {
    return new UserProfilePresenterImpl_Factory(interactorProvider, viewProvider);
  }
}
