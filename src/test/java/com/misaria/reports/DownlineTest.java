/*
 * Logs in as the dealer, opens the downline history from the Others list and filters it by the
 * second status entry. It then reads the dealer's figures from today's report in the balance hub.
 */
package com.misaria.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.DownActivity;
import com.misaria.activity.TodayReportActivity;
import com.misaria.host.Device;
import com.misaria.server.ReportsArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A dealer's reports: the downline's payments and the day's sales report. */
@RunWith(RobolectricTestRunner.class)
public class DownlineTest {

    private final Device device = new Device();

    @Test
    public void downlineHistoryAndTodaysReport() {
        device.home(ReportsArea.DEALER, Device.PASSWORD);
        Hub.reports(device);
        // Row 3 of the Others list is the downline report. Hub keeps no constant for this list.
        device.pick("recycler_view", 3);
        assertEquals(DownActivity.class, device.current().getClass());
        // Entry 1 is the retailer the screen then names as the choice.
        device.pick("status", 1);
        device.click("icon_search");
        String screen = device.screen();
        assertTrue(screen, screen.contains("choice status = Mohan Das"));
        assertTrue(screen, screen.contains("Vi ( Prepaid ) | 9700000001 | 149.0 | SUCCESS"));
        // Two backs leave the downline screen and then the Others list, so the drawer can be
        // opened again.
        device.back();
        device.back();

        Hub.balanceReports(device);
        device.pick("recycler_view", Hub.TODAY);
        assertEquals(TodayReportActivity.class, device.current().getClass());
        screen = device.screen();
        // The opening 53000.00 less the 3000.00 transferred gives the closing 50000.00 checked two
        // lines down.
        assertTrue(screen, screen.contains("main_openingbal: ₹ 53000.00"));
        assertTrue(screen, screen.contains("main_baltransfer: ₹ 3000.00"));
        assertTrue(screen, screen.contains("main_closingbalance: ₹ 50000.00"));
        assertTrue(screen, screen.contains("dmr_baltransfer: ₹ 1000.00"));
    }
}
