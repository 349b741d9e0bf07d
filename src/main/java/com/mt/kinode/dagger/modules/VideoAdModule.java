/*
 * Dagger module binding VideoAdManager to a new VideoAdManagerImpl, marked Singleton so a
 * singleton-scoped component keeps one instance.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.trailers.VideoAdManager;
import com.mt.kinode.trailers.VideoAdManagerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class VideoAdModule {

    @Singleton
    @Provides
    public VideoAdManager provideVideoPlayingmanager() {
        return new VideoAdManagerImpl();
    }
}
