// Stand-in for the code scanner's ScanMode (camera device, not rebuilt).
package com.budiyev.android.codescanner;

public enum ScanMode {
    /**
     * The library also has CONTINUOUS and PREVIEW; only SINGLE exists here.
     */
    SINGLE
}
