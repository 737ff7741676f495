package com.misaria.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.DMRHistoryActivity;
import com.misaria.activity.GetDMRHistoryActivity;
import com.misaria.host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DMR wallet's history and commission, and the send-money and scan-to-pay reports. */
@RunWith(RobolectricTestRunner.class)
public class DmrReportsTest {

    private final Device device = new Device();

    /** Nothing today gives the no-record message; wider dates list the transfer and its commission. */
    @Test
    public void dmrHistoryAndCommission() {
        device.home();
        Hub.balanceReports(device);
        device.pick("recycler_view", Hub.DMR_HISTORY);
        assertEquals(DMRHistoryActivity.class, device.current().getClass());
        assertEquals("No record found!", Hub.message(device));
        device.click("positiveBtn");
        device.type("inputDate1", Hub.day(5));
        device.click("icon_search");
        String screen = device.screen();
        assertTrue(screen, screen.contains("IMPS | 9822001100 | 500.0 | SUCCESS | Txn. ID : T1004"));
        assertTrue(screen, screen.contains("RECHARGECOM | Txn. ID : T1005"));
        device.back();

        device.pick("recycler_view", Hub.DMR_COMMISSION);
        device.click("positiveBtn");
        device.type("inputDate1", Hub.day(5));
        device.click("icon_search");
        screen = device.screen();
        assertTrue(screen, screen.contains("T1005"));
        assertFalse(screen, screen.contains("T1004 |"));
    }

    /** Started by the system without a report type, the screen is not left under its progress dialog. */
    @Test
    public void historyStartedWithoutTypeIsNotBlocked() {
        device.home();
        Hub.greeted(device);
        device.open(GetDMRHistoryActivity.class);
        String screen = device.screen();
        assertFalse(screen, screen.contains("-- dialog --"));
    }

    /** Scan to pay lists today's UPI payment; send money finds the IMPS transfer in wider dates. */
    @Test
    public void scanToPayAndSendMoney() {
        device.home();
        Hub.balanceReports(device);
        device.pick("recycler_view", Hub.SCAN_TO_PAY);
        assertEquals(GetDMRHistoryActivity.class, device.current().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("Trans ID. FT1010"));
        assertTrue(screen, screen.contains("A/C No. city.shop@ybl"));
        assertTrue(screen, screen.contains("Bank RRN. : 401122334455"));
        device.back();

        device.pick("recycler_view", Hub.SEND_MONEY);
        assertEquals("transaction record not found!", Hub.message(device));
        device.click("positiveBtn");
        device.type("inputDate1", Hub.day(5));
        device.click("icon_search");
        screen = device.screen();
        assertTrue(screen, screen.contains("Trans ID. T1004"));
        assertTrue(screen, screen.contains("A/C No. 50100012345678"));
    }
}
