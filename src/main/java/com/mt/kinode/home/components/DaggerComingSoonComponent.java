/*
 * Implements ComingSoonComponent by building a repository, interactor and presenter chain and
 * handing the presenter to ComingSoonFragment. The repository inputs, user data and filter manager
 * come from FilterableComponent; the list view and the interface-typed interactor and presenter
 * come from ComingSoonModule; the main-thread scheduler comes from RxModule. The builder requires
 * a ComingSoonModule and a FilterableComponent, while the RxModule defaults to a new instance.
 * Nothing is kept between calls: every get method constructs new objects each time it runs.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.home.comingsoon.ComingSoonFragment;
import com.mt.kinode.home.comingsoon.ComingSoonFragment_MembersInjector;
import com.mt.kinode.home.comingsoon.ComingSoonPresenterImpl;
import com.mt.kinode.home.comingsoon.ComingSoonPresenterImpl_Factory;
import com.mt.kinode.home.modules.ComingSoonModule;
import com.mt.kinode.home.modules.ComingSoonModule_ProvideComingSoonInteractorImplFactory;
import com.mt.kinode.home.modules.ComingSoonModule_ProvideMovieListViewFactory;
import com.mt.kinode.home.modules.ComingSoonModule_ProvideNowPlayingPresenterFactory;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.mvp.interactors.NowPlayingInteractor;
import com.mt.kinode.mvp.interactors.impl.ComingSoonInteractorImpl;
import com.mt.kinode.mvp.presenters.MovieListPresenter;
import com.mt.kinode.network.ItemListRepository;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerComingSoonComponent implements ComingSoonComponent {
  private ComingSoonModule comingSoonModule;

  private FilterableComponent filterableComponent;

  private RxModule rxModule;

  private DaggerComingSoonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ItemListRepository getItemListRepository() {
    // Each accessor result passes through checkNotNull, so a null from FilterableComponent fails
    // here with this message instead of surfacing later inside the repository.
    return new ItemListRepository(
        Preconditions.checkNotNull(filterableComponent.remoteMovieListService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(filterableComponent.versionData(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(filterableComponent.userData(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private ComingSoonInteractorImpl getComingSoonInteractorImpl() {
    // userData is fetched a second time here, so the repository and the interactor each receive
    // what FilterableComponent returns on its own call.
    return new ComingSoonInteractorImpl(
        getItemListRepository(),
        RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule),
        Preconditions.checkNotNull(filterableComponent.userData(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private NowPlayingInteractor<NowPlayingResponse> getNowPlayingInteractorOfNowPlayingResponse() {
    // The module takes the concrete interactor and returns it as
    // NowPlayingInteractor<NowPlayingResponse>, the type the presenter is constructed with.
    return ComingSoonModule_ProvideComingSoonInteractorImplFactory.proxyProvideComingSoonInteractorImpl(comingSoonModule, getComingSoonInteractorImpl());
  }

  @SuppressWarnings("unchecked")
  private ComingSoonPresenterImpl getComingSoonPresenterImpl() {
    // The presenter receives the list view held by the module, the interactor chain built above,
    // and the coming-soon filter manager.
    return ComingSoonPresenterImpl_Factory.newComingSoonPresenterImpl(
        ComingSoonModule_ProvideMovieListViewFactory.proxyProvideMovieListView(comingSoonModule),
        getNowPlayingInteractorOfNowPlayingResponse(),
        Preconditions.checkNotNull(filterableComponent.provideComingSoonFilterManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private MovieListPresenter getMovieListPresenter() {
    return ComingSoonModule_ProvideNowPlayingPresenterFactory.proxyProvideNowPlayingPresenter(comingSoonModule, getComingSoonPresenterImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.comingSoonModule = builder.comingSoonModule;
    this.filterableComponent = builder.filterableComponent;
    this.rxModule = builder.rxModule;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void inject(ComingSoonFragment target) {
    // Every inject call builds a new presenter, so two injected fragments get separate presenters,
    // interactors and repositories.
    injectComingSoonFragment(target);
  }

  @SuppressWarnings("unchecked")
  private ComingSoonFragment injectComingSoonFragment(ComingSoonFragment instance) {
    ComingSoonFragment_MembersInjector.injectPresenter(instance, getMovieListPresenter());
    return instance;
  }

  public static final class Builder {
    private ComingSoonModule comingSoonModule;

    private FilterableComponent filterableComponent;

    private RxModule rxModule;

    private Builder() {
    }

    @SuppressWarnings("unchecked")
    public ComingSoonComponent build() {
      // Checks run in this order, so when both required inputs are missing the error names
      // ComingSoonModule.
      if (comingSoonModule == null) {
        throw new IllegalStateException(ComingSoonModule.class.getCanonicalName()
            + " must be set");
      }
      if (rxModule == null) {
        // Because of this default, callers only need to set the RxModule when they want a specific
        // instance.
        this.rxModule = new RxModule();
      }
      if (filterableComponent == null) {
        throw new IllegalStateException(FilterableComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerComingSoonComponent(this);
    }

    @SuppressWarnings("unchecked")
    public Builder comingSoonModule(ComingSoonModule comingSoonModule) {
      // Setters reject null immediately, so the missing checks in build catch only a setter that
      // was never called.
      this.comingSoonModule = Preconditions.checkNotNull(comingSoonModule);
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
