/*
 * Shows a camera preview that scans codes and returns the first decoded text to the calling
 * activity. The decode callback vibrates, puts the text in the result intent under GOT_RESULT with
 * RESULT_OK, and closes the screen. Preview runs from onResume and when the view is tapped, and
 * onPause releases the camera.
 */
package com.misaria.qrcodescanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;
import com.misaria.R;

public class BarcodeScanningActivity extends AppCompatActivity {

    public static final int REQUEST_CODE_QR_SCAN=101;
    /**
     * Extra key for the decoded text; the caller must read the result with this same string.
     */
    public final String GOT_RESULT="got_qr_scan_relult";

    public CodeScanner mCodeScanner;
    public CodeScannerView scannerView;
    public static final long VIBRATE_DURATION = 200L;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
       try {

        scannerView =  findViewById(R.id.scanner_view);
        mCodeScanner = new CodeScanner(this, scannerView);

        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                // Moves the result handling onto the UI thread, where the vibration, the result
                // intent and finish are done.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        vibrator.vibrate(VIBRATE_DURATION);

                        Intent returnIntent = new Intent();
                        returnIntent.putExtra(GOT_RESULT,result.getText());
                        setResult(Activity.RESULT_OK,returnIntent);
                        // Closes after the first decode, so only one result is ever returned per
                        // launch.
                        finish();

                    }
                });
            }
        });
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the view starts the preview again.
                mCodeScanner.startPreview();
            }
        });

       }catch (Exception e)
       {
           e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Started on each resume because onPause releases the camera resources.
        mCodeScanner.startPreview();
    }

    @Override
    public void onPause() {

        // Resources are freed before the superclass pause runs, and onResume starts the preview
        // again.
        mCodeScanner.releaseResources();
        super.onPause();
    }
}
