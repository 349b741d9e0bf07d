// Stand-in for Google Places' AutocompleteFilter: the app builds an empty filter, which lets every place through.
package com.google.android.gms.location.places;

public final class AutocompleteFilter {

    private AutocompleteFilter() {
    }

    public static final class Builder {
        public AutocompleteFilter build() {
            return new AutocompleteFilter();
        }
    }
}
