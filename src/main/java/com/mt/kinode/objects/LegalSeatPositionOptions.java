/*
 * Seat-selection rules for a screen, stored under field names that match their snake_case data
 * keys.
 */
package com.mt.kinode.objects;

public class LegalSeatPositionOptions {
    boolean allow_single_space;
    boolean can_split_double_seats;

    public boolean isAllowSingleSpace() {
        return allow_single_space;
    }

    /**
     * Returns the negation of can_split_double_seats.
     */
    public boolean isLoveSeatsOnlyInPair() {
        return !can_split_double_seats;
    }
}
