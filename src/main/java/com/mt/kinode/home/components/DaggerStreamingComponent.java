/*
 * Builds, on each injection, a fresh chain of objects that ends in a streaming presenter, and sets
 * that presenter and a list adapter on a StreamingFragment. The private get methods call each
 * other from the bottom up: repository, interactor implementation, interactor returned through
 * StreamingModule, presenter implementation, and presenter returned through StreamingModule. The
 * chain's inputs come from the FilterableComponent (network service, version data, user data) and
 * the RxModule scheduler. Nothing is cached, so every inject or get call makes new objects. The
 * Builder must be given a FilterableComponent before build(), while both modules fall back to new
 * instances.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.home.modules.StreamingModule;
import com.mt.kinode.home.modules.StreamingModule_AdapterProviderFactory;
import com.mt.kinode.home.modules.StreamingModule_ProvideStreamingInteractorFactory;
import com.mt.kinode.home.modules.StreamingModule_ProvideStreamingListPresenterFactory;
import com.mt.kinode.home.streaming.StreamingFragment;
import com.mt.kinode.home.streaming.StreamingFragment_MembersInjector;
import com.mt.kinode.home.streaming.StreamingListAdapter;
import com.mt.kinode.mvp.interactors.MovieStreamingInteractor;
import com.mt.kinode.mvp.interactors.impl.StreamingInteractorImpl;
import com.mt.kinode.mvp.presenters.MovieStreamingPresenter;
import com.mt.kinode.mvp.presenters.impl.StreamingListPresenterImpl;
import com.mt.kinode.network.ItemListRepository;

import dagger.internal.Preconditions;

public final class DaggerStreamingComponent implements StreamingComponent {
  private RxModule rxModule;

  private StreamingModule streamingModule;

  private FilterableComponent filterableComponent;

  /**
   * Only Builder.build() calls this, after it has filled in or rejected every field that
   * initialize copies.
   */
  private DaggerStreamingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads three dependency values on every call, so each caller gets its own repository rather
   * than a shared one.
   */
  private ItemListRepository getItemListRepository() {
    return new ItemListRepository(
        Preconditions.checkNotNull(
            filterableComponent.remoteMovieListService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            filterableComponent.versionData(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            filterableComponent.userData(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * User data is read from the dependency a second time here, besides the read inside the
   * repository. The scheduler comes from whichever RxModule the builder held.
   */
  private StreamingInteractorImpl getStreamingInteractorImpl() {
    return new StreamingInteractorImpl(
        getItemListRepository(),
        RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule),
        Preconditions.checkNotNull(
            filterableComponent.userData(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private MovieStreamingInteractor getMovieStreamingInteractor() {
    return StreamingModule_ProvideStreamingInteractorFactory.proxyProvideStreamingInteractor(
        streamingModule, getStreamingInteractorImpl());
  }

  private StreamingListPresenterImpl getStreamingListPresenterImpl() {
    return new StreamingListPresenterImpl(
        Preconditions.checkNotNull(
            filterableComponent.provideStreamingFilterManager(),
            "Cannot return null from a non-@Nullable component method"),
        getMovieStreamingInteractor());
  }

  private MovieStreamingPresenter getMovieStreamingPresenter() {
    return StreamingModule_ProvideStreamingListPresenterFactory
        .proxyProvideStreamingListPresenter(streamingModule, getStreamingListPresenterImpl());
  }

  /**
   * The adapter uses the same dependency method as the presenter. Whether both get one filter
   * manager instance depends on FilterableComponent.
   */
  private StreamingListAdapter getStreamingListAdapter() {
    return StreamingModule_AdapterProviderFactory.proxyAdapterProvider(
        streamingModule,
        Preconditions.checkNotNull(
            filterableComponent.provideStreamingFilterManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.streamingModule = builder.streamingModule;
    this.filterableComponent = builder.filterableComponent;
    this.rxModule = builder.rxModule;
  }

  @Override
  public void inject(StreamingFragment fragment) {
    injectStreamingFragment(fragment);
  }

  /**
   * Exposes the dependency's streaming filter manager to holders of this component, and fails with
   * NullPointerException if it returns null.
   */
  @Override
  public FilterManager manager() {
    return Preconditions.checkNotNull(
        filterableComponent.provideStreamingFilterManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The presenter is set before the adapter, and both are new objects, so two injected fragments
   * get separate presenters and adapters.
   */
  private StreamingFragment injectStreamingFragment(StreamingFragment instance) {
    StreamingFragment_MembersInjector.injectPresenter(instance, getMovieStreamingPresenter());
    StreamingFragment_MembersInjector.injectAdapter(instance, getStreamingListAdapter());
    return instance;
  }

  public static final class Builder {
    private RxModule rxModule;

    private StreamingModule streamingModule;

    private FilterableComponent filterableComponent;

    private Builder() {}

    /**
     * rxModule and streamingModule default to fresh instances. A missing FilterableComponent ends
     * in an IllegalStateException naming that type, because a dependency has no default.
     */
    public StreamingComponent build() {
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (streamingModule == null) {
        this.streamingModule = new StreamingModule();
      }
      if (filterableComponent == null) {
        throw new IllegalStateException(
            com.mt.kinode.filters.FilterableComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStreamingComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so a null can never reach build() and be
     * silently replaced by a default.
     */
    public Builder streamingModule(StreamingModule streamingModule) {
      this.streamingModule = Preconditions.checkNotNull(streamingModule);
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

    public Builder filterableComponent(FilterableComponent filterableComponent) {
      this.filterableComponent = Preconditions.checkNotNull(filterableComponent);
      return this;
    }
  }
}
