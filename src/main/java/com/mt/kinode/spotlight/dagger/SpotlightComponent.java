/*
 * Declares the injection contract for the spotlight screen, in the PerActivity scope. The three
 * listed modules and the network component supply everything a SpotlightFragment needs.
 */
package com.mt.kinode.spotlight.dagger;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.network.modules.NetworkComponent;
import com.mt.kinode.spotlight.SpotlightFragment;

import dagger.Component;

@PerActivity
@Component(modules = {
        SpotlightModule.class,
        ApplicationModule.class,
        RxModule.class
    }, dependencies = NetworkComponent.class
)
public interface SpotlightComponent {

    void inject(SpotlightFragment spotlightFragment);
}
