/*
 * A callback with a single method, onEvent, that takes no arguments.
 */
package com.mt.kinode.utility;

public interface OnCustomEventListener {
    public void onEvent();
}
