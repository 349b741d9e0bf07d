/*
 * Wires a TvShowsFragment with a new presenter and adapter on each inject call. The presenter
 * chain runs: repository, interactor implementation, interactor through TvShowsModule, presenter
 * implementation, then presenter through TvShowsModule. The presenter also receives an item list
 * view taken from the module and the tv-shows filter manager from the FilterableComponent. No
 * object is kept between calls. Unlike the streaming builder, this Builder has no default for
 * TvShowsModule, so both the module and the FilterableComponent must be supplied.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.home.modules.TvShowsModule;
import com.mt.kinode.home.modules.TvShowsModule_AdapterProviderFactory;
import com.mt.kinode.home.modules.TvShowsModule_ProvideItemListViewFactory;
import com.mt.kinode.home.modules.TvShowsModule_ProvideTvShowsInteractorFactory;
import com.mt.kinode.home.modules.TvShowsModule_ProvideTvShowsPresenterFactory;
import com.mt.kinode.home.tvshows.TvShowsAdapter;
import com.mt.kinode.home.tvshows.TvShowsFragment;
import com.mt.kinode.home.tvshows.TvShowsFragment_MembersInjector;
import com.mt.kinode.mvp.interactors.TvShowsInteractor;
import com.mt.kinode.mvp.interactors.impl.TvShowsInteractorImpl;
import com.mt.kinode.mvp.presenters.TvShowsPresenter;
import com.mt.kinode.mvp.presenters.impl.TvShowsPresenterImpl;
import com.mt.kinode.mvp.presenters.impl.TvShowsPresenterImpl_Factory;
import com.mt.kinode.network.ItemListRepository;

import dagger.internal.Preconditions;

public final class DaggerTvShowsComponent implements TvShowsComponent {
  private RxModule rxModule;

  private TvShowsModule tvShowsModule;

  /**
   * Dependency that supplies the network service, version data, user data and tv-shows filter
   * manager. Each read is null-checked.
   */
  private FilterableComponent filterableComponent;

  private DaggerTvShowsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new repository per call from three dependency values. If any of them is null, a
   * NullPointerException is thrown.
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
   * Takes only the repository and the RxModule main-thread scheduler; no user data is passed here.
   */
  private TvShowsInteractorImpl getTvShowsInteractorImpl() {
    return new TvShowsInteractorImpl(
        getItemListRepository(),
        RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule));
  }

  private TvShowsInteractor getTvShowsInteractor() {
    return TvShowsModule_ProvideTvShowsInteractorFactory.proxyProvideTvShowsInteractor(
        tvShowsModule, getTvShowsInteractorImpl());
  }

  /**
   * The view argument is read from the TvShowsModule instance given to the builder, alongside the
   * filter manager and a fresh interactor.
   */
  private TvShowsPresenterImpl getTvShowsPresenterImpl() {
    return TvShowsPresenterImpl_Factory.newTvShowsPresenterImpl(
        Preconditions.checkNotNull(
            filterableComponent.provideTvShowsFilterManager(),
            "Cannot return null from a non-@Nullable component method"),
        TvShowsModule_ProvideItemListViewFactory.proxyProvideItemListView(tvShowsModule),
        getTvShowsInteractor());
  }

  private TvShowsPresenter getTvShowsPresenter() {
    return TvShowsModule_ProvideTvShowsPresenterFactory.proxyProvideTvShowsPresenter(
        tvShowsModule, getTvShowsPresenterImpl());
  }

  /**
   * The tv-shows filter manager is read and null-checked again on this call.
   */
  private TvShowsAdapter getTvShowsAdapter() {
    return TvShowsModule_AdapterProviderFactory.proxyAdapterProvider(
        tvShowsModule,
        Preconditions.checkNotNull(
            filterableComponent.provideTvShowsFilterManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.tvShowsModule = builder.tvShowsModule;
    this.filterableComponent = builder.filterableComponent;
    this.rxModule = builder.rxModule;
  }

  @Override
  public void inject(TvShowsFragment fragment) {
    injectTvShowsFragment(fragment);
  }

  /**
   * The presenter is injected before the adapter, and each is created fresh for this fragment.
   */
  private TvShowsFragment injectTvShowsFragment(TvShowsFragment instance) {
    TvShowsFragment_MembersInjector.injectPresenter(instance, getTvShowsPresenter());
    TvShowsFragment_MembersInjector.injectAdapter(instance, getTvShowsAdapter());
    return instance;
  }

  public static final class Builder {
    private RxModule rxModule;

    private TvShowsModule tvShowsModule;

    private FilterableComponent filterableComponent;

    private Builder() {}

    /**
     * Checks run in order: a missing TvShowsModule fails first, then rxModule is defaulted, then a
     * missing FilterableComponent fails. With both absent, the exception names TvShowsModule.
     */
    public TvShowsComponent build() {
      if (tvShowsModule == null) {
        throw new IllegalStateException(
            com.mt.kinode.home.modules.TvShowsModule.class.getCanonicalName()
                + " must be set");
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (filterableComponent == null) {
        throw new IllegalStateException(
            com.mt.kinode.filters.FilterableComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTvShowsComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; the last non-null value set wins.
     */
    public Builder tvShowsModule(TvShowsModule tvShowsModule) {
      this.tvShowsModule = Preconditions.checkNotNull(tvShowsModule);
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
