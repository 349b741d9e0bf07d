/*
 * Carries one boolean flag, fixed in the constructor and read back through isShown.
 */
package com.mt.kinode.event;

public class ShowPosterEvent {

    boolean isShown;

    public ShowPosterEvent(boolean isShown) {
        this.isShown = isShown;
    }

    public boolean isShown() {
        return isShown;
    }
}
