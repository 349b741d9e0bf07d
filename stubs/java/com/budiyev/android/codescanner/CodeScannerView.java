// Stand-in for the code scanner's CodeScannerView (camera device, not rebuilt): a plain FrameLayout with no preview,
// which knows the scanner made for it (so a test can find the scanner from the view).
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    CodeScanner codeScanner;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeScanner getCodeScanner() {
        return codeScanner;
    }
}
