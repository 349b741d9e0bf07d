/*
 * Supplies PersonPresenter by passing a PersonPresenterImpl through PersonModule. This goes either
 * through a Factory backed by a provider of the implementation or through a static proxy given the
 * implementation directly, and both refuse a null result.
 */
package com.mt.kinode.persons.dagger;

import com.mt.kinode.persons.PersonPresenter;
import com.mt.kinode.persons.PersonPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonModule_ProvidePersonPresenterFactory
    implements Factory<PersonPresenter> {
  private final PersonModule module;

  private final Provider<PersonPresenterImpl> presenterProvider;

  public PersonModule_ProvidePersonPresenterFactory(
      PersonModule module, Provider<PersonPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PersonPresenter get() {
    // The module returns its argument unchanged, so the presenter is the exact object the provider
    // gave; a null from the provider therefore ends in NullPointerException here.
    return Preconditions.checkNotNull(
        module.providePersonPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonModule_ProvidePersonPresenterFactory create(
      PersonModule module, Provider<PersonPresenterImpl> presenterProvider) {
    return new PersonModule_ProvidePersonPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link PersonModule#providePersonPresenter(PersonPresenterImpl)}. */
  public static PersonPresenter proxyProvidePersonPresenter(
      PersonModule instance, PersonPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePersonPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
