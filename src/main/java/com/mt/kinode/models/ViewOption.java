/*
 * Enum with two view modes for a list: GRID and LIST.
 */
package com.mt.kinode.models;

import java.io.Serializable;

public enum  ViewOption implements Serializable {
    GRID,LIST;
}
