/*
 * The @Singleton root Dagger component assembled from ApplicationModule and VideoAdModule,
 * exposing the Application, a Context and the VideoAdManager to whoever holds the component.
 */
package com.mt.kinode.dagger.components;

import android.app.Application;
import android.content.Context;

import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.VideoAdModule;
import com.mt.kinode.trailers.VideoAdManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, VideoAdModule.class})
public interface ApplicationComponent {
    Application application();

    VideoAdManager videoPlayingManager();

    Context context();
}
