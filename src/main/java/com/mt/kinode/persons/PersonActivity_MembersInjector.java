/*
 * Supplies PersonActivity's injected presenter. injectMembers takes a PersonPresenterImpl from the
 * provider and writes it straight into the package-visible presenter field through
 * injectPresenter. injectPresenter is static, so a caller that already holds a presenter can set
 * the field without a provider.
 */
package com.mt.kinode.persons;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonActivity_MembersInjector implements MembersInjector<PersonActivity> {
  private final Provider<PersonPresenterImpl> presenterProvider;

  public PersonActivity_MembersInjector(Provider<PersonPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonActivity> create(
      Provider<PersonPresenterImpl> presenterProvider) {
    return new PersonActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonActivity instance, PersonPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
