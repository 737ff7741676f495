/*
 * Stand-in for the code-scanner library's camera preview view (com.budiyev.android:code-scanner is
 * not served). The camera is a device, so this view is a text field: the text put into it (by a
 * person through the host, or by a test with setText) is the code the camera would have read, and
 * CodeScanner decodes it while its preview runs.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CodeScannerView extends EditText {

    public CodeScannerView(Context context) {
        super(context);
        setHint("Scanned code");
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHint("Scanned code");
    }
}
