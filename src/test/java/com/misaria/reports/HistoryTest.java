package com.misaria.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.misaria.activity.HistoryActivity;
import com.misaria.host.Device;
import com.misaria.server.BackendServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Recharge and bill-pay history: dates, number search, complaints and the empty result. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private final Device device = new Device();

    private void open(int tile) {
        device.home();
        Hub.balanceReports(device);
        device.pick("recycler_view", tile);
        assertEquals(HistoryActivity.class, device.current().getClass());
    }

    /** Today's payments first; wider dates bring older ones, a number keeps only its own. */
    @Test
    public void rechargeHistoryFollowsDatesAndNumber() {
        open(Hub.RECHARGES);
        device.click("icon_search");
        String screen = device.screen();
        assertTrue(screen, screen.contains("Jio | 9898989898 | 299.0 | SUCCESS | Txn. ID : T1006"));
        assertTrue(screen, screen.contains("Tata Play | 1234567890 | 350.0 | FAILED"));
        assertFalse(screen, screen.contains("T1003"));

        device.type("inputDate1", Hub.day(5));
        device.click("icon_search");
        assertTrue(device.screen().contains("Airtel | 9812345678 | 199.0 | SUCCESS | Txn. ID : T1003"));

        device.type("inputnumber", "9898989898");
        device.click("icon_search");
        screen = device.screen();
        assertTrue(screen, screen.contains("T1006"));
        assertFalse(screen, screen.contains("T1003") || screen.contains("T1008"));
    }

    /** A complaint with its reason reaches the server, and the row then shows it as raised. */
    @Test
    public void complaintIsRecordedAndShownOnTheRow() throws Exception {
        open(Hub.RECHARGES);
        device.type("inputnumber", "9898989898");
        device.click("icon_search");
        device.click("request_refund");
        device.click("positiveBtn");
        device.click("btn_submit");
        assertEquals("Enter the reason", ShadowToast.getTextOfLatestToast());
        device.type("input_reason", "Recharge not credited");
        device.click("btn_submit");
        assertEquals("Complaint registered for transaction T1006", Hub.message(device));
        JSONObject txn = Hub.row("txn", "T1006");
        assertEquals("true", txn.getString("isrefundrequest"));
        assertEquals("Recharge not credited", txn.getString("complaint"));
        device.click("positiveBtn");
        assertTrue(device.screen().contains("Complaint Raised"));
    }

    /** The bill-pay report keeps bills only; dates with nothing give the screen's own message. */
    @Test
    public void billReportAndEmptyDates() {
        open(Hub.BILLS);
        device.click("icon_search");
        String screen = device.screen();
        assertTrue(screen, screen.contains("Adani Electricity Mumbai | 123456789 | 1200.0 | SUCCESS"));
        assertFalse(screen, screen.contains("Jio"));

        device.type("inputDate1", Hub.day(30));
        device.type("inputDate2", Hub.day(30));
        device.click("icon_search");
        assertEquals("No record found!", Hub.message(device));
    }

    /** A row's balance shows as the server keeps it, with no digits added. */
    @Test
    public void balanceShowsAsKept() {
        open(Hub.RECHARGES);
        device.click("icon_search");
        device.click("balanceview");
        String balance = ((TextView) device.find("balance")).getText().toString();
        assertTrue(balance, balance.matches("₹ \\d+\\.\\d\\d"));
    }

    /** With the server out of reach the search ends in an error, not a lasting spinner. */
    @Test
    public void searchWithoutServerGivesError() {
        open(Hub.RECHARGES);
        BackendServer.stop();
        device.click("icon_search");
        assertEquals("Internal Server Error", Hub.message(device));
    }
}
