/*
 * A marker type without fields, so receivers can tell it apart only by its class.
 */
package com.mt.kinode.event;

public class WatchlistEvent {
}
