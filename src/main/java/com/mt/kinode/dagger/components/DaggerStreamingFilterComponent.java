/*
 * Wires the streaming filter activity and the favourite-services intro fragment to a
 * StreamingFilterPresenter. The builder takes a StreamingFilterModule and a NetworkComponent, both
 * required, plus an optional RxModule; build() validates them and the constructor copies them into
 * fields. On each inject call an interactor is made from the API service, the main-thread
 * scheduler and user data, then passed through the module. It is paired with the module's view in
 * a presenter, and that presenter is stored on the target. Nothing is kept between calls, so each
 * target gets its own presenter.
 */
package com.mt.kinode.dagger.components;

import com.mt.kinode.activities.filters.StreamingFilterActivity;
import com.mt.kinode.activities.filters.StreamingFilterActivity_MembersInjector;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.dagger.modules.StreamingFilterModule;
import com.mt.kinode.dagger.modules.StreamingFilterModule_ProvideStreamingFilterInteractorFactory;
import com.mt.kinode.dagger.modules.StreamingFilterModule_ProvideStreamingFilterPresenterFactory;
import com.mt.kinode.dagger.modules.StreamingFilterModule_ProvideStreamingFilterViewFactory;
import com.mt.kinode.intro.fragments.ChooseFavoriteServicesFragment;
import com.mt.kinode.intro.fragments.ChooseFavoriteServicesFragment_MembersInjector;
import com.mt.kinode.mvp.interactors.StreamingFilterInteractor;
import com.mt.kinode.mvp.interactors.impl.StreamingFilterInteractorImpl;
import com.mt.kinode.mvp.presenters.StreamingFilterPresenter;
import com.mt.kinode.mvp.presenters.impl.StreamingFilterPresenterImpl;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.internal.Preconditions;

/**
 * Can only be created through Builder.build(), because the constructor is private.
 */
public final class DaggerStreamingFilterComponent implements StreamingFilterComponent {
  private StreamingFilterModule streamingFilterModule;

  private RxModule rxModule;

  private NetworkComponent networkComponent;

  private DaggerStreamingFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments are evaluated left to right; a null API service or user data from the
   * NetworkComponent throws NullPointerException with the given message.
   */
  private StreamingFilterInteractorImpl getStreamingFilterInteractorImpl() {
    return new StreamingFilterInteractorImpl(Preconditions.checkNotNull(networkComponent.apiService(), "Cannot return null from a non-@Nullable component method"), RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule), Preconditions.checkNotNull(networkComponent.userData(), "Cannot return null from a non-@Nullable component method"));
  }

  private StreamingFilterInteractor getStreamingFilterInteractor() {
    // Returns whatever the module's provide method yields for the concrete interactor, typed as
    // the interface.
    return StreamingFilterModule_ProvideStreamingFilterInteractorFactory.proxyProvideStreamingFilterInteractor(streamingFilterModule, getStreamingFilterInteractorImpl());
  }

  private StreamingFilterPresenterImpl getStreamingFilterPresenterImpl() {
    // The module's view is fetched before a new interactor is built.
    return new StreamingFilterPresenterImpl(StreamingFilterModule_ProvideStreamingFilterViewFactory.proxyProvideStreamingFilterView(streamingFilterModule), getStreamingFilterInteractor());
  }

  /**
   * Used by both injectors; every call builds a new interactor and presenter.
   */
  private StreamingFilterPresenter getStreamingFilterPresenter() {
    return StreamingFilterModule_ProvideStreamingFilterPresenterFactory.proxyProvideStreamingFilterPresenter(streamingFilterModule, getStreamingFilterPresenterImpl());
  }

  /**
   * Only copies references; the checks in build() keep these fields non-null.
   */
  private void initialize(final Builder builder) {

    this.streamingFilterModule = builder.streamingFilterModule;
    this.networkComponent = builder.networkComponent;
    this.rxModule = builder.rxModule;

  }

  @Override
  public void inject(StreamingFilterActivity streamingFilterActivity) {
    injectStreamingFilterActivity(streamingFilterActivity);
  }

  /**
   * The intro fragment gets the same kind of presenter as the filter activity, built from the same
   * module and view provider.
   */
  @Override
  public void inject(ChooseFavoriteServicesFragment chooseFavoriteServicesFragment) {
    injectChooseFavoriteServicesFragment(chooseFavoriteServicesFragment);
  }

  private StreamingFilterActivity injectStreamingFilterActivity(StreamingFilterActivity instance) {
    StreamingFilterActivity_MembersInjector.injectPresenter(instance, getStreamingFilterPresenter());
    return instance;
  }

  /**
   * Sets the presenter through its members injector and returns the same instance.
   */
  private ChooseFavoriteServicesFragment injectChooseFavoriteServicesFragment(
      ChooseFavoriteServicesFragment instance) {
    ChooseFavoriteServicesFragment_MembersInjector.injectPresenter(instance, getStreamingFilterPresenter());
    return instance;
  }

  /**
   * Setters reject null at once through Preconditions.checkNotNull; missing required values are
   * reported only in build().
   */
  public static final class Builder {
    private StreamingFilterModule streamingFilterModule;

    private RxModule rxModule;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    /**
     * A missing module is reported before a missing NetworkComponent, both as
     * IllegalStateException, while a missing RxModule gets a default.
     */
    public StreamingFilterComponent build() {
      if (streamingFilterModule == null) {
        throw new IllegalStateException(StreamingFilterModule.class.getCanonicalName() + " must be set");
      }
      // The default RxModule is saved in the builder, so repeated build() calls share it.
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStreamingFilterComponent(this);
    }

    public Builder streamingFilterModule(StreamingFilterModule streamingFilterModule) {
      this.streamingFilterModule = Preconditions.checkNotNull(streamingFilterModule);
      return this;
    }

    /**
     * @deprecated ApplicationModule is not required to be set.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional; supplying one replaces the default created in build().
     */
    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Required; without it build() throws IllegalStateException.
     */
    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }
}
