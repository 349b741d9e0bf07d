// Stand-in for INFOnline IOMB's IOLViewEvent (analytics, not rebuilt).
package de.infonline.lib.iomb;

public class IOLViewEvent extends z {

    public enum IOLViewEventType {
        Appeared
    }

    public IOLViewEvent(IOLViewEventType type, String category, String comment) {
    }
}
