/*
 * Implements SearchItemComponent by building a search interactor and presenter and injecting the
 * presenter into SearchItemFragment. It depends on NetworkComponent, from which the interactor
 * takes the API service and user data directly, with no repository between them. SearchItemModule
 * supplies the search view and exposes the interactor and presenter under their interface types,
 * and RxModule supplies the main-thread scheduler. The builder requires SearchItemModule and
 * NetworkComponent and defaults the RxModule. Each get method constructs new objects whenever it
 * is called.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.home.SearchItemFragment;
import com.mt.kinode.home.SearchItemFragment_MembersInjector;
import com.mt.kinode.home.modules.SearchItemModule;
import com.mt.kinode.home.modules.SearchItemModule_ProvideItemSearchInteractorFactory;
import com.mt.kinode.home.modules.SearchItemModule_ProvideItemSearchPresenterFactory;
import com.mt.kinode.home.modules.SearchItemModule_ProvideItemSearchViewViewFactory;
import com.mt.kinode.mvp.interactors.SearchItemInteractor;
import com.mt.kinode.mvp.interactors.impl.SearchItemInteractorImpl;
import com.mt.kinode.mvp.presenters.SearchItemPresenter;
import com.mt.kinode.mvp.presenters.impl.SearchItemPresenterImpl;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSearchItemComponent implements SearchItemComponent {
  private SearchItemModule searchItemModule;

  private NetworkComponent networkComponent;

  private RxModule rxModule;

  private DaggerSearchItemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private SearchItemInteractorImpl getSearchItemInteractorImpl() {
    // Both NetworkComponent accessors are wrapped in checkNotNull, so a null result fails here
    // with this message rather than inside the interactor.
    return new SearchItemInteractorImpl(
        Preconditions.checkNotNull(networkComponent.apiService(),
            "Cannot return null from a non-@Nullable component method"),
        RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule),
        Preconditions.checkNotNull(networkComponent.userData(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private SearchItemInteractor getSearchItemInteractor() {
    // The module receives the concrete interactor and returns it as the SearchItemInteractor the
    // presenter is built with.
    return SearchItemModule_ProvideItemSearchInteractorFactory.proxyProvideItemSearchInteractor(searchItemModule, getSearchItemInteractorImpl());
  }

  @SuppressWarnings("unchecked")
  private SearchItemPresenterImpl getSearchItemPresenterImpl() {
    // The presenter is constructed directly from the module's search view and the interactor; the
    // module then exposes it as SearchItemPresenter.
    return new SearchItemPresenterImpl(SearchItemModule_ProvideItemSearchViewViewFactory.proxyProvideItemSearchViewView(searchItemModule), getSearchItemInteractor());
  }

  @SuppressWarnings("unchecked")
  private SearchItemPresenter getSearchItemPresenter() {
    return SearchItemModule_ProvideItemSearchPresenterFactory.proxyProvideItemSearchPresenter(searchItemModule, getSearchItemPresenterImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.searchItemModule = builder.searchItemModule;
    this.networkComponent = builder.networkComponent;
    this.rxModule = builder.rxModule;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void inject(SearchItemFragment target) {
    // Every call builds a new presenter and interactor, so separate fragments never share them.
    injectSearchItemFragment(target);
  }

  @SuppressWarnings("unchecked")
  private SearchItemFragment injectSearchItemFragment(SearchItemFragment instance) {
    SearchItemFragment_MembersInjector.injectPresenter(instance, getSearchItemPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchItemModule searchItemModule;

    private NetworkComponent networkComponent;

    private RxModule rxModule;

    private Builder() {
    }

    @SuppressWarnings("unchecked")
    public SearchItemComponent build() {
      // The module check comes first, so with both required inputs missing the error names
      // SearchItemModule.
      if (searchItemModule == null) {
        throw new IllegalStateException(SearchItemModule.class.getCanonicalName()
            + " must be set");
      }
      if (rxModule == null) {
        // When no RxModule was set, a new one is created here, so setting it is optional.
        this.rxModule = new RxModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerSearchItemComponent(this);
    }

    @SuppressWarnings("unchecked")
    public Builder searchItemModule(SearchItemModule searchItemModule) {
      this.searchItemModule = Preconditions.checkNotNull(searchItemModule);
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
    public Builder networkComponent(NetworkComponent networkComponent) {
      // Null is rejected here, so build's missing check fires only when this setter was never
      // called.
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }
}
