/*
 * Wires the streaming category list screens to a presenter. The builder collects a
 * StreamingCategoryListModule, a NetworkComponent and an RxModule, build() checks them, and the
 * constructor copies them into fields. Each inject call then assembles a chain from the bottom up
 * and stores the resulting presenter on the target activity. The chain runs from an
 * ItemListRepository built on three NetworkComponent values, to an interactor that also gets the
 * API service and the main-thread scheduler, to a presenter that gets the module's view. Nothing
 * is cached, so every injection gets its own repository, interactor and presenter.
 */
package com.mt.kinode.dagger.components;

import com.mt.kinode.activities.GenericCategoryListActivity;
import com.mt.kinode.activities.GenericCategoryListActivity_MembersInjector;
import com.mt.kinode.activities.StreamingCategoryListActivity;
import com.mt.kinode.activities.StreamingCategoryListActivity_MembersInjector;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.dagger.modules.StreamingCategoryListModule;
import com.mt.kinode.dagger.modules.StreamingCategoryListModule_ProvideMovieListViewFactory;
import com.mt.kinode.dagger.modules.StreamingCategoryListModule_ProvideStreamingCategoryListInteractorFactory;
import com.mt.kinode.dagger.modules.StreamingCategoryListModule_ProvideStreamingCategoryListPresenterFactory;
import com.mt.kinode.mvp.interactors.StreamingCategoryListInteractor;
import com.mt.kinode.mvp.interactors.impl.StreamingCategoryListInteractorImpl;
import com.mt.kinode.mvp.presenters.StreamingCategoryListPresenter;
import com.mt.kinode.mvp.presenters.impl.StreamingCategoryListPresenterImpl;
import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.internal.Preconditions;

/**
 * Can only be created through Builder.build(), because the constructor is private.
 */
public final class DaggerStreamingCategoryListComponent implements StreamingCategoryListComponent {
  /**
   * Supplies the view and the provider steps for the interactor and presenter; build() refuses to
   * finish without it.
   */
  private StreamingCategoryListModule streamingCategoryListModule;

  private RxModule rxModule;

  /**
   * Source of the remote list service, version data, user data and API service; each value is
   * null-checked at every use, and a null throws NullPointerException with the given message.
   */
  private NetworkComponent networkComponent;

  private DaggerStreamingCategoryListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository on every call; the three NetworkComponent values are fetched left to
   * right, and the first null one aborts construction.
   */
  private ItemListRepository getItemListRepository() {
    return new ItemListRepository(Preconditions.checkNotNull(networkComponent.remoteMovieListService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(networkComponent.versionData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(networkComponent.userData(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java evaluates arguments left to right, so the repository is created before the API service
   * and scheduler are fetched, and a repository failure surfaces first.
   */
  private StreamingCategoryListInteractorImpl getStreamingCategoryListInteractorImpl() {
    return new StreamingCategoryListInteractorImpl(getItemListRepository(), Preconditions.checkNotNull(networkComponent.apiService(), "Cannot return null from a non-@Nullable component method"), RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule));
  }

  /**
   * Hands the concrete interactor to the module's provide method and returns whatever that method
   * yields, typed as the interface the presenter takes.
   */
  private StreamingCategoryListInteractor getStreamingCategoryListInteractor() {
    return StreamingCategoryListModule_ProvideStreamingCategoryListInteractorFactory.proxyProvideStreamingCategoryListInteractor(streamingCategoryListModule, getStreamingCategoryListInteractorImpl());
  }

  /**
   * The module's view is fetched before the interactor chain is built.
   */
  private StreamingCategoryListPresenterImpl getStreamingCategoryListPresenterImpl() {
    return new StreamingCategoryListPresenterImpl(StreamingCategoryListModule_ProvideMovieListViewFactory.proxyProvideMovieListView(streamingCategoryListModule), getStreamingCategoryListInteractor());
  }

  /**
   * Top of the chain used by both injectors; each call rebuilds everything below it, so two
   * injections give two unrelated presenters.
   */
  private StreamingCategoryListPresenter getStreamingCategoryListPresenter() {
    return StreamingCategoryListModule_ProvideStreamingCategoryListPresenterFactory.proxyProvideStreamingCategoryListPresenter(streamingCategoryListModule, getStreamingCategoryListPresenterImpl());
  }

  /**
   * Runs once from the constructor and only copies references, so the null checks in the builder
   * are what make these fields usable.
   */
  private void initialize(final Builder builder) {

    this.streamingCategoryListModule = builder.streamingCategoryListModule;
    this.networkComponent = builder.networkComponent;
    this.rxModule = builder.rxModule;

  }

  @Override
  public void inject(StreamingCategoryListActivity streamingCategoryListActivity) {
    injectStreamingCategoryListActivity(streamingCategoryListActivity);
  }

  /**
   * A GenericCategoryListActivity receives the same kind of presenter as the streaming list
   * screen, built from the same module.
   */
  @Override
  public void inject(GenericCategoryListActivity genericCategoryListActivity) {
    injectGenericCategoryListActivity(genericCategoryListActivity);
  }

  /**
   * Sets the presenter through its members injector and returns the same object that was passed
   * in.
   */
  private StreamingCategoryListActivity injectStreamingCategoryListActivity(
      StreamingCategoryListActivity instance) {
    StreamingCategoryListActivity_MembersInjector.injectPresenter(instance, getStreamingCategoryListPresenter());
    return instance;
  }

  private GenericCategoryListActivity injectGenericCategoryListActivity(
      GenericCategoryListActivity instance) {
    GenericCategoryListActivity_MembersInjector.injectPresenter(instance, getStreamingCategoryListPresenter());
    return instance;
  }

  /**
   * Setters reject null at once through Preconditions.checkNotNull, while missing values are only
   * detected in build().
   */
  public static final class Builder {
    private StreamingCategoryListModule streamingCategoryListModule;

    private RxModule rxModule;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    /**
     * Checks inputs in order: a missing module throws IllegalStateException before a missing
     * NetworkComponent is noticed, while a missing RxModule is replaced by a default.
     */
    public StreamingCategoryListComponent build() {
      if (streamingCategoryListModule == null) {
        throw new IllegalStateException(StreamingCategoryListModule.class.getCanonicalName() + " must be set");
      }
      // RxModule is the only optional input; the default is stored in the builder itself, so a
      // later build() call reuses the same RxModule.
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStreamingCategoryListComponent(this);
    }

    /**
     * Required; calling it again replaces the earlier module.
     */
    public Builder streamingCategoryListModule(StreamingCategoryListModule streamingCategoryListModule) {
      this.streamingCategoryListModule = Preconditions.checkNotNull(streamingCategoryListModule);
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

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Required; without it build() throws IllegalStateException naming NetworkComponent's
     * canonical class name.
     */
    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }
}
