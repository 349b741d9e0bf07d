/*
 * Supplies the PersonView held by a PersonModule, through a Factory instance or a static proxy.
 * Each call returns the same view object the module was built with and throws NullPointerException
 * if it is null.
 */
package com.mt.kinode.persons.dagger;

import com.mt.kinode.persons.views.PersonView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonModule_ProvidePersonViewFactory implements Factory<PersonView> {
  private final PersonModule module;

  public PersonModule_ProvidePersonViewFactory(PersonModule module) {
    this.module = module;
  }

  @Override
  public PersonView get() {
    return Preconditions.checkNotNull(
        module.providePersonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonModule_ProvidePersonViewFactory create(PersonModule module) {
    return new PersonModule_ProvidePersonViewFactory(module);
  }

  /** Proxies {@link PersonModule#providePersonView()}. */
  public static PersonView proxyProvidePersonView(PersonModule instance) {
    // The person component calls this proxy when it builds each presenter.
    return Preconditions.checkNotNull(
        instance.providePersonView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
