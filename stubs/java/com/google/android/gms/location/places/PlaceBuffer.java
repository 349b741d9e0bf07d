// Stand-in for Google Places' PlaceBuffer: the places of one lookup.
package com.google.android.gms.location.places;

import java.util.List;

public final class PlaceBuffer extends ResultBuffer<Place> {

    PlaceBuffer(List<Place> places) {
        super(places);
    }
}
