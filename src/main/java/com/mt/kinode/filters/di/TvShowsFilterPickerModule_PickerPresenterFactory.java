/*
 * Wraps TvShowsFilterPickerModule.pickerPresenter as a Dagger Factory. get() obtains a manager and
 * an interactor from their providers and builds a new TvShowsFilterPresenter via the module on
 * each call. DaggerTvShowsFilterPickerComponent calls proxyPickerPresenter directly with the
 * parent's manager and a new interactor. A null result becomes a NullPointerException on both
 * paths.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.presentation.FilterPickerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvShowsFilterPickerModule_PickerPresenterFactory implements Factory<FilterPickerPresenter> {
  private final TvShowsFilterPickerModule module;

  /**
   * Expected to produce the "tv_shows" manager that the module parameter is qualified with.
   */
  private final Provider<FilterManager> filterableManagerProvider;

  /**
   * When backed by the interactor factory, every get() also yields a new interactor.
   */
  private final Provider<FilterPickerInteractor> interactorProvider;

  public TvShowsFilterPickerModule_PickerPresenterFactory(TvShowsFilterPickerModule module, Provider<FilterManager> filterableManagerProvider, Provider<FilterPickerInteractor> interactorProvider) {
    this.module = module;
    this.filterableManagerProvider = filterableManagerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilterPickerPresenter get() {  
    // Left-to-right evaluation means the manager provider is always called before the interactor
    // provider.
    return Preconditions.checkNotNull(
        module.pickerPresenter(filterableManagerProvider.get(), interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the three references without validation; problems appear only at get().
   */
  public static TvShowsFilterPickerModule_PickerPresenterFactory create(TvShowsFilterPickerModule module, Provider<FilterManager> filterableManagerProvider, Provider<FilterPickerInteractor> interactorProvider) {    return new TvShowsFilterPickerModule_PickerPresenterFactory(module, filterableManagerProvider, interactorProvider);
  }

  /** Proxies {@link TvShowsFilterPickerModule#pickerPresenter(FilterManager, FilterPickerInteractor)}. */
  public static FilterPickerPresenter proxyPickerPresenter(TvShowsFilterPickerModule instance, FilterManager manager, FilterPickerInteractor interactor) {
    // This is the path the TV-shows component uses, so its presenter is built without any Provider
    // objects.
    return Preconditions.checkNotNull(
        instance.pickerPresenter(manager, interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
