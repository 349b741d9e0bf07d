/*
 * Implements FilterableComponent by combining FilterManagerModule with a required
 * NetworkComponent. Builder collects both and supplies a default module if none is set. build then
 * hands them to initialize, which wraps each of the four module factories in DoubleCheck. As a
 * result, each filter manager is created on first request and reused by this component. The four
 * network accessors delegate to the NetworkComponent and reject null results.
 */
package com.mt.kinode.filters;

import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.RemoteItemRepositoryService;
import com.mt.kinode.network.modules.NetworkComponent;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFilterableComponent implements FilterableComponent {
  /**
   * Each of these four fields is a caching provider, so calling get twice on the same component
   * yields the same FilterManager.
   */
  private Provider<FilterManager> provideNowPlayingFilterManagerProvider;

  private Provider<FilterManager> provideComingSoonFilterManagerProvider;

  private Provider<FilterManager> provideStreamingFilterManagerProvider;

  private Provider<FilterManager> provideTvShowsFilterManagerProvider;

  /**
   * Backs the delegated network accessors. It comes only from the builder, which refuses to build
   * without it.
   */
  private NetworkComponent networkComponent;

  private DaggerFilterableComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final Builder builder) {
    this.networkComponent = builder.networkComponent;
    // DoubleCheck.provider memoizes the factory. The first provideNowPlayingFilterManager() call
    // creates one NowPlayingFilterManager, and every later call returns that object; the other
    // three follow the same pattern.
    this.provideNowPlayingFilterManagerProvider =
        DoubleCheck.provider(
            FilterManagerModule_ProvideNowPlayingFilterManagerFactory.create(
                builder.filterManagerModule));
    this.provideComingSoonFilterManagerProvider =
        DoubleCheck.provider(
            FilterManagerModule_ProvideComingSoonFilterManagerFactory.create(
                builder.filterManagerModule));
    this.provideStreamingFilterManagerProvider =
        DoubleCheck.provider(
            FilterManagerModule_ProvideStreamingFilterManagerFactory.create(
                builder.filterManagerModule));
    this.provideTvShowsFilterManagerProvider =
        DoubleCheck.provider(
            FilterManagerModule_ProvideTvShowsFilterManagerFactory.create(
                builder.filterManagerModule));
  }

  @Override
  public ApiService apiService() {
    // checkNotNull throws with this message if NetworkComponent returns null, so callers never
    // receive a null ApiService.
    return Preconditions.checkNotNull(
        networkComponent.apiService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserData userData() {
    return Preconditions.checkNotNull(
        networkComponent.userData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VersionData versionData() {
    return Preconditions.checkNotNull(
        networkComponent.versionData(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemoteItemRepositoryService remoteMovieListService() {
    return Preconditions.checkNotNull(
        networkComponent.remoteMovieListService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterManager provideNowPlayingFilterManager() {
    // The first call triggers the module method; later calls return the cached manager.
    return provideNowPlayingFilterManagerProvider.get();
  }

  @Override
  public FilterManager provideComingSoonFilterManager() {
    return provideComingSoonFilterManagerProvider.get();
  }

  @Override
  public FilterManager provideStreamingFilterManager() {
    return provideStreamingFilterManagerProvider.get();
  }

  @Override
  public FilterManager provideTvShowsFilterManager() {
    return provideTvShowsFilterManagerProvider.get();
  }

  public static final class Builder {
    private FilterManagerModule filterManagerModule;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    public FilterableComponent build() {
      // A missing module is replaced by a fresh one because FilterManagerModule takes no
      // arguments. A missing NetworkComponent cannot be defaulted, so build throws.
      if (filterManagerModule == null) {
        this.filterManagerModule = new FilterManagerModule();
      }
      if (networkComponent == null) {
        throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterableComponent(this);
    }

    public Builder filterManagerModule(FilterManagerModule filterManagerModule) {
      // Null is rejected here, when the value is set, rather than later in build.
      this.filterManagerModule = Preconditions.checkNotNull(filterManagerModule);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }
}
