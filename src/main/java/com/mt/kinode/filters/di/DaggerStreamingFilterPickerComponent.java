/*
 * Implements the streaming picker component without caching anything, so each request rebuilds its
 * chain of objects. An interactor is a new FilterPickerInteractorImpl wrapping an API manager from
 * FileRepositoryModule. The presenter joins that interactor with the FilterManager from
 * FilterableComponent.provideStreamingFilterManager, and the adapter gets the manager through its
 * own call to that method. The Builder must receive a FilterableComponent before build(); the
 * streaming and file-repository modules are created when absent, and initialize stores all three
 * for the getters.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.dagger.modules.FileRepositoryModule;
import com.mt.kinode.dagger.modules.FileRepositoryModule_ProvideApiManagerFactory;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.filters.adapters.FilterPickerAdapter;
import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.interactors.FilterPickerInteractorImpl;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.presentation.FilterPickerPresenter;
import com.mt.kinode.filters.view.FilterPickerActivity;
import com.mt.kinode.filters.view.FilterPickerActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerStreamingFilterPickerComponent implements StreamingFilterPickerComponent {
  private StreamingFilterPickerModule streamingFilterPickerModule;

  private FilterableComponent filterableComponent;

  private FileRepositoryModule fileRepositoryModule;

  /**
   * Reachable only from Builder.build(), once the required dependency is known to be set.
   */
  private DaggerStreamingFilterPickerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a fresh interactor around a fresh API manager, so no state carries over
   * between injections.
   */
  private FilterPickerInteractorImpl getFilterPickerInteractorImpl() {
    return new FilterPickerInteractorImpl(FileRepositoryModule_ProvideApiManagerFactory.proxyProvideApiManager(fileRepositoryModule));
  }

  private FilterPickerInteractor getFilterPickerInteractor() {
    return StreamingFilterPickerModule_InteractorFactory.proxyInteractor(streamingFilterPickerModule, getFilterPickerInteractorImpl());
  }

  private FilterPickerPresenter getFilterPickerPresenter() {
    // The manager is fetched here and fetched again for the adapter, so sharing one instance
    // relies on FilterableComponent returning the same object.
    return StreamingFilterPickerModule_PickerPresenterFactory.proxyPickerPresenter(streamingFilterPickerModule, Preconditions.checkNotNull(filterableComponent.provideStreamingFilterManager(), "Cannot return null from a non-@Nullable component method"), getFilterPickerInteractor());
  }

  private FilterPickerAdapter getFilterPickerAdapter() {
    return StreamingFilterPickerModule_ProvideAdapterFactory.proxyProvideAdapter(streamingFilterPickerModule, Preconditions.checkNotNull(filterableComponent.provideStreamingFilterManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.streamingFilterPickerModule = builder.streamingFilterPickerModule;
    this.filterableComponent = builder.filterableComponent;
    this.fileRepositoryModule = builder.fileRepositoryModule;
  }

  @Override
  public void inject(FilterPickerActivity target) {
    injectFilterPickerActivity(target);
  }

  @Override
  public FilterManager provideStreamingManager() {
    // The interface method provideStreamingManager forwards to
    // FilterableComponent.provideStreamingFilterManager and turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNull(filterableComponent.provideStreamingFilterManager(), "Cannot return null from a non-@Nullable component method");
  }

  private FilterPickerActivity injectFilterPickerActivity(FilterPickerActivity instance) {
    // The presenter is injected before the adapter, and each is freshly built for this activity.
    FilterPickerActivity_MembersInjector.injectPickerPresenter(instance, getFilterPickerPresenter());
    FilterPickerActivity_MembersInjector.injectAdapter(instance, getFilterPickerAdapter());
    return instance;
  }

  public static final class Builder {
    private StreamingFilterPickerModule streamingFilterPickerModule;

    private FilterableComponent filterableComponent;

    private FileRepositoryModule fileRepositoryModule;

    private Builder() {
    }

    public StreamingFilterPickerComponent build() {
      // A default module is created where none was supplied, so only FilterableComponent must be
      // set.
      if (fileRepositoryModule == null) {
        this.fileRepositoryModule = new FileRepositoryModule();
      }
      if (streamingFilterPickerModule == null) {
        this.streamingFilterPickerModule = new StreamingFilterPickerModule();
      }
      if (filterableComponent == null) {
        // With no FilterableComponent there is no source for the streaming manager, so build()
        // throws immediately.
        throw new IllegalStateException(FilterableComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStreamingFilterPickerComponent(this);
    }

    public Builder streamingFilterPickerModule(StreamingFilterPickerModule streamingFilterPickerModule) {
      this.streamingFilterPickerModule = Preconditions.checkNotNull(streamingFilterPickerModule);
      return this;
    }

    public Builder fileRepositoryModule(FileRepositoryModule fileRepositoryModule) {
      this.fileRepositoryModule = Preconditions.checkNotNull(fileRepositoryModule);
      return this;
    }

    /**
     * Only null-checks the RxModule and then ignores it; nothing this component creates uses it.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder filterableComponent(FilterableComponent filterableComponent) {
      this.filterableComponent = Preconditions.checkNotNull(filterableComponent);
      return this;
    }
  }
}
