/*
 * Writes the application's two @Inject fields from providers. injectMembers asks each provider for
 * a value once per call, client first and then videoAdManager, and assigns each straight to its
 * package-visible field. The static inject methods let a component set a single field with a value
 * it already holds.
 */
package com.mt.kinode;

import com.mt.kinode.trailers.VideoAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class KinoDeApplication_MembersInjector implements MembersInjector<KinoDeApplication> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<VideoAdManager> videoAdManagerProvider;

  public KinoDeApplication_MembersInjector(
      Provider<OkHttpClient> clientProvider, Provider<VideoAdManager> videoAdManagerProvider) {
    this.clientProvider = clientProvider;
    this.videoAdManagerProvider = videoAdManagerProvider;
  }

  public static MembersInjector<KinoDeApplication> create(
      Provider<OkHttpClient> clientProvider, Provider<VideoAdManager> videoAdManagerProvider) {
    return new KinoDeApplication_MembersInjector(clientProvider, videoAdManagerProvider);
  }

  @Override
  public void injectMembers(KinoDeApplication instance) {
    // Whether get() builds a new object or returns a cached one depends on how each provider was
    // scoped.
    injectClient(instance, clientProvider.get());
    injectVideoAdManager(instance, videoAdManagerProvider.get());
  }

  public static void injectClient(KinoDeApplication instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectVideoAdManager(KinoDeApplication instance, VideoAdManager videoAdManager) {
    instance.videoAdManager = videoAdManager;
  }
}
