/*
 * Implements ApplicationComponent from two modules chosen on a Builder. application() and
 * context() ask ApplicationModule afresh on every call. VideoAdManager goes through a DoubleCheck
 * provider, so the first call creates it and every later call returns that same object. A Builder
 * needs an ApplicationModule before build(). The component copies the module references in
 * initialize, so changing the builder afterwards does not affect a component that is already
 * built.
 */
package com.mt.kinode.dagger.components;

import android.app.Application;
import android.content.Context;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.ApplicationModule_ProvideApplicationFactory;
import com.mt.kinode.dagger.modules.ApplicationModule_ProvideContextFactory;
import com.mt.kinode.dagger.modules.VideoAdModule;
import com.mt.kinode.dagger.modules.VideoAdModule_ProvideVideoPlayingmanagerFactory;
import com.mt.kinode.trailers.VideoAdManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept because application() and context() call the module on every request instead of caching
   * the result.
   */
  private ApplicationModule applicationModule;

  private Provider<VideoAdManager> provideVideoPlayingmanagerProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationModule = builder.applicationModule;
    // @Singleton: one VideoAdManager for the whole app.
    this.provideVideoPlayingmanagerProvider =
        DoubleCheck.provider(VideoAdModule_ProvideVideoPlayingmanagerFactory.create(builder.videoAdModule));
  }

  @Override
  public Application application() {
    // Both this and context() return the one Application object the module was built with.
    return ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(applicationModule);
  }

  @Override
  public VideoAdManager videoPlayingManager() {
    return provideVideoPlayingmanagerProvider.get();
  }

  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private VideoAdModule videoAdModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * applicationModule is required; videoAdModule falls back to a new default instance.
     */
    public ApplicationComponent build() {
      // Fails at build time with the module's class name in the message, instead of failing later
      // on the first injection.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (videoAdModule == null) {
        this.videoAdModule = new VideoAdModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument throws at once rather than at build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder videoAdModule(VideoAdModule videoAdModule) {
      this.videoAdModule = Preconditions.checkNotNull(videoAdModule);
      return this;
    }
  }
}
