/*
 * Dagger factory that builds VideoAdManager through VideoAdModule.provideVideoPlayingmanager and
 * null-checks the result.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.trailers.VideoAdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAdModule_ProvideVideoPlayingmanagerFactory implements Factory<VideoAdManager> {
  private final VideoAdModule module;

  public VideoAdModule_ProvideVideoPlayingmanagerFactory(VideoAdModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new VideoAdManagerImpl, because this factory does not cache, so any
   * single-instance behavior from the Singleton scope must come from outside it.
   */
  @Override
  public VideoAdManager get() {
    return Preconditions.checkNotNull(
        module.provideVideoPlayingmanager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoAdModule_ProvideVideoPlayingmanagerFactory create(VideoAdModule module) {
    return new VideoAdModule_ProvideVideoPlayingmanagerFactory(module);
  }

  /**
   * Same build and null check, without a factory instance.
   */
  public static VideoAdManager proxyProvideVideoPlayingmanager(VideoAdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoPlayingmanager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
