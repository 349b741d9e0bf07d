package com.mt.kinode.home;

import com.mt.kinode.mvp.presenters.UserProfilePresenter;

import javax.annotation.processing.Generated;

@Generated(comments = "https://google.github.io/dagger", value = "dagger.internal.codegen.ComponentProcessor")
public final class UserRegistrationFragment_MembersInjector {
  public static void injectUserProfilePresenter(
      UserRegistrationFragment instance,
      UserProfilePresenter userProfilePresenter) {
    instance.userProfilePresenter = userProfilePresenter;
  }

  public static void injectWatchlistNavigator(
      UserRegistrationFragment instance, WatchlistNavigator watchlistNavigator) {
    instance.watchlistNavigator = watchlistNavigator;
  }
}
