/*
 * Robolectric shadows that replace the Google Play services calls the app makes. The
 * GoogleApiClient builder shadow records connection callbacks and builds a DeviceClient, which
 * reports success on the main looper. Fused last-location reads come from the framework
 * LocationManager, and every location-settings check answers success with all flags true.
 * Callbacks must be added to the builder before build(), because the client copies the list once
 * when it is constructed.
 */
package com.mt.kinode;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Google Play services app of a real device, which Robolectric's device lacks:
 * a GoogleApiClient connects, the fused location is the device's last known location, and the
 * location settings are on. Registered for every test in robolectric.properties.
 */
public final class PlayServicesDevice {

    private PlayServicesDevice() {
    }

    @Implements(GoogleApiClient.Builder.class)
    public static class ShadowBuilder {
        @RealObject
        GoogleApiClient.Builder real;
        /**
         * Filled by addConnectionCallbacks and copied into the client at build(); a listener added
         * to this builder after build() never reaches that client.
         */
        private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();

        @Implementation
        protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
            callbacks.add(listener);
            return real;
        }

        @Implementation
        protected GoogleApiClient.Builder addOnConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
            // The failure listener is dropped, which is consistent with the built client never
            // reporting a failed connection.
            return real;
        }

        @Implementation
        protected GoogleApiClient.Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            // The API is ignored; the client later reports any API as connected once it is
            // connected.
            return real;
        }

        @Implementation
        protected GoogleApiClient build() {
            return new DeviceClient(callbacks);
        }
    }

    /**
     * Addressed by class name rather than by type because the class is internal to the library.
     */
    @Implements(className = "com.google.android.gms.internal.location.zzz")
    public static class ShadowFusedLocationApi {
        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            // Reads what the app's LocationManager holds, preferring the GPS provider and falling
            // back to the network provider; if neither has a location, the caller gets null.
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
    }

    @Implements(className = "com.google.android.gms.internal.location.zzbm")
    public static class ShadowSettingsApi {
        @Implementation
        protected PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            // Answers synchronously with success and all six usable and present flags true, so the
            // app's check always sees location available.
            return PendingResults.immediatePendingResult(new LocationSettingsResult(Status.RESULT_SUCCESS,
                    new LocationSettingsStates(true, true, true, true, true, true)));
        }
    }

    /** Connects at once; the callbacks run on the main looper, as Play services delivers them. */
    static class DeviceClient extends GoogleApiClient {
        /**
         * The client's own copy of the builder's list; register and unregister change only this
         * copy.
         */
        private final List<ConnectionCallbacks> callbacks;
        /**
         * Set only in the posted runnable or in blockingConnect, so it is still false right after
         * connect() returns.
         */
        private boolean connected;

        DeviceClient(List<ConnectionCallbacks> callbacks) {
            this.callbacks = new ArrayList<>(callbacks);
        }

        @Override public void connect() {
            // Posting keeps delivery asynchronous, as a real connection is; the callbacks run only
            // when the main looper processes its queue, after connect() has returned.
            new Handler(Looper.getMainLooper()).post(() -> {
                connected = true;
                // Iterates a copy, so a callback that registers or unregisters inside onConnected
                // cannot cause a ConcurrentModificationException; listeners added during the loop
                // are not called in this round.
                for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                    // The connection hint Bundle is null because no hint is offered.
                    callback.onConnected(null);
                }
            });
        }
        @Override public void disconnect() { connected = false; }
        /**
         * The flag is cleared at once, but it becomes true again only when the posted connect
         * runs, and all callbacks hear onConnected a second time.
         */
        @Override public void reconnect() { disconnect(); connect(); }
        @Override public boolean isConnected() { return connected; }
        /**
         * Stays false even between connect() and the posted callback, while isConnected is also
         * false.
         */
        @Override public boolean isConnecting() { return false; }
        /**
         * Connects at once but never runs the registered callbacks.
         */
        @Override public ConnectionResult blockingConnect() { connected = true; return ConnectionResult.RESULT_SUCCESS; }
        @Override public ConnectionResult blockingConnect(long time, TimeUnit unit) { return blockingConnect(); }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return ConnectionResult.RESULT_SUCCESS; }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS); }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks listener) { callbacks.add(listener); }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public void stopAutoManage(FragmentActivity activity) { }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks listener) { callbacks.remove(listener); }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { }
        /**
         * True for any API once connected, because addApi records nothing.
         */
        @Override public boolean hasConnectedApi(Api<?> api) { return connected; }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) { return callbacks.contains(listener); }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { return false; }
    }
}
