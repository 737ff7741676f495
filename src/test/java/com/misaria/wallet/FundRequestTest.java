/*
 * Drives the wallet app under Robolectric to check fund requests end to end, reading results both
 * from the screen and from the backend store that Steps reaches. Each test starts at the
 * retailer's home screen with Steps.home. It files a request through openRequests and request,
 * then becomes the dealer through openDownlineRequests to accept or reject it. The retailer starts
 * at ₹10000.00 and the dealer at ₹50000.00, as the rejecting test shows them unchanged.
 */
package com.misaria.wallet;

import static com.misaria.wallet.Steps.store;
import static com.misaria.wallet.Steps.text;
import static com.misaria.wallet.Steps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.PaymentRequestActivity;
import com.misaria.activity.UserPaymentRequestActivity;
import com.misaria.host.Device;
import com.misaria.server.WalletArea;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/** Fund requests: the retailer asks its upline (the dealer) for money; the dealer accepts or rejects. */
@RunWith(RobolectricTestRunner.class)
public class FundRequestTest {

    /**
     * JUnit makes a new test instance for each test method, so each test drives its own Device.
     */
    private final Device device = new Device();

    /** From the home screen: the Payment Request tile, which the right to request shows. */
    private void openRequests() {
        // Tile 4 must be the Payment Request screen; the assertion makes a reordered home grid
        // fail here rather than at a later click. Tab 0 holds the form and tab 1 the list of sent
        // requests.
        device.pick("gridviewtab", 4);
        assertEquals(PaymentRequestActivity.class, device.current().getClass());
        device.pick("tabs", 0);
    }

    /**
     * Mode and bank are spinner positions, not ids; the first test shows mode 2 as NEFT. The
     * button is clicked last, so validation sees every field filled.
     */
    private void request(int mode, int bank, String amount, String info) {
        device.pick("select_paymentmode", mode);
        device.pick("select_bank", bank);
        device.type("input_amount", amount);
        device.type("input_info", info);
        device.click("btn_payment_request");
    }

    /** As the dealer, from the retailer's home screen: the downline's requests (Account, tile 15). */
    private void openDownlineRequests() {
        // Two backs return to the home screen, because Steps.switchUser opens the side menu from
        // there.
        device.back();
        device.back();
        Steps.switchUser(device, WalletArea.DEALER);
        Steps.menu(device, "my_accountreport");
        device.pick("recycler_view", 19);
        assertEquals(UserPaymentRequestActivity.class, device.current().getClass());
    }

    @Test
    public void retailerRequestsFundsAndDealerAcceptsMovingTheAmount() {
        Steps.home(device);
        openRequests();
        // The reply shows the amount with two decimals and a generated PR number, which the
        // pattern matches as \d+.
        request(2, 1, "2500", "NEFT UTR 4471");
        assertTrue(text(device, "message").matches("Payment request PR\\d+ of ₹2500.00 sent to your upline"));
        // Closes the result dialog, so the tab strip can be reached.
        device.click("positiveBtn");
        device.pick("tabs", 1);
        assertTrue(device.screen().contains("NEFT | ₹ 2500.00 | NEFT UTR 4471"));
        assertTrue(device.screen().contains("PENDING"));

        openDownlineRequests();
        // The dealer's row shows the retailer's name and number, the amount, the mode, the wallet
        // and the bank picked at position 1.
        assertTrue(device.screen().contains("Ravi Kumar | 9876543210 | ₹ 2500.00 | NEFT | main | HDFC Bank"));
        device.click("accept");
        device.click("positiveBtn");
        // Once accepted, the request leaves the list, so only undecided requests are shown to the
        // dealer.
        assertTrue(device.screen().contains("No Payment Requests"));
        JSONObject request = store().table("paymentrequests").get(0);
        assertEquals("APPROVED", request.optString("status"));
        // 10000 + 2500 = 12500 for the retailer and 50000 − 2500 = 47500 for the dealer.
        assertEquals(new BigDecimal("12500.00"), user(Device.USER).balance);
        assertEquals(new BigDecimal("47500.00"), user(WalletArea.DEALER).balance);
    }

    @Test
    public void requestIsCheckedCanBeDeletedOrRejectedWithoutMovingMoney() {
        Steps.home(device);
        openRequests();
        // Amount and remark are typed but no mode is picked, so the first check to fail is the
        // mode.
        device.type("input_amount", "900");
        device.type("input_info", "Cash at office");
        device.click("btn_payment_request");
        assertEquals("Select a payment mode", text(device, "message"));
        device.click("positiveBtn");
        // Bank position 0 counts as no bank for mode 2, while mode 4 with the same bank passes
        // below.
        request(2, 0, "900", "Cash at office");
        assertEquals("Select the bank you paid into", text(device, "message"));
        device.click("positiveBtn");

        request(4, 0, "900", "Cash at office");
        device.click("positiveBtn");
        device.pick("tabs", 1);
        // Deleting removes the row from the table instead of marking it, so the table ends up
        // empty.
        device.click("delete");
        device.click("positiveBtn");
        assertTrue(text(device, "message").matches("Payment request PR\\d+ deleted"));
        assertTrue(store().table("paymentrequests").isEmpty());
        device.click("positiveBtn");

        device.pick("tabs", 0);
        request(1, 2, "1200", "IMPS 88213");
        device.click("positiveBtn");
        openDownlineRequests();
        device.click("reject");
        device.click("positiveBtn");
        List<JSONObject> requests = store().table("paymentrequests");
        assertEquals("REJECTED", requests.get(0).optString("status"));
        // Rejecting records the dealer's name as the reason and moves no money, so both balances
        // stay at their starting values.
        assertEquals("Declined by Anil Verma", requests.get(0).optString("declinereason"));
        assertEquals(new BigDecimal("10000.00"), user(Device.USER).balance);
        assertEquals(new BigDecimal("50000.00"), user(WalletArea.DEALER).balance);
    }
}
