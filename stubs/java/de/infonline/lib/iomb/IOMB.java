// Stand-in for INFOnline's IOMB entry point (analytics, not rebuilt): nothing is stored, so there is nothing to delete.
package de.infonline.lib.iomb;

import de.infonline.lib.iomb.measurements.Measurement;

public final class IOMB {

    private IOMB() {
    }

    public static void delete(Measurement.Type type) {
    }
}
