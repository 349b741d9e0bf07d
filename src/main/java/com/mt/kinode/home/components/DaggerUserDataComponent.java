/*
 * Fills the watchlist, login, registration and edit-profile fragments with a user profile
 * presenter. The presenter is built from the NetworkComponent's API service, the RxModule
 * scheduler and a profile view from UserDataModule. Each presenter request builds a new interactor
 * and presenter. The WatchlistNavigator, by contrast, is created once per component through a
 * DoubleCheck provider and shared by every fragment that receives it. The Builder requires
 * UserDataModule and NetworkComponent, and defaults RxModule and ProfileNavigatorModule.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.ProfileNavigatorModule;
import com.mt.kinode.dagger.modules.ProfileNavigatorModule_ProvideApiManagerFactory;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.home.EditProfileFragment;
import com.mt.kinode.home.EditProfileFragment_MembersInjector;
import com.mt.kinode.home.UserLoginFragment;
import com.mt.kinode.home.UserLoginFragment_MembersInjector;
import com.mt.kinode.home.UserRegistrationFragment;
import com.mt.kinode.home.UserRegistrationFragment_MembersInjector;
import com.mt.kinode.home.WatchlistFragment;
import com.mt.kinode.home.WatchlistFragment_MembersInjector;
import com.mt.kinode.home.WatchlistNavigator;
import com.mt.kinode.home.modules.UserDataModule;
import com.mt.kinode.home.modules.UserDataModule_ProvidProfilePresenterFactory;
import com.mt.kinode.home.modules.UserDataModule_ProvideUserDataInteractorFactory;
import com.mt.kinode.home.modules.UserDataModule_ProvideUserProfileViewFactory;
import com.mt.kinode.mvp.interactors.UserDataInteractor;
import com.mt.kinode.mvp.presenters.UserProfilePresenter;
import com.mt.kinode.mvp.presenters.impl.UserProfilePresenterImpl;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserDataComponent implements UserDataComponent {
  private RxModule rxModule;

  /**
   * Memoized provider: the first get() builds the navigator from ProfileNavigatorModule, and later
   * calls return that same instance.
   */
  private Provider<WatchlistNavigator> watchlistNavigatorProvider;

  private UserDataModule userDataModule;

  /**
   * Source of the API service. A null apiService() result throws NullPointerException when an
   * interactor is built.
   */
  private NetworkComponent networkComponent;

  private DaggerUserDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls apiService() anew each time, so each interactor and presenter chain is independent.
   */
  private UserDataInteractor getUserDataInteractor() {
    return UserDataModule_ProvideUserDataInteractorFactory.proxyProvideUserDataInteractor(
        userDataModule,
        Preconditions.checkNotNull(
            networkComponent.apiService(),
            "Cannot return null from a non-@Nullable component method"),
        RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule));
  }

  /**
   * Pairs the view held by the UserDataModule instance with a fresh interactor.
   */
  private UserProfilePresenterImpl getUserProfilePresenterImpl() {
    return new UserProfilePresenterImpl(
        getUserDataInteractor(),
        UserDataModule_ProvideUserProfileViewFactory.proxyProvideUserProfileView(userDataModule));
  }

  private UserProfilePresenter getUserProfilePresenter() {
    return UserDataModule_ProvidProfilePresenterFactory.proxyProvidProfilePresenter(
        userDataModule, getUserProfilePresenterImpl());
  }

  private void initialize(final Builder builder) {
    this.userDataModule = builder.userDataModule;
    this.networkComponent = builder.networkComponent;
    this.rxModule = builder.rxModule;
    // Only this binding is wrapped in DoubleCheck. It reads builder.profileNavigatorModule, which
    // build() has already defaulted when it was unset.
    this.watchlistNavigatorProvider =
        DoubleCheck.provider(
            ProfileNavigatorModule_ProvideApiManagerFactory.create(builder.profileNavigatorModule));
  }

  @Override
  public void inject(WatchlistFragment fragment) {
    injectWatchlistFragment(fragment);
  }

  /**
   * A second WatchlistFragment gets a new presenter but the same navigator.
   */
  private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
    WatchlistFragment_MembersInjector.injectUserProfilePresenter(
        instance, getUserProfilePresenter());
    WatchlistFragment_MembersInjector.injectWatchlistNavigator(
        instance, watchlistNavigatorProvider.get());
    return instance;
  }

  /**
   * Same wiring as the watchlist fragment, done inline: a new presenter and the shared navigator.
   */
  @Override
  public void inject(UserLoginFragment fragment) {
    UserLoginFragment_MembersInjector.injectUserProfilePresenter(fragment, getUserProfilePresenter());
    UserLoginFragment_MembersInjector.injectWatchlistNavigator(fragment, watchlistNavigatorProvider.get());
  }

  @Override
  public void inject(UserRegistrationFragment fragment) {
    UserRegistrationFragment_MembersInjector.injectUserProfilePresenter(fragment, getUserProfilePresenter());
    UserRegistrationFragment_MembersInjector.injectWatchlistNavigator(fragment, watchlistNavigatorProvider.get());
  }

  /**
   * Only the presenter is set; this fragment receives no navigator.
   */
  @Override
  public void inject(EditProfileFragment fragment) {
    EditProfileFragment_MembersInjector.injectUserProfilePresenter(fragment, getUserProfilePresenter());
  }

  public static final class Builder {
    private RxModule rxModule;

    private UserDataModule userDataModule;

    private NetworkComponent networkComponent;

    private ProfileNavigatorModule profileNavigatorModule;

    private Builder() {}

    /**
     * UserDataModule is checked before NetworkComponent, so it is the one named when both are
     * missing.
     */
    public UserDataComponent build() {
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (userDataModule == null) {
        throw new IllegalStateException(
            UserDataModule.class.getCanonicalName() + " must be set");
      }
      if (profileNavigatorModule == null) {
        this.profileNavigatorModule = new ProfileNavigatorModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(
            com.mt.kinode.network.modules.NetworkComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerUserDataComponent(this);
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder profileNavigatorModule(ProfileNavigatorModule profileNavigatorModule) {
      this.profileNavigatorModule = Preconditions.checkNotNull(profileNavigatorModule);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }
}
