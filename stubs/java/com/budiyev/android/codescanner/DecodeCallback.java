// Stand-in for the code scanner's DecodeCallback (camera device, not rebuilt): what a scan calls with its result.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {

    void onDecoded(Result result);
}
