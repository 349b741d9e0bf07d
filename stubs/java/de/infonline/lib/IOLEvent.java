// Stand-in for INFOnline's IOLEvent (analytics, not rebuilt): the base of the events a session accepts.
package de.infonline.lib;

public abstract class IOLEvent {
}
