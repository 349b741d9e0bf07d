/*
 * Produces an OkHttpClient for Dagger from the same two inputs as the caching-client factory, a
 * Cache and a LocalCookieJar. This one routes them through NetworkModule.provideClient instead.
 * get pulls both from their providers on each call. The static proxy takes them directly. A null
 * result from the module is turned into a NullPointerException.
 */
package com.mt.kinode.network.modules;

import com.mt.kinode.network.LocalCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<LocalCookieJar> jarJarProvider;

  public NetworkModule_ProvideClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<LocalCookieJar> jarJarProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.jarJarProvider = jarJarProvider;
  }

  @Override
  public OkHttpClient get() {
    // Identical inputs to provideCachingClient. Any difference between the two clients comes only
    // from what each module method does with them.
    return Preconditions.checkNotNull(
        module.provideClient(cacheProvider.get(), jarJarProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideClientFactory create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<LocalCookieJar> jarJarProvider) {
    return new NetworkModule_ProvideClientFactory(module, cacheProvider, jarJarProvider);
  }

  public static OkHttpClient proxyProvideClient(NetworkModule instance, Cache cache,
      LocalCookieJar jar) {
    return Preconditions.checkNotNull(
        instance.provideClient(cache, jar),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
