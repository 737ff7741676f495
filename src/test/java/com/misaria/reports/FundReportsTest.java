package com.misaria.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.FundReceivedActivity;
import com.misaria.activity.FundTransferActivity;
import com.misaria.activity.FundTransferDownlineActivity;
import com.misaria.host.Device;
import com.misaria.server.ReportsArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Money received into and transferred out of the wallets, and the downline's statement. */
@RunWith(RobolectricTestRunner.class)
public class FundReportsTest {

    private final Device device = new Device();

    /** Money added lists every credit; accept payment only the QR ones; no transfers out. */
    @Test
    public void retailerReceivedAndTransferred() {
        device.home();
        Hub.balanceReports(device);
        device.pick("recycler_view", Hub.ADD_MONEY);
        assertEquals(FundReceivedActivity.class, device.current().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("₹ 500.0 | ₹ 0.0 | Share | Mohan Das | Payment By | FT1009"));
        assertTrue(screen, screen.contains("ramesh@okaxis | Share | QR Scan | Payment By | FT1015"));
        assertTrue(screen, screen.contains("Kiran Shah | Payment By | FT1016"));
        device.back();

        device.pick("recycler_view", Hub.ACCEPT_PAYMENT);
        screen = device.screen();
        assertTrue(screen, screen.contains("FT1015"));
        assertFalse(screen, screen.contains("FT1009") || screen.contains("FT1016"));
        device.back();

        device.pick("recycler_view", Hub.MAIN_TRANSFERS);
        assertEquals(FundTransferActivity.class, device.current().getClass());
        assertEquals("No Record Found User!", Hub.message(device));
    }

    /** A dealer sees its transfers to its retailers, and a retailer's moves in the downline statement. */
    @Test
    public void dealerTransfersAndDownlineStatement() {
        device.home(ReportsArea.DEALER, Device.PASSWORD);
        Hub.balanceReports(device);
        device.pick("recycler_view", Hub.MAIN_TRANSFERS);
        String screen = device.screen();
        assertTrue(screen, screen.contains("FT1011") && screen.contains("FT1016"));
        device.back();
        device.pick("recycler_view", Hub.DMR_TRANSFERS);
        screen = device.screen();
        assertTrue(screen, screen.contains("FT1017") && screen.contains("Mohan"));
        device.back();
        device.back();

        // The statement has no entry in the app's menus: the system starts it (DMR wallet by default).
        device.open(FundTransferDownlineActivity.class);
        device.click("icon_search");
        screen = device.screen();
        assertTrue(screen, screen.contains("FT1017"));
    }
}
