/*
 * Dagger factory for the picker presenter. On each get() it asks its two providers for a
 * FilterManager and a FilterPickerInteractor, then calls
 * ComingSoonFilterPickerModule.pickerPresenter, which returns a ComingSoonFilterPresenter. The
 * static proxy makes the same module call with arguments already in hand.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.presentation.FilterPickerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComingSoonFilterPickerModule_PickerPresenterFactory implements Factory<FilterPickerPresenter> {
  private final ComingSoonFilterPickerModule module;

  /**
   * The module's parameter carries the coming_soon qualifier, but this factory does no checking of
   * its own on which manager it receives.
   */
  private final Provider<FilterManager> managerProvider;

  private final Provider<FilterPickerInteractor> interactorProvider;

  public ComingSoonFilterPickerModule_PickerPresenterFactory(
      ComingSoonFilterPickerModule module,
      Provider<FilterManager> managerProvider,
      Provider<FilterPickerInteractor> interactorProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilterPickerPresenter get() {
    // Both providers are queried on every call, so each presenter gets whatever instances they
    // return at that moment. A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.pickerPresenter(
        managerProvider.get(), 
        interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComingSoonFilterPickerModule_PickerPresenterFactory create(
      ComingSoonFilterPickerModule module,
      Provider<FilterManager> managerProvider,
      Provider<FilterPickerInteractor> interactorProvider) {
    return new ComingSoonFilterPickerModule_PickerPresenterFactory(
        module, managerProvider, interactorProvider);
  }

  public static FilterPickerPresenter proxyPickerPresenter(
      ComingSoonFilterPickerModule instance,
      FilterManager manager,
      FilterPickerInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.pickerPresenter(manager, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
