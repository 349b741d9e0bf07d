package com.mt.kinode.cinemadetails;

import com.mt.kinode.activities.CinemaShowtimesActivity;
import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.Component;

/**
 * Per-activity Dagger component whose single inject fills CinemaShowtimesActivity; it takes
 * ApiService from NetworkComponent and the view, interactor, presenter and scheduler bindings from
 * its listed modules.
 */
@PerActivity
@Component(
        dependencies = NetworkComponent.class,
        modules = {
                CinemaShowtimesModule.class,
                ApplicationModule.class,
                RxModule.class})
public interface CinemaShowtimesComponent {

    void inject(CinemaShowtimesActivity cinemaShowtimesActivity);
}
