/*
 * Fills WatchlistFragment's two @Inject fields from Dagger providers. The constructor or create
 * stores the providers. injectMembers calls get() on each one, presenter first and then navigator,
 * and passes the values to the static setters. Those setters assign the package-visible fields
 * directly. Whether each call yields a new object depends on how the providers are bound, and each
 * setter can also be called on its own.
 */
package com.mt.kinode.home;

import com.mt.kinode.mvp.presenters.UserProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchlistFragment_MembersInjector implements MembersInjector<WatchlistFragment> {
  private final Provider<UserProfilePresenter> userProfilePresenterProvider;

  private final Provider<WatchlistNavigator> watchlistNavigatorProvider;

  public WatchlistFragment_MembersInjector(
      Provider<UserProfilePresenter> userProfilePresenterProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider) {
    this.userProfilePresenterProvider = userProfilePresenterProvider;
    this.watchlistNavigatorProvider = watchlistNavigatorProvider;
  }

  public static MembersInjector<WatchlistFragment> create(
      Provider<UserProfilePresenter> userProfilePresenterProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider) {
    return new WatchlistFragment_MembersInjector(userProfilePresenterProvider, watchlistNavigatorProvider);
  }

  @Override
  public void injectMembers(WatchlistFragment instance) {
    injectUserProfilePresenter(instance, userProfilePresenterProvider.get());
    injectWatchlistNavigator(instance, watchlistNavigatorProvider.get());
  }

  public static void injectUserProfilePresenter(WatchlistFragment instance,
      UserProfilePresenter userProfilePresenter) {
    instance.userProfilePresenter = userProfilePresenter;
  }

  public static void injectWatchlistNavigator(WatchlistFragment instance,
      WatchlistNavigator watchlistNavigator) {
    instance.watchlistNavigator = watchlistNavigator;
  }
}
