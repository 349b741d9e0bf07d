/*
 * Callback that receives the changed query string.
 */
package com.mt.kinode.listeners;

public interface OnQueryChangedListener {
    void queryChanged(String query);
}
