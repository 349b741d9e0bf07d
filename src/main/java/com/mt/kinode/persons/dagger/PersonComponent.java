package com.mt.kinode.persons.dagger;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.network.modules.NetworkComponent;
import com.mt.kinode.persons.PersonActivity;

import dagger.Component;

/**
 * Dagger component for {@linkplain com.mt.kinode.persons.PersonActivity}
 */

@PerActivity
@Component(dependencies = NetworkComponent.class,
        modules = {PersonModule.class, ApplicationModule.class, RxModule.class})

public interface PersonComponent {
    /**
     * Insert dependencies into {@linkplain com.mt.kinode.persons.PersonActivity}
     * @param activity Person View
     */
    void inject(PersonActivity activity);
}
