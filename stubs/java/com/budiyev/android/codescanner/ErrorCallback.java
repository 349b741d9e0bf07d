// Stand-in for the code scanner's ErrorCallback (camera device, not rebuilt).
package com.budiyev.android.codescanner;

public interface ErrorCallback {

    void onError(Throwable error);
}
