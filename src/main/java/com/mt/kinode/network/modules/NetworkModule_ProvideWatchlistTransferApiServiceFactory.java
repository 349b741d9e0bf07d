/*
 * Supplies a WatchlistTransferApiService to Dagger by passing a Retrofit into
 * NetworkModule.provideWatchlistTransferApiService. get fetches the Retrofit from its provider at
 * call time, while the static proxy takes a Retrofit argument directly. Both paths turn a null
 * module result into a NullPointerException, so injection sites can assume a non-null service.
 */
package com.mt.kinode.network.modules;

import com.mt.kinode.network.WatchlistTransferApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWatchlistTransferApiServiceFactory implements Factory<WatchlistTransferApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWatchlistTransferApiServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchlistTransferApiService get() {
    // Provider first, then module. A failure inside retrofitProvider.get surfaces here before the
    // module method is ever called.
    return Preconditions.checkNotNull(
        module.provideWatchlistTransferApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideWatchlistTransferApiServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWatchlistTransferApiServiceFactory(module, retrofitProvider);
  }

  public static WatchlistTransferApiService proxyProvideWatchlistTransferApiService(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideWatchlistTransferApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
