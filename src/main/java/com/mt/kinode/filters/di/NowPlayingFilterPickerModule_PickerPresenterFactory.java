/*
 * Wraps NowPlayingFilterPickerModule.pickerPresenter as a Dagger Factory. get() pulls a manager
 * and an interactor from their providers on every call and builds a new NowPlayingFilterPresenter
 * through the module. proxyPickerPresenter takes both arguments directly. Both paths throw a
 * NullPointerException if the module returns null.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.presentation.FilterPickerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NowPlayingFilterPickerModule_PickerPresenterFactory implements Factory<FilterPickerPresenter> {
  private final NowPlayingFilterPickerModule module;

  /**
   * Expected to yield the "now_playing" manager that the module method is qualified with.
   */
  private final Provider<FilterManager> filterableManagerProvider;

  /**
   * Usually backed by the interactor factory, so each get() may cascade into creating a fresh
   * FilterPickerInteractorImpl.
   */
  private final Provider<FilterPickerInteractor> interactorProvider;

  public NowPlayingFilterPickerModule_PickerPresenterFactory(NowPlayingFilterPickerModule module, Provider<FilterManager> filterableManagerProvider, Provider<FilterPickerInteractor> interactorProvider) {
    this.module = module;
    this.filterableManagerProvider = filterableManagerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilterPickerPresenter get() {  
    // Java evaluates the arguments left to right, so the manager provider is always called before
    // the interactor provider.
    return Preconditions.checkNotNull(
        module.pickerPresenter(filterableManagerProvider.get(), interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the three arguments unchecked; any null surfaces only when get() runs.
   */
  public static NowPlayingFilterPickerModule_PickerPresenterFactory create(NowPlayingFilterPickerModule module, Provider<FilterManager> filterableManagerProvider, Provider<FilterPickerInteractor> interactorProvider) {    return new NowPlayingFilterPickerModule_PickerPresenterFactory(module, filterableManagerProvider, interactorProvider);
  }

  /** Proxies {@link NowPlayingFilterPickerModule#pickerPresenter(FilterManager, FilterPickerInteractor)}. */
  public static FilterPickerPresenter proxyPickerPresenter(NowPlayingFilterPickerModule instance, FilterManager manager, FilterPickerInteractor interactor) {
    // Useful where the caller builds the manager and interactor itself; the TV-shows component
    // uses its own counterpart of this path.
    return Preconditions.checkNotNull(
        instance.pickerPresenter(manager, interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
