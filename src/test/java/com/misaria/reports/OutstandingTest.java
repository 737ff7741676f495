/*
 * Tests drive the app through a Device from the home screen into the reports list and the dealer's
 * panel, then read the screen text for amounts given, received and outstanding. Two tests post a
 * collection and check that the pending figure falls by that amount, and one also reads the
 * server's stored row through Hub.row to see the collection recorded. JUnit makes a new instance
 * of the class for each test, so every test gets its own Device. Both dealer collection tests
 * expect 800.00 pending before they collect.
 */
package com.misaria.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.DownlineOutActivity;
import com.misaria.activity.DownlineOutDetailsActivity;
import com.misaria.activity.FosOutDetailsActivity;
import com.misaria.activity.FosReportActivity;
import com.misaria.activity.OutActivity;
import com.misaria.activity.OutDetailsActivity;
import com.misaria.host.Device;
import com.misaria.server.ReportsArea;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Credit outstanding: the retailer's own, the dealer's downline with collection, and FOS. */
@RunWith(RobolectricTestRunner.class)
public class OutstandingTest {

    /**
     * Built again for each test method, because JUnit creates a fresh instance of the class for
     * every test.
     */
    private final Device device = new Device();

    /** Today's credit with what was paid at once; earlier dates show the older credit and its collection. */
    @Test
    public void retailerSeesItsOwnOutstanding() {
        device.home();
        Hub.reports(device);
        // Index 3 of the reports list is the Outstanding entry; ReportsHubTest sees "3:
        // Outstanding" at the same position.
        device.pick("recycler_view", 3);
        assertEquals(OutActivity.class, device.current().getClass());
        String screen = device.screen();
        // Outstanding is given minus received: 1000.00 given with 200.00 paid at once leaves
        // 800.00, and the row's last three figures repeat that sum.
        assertTrue(screen, screen.contains("totalamtgiven: 1000.00") && screen.contains("totalamtoutstanding: 800.00"));
        assertTrue(screen, screen.contains("Ravi Kumar | Retailer | Kiran Shah | 1000.00 | 200.00 | 800.00"));

        // dt1 and dt2 get two earlier dates from Hub.day, so after btn_view the totals move from
        // today's 1000.00 to the older credit's 5000.00 given and 2500.00 received.
        device.type("dt1", Hub.day(12));
        device.type("dt2", Hub.day(5));
        device.click("btn_view");
        screen = device.screen();
        assertTrue(screen, screen.contains("totalamtgiven: 5000.00") && screen.contains("totalamtreceived: 2500.00"));
        device.click("view_details");
        assertEquals(OutDetailsActivity.class, device.current().getClass());
        screen = device.screen();
        // FT1001 is that older credit: 5000.00 given, 2500.00 collected, 2500.00 still pending.
        assertTrue(screen, screen.contains("FT1001") && screen.contains("5000.00 | 2500.00 | 2500.00"));
    }

    /**
     * The dealer collects part of a retailer's credit: the screen refuses more than is pending,
     * the server records the collection and the pending amount falls.
     */
    @Test
    public void dealerCollectsFromTheDownline() throws Exception {
        // Signs in as the dealer area, whose reports list has the downline outstanding entry at
        // index 5.
        device.home(ReportsArea.DEALER, Device.PASSWORD);
        Hub.reports(device);
        device.pick("recycler_view", 5);
        assertEquals(DownlineOutActivity.class, device.current().getClass());
        String screen = device.screen();
        // 3000.00 given against 2800.00 outstanding means 200.00 has been received across the
        // downline; Mohan Das's row alone carries 2000.00 given.
        assertTrue(screen, screen.contains("totalamtgiven: 3000.00") && screen.contains("totalamtoutstanding: 2800.00"));
        assertTrue(screen, screen.contains("Mohan Das | Vendor | Kiran Shah | 2000.00"));

        device.click("view_details");
        assertEquals(DownlineOutDetailsActivity.class, device.current().getClass());
        // The 800.00 pending on the details screen sets the ceiling for the collection below.
        assertTrue(device.screen().contains("totalamtoutstanding: 800.00"));
        device.click("collect_amt");
        // 900 is more than the 800.00 pending, so submit shows errorinputAmount, and the server's
        // first stored collection is the later 500.00.
        device.type("input_amount", "900");
        device.click("submit");
        assertTrue(device.find("errorinputAmount") != null);
        device.type("input_amount", "500");
        device.click("submit");
        // 800.00 − 500.00 = 300.00 pending.
        assertEquals("Collected 500.00, pending 300.00", Hub.message(device));
        device.click("positiveBtn");
        assertTrue(device.screen().contains("totalamtoutstanding: 300.00"));
        // Reads FT1016 straight from the server's outstanding table; its collections array holds
        // the 500.00 as its first entry.
        JSONArray collections = Hub.row("outstanding", "FT1016").getJSONArray("collections");
        assertEquals("500.00", collections.getJSONObject(0).getString("amtreceived"));
    }

    /** A collection in paise, as the amount field takes it, reaches the server. */
    @Test
    public void dealerCollectsAnAmountWithPaise() {
        // Starts from the same 800.00 pending as the test above, not from the 300.00 left after
        // its collection.
        device.home(ReportsArea.DEALER, Device.PASSWORD);
        Hub.reports(device);
        device.pick("recycler_view", 5);
        device.click("view_details");
        device.click("collect_amt");
        // The amount field takes a decimal: 800.00 − 100.50 = 699.50.
        device.type("input_amount", "100.50");
        device.click("submit");
        assertEquals("Collected 100.50, pending 699.50", Hub.message(device));
    }

    /** The FOS report of a user picked in the panel's vendor list; a collection from its details. */
    @Test
    public void fosReportOfAPickedUser() {
        device.home(ReportsArea.DEALER, Device.PASSWORD);
        Hub.greeted(device);
        // Tab 2 is the panel, as DownlineUsersTest also opens it; item 1 of its grid leads to the
        // list where list_fos_report opens the FOS report.
        device.pick("gridviewtab", 2);
        device.pick("gridview", 1);
        device.click("list_fos_report");
        assertEquals(FosReportActivity.class, device.current().getClass());
        String screen = device.screen();
        // Before any collection the row reads 2000.00 given, 0.00 received, 2000.00 outstanding.
        assertTrue(screen, screen.contains("Mohan Das | Vendor | Kiran Shah | 2000.00 | 0.00 | 2000.00"));
        device.click("view_details");
        assertEquals(FosOutDetailsActivity.class, device.current().getClass());
        assertTrue(device.screen().contains("FT1011 | 2000.00 | 0.00 | 2000.00"));
        device.click("collect_amt");
        device.type("input_amount", "500");
        device.click("submit");
        device.click("positiveBtn");
        // Going back to the report and pressing btn_view reloads it, so the row shows 500.00
        // received and 2000.00 − 500.00 = 1500.00 outstanding.
        device.back();
        device.click("btn_view");
        screen = device.screen();
        assertTrue(screen, screen.contains("Mohan Das | Vendor | Kiran Shah | 2000.00 | 500.00 | 1500.00"));
    }
}
