/*
 * Declares what the filter scope exposes: four network objects passed through from the
 * NetworkComponent dependency, and four FilterManagers from FilterManagerModule, each chosen by a
 * @Named qualifier. Under @FilterableScope, each manager is created once per component instance.
 */
package com.mt.kinode.filters;

import com.mt.kinode.dagger.FilterableScope;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.RemoteItemRepositoryService;
import com.mt.kinode.network.modules.NetworkComponent;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;

import dagger.Component;

import javax.inject.Named;

@FilterableScope
@Component(modules = FilterManagerModule.class, dependencies = NetworkComponent.class)
public interface FilterableComponent {

    ApiService apiService();

    UserData userData();

    VersionData versionData();

    RemoteItemRepositoryService remoteMovieListService();

    @Named("now_playing")
    FilterManager provideNowPlayingFilterManager();

    @Named("coming_soon")
    FilterManager provideComingSoonFilterManager();

    @Named("streaming")
    FilterManager provideStreamingFilterManager();

    @Named("tv_shows")
    FilterManager provideTvShowsFilterManager();
}
