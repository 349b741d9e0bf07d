/*
 * Dagger factory that builds the OkHttp response cache from the Application, which it pulls from
 * its provider on every get and passes to provideOkHttpCache.
 */
package com.mt.kinode.network.modules;

import android.app.Application;
import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the response Cache through NetworkModule.provideOkHttpCache.
 */
public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(
      NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // A null cache from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpCacheFactory create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * Takes the Application directly instead of through a provider, with the same null check.
   */
  public static Cache proxyProvideOkHttpCache(NetworkModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpCache(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
