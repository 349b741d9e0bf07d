/*
 * An empty marker type with no fields; its class alone distinguishes it from other events.
 */
package com.mt.kinode.event;

public class StopBookingEvent {
}
