/*
 * Dagger factory for the watchlist-transfer Retrofit, built like the other Retrofit factories from
 * a Gson and an OkHttpClient that its providers supply on every get call.
 */
package com.mt.kinode.network.modules;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the watchlist-transfer Retrofit through NetworkModule.provideWatchlistTransferApiRetrofit.
 */
public final class NetworkModule_ProvideWatchlistTransferApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideWatchlistTransferApiRetrofitFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked first, then the module; a null result throws a NullPointerException
    // with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideWatchlistTransferApiRetrofit(gsonProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor, taking the module and both providers.
   */
  public static NetworkModule_ProvideWatchlistTransferApiRetrofitFactory create(
      NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideWatchlistTransferApiRetrofitFactory(module, gsonProvider, clientProvider);
  }

  /**
   * Skips the providers and takes ready instances, with the same null check.
   */
  public static Retrofit proxyProvideWatchlistTransferApiRetrofit(NetworkModule instance, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideWatchlistTransferApiRetrofit(gson, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
