/*
 * Supplies a RemoteItemRepositoryService through Dagger's Factory interface by asking
 * NetworkModule.movieRepositoryServiceProvider to build one from a Retrofit. get resolves the
 * Retrofit provider first and hands the result to the module. The static proxy method does the
 * same with a Retrofit passed in directly. Both paths throw a NullPointerException if the module
 * returns null.
 */
package com.mt.kinode.network.modules;

import com.mt.kinode.network.RemoteItemRepositoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_MovieRepositoryServiceProviderFactory implements Factory<RemoteItemRepositoryService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_MovieRepositoryServiceProviderFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteItemRepositoryService get() {
    // The Retrofit provider is asked again on every get, so whether one Retrofit instance is
    // shared depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.movieRepositoryServiceProvider(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_MovieRepositoryServiceProviderFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_MovieRepositoryServiceProviderFactory(module, retrofitProvider);
  }

  public static RemoteItemRepositoryService proxyMovieRepositoryServiceProvider(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.movieRepositoryServiceProvider(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
