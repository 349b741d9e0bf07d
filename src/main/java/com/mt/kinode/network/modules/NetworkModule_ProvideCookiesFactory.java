/*
 * Hands Dagger the LocalCookieJar built by NetworkModule.provideCookies. It needs no other
 * dependencies, so get and the static proxy differ only in where the module comes from. A null jar
 * is rejected with a NullPointerException.
 */
package com.mt.kinode.network.modules;

import com.mt.kinode.network.LocalCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCookiesFactory implements Factory<LocalCookieJar> {
  private final NetworkModule module;

  public NetworkModule_ProvideCookiesFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LocalCookieJar get() {
    // Each get asks the module again. Sharing one jar between clients relies on scoping outside
    // this class.
    return Preconditions.checkNotNull(
        module.provideCookies(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideCookiesFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCookiesFactory(module);
  }

  public static LocalCookieJar proxyProvideCookies(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCookies(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
