/*
 * Binds both Application and Context to the single Application passed in, so anything injected
 * with either type receives that same object.
 */
package com.mt.kinode.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the Application to the graph. The bindings are unscoped: the components that list this
 * module carry other scopes.
 */
@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    /**
     * Because the Application is returned here, injected Contexts live as long as the process and
     * not as long as a screen.
     */
    @Provides
    Context provideContext() {
        return application;
    }
}
