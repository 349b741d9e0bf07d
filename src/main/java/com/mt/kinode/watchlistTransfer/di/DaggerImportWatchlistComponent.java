/*
 * Wires an ImportWatchlistActivity to a newly built presenter through Dagger. The Builder collects
 * an ImportWatchlistModule, a NetworkComponent and an RxModule, and the constructor copies them
 * into fields through initialize. Each inject call then builds a chain of objects: the module
 * supplies the view, the NetworkComponent supplies the two API services, and the RxModule supplies
 * a main-thread scheduler. These feed a new interactor and then an ImportWatchlistPresenterImpl,
 * which is set on the activity. Nothing is cached, so every inject call produces a new presenter
 * and a new interactor.
 */
package com.mt.kinode.watchlistTransfer.di;

import com.mt.kinode.activities.ImportWatchlistActivity;
import com.mt.kinode.activities.ImportWatchlistActivity_MembersInjector;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.network.modules.NetworkComponent;
import com.mt.kinode.watchlistTransfer.interactors.ImportWatchlistInteractor;
import com.mt.kinode.watchlistTransfer.presenters.ImportWatchlistPresenterImpl;

import dagger.internal.Preconditions;

public final class DaggerImportWatchlistComponent implements ImportWatchlistComponent {
  private ImportWatchlistModule importWatchlistModule;

  private NetworkComponent networkComponent;

  private RxModule rxModule;

  private DaggerImportWatchlistComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ImportWatchlistInteractor getImportWatchlistInteractor() {
    // Both API services are fetched from the NetworkComponent on every call and null-checked here,
    // so a NetworkComponent that returns null fails at this point with a NullPointerException
    // instead of later inside the interactor.
    return ImportWatchlistModule_ProvideImportWatchlistInteractorFactory.proxyProvideImportWatchlistInteractor(importWatchlistModule, Preconditions.checkNotNull(networkComponent.watchlistTransferApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(networkComponent.apiService(), "Cannot return null from a non-@Nullable component method"), RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule));
  }

  @SuppressWarnings("unchecked")
  private ImportWatchlistPresenterImpl getImportWatchlistPresenterImpl() {
    return new ImportWatchlistPresenterImpl(ImportWatchlistModule_ProvideImportWatchlistViewFactory.proxyProvideImportWatchlistView(importWatchlistModule), getImportWatchlistInteractor());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.importWatchlistModule = builder.importWatchlistModule;
    this.networkComponent = builder.networkComponent;
    this.rxModule = builder.rxModule;
  }

  @Override
  public void inject(ImportWatchlistActivity activity) {
    injectImportWatchlistActivity(activity);
  }

  @SuppressWarnings("unchecked")
  private ImportWatchlistActivity injectImportWatchlistActivity(ImportWatchlistActivity instance) {
    // The activity's members injector sets the presenter on the activity, and the same activity
    // instance is returned.
    ImportWatchlistActivity_MembersInjector.injectImportWatchlistPresenterImpl(instance, getImportWatchlistPresenterImpl());
    return instance;
  }

  public static final class Builder {
    private ImportWatchlistModule importWatchlistModule;

    private RxModule rxModule;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    /**
     * The checks run in this order: a missing ImportWatchlistModule or NetworkComponent throws
     * IllegalStateException naming the missing type, while a missing RxModule is replaced by a new
     * default RxModule. rxModule(...) is therefore the only setter a caller may skip.
     */
    public ImportWatchlistComponent build() {
      if (importWatchlistModule == null) {
        throw new IllegalStateException(ImportWatchlistModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImportWatchlistComponent(this);
    }

    public Builder importWatchlistModule(ImportWatchlistModule importWatchlistModule) {
      // Each setter rejects null at once through Preconditions.checkNotNull, so build() sees null
      // only for a setter that was never called.
      this.importWatchlistModule = Preconditions.checkNotNull(importWatchlistModule);
      return this;
    }

    /**
     * @deprecated The module is not used by this component; the argument is only checked for null.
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

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }
}
