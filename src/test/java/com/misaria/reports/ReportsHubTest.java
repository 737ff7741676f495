/*
 * One test walks the reports hub: the Transactions tab's first row opens the QR payment history,
 * and the Others tab leads on to company banks, commission rates and the privacy policy. The test
 * goes back after each screen. The expected bank rows are built from the server store's
 * companybanks table, so the check follows whatever that table holds.
 */
package com.misaria.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.misaria.activity.BankDetailsActivity;
import com.misaria.activity.CommActivity;
import com.misaria.activity.PolicyActivity;
import com.misaria.activity.ReportsActivity;
import com.misaria.activity.WalletActivity;
import com.misaria.host.Device;
import com.misaria.server.BackendServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's reports hub: QR-code payments, company banks, commission and the policies. */
@RunWith(RobolectricTestRunner.class)
public class ReportsHubTest {

    private final Device device = new Device();

    @Test
    public void transactionsTabAndOthersTab() throws Exception {
        device.home();
        Hub.reports(device);
        assertEquals(ReportsActivity.class, device.current().getClass());
        String screen = device.screen();
        // Rows are listed by their index in the list, the same index that pick takes.
        assertTrue(screen, screen.contains("0: QR Code Transactions") && screen.contains("3: Outstanding"));
        device.pick("recycler_view", 0);
        assertEquals(WalletActivity.class, device.current().getClass());
        assertTrue(device.screen().contains("+ ₹ 500.00 | From : 9876500012"));
        device.back();

        // The Others tab keeps recycler_view as its list id, so the indexes 0, 1 and 3 below pick
        // from the Others list.
        device.click("Others");
        device.pick("recycler_view", 0);
        assertEquals(BankDetailsActivity.class, device.current().getClass());
        screen = device.screen();
        // Each bank must show as one row of bank name, account name, account number and IFSC
        // joined by " | "; an empty table lets the loop pass without checking anything.
        for (JSONObject bank : Hub.store().table("companybanks")) {
            assertTrue(screen, screen.contains(bank.getString("bankname") + " | " + bank.getString("accountname")
                    + " | " + bank.getString("accountnumber") + " | " + bank.getString("ifsc")));
        }
        device.back();

        device.pick("recycler_view", 1);
        assertEquals(CommActivity.class, device.current().getClass());
        // Expands group 0 so that its operator rates appear in the screen text.
        device.pick("expandable_lv_social_list_view", 0);
        screen = device.screen();
        assertTrue(screen, screen.contains("Airtel | 2.50 %") && screen.contains("BSNL | 4.00 %"));
        device.back();

        device.pick("recycler_view", 3);
        assertEquals(PolicyActivity.class, device.current().getClass());
        WebView page = (WebView) device.find("payment_webview");
        // The URL comes from the WebView's Robolectric shadow, which records the last load
        // request; it must be the policy path on the backend's host over https.
        assertEquals("https://" + BackendServer.HOST + "/privacy-policy", shadowOf(page).getLastLoadedUrl());
    }
}
