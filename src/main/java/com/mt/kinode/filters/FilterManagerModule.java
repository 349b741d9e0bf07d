/*
 * Supplies four FilterManager bindings, distinguished by @Named qualifiers, each built as a new
 * instance of its concrete manager class. The @FilterableScope annotations mark them so the
 * component keeps one instance per binding.
 */
package com.mt.kinode.filters;

import com.mt.kinode.dagger.FilterableScope;
import com.mt.kinode.filters.managers.ComingSoonFilterManager;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.managers.NowPlayingFilterManager;
import com.mt.kinode.filters.managers.StreamingFilterManager;
import com.mt.kinode.filters.managers.TvShowsFilterManager;

import dagger.Provides;

import javax.inject.Named;

@FilterableScope
@dagger.Module
public class FilterManagerModule {

    @FilterableScope
    @Provides
    @Named("now_playing")
    public FilterManager provideNowPlayingFilterManager(){
        return new NowPlayingFilterManager();
    }

    @FilterableScope
    @Provides
    @Named("coming_soon")
    public FilterManager provideComingSoonFilterManager(){
        return new ComingSoonFilterManager();
    }

    @FilterableScope
    @Provides
    @Named("streaming")
    public FilterManager provideStreamingFilterManager(){
        return new StreamingFilterManager();
    }

    @FilterableScope
    @Provides
    @Named("tv_shows")
    public FilterManager provideTvShowsFilterManager(){
        return new TvShowsFilterManager();
    }

}
