/*
 * Fakes the device's position and its reverse geocoding for Robolectric tests. As a shadow of
 * Geocoder, it answers every lookup with one fixed Berlin address. Its two static helpers put the
 * same coordinates on the simulated LocationManager. inBerlin prepares permissions and the
 * provider before the app looks for a location, and reportFix delivers the position once the app
 * has asked for updates. BERLIN is the single shared value, so the reported location and the
 * geocoder's answer always agree.
 */
package com.mt.kinode;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Locale;

/**
 * A device located in Berlin Mitte: location permission granted, the network provider on, its fix
 * reported once the app asks for updates, and the device's geocoder (this shadow, registered with
 * {@code @Config(shadows = DeviceLocation.class)}) naming the place for every Geocoder the app creates.
 */
@Implements(Geocoder.class)
public class DeviceLocation {

    /**
     * Built with Locale.GERMANY and filled once in the static block below. It is returned as is
     * from every lookup, so a caller that changes it changes later answers too.
     */
    private static final Address BERLIN = new Address(Locale.GERMANY);

    static {
        BERLIN.setLocality("Berlin");
        BERLIN.setCountryName("Deutschland");
        BERLIN.setCountryCode("DE");
        BERLIN.setLatitude(52.52);
        BERLIN.setLongitude(13.405);
    }

    /** Grants the location permission and turns the network provider on. */
    public static void inBerlin() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** Waits for the app to ask for location updates and reports the device's fix. */
    public static void reportFix() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // A location simulated before the app has registered for network updates would have no
        // listener to reach, so this blocks until a request for that provider exists.
        AppHarness.waitUntil(() -> !shadowOf(manager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(BERLIN.getLatitude());
        fix.setLongitude(BERLIN.getLongitude());
        shadowOf(manager).simulateLocation(fix);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return List.of(BERLIN);
    }
}
