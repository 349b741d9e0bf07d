// Stand-in for INFOnline's IOLSessionType (analytics, not rebuilt).
package de.infonline.lib;

public enum IOLSessionType {
    SZM
}
