package com.misaria.reports;

import android.widget.TextView;

import com.misaria.host.Device;
import com.misaria.server.BackendServer;
import com.misaria.server.Store;

import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The ways into the reports that the tests share, and what they read back. */
final class Hub {

    /** Rows of the balance and reports hub for the demo retailer (a dealer has one more, 20). */
    static final int CHECK_BALANCE = 0, SEARCH = 1, DMR_HISTORY = 2, DMR_COMMISSION = 3, ACCEPT_PAYMENT = 4,
            SCAN_TO_PAY = 6, SEND_MONEY = 7, ADD_MONEY = 8, RECHARGES = 10, BILLS = 11, AEPS = 12, MICRO_ATM = 13,
            MAIN_TRANSFERS = 17, DMR_TRANSFERS = 18, TODAY = 20;

    private Hub() {
    }

    /** From the home screen (past its greeting): the drawer's Account entry. */
    static void balanceReports(Device device) {
        greeted(device);
        device.click("slide_menu");
        device.click("my_accountreport");
    }

    /** From the home screen (past its greeting): the drawer's Others entry. */
    static void reports(Device device) {
        greeted(device);
        device.click("slide_menu");
        device.click("my_others");
    }

    /** Closes the home screen's greeting when it shows. */
    static void greeted(Device device) {
        if (device.find("event_text") != null) {
            device.back();
        }
    }

    /** The day that many days ago, as the date fields hold it. */
    static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** The message of the dialog on the screen, or null. */
    static String message(Device device) {
        TextView message = (TextView) device.find("message");
        return message == null ? null : message.getText().toString();
    }

    static Store store() throws Exception {
        return BackendServer.start().store;
    }

    /** The row of a table of the server with this tranid. */
    static JSONObject row(String table, String tranid) throws Exception {
        for (JSONObject r : store().table(table)) {
            if (r.optString("tranid").equals(tranid)) {
                return r;
            }
        }
        return null;
    }
}
