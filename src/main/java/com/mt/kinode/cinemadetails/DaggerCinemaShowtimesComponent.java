/*
 * Dagger component that injects the cinema showtimes screen. The builder requires a
 * CinemaShowtimesModule and a NetworkComponent and creates a default RxModule if none is given;
 * initialize just copies those three into fields. Each inject call builds the chain from scratch.
 * First an interactor from the module, the network component's ApiService and RxModule's
 * main-thread scheduler, then a presenter implementation from the module's view and that
 * interactor, bound as CinemaShowtimesPresenter and written into the activity. Nothing is cached,
 * so repeated injection produces new presenters and interactors.
 */
package com.mt.kinode.cinemadetails;

import com.mt.kinode.activities.CinemaShowtimesActivity;
import com.mt.kinode.activities.CinemaShowtimesActivity_MembersInjector;
import com.mt.kinode.cinemadetails.interactor.CinemaInteractor;
import com.mt.kinode.cinemadetails.presenter.CinemaShowtimesPresenter;
import com.mt.kinode.cinemadetails.presenter.CinemaShowtimesPresenterImpl;
import com.mt.kinode.cinemadetails.presenter.CinemaShowtimesPresenterImpl_Factory;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.internal.Preconditions;

public final class DaggerCinemaShowtimesComponent implements CinemaShowtimesComponent {
  private CinemaShowtimesModule cinemaShowtimesModule;

  private RxModule rxModule;

  private NetworkComponent networkComponent;

  private DaggerCinemaShowtimesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CinemaInteractor getCinemaInteractor() {
    // Throws NullPointerException if networkComponent.apiService() returns null, and asks RxModule
    // for the main-thread scheduler on each call.
    return CinemaShowtimesModule_ProvideInteractorFactory.proxyProvideInteractor(cinemaShowtimesModule, Preconditions.checkNotNull(networkComponent.apiService(), "Cannot return null from a non-@Nullable component method"), RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule));
  }

  private CinemaShowtimesPresenterImpl getCinemaShowtimesPresenterImpl() {
    // The presenter receives the view held by the module, so every presenter from this component
    // talks to that same view.
    return CinemaShowtimesPresenterImpl_Factory.newCinemaShowtimesPresenterImpl(CinemaShowtimesModule_ProvideViewFactory.proxyProvideView(cinemaShowtimesModule), getCinemaInteractor());
  }

  private CinemaShowtimesPresenter getCinemaShowtimesPresenter() {
    return CinemaShowtimesModule_ProvidesPresenterFactory.proxyProvidesPresenter(cinemaShowtimesModule, getCinemaShowtimesPresenterImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.cinemaShowtimesModule = builder.cinemaShowtimesModule;
    this.networkComponent = builder.networkComponent;
    this.rxModule = builder.rxModule;
  }

  @Override
  public void inject(CinemaShowtimesActivity cinemaShowtimesActivity) {
    injectCinemaShowtimesActivity(cinemaShowtimesActivity);
  }

  private CinemaShowtimesActivity injectCinemaShowtimesActivity(CinemaShowtimesActivity instance) {
    // The activity's presenter field is set directly via its members injector, replacing any
    // presenter injected before.
    CinemaShowtimesActivity_MembersInjector.injectPresenter(instance, getCinemaShowtimesPresenter());
    return instance;
  }

  public static final class Builder {
    private CinemaShowtimesModule cinemaShowtimesModule;

    private RxModule rxModule;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    /**
     * Missing required parts fail fast here with IllegalStateException naming the class, rather
     * than later during injection.
     */
    public CinemaShowtimesComponent build() {
      if (cinemaShowtimesModule == null) {
        throw new IllegalStateException(CinemaShowtimesModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        // RxModule can be omitted because a fresh default one is created here.
        this.rxModule = new RxModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCinemaShowtimesComponent(this);
    }

    public Builder cinemaShowtimesModule(CinemaShowtimesModule cinemaShowtimesModule) {
      // Each setter rejects null immediately through checkNotNull, so build's null checks only
      // catch setters that were never called.
      this.cinemaShowtimesModule = Preconditions.checkNotNull(cinemaShowtimesModule);
      return this;
    }

    /**
     * @deprecated the module is not used by this component; this method only checks for null.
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
