/*
 * Supplies an AppVersionApiService through Dagger's Factory interface by passing a Retrofit to
 * NetworkModule.provideAppVersionApiService. get takes the Retrofit from its provider, while the
 * static proxy accepts one directly. Both paths run the module result through a null check, so a
 * null service fails at once instead of being injected.
 */
package com.mt.kinode.network.modules;

import com.mt.kinode.network.AppVersionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppVersionApiServiceFactory implements Factory<AppVersionApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppVersionApiServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppVersionApiService get() {
    // The service is built afresh on each call unless the module method itself caches. The
    // Retrofit comes from whatever its provider yields at that moment.
    return Preconditions.checkNotNull(
        module.provideAppVersionApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideAppVersionApiServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppVersionApiServiceFactory(module, retrofitProvider);
  }

  public static AppVersionApiService proxyProvideAppVersionApiService(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAppVersionApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
