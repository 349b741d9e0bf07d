/*
 * Builds the object graph for the filter picker screen in its TV-shows variant and injects a
 * presenter and an adapter into FilterPickerActivity. A Builder collects the two modules and the
 * required FilterableComponent, and build() supplies default modules before calling the private
 * constructor. Each inject call runs getFilterPickerPresenter and getFilterPickerAdapter, which
 * create a new interactor, presenter and adapter. No instance is held in this class between calls.
 * The FilterManager comes only from filterableComponent, while fileRepositoryModule supplies the
 * api manager that is handed to the interactor.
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

public final class DaggerTvShowsFilterPickerComponent implements TvShowsFilterPickerComponent {
  private TvShowsFilterPickerModule tvShowsFilterPickerModule;
  private FileRepositoryModule fileRepositoryModule;
  private FilterableComponent filterableComponent;
  /**
   * Only Builder.build() reaches this constructor, so its defaults and its filterableComponent
   * check always run before initialize copies the fields.
   */
  private DaggerTvShowsFilterPickerComponent(Builder builder) {  initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Builds a new implementation each time from the api manager that fileRepositoryModule provides,
   * so every presenter gets its own interactor.
   */
  private FilterPickerInteractorImpl getFilterPickerInteractorImpl() {
    return new FilterPickerInteractorImpl(FileRepositoryModule_ProvideApiManagerFactory.proxyProvideApiManager(fileRepositoryModule));
  }
  
  private FilterPickerInteractor getFilterPickerInteractor() {
    return TvShowsFilterPickerModule_InteractorFactory.proxyInteractor(tvShowsFilterPickerModule, getFilterPickerInteractorImpl());
  }
  
  /**
   * A null manager from the parent makes checkNotNull throw a NullPointerException carrying the
   * message, instead of handing null to the presenter.
   */
  private FilterPickerPresenter getFilterPickerPresenter() {
    return TvShowsFilterPickerModule_PickerPresenterFactory.proxyPickerPresenter(tvShowsFilterPickerModule, Preconditions.checkNotNull(filterableComponent.provideTvShowsFilterManager(), "Cannot return null from a non-@Nullable component method"), getFilterPickerInteractor());
  }
  
  /**
   * The adapter and the presenter get the manager from two separate parent calls, so they share
   * one instance only if the parent returns the same object each time.
   */
  private FilterPickerAdapter getFilterPickerAdapter() {
    return TvShowsFilterPickerModule_ProvideAdapterFactory.proxyProvideAdapter(tvShowsFilterPickerModule, Preconditions.checkNotNull(filterableComponent.provideTvShowsFilterManager(), "Cannot return null from a non-@Nullable component method"));
  }
  
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // All three fields are copied here, and the builder is not referenced after construction.
    this.tvShowsFilterPickerModule = builder.tvShowsFilterPickerModule;
    this.filterableComponent = builder.filterableComponent;
    this.fileRepositoryModule = builder.fileRepositoryModule;
  }
  
  @Override
  public void inject(FilterPickerActivity filterPickerActivity) {
    injectFilterPickerActivity(filterPickerActivity);
  }
  
  /**
   * Re-exposes the parent's tv-shows manager under this component's interface, with the same
   * non-null check.
   */
  @Override
  public FilterManager provideTvShowsFilterManager() {
    return Preconditions.checkNotNull(filterableComponent.provideTvShowsFilterManager(), "Cannot return null from a non-@Nullable component method");
  }
  
  /**
   * The presenter is injected before the adapter. The returned instance is the argument itself and
   * is ignored by inject.
   */
  private FilterPickerActivity injectFilterPickerActivity(FilterPickerActivity instance) {
    FilterPickerActivity_MembersInjector.injectPickerPresenter(instance, getFilterPickerPresenter());
    FilterPickerActivity_MembersInjector.injectAdapter(instance, getFilterPickerAdapter());
    return instance;
  }
  
  public static final class Builder {
    private TvShowsFilterPickerModule tvShowsFilterPickerModule;
    private FilterableComponent filterableComponent;
    private FileRepositoryModule fileRepositoryModule;
    private Builder() {
    }
    
    /**
     * For example, builder().filterableComponent(fc).build() uses a new TvShowsFilterPickerModule
     * and a new FileRepositoryModule. Omitting filterableComponent throws IllegalStateException
     * naming FilterableComponent.
     */
    public TvShowsFilterPickerComponent build() {
      if (tvShowsFilterPickerModule == null) {
        this.tvShowsFilterPickerModule = new TvShowsFilterPickerModule();
      }
      if (fileRepositoryModule == null) {
        this.fileRepositoryModule = new FileRepositoryModule();
      }
      if (filterableComponent == null) {
        throw new IllegalStateException(FilterableComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTvShowsFilterPickerComponent(this);
    }
    
    public Builder tvShowsFilterPickerModule(TvShowsFilterPickerModule tvShowsFilterPickerModule) {
      this.tvShowsFilterPickerModule = Preconditions.checkNotNull(tvShowsFilterPickerModule);
      return this;
    }
    
    public Builder fileRepositoryModule(FileRepositoryModule fileRepositoryModule) {
      this.fileRepositoryModule = Preconditions.checkNotNull(fileRepositoryModule);
      return this;
    }
    
    /**
     * The module is null-checked and then dropped, because nothing in this class reads from
     * RxModule.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }
    
    /**
     * The setters reject null as soon as they are called, so the IllegalStateException in build
     * only covers a dependency that was never set.
     */
    public Builder filterableComponent(FilterableComponent filterableComponent) {
      this.filterableComponent = Preconditions.checkNotNull(filterableComponent);
      return this;
    }
  }
}
