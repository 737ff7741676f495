/*
 * Stand-in for the code-scanner library's scanner (com.budiyev.android:code-scanner is not served).
 * The camera is a device: the scanned text comes from the CodeScannerView's text. While the preview
 * runs, each text set on the view is decoded once as a QR code and handed to the decode callback;
 * the preview then stops until startPreview is called again, as after a single scan.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CodeScanner {

    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        scannerView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                decode(s.toString());
            }
        });
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    private void decode(String text) {
        if (!previewActive || decodeCallback == null || text.isEmpty()) {
            return;
        }
        previewActive = false;
        decodeCallback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }
}
