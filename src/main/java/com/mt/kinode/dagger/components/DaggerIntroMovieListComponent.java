/*
 * Implements IntroMovieListComponent by building the intro movie list graph anew on every
 * injection, with nothing cached. Data flows from NetworkComponent's remote movie list service,
 * version data and user data into a new ItemListRepository, then, with RxModule's scheduler and
 * another user data lookup, into a new IntroMovieListInteractorImpl. IntroListFragmentModule
 * exposes that as the interactor, pairs it with its own view in a new IntroListPresenterImpl and
 * returns the result as the IntroListPresenter. The builder requires IntroListFragmentModule and
 * NetworkComponent; RxModule defaults to a new instance.
 */
package com.mt.kinode.dagger.components;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.dagger.modules.intro.fragments.IntroListFragmentModule;
import com.mt.kinode.dagger.modules.intro.fragments.IntroListFragmentModule_ProvideIntroListPresenterFactory;
import com.mt.kinode.dagger.modules.intro.fragments.IntroListFragmentModule_ProvideIntroMovieListInteractorImplFactory;
import com.mt.kinode.dagger.modules.intro.fragments.IntroListFragmentModule_ProvideMovieListViewFactory;
import com.mt.kinode.intro.fragments.IntroGetStartedFragment;
import com.mt.kinode.intro.fragments.IntroGetStartedFragment_MembersInjector;
import com.mt.kinode.intro.fragments.SelectMoviesFragment;
import com.mt.kinode.intro.fragments.SelectMoviesFragment_MembersInjector;
import com.mt.kinode.mvp.interactors.IntroMovieListInteractor;
import com.mt.kinode.mvp.interactors.impl.IntroMovieListInteractorImpl;
import com.mt.kinode.mvp.presenters.IntroListPresenter;
import com.mt.kinode.mvp.presenters.impl.IntroListPresenterImpl;
import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.internal.Preconditions;

public final class DaggerIntroMovieListComponent implements IntroMovieListComponent {
  /**
   * References copied from the builder; every get method below reads them on each call, so no
   * graph exists between injections.
   */
  private IntroListFragmentModule introListFragmentModule;

  private NetworkComponent networkComponent;

  private RxModule rxModule;

  private DaggerIntroMovieListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ItemListRepository getItemListRepository() {
    // Arguments are evaluated left to right, so the first NetworkComponent method returning null
    // throws NullPointerException with the message below and the repository is never constructed.
    return new ItemListRepository(
        Preconditions.checkNotNull(
            networkComponent.remoteMovieListService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            networkComponent.versionData(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            networkComponent.userData(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private IntroMovieListInteractorImpl getIntroMovieListInteractorImpl() {
    // userData() is called again here, separately from the repository's call, so the interactor
    // and the repository each get whatever that lookup returns at its own time.
    return new IntroMovieListInteractorImpl(
        getItemListRepository(),
        RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule),
        Preconditions.checkNotNull(
            networkComponent.userData(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private IntroMovieListInteractor getIntroMovieListInteractor() {
    // The module's provide method chooses which IntroMovieListInteractor to expose from the
    // freshly built implementation.
    return IntroListFragmentModule_ProvideIntroMovieListInteractorImplFactory
        .proxyProvideIntroMovieListInteractorImpl(
            introListFragmentModule, getIntroMovieListInteractorImpl());
  }

  private IntroListPresenterImpl getIntroListPresenterImpl() {
    // The view comes from the module, so the presenter works with whatever view the module
    // provides at injection time.
    return new IntroListPresenterImpl(
        IntroListFragmentModule_ProvideMovieListViewFactory.proxyProvideMovieListView(
            introListFragmentModule),
        getIntroMovieListInteractor());
  }

  private IntroListPresenter getIntroListPresenter() {
    return IntroListFragmentModule_ProvideIntroListPresenterFactory.proxyProvideIntroListPresenter(
        introListFragmentModule, getIntroListPresenterImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only stores references; the first graph is built when an inject method runs.
    this.introListFragmentModule = builder.introListFragmentModule;
    this.networkComponent = builder.networkComponent;
    this.rxModule = builder.rxModule;
  }

  @Override
  public void inject(IntroGetStartedFragment introIntroGetStartedFragment) {
    injectIntroGetStartedFragment(introIntroGetStartedFragment);
  }

  @Override
  public void inject(SelectMoviesFragment introSelectMoviesFragment) {
    injectSelectMoviesFragment(introSelectMoviesFragment);
  }

  private IntroGetStartedFragment injectIntroGetStartedFragment(IntroGetStartedFragment instance) {
    // Each call runs the full chain again, creating a new repository, interactor implementation
    // and presenter implementation for this fragment.
    IntroGetStartedFragment_MembersInjector.injectPresenter(instance, getIntroListPresenter());
    return instance;
  }

  private SelectMoviesFragment injectSelectMoviesFragment(SelectMoviesFragment instance) {
    // Gets its own chain, independent of any IntroGetStartedFragment injected by this component.
    SelectMoviesFragment_MembersInjector.injectPresenter(instance, getIntroListPresenter());
    return instance;
  }

  public static final class Builder {
    private IntroListFragmentModule introListFragmentModule;

    private RxModule rxModule;

    private NetworkComponent networkComponent;

    private Builder() {}

    public IntroMovieListComponent build() {
      // IntroListFragmentModule and NetworkComponent have no defaults, so a missing one throws
      // IllegalStateException naming its type; a missing RxModule is created instead.
      if (introListFragmentModule == null) {
        throw new IllegalStateException(
            IntroListFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntroMovieListComponent(this);
    }

    public Builder introListFragmentModule(IntroListFragmentModule introListFragmentModule) {
      // checkNotNull throws NullPointerException on null, so the module can never be reset to
      // unset.
      this.introListFragmentModule = Preconditions.checkNotNull(introListFragmentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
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
     * Same null rejection; the NetworkComponent supplies the movie list service, version data and
     * user data used above.
     */
    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }
}
