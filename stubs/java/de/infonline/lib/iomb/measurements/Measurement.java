// Stand-in for INFOnline IOMB's Measurement (analytics, not rebuilt): the IOMB session; events are accepted and dropped.
package de.infonline.lib.iomb.measurements;

import de.infonline.lib.iomb.z;

public class Measurement {

    public enum Type {
        IOMB
    }

    public void logEvent(z event) {
    }
}
