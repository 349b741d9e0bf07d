// Stand-in for Google Places' legacy client API (com.google.android.gms.location.places): the entry points the app uses.
package com.google.android.gms.location.places;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class Places {

    /** For GoogleApiClient.Builder.addApi; their clients connect at once and need no Play services. */
    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = localApi("Places.GEO_DATA_API");
    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API = localApi("Places.PLACE_DETECTION_API");

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }

    private static Api<Api.ApiOptions.NoOptions> localApi(String name) {
        return new Api<>(name, new Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions>() {
            @Override
            public LocalClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                    GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
                // The settings, options and failure listener are dropped, so onConnectionFailed is
                // never heard, whereas a Play services client reports a failed bind through that
                // listener.
                return new LocalClient(looper, callbacks);
            }
        }, new Api.ClientKey<>());
    }

    /** The answers come from GeoDataApi's own list, so there is no service to bind to. */
    private static final class LocalClient implements Api.Client {
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
        private volatile boolean connected;

        LocalClient(Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
            this.handler = new Handler(looper);
            this.connectionCallbacks = connectionCallbacks;
        }

        /** Binds at once, reported on the client's own looper as the GoogleApiClient expects. */
        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            handler.post(() -> callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
        }
        /** The GoogleApiClient's next step after binding: the client is then connected. */
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
            handler.post(() -> {
                connected = true;
                connectionCallbacks.onConnected(null);
            });
        }
        @Override public void disconnect() { connected = false; }
        @Override public void disconnect(String reason) { connected = false; }
        @Override public boolean isConnected() { return connected; }
        /**
         * Stays false even between connect and onConnected, whereas a Play services client reports
         * true while it is binding.
         */
        @Override public boolean isConnecting() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean providesSignIn() { return false; }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { callbacks.onSignOutComplete(); }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        /**
         * Zero asks for no Play services version at all, whereas library clients name the minimum
         * version they need.
         */
        @Override public int getMinApkVersion() { return 0; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public String getEndpointPackageName() { return null; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
    }
}
