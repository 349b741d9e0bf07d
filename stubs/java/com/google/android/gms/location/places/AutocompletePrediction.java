// Stand-in for Google Places' AutocompletePrediction: a place id and its shown text.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final String placeId;
    private final String fullText;

    AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The style would mark the matched part; the text comes back unstyled. */
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return fullText;
    }
}
