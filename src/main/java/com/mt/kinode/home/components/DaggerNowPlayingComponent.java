/*
 * Implements NowPlayingComponent by building a repository, interactor and presenter chain and
 * injecting the presenter into NowPlayingFragment. FilterableComponent supplies the repository
 * inputs and the now-playing filter manager; NowPlayingModule supplies the list view and exposes
 * the interactor and presenter under their interface types; RxModule supplies the main-thread
 * scheduler. The builder must be given a NowPlayingModule and a FilterableComponent, and creates
 * an RxModule itself when none was set. Each get method builds new objects on every call, so no
 * instance is shared between injections.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.home.modules.NowPlayingModule;
import com.mt.kinode.home.modules.NowPlayingModule_ProvideMovieListViewFactory;
import com.mt.kinode.home.modules.NowPlayingModule_ProvideNowPlayingInteractorFactory;
import com.mt.kinode.home.modules.NowPlayingModule_ProvideNowPlayingPresenterFactory;
import com.mt.kinode.home.nowplaying.NowPlayingFragment;
import com.mt.kinode.home.nowplaying.NowPlayingFragment_MembersInjector;
import com.mt.kinode.home.nowplaying.NowPlayingPresenterImpl;
import com.mt.kinode.home.nowplaying.NowPlayingPresenterImpl_Factory;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.mvp.interactors.NowPlayingInteractor;
import com.mt.kinode.mvp.interactors.impl.NowPlayingInteractorImpl;
import com.mt.kinode.mvp.presenters.MovieListPresenter;
import com.mt.kinode.network.ItemListRepository;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerNowPlayingComponent implements NowPlayingComponent {
  private NowPlayingModule nowPlayingModule;

  private FilterableComponent filterableComponent;

  private RxModule rxModule;

  private DaggerNowPlayingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ItemListRepository getItemListRepository() {
    // checkNotNull turns a null from any FilterableComponent accessor into an immediate failure
    // carrying this message.
    return new ItemListRepository(
        Preconditions.checkNotNull(filterableComponent.remoteMovieListService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(filterableComponent.versionData(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(filterableComponent.userData(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private NowPlayingInteractorImpl getNowPlayingInteractorImpl() {
    // Unlike the coming-soon interactor, this one takes only the repository and the main-thread
    // scheduler, with no separate user data.
    return new NowPlayingInteractorImpl(getItemListRepository(), RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule));
  }

  @SuppressWarnings("unchecked")
  private NowPlayingInteractor<NowPlayingResponse> getNowPlayingInteractorOfNowPlayingResponse() {
    // The module receives the concrete interactor and returns it typed as
    // NowPlayingInteractor<NowPlayingResponse> for the presenter.
    return NowPlayingModule_ProvideNowPlayingInteractorFactory.proxyProvideNowPlayingInteractor(nowPlayingModule, getNowPlayingInteractorImpl());
  }

  @SuppressWarnings("unchecked")
  private NowPlayingPresenterImpl getNowPlayingPresenterImpl() {
    // The presenter gets the module's list view, the interactor built above and the now-playing
    // filter manager from FilterableComponent.
    return NowPlayingPresenterImpl_Factory.newNowPlayingPresenterImpl(
        NowPlayingModule_ProvideMovieListViewFactory.proxyProvideMovieListView(nowPlayingModule),
        getNowPlayingInteractorOfNowPlayingResponse(),
        Preconditions.checkNotNull(filterableComponent.provideNowPlayingFilterManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private MovieListPresenter getMovieListPresenter() {
    return NowPlayingModule_ProvideNowPlayingPresenterFactory.proxyProvideNowPlayingPresenter(nowPlayingModule, getNowPlayingPresenterImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.nowPlayingModule = builder.nowPlayingModule;
    this.filterableComponent = builder.filterableComponent;
    this.rxModule = builder.rxModule;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void inject(NowPlayingFragment target) {
    // A fresh presenter, with its own interactor and repository, is created for each fragment
    // passed in.
    injectNowPlayingFragment(target);
  }

  @SuppressWarnings("unchecked")
  private NowPlayingFragment injectNowPlayingFragment(NowPlayingFragment instance) {
    NowPlayingFragment_MembersInjector.injectPresenter(instance, getMovieListPresenter());
    return instance;
  }

  public static final class Builder {
    private NowPlayingModule nowPlayingModule;

    private FilterableComponent filterableComponent;

    private RxModule rxModule;

    private Builder() {
    }

    @SuppressWarnings("unchecked")
    public NowPlayingComponent build() {
      // The module is checked before the dependency, so if both are absent the error reports
      // NowPlayingModule.
      if (nowPlayingModule == null) {
        throw new IllegalStateException(NowPlayingModule.class.getCanonicalName()
            + " must be set");
      }
      if (rxModule == null) {
        // A missing RxModule is not an error; a new one is created here instead.
        this.rxModule = new RxModule();
      }
      if (filterableComponent == null) {
        throw new IllegalStateException(FilterableComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerNowPlayingComponent(this);
    }

    @SuppressWarnings("unchecked")
    public Builder nowPlayingModule(NowPlayingModule nowPlayingModule) {
      // Null is rejected at the setter, so build only needs to detect setters that were never
      // called.
      this.nowPlayingModule = Preconditions.checkNotNull(nowPlayingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder filterableComponent(FilterableComponent filterableComponent) {
      this.filterableComponent = Preconditions.checkNotNull(filterableComponent);
      return this;
    }
  }
}
