/*
 * Fills in the hooks DateRangeActivity declares for the wallet screen: the layout, the title, the
 * list code, how the request is sent, how the adapter is built and how text filtering is done. The
 * request and adapter hooks use the inherited session, CONTEXT, requestListener and adapterSocial.
 */
package com.misaria.activity;

import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.adapter.WalletAdapter;
import com.misaria.config.AppConfig;
import com.misaria.listener.HistoryListener;
import com.misaria.model.HistoryBean;
import com.misaria.requestmanager.MyWalletHistoryRequest;
import com.misaria.utils.Constant;

import java.util.Map;

/**
 * QR-code wallet transactions (money received and sent) between two dates.
 */
public class WalletActivity extends DateRangeActivity implements HistoryListener {

    @Override
    public int layout() {
        return R.layout.activity_wallet_trans;
    }

    @Override
    public int title() {
        return R.string.R_QR_CODE_TRANS;
    }

    @Override
    public String listCode() {
        return "W2W";
    }

    @Override
    public void send(Map<String, String> params) {
        // Adds a fixed offset and row count from AppConfig to the parameters the caller already
        // filled, then posts them to domain + v5 + USER_WALLET_MAIN_HISTORY_URL.
        params.put(session.PARAM_OFFSET(), AppConfig.OFFSET_NO);
        params.put(session.PARAM_ROW(), AppConfig.ROWS_NO);
        MyWalletHistoryRequest.getInstance(CONTEXT).serverRequest(requestListener,
                session.getDomain() + session.getV5() + session.USER_WALLET_MAIN_HISTORY_URL(), params);
    }

    @Override
    public ArrayAdapter<String> newAdapter(String date1, String date2) {
        // Builds the adapter over the shared Constant.WALLET_QRCODE list and the chosen dates,
        // with this activity as its HistoryListener.
        return new WalletAdapter(CONTEXT, Constant.WALLET_QRCODE, this, date1, date2, "", "");
    }

    /**
     * The cast assumes adapterSocial came from newAdapter above; any other adapter type would
     * throw ClassCastException.
     */
    @Override
    public void filter(String text) {
        ((WalletAdapter) adapterSocial).filter(text);
    }

    @Override
    public void onHistory(HistoryBean bean) {
    }

    @Override
    public void onRefershlist(String offset, String rows, HistoryBean bean) {
    }
}
