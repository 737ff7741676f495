/*
 * Opens the AEPS report and then the micro-ATM report from the balance and reports hub as the demo
 * retailer. Each is checked twice: first that it lists a known withdrawal, then that a search over
 * a date nine days back ends in the no-record dialog.
 */
package com.misaria.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.AepsReportActivity;
import com.misaria.host.Device;
import com.misaria.micro.MicroAtmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AEPS and micro-ATM reports. */
@RunWith(RobolectricTestRunner.class)
public class CashReportsTest {

    private final Device device = new Device();

    /** Today's withdrawals are listed; a day without any gives the screen's own message. */
    @Test
    public void aepsAndMicroAtmReports() {
        device.home();
        Hub.balanceReports(device);
        // AEPS is row 12 of the hub as the demo retailer sees it.
        device.pick("recycler_view", Hub.AEPS);
        assertEquals(AepsReportActivity.class, device.current().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("Type: Cash Withdrawal | SUCCESS | Amount: 2000.00 | Bank: State Bank of India"));
        assertTrue(screen, screen.contains("Customer Aadhaar: XXXXXXXX4321"));
        // Setting both ends to the same day makes the search cover that single day.
        device.type("inputDate1", Hub.day(9));
        device.type("inputDate2", Hub.day(9));
        device.click("icon_search");
        assertEquals("transaction record not found!", Hub.message(device));
        // The dialog is closed first, so the following back leaves the report and returns to the
        // hub for the next pick.
        device.click("positiveBtn");
        device.back();

        device.pick("recycler_view", Hub.MICRO_ATM);
        assertEquals(MicroAtmActivity.class, device.current().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("₹ 1500.00 | XXXXXXXXXXXX5678 | Bank of Baroda | MATM0042 | 412345678901 | SUCCESS"));
        // Only the start date is set here, and the end date keeps its current value.
        device.type("inputDate1", Hub.day(9));
        device.click("icon_search");
        assertEquals("transaction record not found!", Hub.message(device));
    }
}
