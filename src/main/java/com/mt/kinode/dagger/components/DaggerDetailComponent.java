/*
 * Implements DetailComponent with no cached instances: each injection rebuilds the graph by
 * calling NetworkComponent.apiService() and RxModule's scheduler method, passing both with
 * DetailModule into the interactor provide method, then combining the module's view with that
 * interactor into a DetailsItemPresenterImpl that the module turns into the DetailsPresenter.
 * Every inject call therefore receives a fresh presenter and interactor, even for the same target
 * type. The builder requires both a DetailModule and a NetworkComponent; only RxModule gets a
 * default instance.
 */
package com.mt.kinode.dagger.components;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.DetailModule;
import com.mt.kinode.dagger.modules.DetailModule_ProvideMovieDetailInteractorFactory;
import com.mt.kinode.dagger.modules.DetailModule_ProvideMovieDetailPresenterFactory;
import com.mt.kinode.dagger.modules.DetailModule_ProvideMovieDetailsViewFactory;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.details.DetailCinemaListActivity;
import com.mt.kinode.details.DetailCinemaListActivity_MembersInjector;
import com.mt.kinode.details.DetailsItemFragment;
import com.mt.kinode.details.DetailsItemFragment_MembersInjector;
import com.mt.kinode.details.DetailsItemPresenterImpl;
import com.mt.kinode.details.DetailsItemPresenterImpl_Factory;
import com.mt.kinode.details.interfaces.DetailsInteractor;
import com.mt.kinode.details.interfaces.DetailsPresenter;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.internal.Preconditions;

public final class DaggerDetailComponent implements DetailComponent {
  /**
   * References copied from the builder in initialize(); the get methods read them on each call
   * instead of holding providers.
   */
  private DetailModule detailModule;

  private NetworkComponent networkComponent;

  private RxModule rxModule;

  private DaggerDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DetailsInteractor getDetailsInteractor() {
    // A null ApiService from the NetworkComponent throws NullPointerException here; the scheduler
    // comes straight from RxModule's provide method, with no caching.
    return DetailModule_ProvideMovieDetailInteractorFactory.proxyProvideMovieDetailInteractor(
        detailModule,
        Preconditions.checkNotNull(
            networkComponent.apiService(),
            "Cannot return null from a non-@Nullable component method"),
        RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule));
  }

  private DetailsItemPresenterImpl getDetailsItemPresenterImpl() {
    // The view is taken from DetailModule on every call, so each presenter is bound to the module
    // instance given to the builder.
    return DetailsItemPresenterImpl_Factory.newDetailsItemPresenterImpl(
        DetailModule_ProvideMovieDetailsViewFactory.proxyProvideMovieDetailsView(detailModule),
        getDetailsInteractor());
  }

  private DetailsPresenter getDetailsPresenter() {
    return DetailModule_ProvideMovieDetailPresenterFactory.proxyProvideMovieDetailPresenter(
        detailModule, getDetailsItemPresenterImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only stores references; nothing is built until an inject method runs.
    this.detailModule = builder.detailModule;
    this.networkComponent = builder.networkComponent;
    this.rxModule = builder.rxModule;
  }

  @Override
  public void inject(DetailsItemFragment detailsItemFragment) {
    injectDetailsItemFragment(detailsItemFragment);
  }

  @Override
  public void inject(DetailCinemaListActivity detailCinemaListActivity) {
    injectDetailCinemaListActivity(detailCinemaListActivity);
  }

  private DetailsItemFragment injectDetailsItemFragment(DetailsItemFragment instance) {
    // A new presenter per call: injecting the same fragment twice replaces its presenter with a
    // separate instance.
    DetailsItemFragment_MembersInjector.injectPresenter(instance, getDetailsPresenter());
    return instance;
  }

  private DetailCinemaListActivity injectDetailCinemaListActivity(
      DetailCinemaListActivity instance) {
    // Gets its own presenter chain, separate from any fragment injected through this component.
    DetailCinemaListActivity_MembersInjector.injectPresenter(instance, getDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private DetailModule detailModule;

    private RxModule rxModule;

    private NetworkComponent networkComponent;

    private Builder() {}

    public DetailComponent build() {
      // DetailModule and NetworkComponent are mandatory and raise IllegalStateException naming the
      // missing type, while a missing RxModule is replaced by new RxModule().
      if (detailModule == null) {
        throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailComponent(this);
    }

    public Builder detailModule(DetailModule detailModule) {
      // checkNotNull rejects null with NullPointerException, so a null module fails here rather
      // than in build().
      this.detailModule = Preconditions.checkNotNull(detailModule);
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
}
