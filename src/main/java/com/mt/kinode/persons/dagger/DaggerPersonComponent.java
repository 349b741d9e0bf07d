/*
 * Builds the object graph that injects a person activity with its presenter. The builder collects
 * a PersonModule and a NetworkComponent, both required, plus an optional RxModule that defaults to
 * a new one, and build copies them into the component. Each inject call then makes a fresh
 * presenter from the module's view and a new interactor. That interactor draws the API service and
 * user data from the network component and the main-thread scheduler from the Rx module.
 */
package com.mt.kinode.persons.dagger;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.RxModule_ProvideMainThreadSchedulerFactory;
import com.mt.kinode.network.modules.NetworkComponent;
import com.mt.kinode.persons.PersonActivity;
import com.mt.kinode.persons.PersonActivity_MembersInjector;
import com.mt.kinode.persons.PersonInteractor;
import com.mt.kinode.persons.PersonPresenterImpl;

import dagger.internal.Preconditions;

public final class DaggerPersonComponent implements PersonComponent {
  private PersonModule personModule;

  private NetworkComponent networkComponent;

  private RxModule rxModule;

  private DaggerPersonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The network component must not return null for either the API service or the user data, or
   * checkNotNull throws a NullPointerException with the given message.
   */
  private PersonInteractor getPersonInteractor() {
    return PersonModule_ProvidePersonInteractorFactory.proxyProvidePersonInteractor(personModule,
        Preconditions.checkNotNull(
            networkComponent.apiService(),
            "Cannot return null from a non-@Nullable component method"),
        RxModule_ProvideMainThreadSchedulerFactory.proxyProvideMainThreadScheduler(rxModule),
        Preconditions.checkNotNull(
            networkComponent.userData(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PersonPresenterImpl getPersonPresenterImpl() {
    return new PersonPresenterImpl(
        PersonModule_ProvidePersonViewFactory.proxyProvidePersonView(personModule),
        getPersonInteractor());
  }

  private void initialize(final Builder builder) {
    this.personModule = builder.personModule;
    this.networkComponent = builder.networkComponent;
    this.rxModule = builder.rxModule;
  }

  @Override
  public void inject(PersonActivity activity) {
    injectPersonActivity(activity);
  }

  /**
   * Nothing is cached, so injecting twice gives the activity two different presenter and
   * interactor instances.
   */
  private PersonActivity injectPersonActivity(PersonActivity instance) {
    PersonActivity_MembersInjector.injectPresenter(instance, getPersonPresenterImpl());
    return instance;
  }

  public static final class Builder {
    private PersonModule personModule;

    private NetworkComponent networkComponent;

    private RxModule rxModule;

    private Builder() {}

    public PersonComponent build() {
      if (personModule == null) {
        throw new IllegalStateException(PersonModule.class.getCanonicalName() + " must be set");
      }
      // Only the Rx module has a fallback, built with no arguments; the other two inputs make
      // build throw IllegalStateException when unset.
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonComponent(this);
    }

    public Builder personModule(PersonModule personModule) {
      this.personModule = Preconditions.checkNotNull(personModule);
      return this;
    }

    /**
     * @deprecated This module need not be specified as it provides no parameters to the component
     *     construction methods. It is ignored.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // The argument is only checked for null and then dropped, so passing it changes nothing in
      // the graph.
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
