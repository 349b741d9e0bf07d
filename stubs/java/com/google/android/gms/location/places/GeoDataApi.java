// Stand-in for Google Places' GeoDataApi: a small place server that answers from the German cities it ships.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Results come through the PendingResult, delivered on the main thread; the client is not consulted. */
public final class GeoDataApi {

    private static final List<Place> PLACES = Arrays.asList(
            new Place("berlin", "Berlin", 52.5200, 13.4050),
            new Place("hamburg", "Hamburg", 53.5511, 9.9937),
            new Place("muenchen", "München", 48.1351, 11.5820),
            new Place("koeln", "Köln", 50.9375, 6.9603),
            new Place("frankfurt", "Frankfurt am Main", 50.1109, 8.6821),
            new Place("stuttgart", "Stuttgart", 48.7758, 9.1829),
            new Place("duesseldorf", "Düsseldorf", 51.2277, 6.7735),
            new Place("leipzig", "Leipzig", 51.3397, 12.3731),
            new Place("dortmund", "Dortmund", 51.5136, 7.4653),
            new Place("essen", "Essen", 51.4556, 7.0116),
            new Place("bremen", "Bremen", 53.0793, 8.8017),
            new Place("dresden", "Dresden", 51.0504, 13.7373));

    GeoDataApi() {
    }

    /** Every city whose name contains the query (ignoring case); none is a success with no predictions. */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
            LatLngBounds bounds, AutocompleteFilter filter) {
        // The bounds and filter are ignored here; the library's service biases results towards the
        // bounds and filters them by the filter's type and country.
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.GERMANY);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : PLACES) {
            if (!needle.isEmpty() && place.getName().toString().toLowerCase(Locale.GERMANY).contains(needle)) {
                predictions.add(new AutocompletePrediction(place.getId(), place.getName() + ", Deutschland"));
            }
        }
        return PendingResults.immediatePendingResult(new AutocompletePredictionBuffer(predictions));
    }

    /** The shipped places with these ids; an unknown id is left out. */
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> found = new ArrayList<>();
        for (String id : placeIds) {
            for (Place place : PLACES) {
                if (place.getId().equals(id)) {
                    found.add(place);
                }
            }
        }
        return PendingResults.immediatePendingResult(new PlaceBuffer(found));
    }
}
