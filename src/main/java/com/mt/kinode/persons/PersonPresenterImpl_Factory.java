/*
 * Dagger Factory that builds a new PersonPresenterImpl on every get() from a PersonView and a
 * PersonInteractor taken from their providers. It holds no built instance, so any sharing depends
 * on how the providers are scoped. create is a static alias for the constructor.
 */
package com.mt.kinode.persons;

import com.mt.kinode.persons.views.PersonView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonPresenterImpl_Factory implements Factory<PersonPresenterImpl> {
  private final Provider<PersonView> viewProvider;

  private final Provider<PersonInteractor> interactorProvider;

  public PersonPresenterImpl_Factory(
      Provider<PersonView> viewProvider, Provider<PersonInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PersonPresenterImpl get() {
    return new PersonPresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static PersonPresenterImpl_Factory create(
      Provider<PersonView> viewProvider, Provider<PersonInteractor> interactorProvider) {
    return new PersonPresenterImpl_Factory(viewProvider, interactorProvider);
  }
}
