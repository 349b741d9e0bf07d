package com.mt.kinode.listeners;

/**
 * Receives both bounds on every change, minimum first and maximum second.
 */
public interface AgeRangeChangeListener {
    /**
     * Called whenever users change age range.
     *
     * @param mimAge     min age value
     * @param maximumAge max age value
     */
    void ageRangeChanged(int mimAge, int maximumAge);
}
