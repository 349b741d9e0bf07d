/*
 * Dagger module that provides ApiManager.getInstance(), stored in a field on its first request and
 * returned again on every later one.
 */
package com.mt.kinode.network.modules;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.network.ApiManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ApiModule {

    private ApiManager apiManager;

    @PerActivity
    @Provides
    public ApiManager provideApiManager() {
        if (apiManager == null) {
            apiManager = ApiManager.getInstance();
        }
        return apiManager;
    }
}
