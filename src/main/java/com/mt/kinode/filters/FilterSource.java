/*
 * Two constants, GENRE and RATING, usable wherever a serializable value is needed.
 */
package com.mt.kinode.filters;

import java.io.Serializable;

public enum FilterSource implements Serializable {
    GENRE, RATING
}
