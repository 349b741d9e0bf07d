// Stand-in for Google Places' Place: one of the cities the GeoDataApi stand-in ships.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public final class Place {

    private final String id;
    private final String name;
    private final LatLng latLng;

    Place(String id, String name, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.latLng = new LatLng(latitude, longitude);
    }

    public String getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** All shipped places are in Germany. */
    public Locale getLocale() {
        // Always Germany here, whereas the library's Place gives the locale its name and address
        // were localized in.
        return Locale.GERMANY;
    }
}
