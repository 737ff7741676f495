/*
 * Stand-in for the FingPay micro-ATM SDK's transaction screen (a vendor AAR, not served). The card
 * reader is a device that isn't there, so no card is read and no money moves: the screen finishes
 * at once with RESULT_OK and a failed transaction (TRANS_STATUS false, amounts 0) that echoes the
 * request's TYPE and TXN_ID, in the extras the caller reads.
 */
package com.fingpay.microatmsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MicroAtmLoginScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent result = new Intent()
                .putExtra("TRANS_STATUS", false)
                .putExtra("MESSAGE", "Card reader not connected")
                .putExtra("TRANS_AMOUNT", 0d)
                .putExtra("BALANCE_AMOUNT", 0d)
                .putExtra("TYPE", request.getIntExtra("TYPE", 2))
                .putExtra("TRANS_ID", request.getStringExtra("TXN_ID"));
        setResult(RESULT_OK, result);
        finish();
    }
}
