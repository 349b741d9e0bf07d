/*
 * An empty marker type with no fields, so only its class carries meaning.
 */
package com.mt.kinode.event;

public class CancelBookingEvent {
}
