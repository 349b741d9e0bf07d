/*
 * Builds the object graph that fills a SpotlightFragment's presenter field. The Builder collects a
 * SpotlightModule, a NetworkComponent and an RxModule, and the private constructor copies them
 * into fields through initialize. Each inject call then builds a fresh chain on demand. It makes
 * an interactor from the network component's API service and the RxModule's main-thread scheduler,
 * passes it through the module's binding, builds a presenter from the module's view and that
 * interactor, and passes it through the module again before setting it on the fragment. Nothing is
 * cached, so each injection creates new interactor and presenter instances.
 */
package com.mt.kinode.spotlight.dagger;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.network.modules.NetworkComponent;
import com.mt.kinode.spotlight.SpotlightFragment;
import com.mt.kinode.spotlight.SpotlightFragment_MembersInjector;
import com.mt.kinode.spotlight.interactors.SpotlightInteractorImpl;
import com.mt.kinode.spotlight.mvp.SpotlightHome;
import com.mt.kinode.spotlight.presenters.SpotlightPresenterImpl;

import dagger.internal.Preconditions;

public final class DaggerSpotlightComponent implements SpotlightComponent {
  private NetworkComponent networkComponent;

  private SpotlightModule spotlightModule;

  private RxModule rxModule;

  private DaggerSpotlightComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  private SpotlightInteractorImpl getSpotlightInteractorImpl() {
    // If the network component returns a null API service, this throws a NullPointerException
    // carrying the given message instead of passing null into the interactor.
    return new SpotlightInteractorImpl(Preconditions.checkNotNull(networkComponent.apiService(), "Cannot return null from a non-@Nullable component method"), RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule));
  }

  private SpotlightHome.SpotlightInteractor getSpotlightInteractor() {
    // This only routes the concrete interactor through the module so that it is exposed as the
    // interface type.
    return SpotlightModule_ProvideSpotlightInteractorImplFactory.proxyProvideSpotlightInteractorImpl(spotlightModule, getSpotlightInteractorImpl());
  }

  private SpotlightPresenterImpl getSpotlightPresenterImpl() {
    return new SpotlightPresenterImpl(SpotlightModule_ProvideSpotlightViewFactory.proxyProvideSpotlightView(spotlightModule), getSpotlightInteractor());
  }

  private SpotlightHome.SpotlightPresenter getSpotlightPresenter() {
    return SpotlightModule_ProvideSpotlightPresenterFactory.proxyProvideSpotlightPresenter(spotlightModule, getSpotlightPresenterImpl());
  }

  private void initialize(final Builder builder) {
    this.spotlightModule = builder.spotlightModule;
    this.networkComponent = builder.networkComponent;
    this.rxModule = builder.rxModule;
  }

  @Override
  public void inject(SpotlightFragment fragment) {
    injectSpotlightFragment(fragment);
  }

  private SpotlightFragment injectSpotlightFragment(SpotlightFragment instance) {
    // The presenter chain is built here on every call, so injecting the same fragment twice
    // replaces its presenter with a new one.
    SpotlightFragment_MembersInjector.injectPresenter(instance, getSpotlightPresenter());
    return instance;
  }

  public static final class Builder {
    private NetworkComponent networkComponent;

    private SpotlightModule spotlightModule;

    private RxModule rxModule;

    private Builder() {  }

    /**
     * The spotlight module and network component must be supplied before build, or an
     * IllegalStateException names the missing one. The RxModule is optional and falls back to a
     * new instance.
     */
    public SpotlightComponent build() {
      if (spotlightModule == null) {
        throw new IllegalStateException(SpotlightModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpotlightComponent(this);
    }

    public Builder spotlightModule(SpotlightModule spotlightModule) {
      this.spotlightModule = Preconditions.checkNotNull(spotlightModule);
      return this;
    }

    /**
     * This only rejects null. The module passed in is neither stored nor used by the component.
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
