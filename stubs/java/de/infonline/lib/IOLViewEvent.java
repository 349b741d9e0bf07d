// Stand-in for INFOnline's IOLViewEvent (analytics, not rebuilt).
package de.infonline.lib;

public class IOLViewEvent extends IOLEvent {

    public enum IOLViewEventType {
        Appeared
    }

    public IOLViewEvent(IOLViewEventType type, String category, String comment) {
    }
}
