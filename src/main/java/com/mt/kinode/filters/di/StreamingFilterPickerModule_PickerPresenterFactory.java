/*
 * Wraps StreamingFilterPickerModule.pickerPresenter as a Dagger Factory. get() draws a manager and
 * an interactor from the two providers and builds a new StreamingFilterPresenter via the module on
 * every call. proxyPickerPresenter accepts both arguments directly. Either path converts a null
 * result into a NullPointerException.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.presentation.FilterPickerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingFilterPickerModule_PickerPresenterFactory implements Factory<FilterPickerPresenter> {
  private final StreamingFilterPickerModule module;

  /**
   * Expected to deliver the "streaming" manager that the module parameter is qualified with.
   */
  private final Provider<FilterManager> filterableManagerProvider;

  /**
   * When backed by the interactor factory, each get() here also triggers a new interactor.
   */
  private final Provider<FilterPickerInteractor> interactorProvider;

  public StreamingFilterPickerModule_PickerPresenterFactory(StreamingFilterPickerModule module, Provider<FilterManager> filterableManagerProvider, Provider<FilterPickerInteractor> interactorProvider) {
    this.module = module;
    this.filterableManagerProvider = filterableManagerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilterPickerPresenter get() {  
    // Arguments are evaluated left to right, so the manager provider always runs before the
    // interactor provider.
    return Preconditions.checkNotNull(
        module.pickerPresenter(filterableManagerProvider.get(), interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the three references without validation; a missing one is only noticed inside get().
   */
  public static StreamingFilterPickerModule_PickerPresenterFactory create(StreamingFilterPickerModule module, Provider<FilterManager> filterableManagerProvider, Provider<FilterPickerInteractor> interactorProvider) {    return new StreamingFilterPickerModule_PickerPresenterFactory(module, filterableManagerProvider, interactorProvider);
  }

  /** Proxies {@link StreamingFilterPickerModule#pickerPresenter(FilterManager, FilterPickerInteractor)}. */
  public static FilterPickerPresenter proxyPickerPresenter(StreamingFilterPickerModule instance, FilterManager manager, FilterPickerInteractor interactor) {
    // Lets a caller holding a manager and an interactor build the presenter without providers,
    // under the same null check.
    return Preconditions.checkNotNull(
        instance.pickerPresenter(manager, interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
