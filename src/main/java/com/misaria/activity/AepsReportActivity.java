/*
 * Plugs the AEPS report into DateRangeActivity, which calls these overrides. The request goes to
 * the AEPS_REPORT address, and rows are shown and filtered through AepsAdapter.
 */
package com.misaria.activity;

import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.adapter.AepsAdapter;
import com.misaria.config.AppConfig;
import com.misaria.requestmanager.AepsReportRequest;
import com.misaria.utils.Constant;

import java.util.Map;

/**
 * AEPS transactions between two dates.
 */
public class AepsReportActivity extends DateRangeActivity {

    @Override
    public int layout() {
        return R.layout.activity_aepsreport;
    }

    @Override
    public int title() {
        return R.string.aeps_reports;
    }

    @Override
    public String listCode() {
        return "A101";
    }

    @Override
    public void send(Map<String, String> params) {
        // Sends the caller's params as they are, with no offset or row count added; the reply goes
        // to the inherited requestListener.
        AepsReportRequest.getInstance(CONTEXT).serverRequest(requestListener,
                session.getDomain() + session.getV5() + AppConfig.AEPS_REPORT, params);
    }

    @Override
    public ArrayAdapter<String> newAdapter(String date1, String date2) {
        return new AepsAdapter(CONTEXT, Constant.AEPS_REPORT, date1, date2);
    }

    /**
     * The cast holds only while adapterSocial is the AepsAdapter that newAdapter returned.
     */
    @Override
    public void filter(String text) {
        ((AepsAdapter) adapterSocial).filter(text);
    }
}
