/*
 * Builds the app-wide dependency graph once per process in onCreate and makes it reachable through
 * a static instance. The application component supplies the Application, Context and the shared
 * VideoAdManager. The network component is built on top of it and then fills this object's @Inject
 * fields. The filterable component is built on top of the network component. Screens reach all
 * three through getInstance(), so nothing may use them before onCreate has run.
 */
package com.mt.kinode;

import android.app.Application;

import com.mt.kinode.dagger.components.ApplicationComponent;
import com.mt.kinode.dagger.components.DaggerApplicationComponent;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.filters.DaggerFilterableComponent;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.network.modules.DaggerNetworkComponent;
import com.mt.kinode.network.modules.NetworkComponent;
import com.mt.kinode.network.modules.NetworkModule;
import com.mt.kinode.trailers.VideoAdManager;
import com.mt.kinode.utility.PushUtility;
import com.mt.kinode.utility.ProjectUtility;

import javax.inject.Inject;

import de.infonline.lib.iomb.measurements.Measurement;
import okhttp3.OkHttpClient;

/**
 * The application: builds the three root components that every screen takes its graph from.
 */
public class KinoDeApplication extends Application {

    /**
     * Null until onCreate runs; adapters read it in their field initializers to resolve fonts and
     * colors.
     */
    private static KinoDeApplication instance;
    private static Measurement iombSession;

    @Inject
    OkHttpClient client;
    @Inject
    VideoAdManager videoAdManager;

    private ApplicationComponent component;
    private NetworkComponent networkComponent;
    private FilterableComponent filterableComponent;
    private String campaign;

    public static KinoDeApplication getInstance() {
        return instance;
    }

    public static Measurement getIOMBSession() {
        return iombSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that the static accessor is non-null for every step below
        // and for all code that runs later.
        instance = this;

        // ApplicationModule keeps this Application, which the graph hands out as both Application
        // and Context.
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Paths of the API carry their version ("1.1.2/..."), so the base URL ends in "/".
        networkComponent = DaggerNetworkComponent.builder()
                .networkModule(new NetworkModule(ProjectUtility.serverUrl(ProjectUtility.API_URL_BASE)))
                .applicationComponent(component)
                .build();
        // Must follow building the network component; client and videoAdManager stay null until
        // this injection runs, so getClient() returns null before it.
        networkComponent.inject(this);
        // The filter graph depends on the network component, so it is built last.
        filterableComponent = DaggerFilterableComponent.builder()
                .networkComponent(networkComponent)
                .build();

        // One measurement session per process, handed out by getIOMBSession().
        iombSession = new Measurement();
        PushUtility.initiate();
    }

    public OkHttpClient getClient() {
        return client;
    }

    public ApplicationComponent getComponent() {
        return component;
    }

    public NetworkComponent getNetworkComponent() {
        return networkComponent;
    }

    public FilterableComponent getFilterableComponent() {
        return filterableComponent;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }
}
