package com.misaria.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.AccountFillsActivity;
import com.misaria.activity.DMRAccountFillsActivity;
import com.misaria.activity.TransactionActivity;
import com.misaria.host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet ledgers and the transaction search. */
@RunWith(RobolectricTestRunner.class)
public class StatementsTest {

    private final Device device = new Device();

    /**
     * The main ledger lists today's credits and debits, newest first; the DMR wallet had no moves
     * today. Neither ledger has an entry in the app's menus (the Others list leaves them out): the
     * system starts them.
     */
    @Test
    public void ledgersOfBothWallets() {
        device.home();
        device.back();
        device.open(AccountFillsActivity.class);
        String screen = device.screen();
        assertTrue(screen, screen.contains("0: Cash Withdrawal State Bank of India"));
        assertTrue(screen, screen.contains("UPI city.shop@ybl UTR 401122334455 | "));
        assertTrue(screen, screen.contains("Scan & Pay from Mohan Das | "));
        assertTrue(screen, screen.contains("Prepaid Jio 9898989898 | "));
        assertTrue(screen, screen.contains("₹ 0.0 | ₹ 291.53"));
        device.back();

        device.open(DMRAccountFillsActivity.class);
        assertEquals("No record found!", Hub.message(device));
    }

    /** A number finds its payment; one the server has never seen gives the screen's message. */
    @Test
    public void transactionSearch() {
        device.home();
        Hub.balanceReports(device);
        device.pick("recycler_view", Hub.SEARCH);
        assertEquals(TransactionActivity.class, device.current().getClass());
        device.type("search_trans", "9898989898");
        device.click("search_btn1");
        String screen = device.screen();
        assertTrue(screen, screen.contains("299.0 | 9898989898 | Trans.ID : OPT1006 | Jio"));
        assertTrue(screen, screen.contains("Trans. ID : T1006 | SUCCESS"));

        device.type("search_trans", "9000000000");
        device.click("search_btn1");
        assertEquals("No Record Found!", Hub.message(device));
    }
}
