package com.misaria.activity;

import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.adapter.AccountAdapter;
import com.misaria.config.AppConfig;
import com.misaria.requestmanager.MyPaymentHistoryListRequest;
import com.misaria.utils.Constant;

import java.util.Map;

/**
 * Account ledger (credits, debits and what they were for) between two dates. The main wallet's by
 * default; DMRAccountFillsActivity sets DMR for the DMR wallet's.
 */
public class AccountFillsActivity extends DateRangeActivity {

    /**
     * Set before onCreate by DMRAccountFillsActivity: DMR layout, title and statement URL.
     */
    public boolean DMR = false;

    @Override
    public int layout() {
        return DMR ? R.layout.activity_dmraccountfills : R.layout.activity_accountfills;
    }

    @Override
    public int title() {
        return DMR ? R.string.dmr_account_fills : R.string.account_fills;
    }

    @Override
    public String listCode() {
        return "PAYMENT";
    }

    @Override
    public void send(Map<String, String> params) {
        params.put(session.PARAM_OFFSET(), AppConfig.OFFSET_NO);
        params.put(session.PARAM_ROW(), AppConfig.ROWS_NO);
        MyPaymentHistoryListRequest.getInstance(CONTEXT).serverRequest(requestListener,
                session.getDomain() + session.getV5()
                        + (DMR ? session.MYSTATEMENTNEW_DMR_LIST_URL() : session.MYSTATEMENTNEW_LIST_URL()), params);
    }

    @Override
    public ArrayAdapter<String> newAdapter(String date1, String date2) {
        return new AccountAdapter(CONTEXT, Constant.PAYMENT, date1, date2);
    }

    @Override
    public void filter(String text) {
        ((AccountAdapter) adapterSocial).filter(text);
    }
}
