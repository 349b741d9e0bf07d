// Stand-in for the code scanner's AutoFocusMode (camera device, not rebuilt).
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    /**
     * The library also has CONTINUOUS; only SAFE exists here.
     */
    SAFE
}
