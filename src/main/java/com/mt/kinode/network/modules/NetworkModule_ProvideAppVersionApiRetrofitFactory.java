/*
 * Dagger factory for the app-version Retrofit, built from the same kinds of inputs as the main API
 * one: a Gson and an OkHttpClient pulled from providers on every get call.
 */
package com.mt.kinode.network.modules;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app-version Retrofit through NetworkModule.provideAppVersionApiRetrofit.
 */
public final class NetworkModule_ProvideAppVersionApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideAppVersionApiRetrofitFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked before the module runs; a null result stops with a
    // NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.provideAppVersionApiRetrofit(gsonProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor, taking the same three inputs.
   */
  public static NetworkModule_ProvideAppVersionApiRetrofitFactory create(
      NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideAppVersionApiRetrofitFactory(module, gsonProvider, clientProvider);
  }

  /**
   * Skips the providers and takes ready instances, keeping the same null check.
   */
  public static Retrofit proxyProvideAppVersionApiRetrofit(NetworkModule instance, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideAppVersionApiRetrofit(gson, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
