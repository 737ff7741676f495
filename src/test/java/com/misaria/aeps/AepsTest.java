/*
 * Drives the host app's AEPS flow through a simulated Device against a local BackendServer,
 * checking both the screens and the server's Store. Each test gets a fresh Device and a server
 * whose aeps and matm tables are emptied, so row counts start at zero. The seeded account starts
 * at 15000.00 and the retailer's wallet at 10000.00, as the balance enquiry shows. The other AEPS
 * tests call openAction and fill to reach and submit the same form.
 */
package com.misaria.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.lordafen.aepssdk.ui.action.ActionActivity;
import com.lordafen.aepssdk.ui.statement.DisplayMiniStatementActivity;
import com.misaria.host.Device;
import com.misaria.server.BackendServer;
import com.misaria.server.Store;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * AEPS from the home screen's AEPS tile through the bundled SDK's screens, the fingerprint taken
 * by the RD service stand-in: withdrawal, Aadhaar Pay, balance enquiry, mini statement, and the
 * refusals of the bank and of the form.
 */
@RunWith(RobolectricTestRunner.class)
public class AepsTest {

    /** Seeded by the server: an account at State Bank of India (bank row 0) with 15000.00. */
    static final String AADHAAR = "999941057058";

    private final Device device = new Device();
    /**
     * JUnit makes a new instance for each test, so this initializer clears the tables again before
     * every test method.
     */
    private final Store store = server().store;

    /** The running backend, without the past AEPS and micro-ATM rows seeded for the reports. */
    static BackendServer server() {
        try {
            BackendServer server = BackendServer.start();
            server.store.table("aeps").clear();
            server.store.table("matm").clear();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Home, the AEPS tile, "AEPS Services", then row n of the SDK's menu. */
    static void openAction(Device device, int n) {
        // Tab 2, grid cell 1 is the AEPS path the other tests also take; n picks the SDK menu row:
        // 0 withdrawal, 1 Aadhaar Pay, 2 balance enquiry, 3 mini statement.
        device.home();
        device.back();
        device.pick("gridviewtab", 2);
        device.pick("gridview", 1);
        device.pick("list", n);
    }

    /** The action form: the bank (its sheet opens first), customer, amount (when shown), device, proceed. */
    static void fill(Device device, int bank, String aadhaar, String amount) {
        // The bank sheet is already open when the form appears, so this first pick chooses the
        // bank before any field is typed.
        device.pick("list", bank);
        device.type("aadharEditText", aadhaar);
        device.type("mobileEditText", "9812345678");
        if (amount != null) {
            device.type("amountEditText", amount);
        }
        device.click("deviceSelectionLinearLayout");
        device.pick("list", 0);
        device.click("proceedButton");
    }

    private String message() {
        return ((TextView) device.find("message")).getText().toString();
    }

    private JSONObject account() {
        // get() throws if the seeded Aadhaar has no account row, so the test fails instead of
        // reading a null.
        return store.table("aepsaccounts").stream().filter(a -> a.optString("aadhaar").equals(AADHAAR)).findFirst().get();
    }

    @Test
    public void cashWithdrawalPaysTheCustomerFromTheBankIntoTheWallet() throws Exception {
        openAction(device, 0);
        fill(device, 0, AADHAAR, "1500");
        // 1500 from 15000.00 leaves 13500.00 in the bank, and the wallet goes from 10000.00 to
        // 11500.00.
        assertEquals("Transaction Successful", ((TextView) device.find("alertTitle")).getText().toString());
        assertTrue(message(), message().contains("Cash Withdrawal") && message().contains("₹1500.00")
                && message().contains("Bank Balance ₹ 13500.00"));
        assertEquals("13500.00", account().getString("balance"));
        assertEquals("11500.00", Store.money(store.users.get(Device.USER).balance));
        List<JSONObject> rows = store.table("aeps");
        assertEquals(1, rows.size());
        assertEquals("WAP", rows.get(0).getString("sp_key"));
        assertEquals("instantpay", rows.get(0).getString("provider"));
        // Closing the result dialog leaves the action form open, not the menu.
        device.click("button1");
        assertEquals(ActionActivity.class, device.current().getClass());
    }

    /** The phone turned while the withdrawal is sent: the turned screen takes the result. */
    @Test
    public void withdrawalTurnedWhileSentStillShowsItsResult() throws Exception {
        BackendServer server = server();
        // share wraps the aepstransaction handler, passed in as pay, with one that first turns the
        // screen and then answers through pay.
        server.share(server.settings.api("aepstransaction"), pay -> req -> {
            // The turn is done on the main thread before the reply is sent.
            CountDownLatch turned = new CountDownLatch(1);
            // The server thread waits on the latch while the main thread recreates the activity.
            // countDown is posted again so it runs after anything the recreation queued.
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> {
                device.current().recreate();
                main.post(turned::countDown);
            });
            turned.await();
            return pay.handle(req);
        });
        openAction(device, 0);
        fill(device, 0, AADHAAR, "1500");
        // device.screen() reads the recreated activity, so the balance proves the reply reached
        // it.
        assertTrue(device.screen(), device.screen().contains("Bank Balance ₹ 13500.00"));
    }

    @Test
    public void aadhaarPayPaysTheRetailer() throws Exception {
        openAction(device, 1);
        fill(device, 0, AADHAAR, null);
        // Without an amount the form stops at a toast; the amount is then typed into the same form
        // and sent.
        assertEquals("Enter the amount", ShadowToast.getTextOfLatestToast());
        device.type("amountEditText", "700");
        device.click("proceedButton");
        assertTrue(message(), message().contains("Aadhaar Pay") && message().contains("Bank Balance ₹ 14300.00"));
        // 10000.00 plus the 700 paid in; the bank side drops from 15000.00 to 14300.00.
        assertEquals("10700.00", Store.money(store.users.get(Device.USER).balance));
    }

    @Test
    public void balanceEnquiryShowsTheBankBalance() throws Exception {
        openAction(device, 2);
        // The balance enquiry form has no amount field, so find returns null.
        assertEquals(null, device.find("amountEditText"));
        fill(device, 0, AADHAAR, null);
        assertTrue(message(), message().contains("Bank Balance") && message().contains("₹ 15000.00"));
        // An enquiry moves no money, so the wallet stays at 10000.00.
        assertEquals("10000.00", Store.money(store.users.get(Device.USER).balance));
    }

    @Test
    public void miniStatementListsTheAccountsLastLines() throws Exception {
        openAction(device, 3);
        fill(device, 0, AADHAAR, null);
        // Here the result opens its own activity, where the other actions show a dialog over the
        // form.
        assertEquals(DisplayMiniStatementActivity.class, device.current().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("Bank Balance ₹ 15000.00")
                && screen.contains("SALARY CREDIT") && screen.contains("ATM WDL") && screen.contains("UPI PAYMENT"));
    }

    /** The form's own checks, then the bank's refusals; the form keeps its input for a retry. */
    @Test
    public void refusalsLeaveTheAccountAsItWas() throws Exception {
        openAction(device, 0);
        device.pick("list", 0);
        // Eight digits fail the form's length check before anything is sent.
        device.type("aadharEditText", "99994105");
        device.click("proceedButton");
        assertEquals("Enter a valid 12-digit Aadhaar number", ShadowToast.getTextOfLatestToast());

        // Twelve digits with no seeded account: the server refuses it for bank row 0.
        device.type("aadharEditText", "999971658847");
        device.type("mobileEditText", "9812345678");
        device.type("amountEditText", "500");
        device.click("deviceSelectionLinearLayout");
        device.pick("list", 0);
        device.click("proceedButton");
        assertEquals("No account is linked to this Aadhaar at State Bank of India", message());
        device.click("button1");

        device.type("aadharEditText", AADHAAR);
        // 20000 is above the 10000 limit that the message names.
        device.type("amountEditText", "20000");
        device.click("proceedButton");
        assertEquals("Enter an amount from 100 to 10000", message());
        device.click("button1");
        // 9000 passes and is debited, 15000.00 − 9000 = 6000.00; the second button1 closes its
        // success dialog.
        device.type("amountEditText", "9000");
        device.click("proceedButton");
        device.click("button1");
        device.type("aadharEditText", AADHAAR);
        device.type("mobileEditText", "9812345678");
        device.type("amountEditText", "8000");
        // 8000 is within the limit but above the 6000.00 left, so the bank refuses it.
        device.click("proceedButton");
        assertEquals("Insufficient balance in the customer's account", message());
        assertEquals("6000.00", account().getString("balance"));
        // Only the 9000 withdrawal made a row; the refused attempts made none.
        assertEquals(1, store.table("aeps").size());
    }
}
