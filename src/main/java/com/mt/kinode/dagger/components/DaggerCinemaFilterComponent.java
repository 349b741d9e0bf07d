/*
 * Implements CinemaFilterComponent by wiring a provider chain once, at construction: the API
 * service read from a NetworkComponent and the main-thread scheduler from RxModule feed the
 * interactor factory, whose module-provided result is cached, and that cached interactor feeds the
 * presenter factory, also cached. Both inject methods hand the same cached presenter to their
 * target, so an activity and a fragment injected by one component instance share one presenter and
 * one interactor. Callers go through builder(), must set a NetworkComponent, then call build();
 * absent modules are created with their no-argument constructors.
 */
package com.mt.kinode.dagger.components;

import com.mt.kinode.activities.filters.CityCinemaListActivity;
import com.mt.kinode.activities.filters.CityCinemaListActivity_MembersInjector;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.CinemaFilterModule;
import com.mt.kinode.dagger.modules.CinemaFilterModule_ProvideCinemaFilterInteractorFactory;
import com.mt.kinode.dagger.modules.CinemaFilterModule_ProvideCinemaFilterPresenterFactory;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.intro.fragments.ChooseFavoriteCinemasFragment;
import com.mt.kinode.intro.fragments.ChooseFavoriteCinemasFragment_MembersInjector;
import com.mt.kinode.mvp.interactors.CinemaFilterInteractor;
import com.mt.kinode.mvp.interactors.impl.CinemaFilterInteractorImpl_Factory;
import com.mt.kinode.mvp.presenters.CinemaFilterPresenter;
import com.mt.kinode.mvp.presenters.impl.CinemaFilterPresenterImpl_Factory;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCinemaFilterComponent implements CinemaFilterComponent {
  /**
   * Adapts NetworkComponent.apiService() to a Provider; because the interactor above it is cached,
   * it is only queried when the interactor is first built.
   */
  private ApiServiceProvider apiServiceProvider;

  private RxModule_ProvideMainThreadSchedulerFactory provideMainThreadSchedulerProvider;

  private CinemaFilterInteractorImpl_Factory cinemaFilterInteractorImplProvider;

  /**
   * Wrapped in DoubleCheck, so the module's provide method runs at most once per component and
   * every later get() returns that same interactor.
   */
  private Provider<CinemaFilterInteractor> provideCinemaFilterInteractorProvider;

  private CinemaFilterPresenterImpl_Factory cinemaFilterPresenterImplProvider;

  private Provider<CinemaFilterPresenter> provideCinemaFilterPresenterProvider;

  private DaggerCinemaFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.apiServiceProvider = new ApiServiceProvider(builder.networkComponent);
    this.provideMainThreadSchedulerProvider =
        RxModule_ProvideMainThreadSchedulerFactory.create(builder.rxModule);
    this.cinemaFilterInteractorImplProvider =
        CinemaFilterInteractorImpl_Factory.create(
            apiServiceProvider, provideMainThreadSchedulerProvider);
    this.provideCinemaFilterInteractorProvider =
        DoubleCheck.provider(
            CinemaFilterModule_ProvideCinemaFilterInteractorFactory.create(
                builder.cinemaFilterModule, cinemaFilterInteractorImplProvider));
    this.cinemaFilterPresenterImplProvider =
        CinemaFilterPresenterImpl_Factory.create(provideCinemaFilterInteractorProvider);
    this.provideCinemaFilterPresenterProvider =
        DoubleCheck.provider(
            CinemaFilterModule_ProvideCinemaFilterPresenterFactory.create(
                builder.cinemaFilterModule, cinemaFilterPresenterImplProvider));
  }

  @Override
  public void inject(CityCinemaListActivity filterActivity) {
    injectCityCinemaListActivity(filterActivity);
  }

  @Override
  public void inject(ChooseFavoriteCinemasFragment chooseFavoriteCinemasFragment) {
    injectChooseFavoriteCinemasFragment(chooseFavoriteCinemasFragment);
  }

  private CityCinemaListActivity injectCityCinemaListActivity(
      CityCinemaListActivity instance) {
    // The first get() on either inject path builds the whole presenter chain; later calls, from
    // either target type, reuse that instance.
    CityCinemaListActivity_MembersInjector.injectPresenter(
        instance, provideCinemaFilterPresenterProvider.get());
    return instance;
  }

  private ChooseFavoriteCinemasFragment injectChooseFavoriteCinemasFragment(
      ChooseFavoriteCinemasFragment instance) {
    // Receives the same cached presenter the activity gets from this component.
    ChooseFavoriteCinemasFragment_MembersInjector.injectPresenter(
        instance, provideCinemaFilterPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CinemaFilterModule cinemaFilterModule;

    private RxModule rxModule;

    private NetworkComponent networkComponent;

    private Builder() {}

    public CinemaFilterComponent build() {
      // Missing modules fall back to defaults, but NetworkComponent has none, so build() throws
      // IllegalStateException naming that type if networkComponent(...) was never called.
      if (cinemaFilterModule == null) {
        this.cinemaFilterModule = new CinemaFilterModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCinemaFilterComponent(this);
    }

    public Builder cinemaFilterModule(CinemaFilterModule cinemaFilterModule) {
      // checkNotNull throws NullPointerException on null, so a setter can never clear a module
      // back to its default.
      this.cinemaFilterModule = Preconditions.checkNotNull(cinemaFilterModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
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

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }

  /**
   * Calls NetworkComponent.apiService() on every get() and throws NullPointerException with the
   * message below when it returns null.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final NetworkComponent networkComponent;

    ApiServiceProvider(NetworkComponent networkComponent) {
      this.networkComponent = networkComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          networkComponent.apiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
