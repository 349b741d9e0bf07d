/*
 * Provides the Android main-thread scheduler as the only Scheduler binding in this module.
 */
package com.mt.kinode.dagger.modules;

import dagger.Provides;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@dagger.Module
public class RxModule {

    @Provides
    public Scheduler provideMainThreadScheduler(){
        return AndroidSchedulers.mainThread();
    }

}
