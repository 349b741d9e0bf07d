/*
 * Dagger factory for the module's interactor binding. get() pulls a FilterPickerInteractorImpl
 * from its provider and passes it through ComingSoonFilterPickerModule.interactor. The static
 * proxy makes the same call with an instance the caller already holds.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.interactors.FilterPickerInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComingSoonFilterPickerModule_InteractorFactory implements Factory<FilterPickerInteractor> {
  private final ComingSoonFilterPickerModule module;

  private final Provider<FilterPickerInteractorImpl> interactorProvider;

  public ComingSoonFilterPickerModule_InteractorFactory(
      ComingSoonFilterPickerModule module,
      Provider<FilterPickerInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilterPickerInteractor get() {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.interactor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComingSoonFilterPickerModule_InteractorFactory create(
      ComingSoonFilterPickerModule module,
      Provider<FilterPickerInteractorImpl> interactorProvider) {
    return new ComingSoonFilterPickerModule_InteractorFactory(module, interactorProvider);
  }

  /**
   * Lets a component call the module method directly, without wrapping the argument in a Provider.
   */
  public static FilterPickerInteractor proxyInteractor(
      ComingSoonFilterPickerModule instance,
      FilterPickerInteractorImpl interactorImpl) {
    return Preconditions.checkNotNull(
        instance.interactor(interactorImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
