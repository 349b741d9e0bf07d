/*
 * Holds a filter string and an int position, both set in the constructor and exposed through
 * getters with no setters.
 */
package com.mt.kinode.event;

public class OnFilterStartedEvent {

    String filter;
    int position;

    public OnFilterStartedEvent(String filter, int position) {
        this.filter = filter;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getFilter() {
        return filter;
    }
}
