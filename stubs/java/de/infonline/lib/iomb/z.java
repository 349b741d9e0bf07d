// Stand-in for INFOnline IOMB's event base type `z` (analytics, not rebuilt), the type Measurement.logEvent takes.
package de.infonline.lib.iomb;

public abstract class z {
}
