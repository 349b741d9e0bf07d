/*
 * Implements the coming-soon picker component without caching anything, so each request rebuilds
 * its chain of objects. An interactor is a new FilterPickerInteractorImpl wrapping an API manager
 * from FileRepositoryModule. The presenter combines that interactor with the coming-soon
 * FilterManager from FilterableComponent, and the adapter takes the manager from a separate lookup
 * of the same kind. The Builder must be given a FilterableComponent before build(); both modules
 * default to fresh instances, and initialize copies all three from the Builder into the fields the
 * getters read.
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

public final class DaggerComingSoonFilterPickerComponent implements ComingSoonFilterPickerComponent {
  private ComingSoonFilterPickerModule comingSoonFilterPickerModule;

  private FilterableComponent filterableComponent;

  private FileRepositoryModule fileRepositoryModule;

  /**
   * Reached only from Builder.build(), after the required dependency has been checked.
   */
  private DaggerComingSoonFilterPickerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per presenter, so every injection creates a new interactor and asks
   * FileRepositoryModule for an API manager anew.
   */
  private FilterPickerInteractorImpl getFilterPickerInteractorImpl() {
    return new FilterPickerInteractorImpl(FileRepositoryModule_ProvideApiManagerFactory.proxyProvideApiManager(fileRepositoryModule));
  }

  private FilterPickerInteractor getFilterPickerInteractor() {
    return ComingSoonFilterPickerModule_InteractorFactory.proxyInteractor(comingSoonFilterPickerModule, getFilterPickerInteractorImpl());
  }

  private FilterPickerPresenter getFilterPickerPresenter() {
    // FilterableComponent is asked for the manager here and again in getFilterPickerAdapter.
    // Whether both calls return the same object depends on that component.
    return ComingSoonFilterPickerModule_PickerPresenterFactory.proxyPickerPresenter(comingSoonFilterPickerModule, Preconditions.checkNotNull(filterableComponent.provideComingSoonFilterManager(), "Cannot return null from a non-@Nullable component method"), getFilterPickerInteractor());
  }

  private FilterPickerAdapter getFilterPickerAdapter() {
    return ComingSoonFilterPickerModule_ProvideAdapterFactory.proxyProvideAdapter(comingSoonFilterPickerModule, Preconditions.checkNotNull(filterableComponent.provideComingSoonFilterManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.comingSoonFilterPickerModule = builder.comingSoonFilterPickerModule;
    this.filterableComponent = builder.filterableComponent;
    this.fileRepositoryModule = builder.fileRepositoryModule;
  }

  @Override
  public void inject(FilterPickerActivity target) {
    injectFilterPickerActivity(target);
  }

  @Override
  public FilterManager provideComingSoonFilterManager() {
    // A null from FilterableComponent becomes a NullPointerException instead of being passed on.
    return Preconditions.checkNotNull(filterableComponent.provideComingSoonFilterManager(), "Cannot return null from a non-@Nullable component method");
  }

  private FilterPickerActivity injectFilterPickerActivity(FilterPickerActivity instance) {
    // The presenter is injected before the adapter, and each is built fresh for this activity
    // instance.
    FilterPickerActivity_MembersInjector.injectPickerPresenter(instance, getFilterPickerPresenter());
    FilterPickerActivity_MembersInjector.injectAdapter(instance, getFilterPickerAdapter());
    return instance;
  }

  public static final class Builder {
    private ComingSoonFilterPickerModule comingSoonFilterPickerModule;

    private FilterableComponent filterableComponent;

    private FileRepositoryModule fileRepositoryModule;

    private Builder() {
    }

    public ComingSoonFilterPickerComponent build() {
      // Missing modules are replaced by new instances, so a caller has to supply only the
      // dependency component.
      if (fileRepositoryModule == null) {
        this.fileRepositoryModule = new FileRepositoryModule();
      }
      if (comingSoonFilterPickerModule == null) {
        this.comingSoonFilterPickerModule = new ComingSoonFilterPickerModule();
      }
      // FilterableComponent has no default because the managers come from it, so build() fails
      // here instead of at the first injection.
      if (filterableComponent == null) {
        throw new IllegalStateException(FilterableComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComingSoonFilterPickerComponent(this);
    }

    public Builder comingSoonFilterPickerModule(ComingSoonFilterPickerModule comingSoonFilterPickerModule) {
      this.comingSoonFilterPickerModule = Preconditions.checkNotNull(comingSoonFilterPickerModule);
      return this;
    }

    public Builder fileRepositoryModule(FileRepositoryModule fileRepositoryModule) {
      this.fileRepositoryModule = Preconditions.checkNotNull(fileRepositoryModule);
      return this;
    }

    /**
     * The argument is only null-checked and then dropped; nothing this component builds reads from
     * it.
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
