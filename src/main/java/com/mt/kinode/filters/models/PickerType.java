package com.mt.kinode.filters.models;

import java.io.Serializable;

/**
 * Helper enum slúžiaci pre rozlíšenie filtrov aj v ostatných rozhraniach
 */
public enum PickerType implements Serializable {
    /**
     * Also used as the key for per-list preferences, such as the selected view option.
     */
    NOW_PLAYING,
    COMING_SOON,
    ON_DEMAND,
    TV_SHOWS
}
