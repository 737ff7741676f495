package com.misaria.activity;

import android.os.Bundle;

/**
 * The DMR wallet's account ledger: AccountFillsActivity with its DMR layout, title and URL.
 */
public class DMRAccountFillsActivity extends AccountFillsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DMR = true;
        super.onCreate(savedInstanceState);
    }
}
