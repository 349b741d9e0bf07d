/*
 * Provides a WatchlistNavigator, constructing a new one on each call. The PerActivity annotation
 * lets a component of that scope keep one per scope.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.home.WatchlistNavigator;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class ProfileNavigatorModule {


    @PerActivity
    @Provides
    WatchlistNavigator provideApiManager(){
        return new WatchlistNavigator();
    }



}
