/*
 * Dagger component that injects ComingSoonFragment, combining the coming-soon, application and Rx
 * modules with objects exposed by FilterableComponent; DaggerComingSoonComponent implements it and
 * supplies its builder.
 */
package com.mt.kinode.home.components;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.home.comingsoon.ComingSoonFragment;
import com.mt.kinode.home.modules.ComingSoonModule;

import dagger.Component;

@PerActivity
@Component(modules = {
        ComingSoonModule.class,
        ApplicationModule.class,
        RxModule.class
}, dependencies = {
        FilterableComponent.class
})
public interface ComingSoonComponent {
    /**
     * Injects ComingSoonFragment dependencies.
     */
    void inject(ComingSoonFragment target);
}
