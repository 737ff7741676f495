/*
 * Tests the RBL screens, reached through the send_to_bank3 tile of DmrProvidersArea.RETAILER. The
 * tests cover registering a sender, checking an account and activating it as a beneficiary with
 * the sender's OTP, sending 1000, refunding a failed transfer, and the error shown when the server
 * is gone. Each flow starts with query: a new number leads to the registration screen, a known one
 * to the tabs. Wallet amounts are read from the server store through DmrSteps.dmrWallet.
 */
package com.misaria.dmr;

import static com.misaria.dmr.DmrSteps.openHub;
import static com.misaria.dmr.DmrSteps.otp;
import static com.misaria.dmr.DmrSteps.store;
import static com.misaria.dmr.DmrSteps.dmrWallet;
import static com.misaria.dmr.DmrSteps.failedTransfer;
import static com.misaria.dmr.DmrSteps.text;
import static com.misaria.dmr.DmrSteps.wrong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.config.AppConfig;
import com.misaria.host.Device;
import com.misaria.server.BackendServer;
import com.misaria.server.DmrProvidersArea;
import com.misaria.rbldmr.activity.MoneyRBLActivity;
import com.misaria.rbldmr.activity.RBLCreateSenderActivity;
import com.misaria.rbldmr.activity.RBLOTPActivity;
import com.misaria.rbldmr.activity.RBLRefundActivity;
import com.misaria.rbldmr.activity.RBLTabsActivity;
import com.misaria.rbldmr.activity.RBLTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** RBL money transfer, from the Send Money tile the server gives it. */
@RunWith(RobolectricTestRunner.class)
public class RblTest {

    private final Device device = new Device();

    /** Typing the ten digits logs in to RBL; Continue then queries the sender. */
    private void query(String sender) {
        device.type("customer_no", sender);
        device.click("validate");
    }

    /**
     * A new sender registers, checks an account and registers it as beneficiary with the OTP
     * texted to the sender (a wrong one is refused), and sends 1000.
     */
    @Test
    public void registersSenderAddsBeneficiaryAndSendsMoney() throws Exception {
        openHub(device, DmrProvidersArea.RETAILER);
        assertEquals("Send To Bank A/C Money Transfer 3", text(device, "android_gridview_text3"));
        device.click("send_to_bank3");
        assertTrue(device.current() instanceof MoneyRBLActivity);
        query("9123456782");
        assertTrue(device.current() instanceof RBLCreateSenderActivity);
        device.type("input_first", "Kiran");
        device.type("input_last", "Rao");
        // The birth date is typed in the form 15-08-1990. Registration asks no OTP: the
        // confirmation comes straight after btn_add.
        device.type("input_birth", "15-08-1990");
        device.type("input_address", "411001");
        device.click("btn_add");
        assertEquals("Sender Kiran Rao registered", text(device, "message"));
        device.click("positiveBtn");

        // Querying the registered number again opens the tabs.
        query("9123456782");
        assertTrue(device.current() instanceof RBLTabsActivity);
        device.click("search");
        device.pick("banklist", 2);
        device.click("button1");
        device.type("input_number", "000401234567");
        device.click("btn_validate");
        assertTrue(text(device, "message").startsWith("Account holder: Farah Khan"));
        // Here the account check's 3.00 comes out of the DMR wallet: 5000.00 falls to 4997.00.
        assertEquals(new BigDecimal("4997.00"), dmrWallet());
        device.click("positiveBtn");
        assertEquals("Farah Khan", text(device, "input_name"));
        device.type("input_mobile", "9000000041");
        // Adding sends the OTP to the sender, not to the beneficiary mobile typed above.
        device.click("btn_add");
        assertTrue(device.current() instanceof RBLOTPActivity);
        // The OTP is read after btn_add sent it and kept for the retry, so the wrong try does not
        // spend it.
        String otp = otp("9123456782");
        device.type("input_otp", wrong(otp));
        device.click("btn_otc");
        assertEquals("Invalid OTP", text(device, "message"));
        device.click("positiveBtn");
        device.type("input_otp", otp);
        device.click("btn_otc");
        assertEquals("Beneficiary Farah Khan activated", text(device, "message"));
        device.click("positiveBtn");
        assertTrue(device.current() instanceof RBLTabsActivity);

        device.click("trans");
        assertTrue(device.current() instanceof RBLTransferActivity);
        device.type("input_amt", "1000");
        device.click("btn_transfer");
        device.click("positiveBtn");
        assertTrue(text(device, "message").startsWith("Rs 1000.00 sent to Farah Khan (000401234567) by IMPS"));
        // 3987.00 is 4997.00 less the 1000 sent and a 10.00 charge.
        assertEquals(new BigDecimal("3987.00"), dmrWallet());
    }

    /**
     * A transfer to a bank that is down fails after the money was taken and shows as
     * CLAIMREFUND; the refund asks the sender's OTP (a wrong one is refused) and gives amount and
     * charge back.
     */
    @Test
    public void refundsFailedTransferWithSendersOtp() throws Exception {
        failedTransfer(device, "send_to_bank3", "9812345672", "Gurpreet");
        device.back();
        device.click("Transactions");
        // RBL lists the failed transfer as CLAIMREFUND rather than FAILED.
        assertTrue(device.screen().contains("CLAIMREFUND"));

        device.click("refund");
        assertTrue(device.current() instanceof RBLRefundActivity);
        // positiveBtn on the refund screen sends the sender's OTP, so the code is read only after
        // it.
        device.click("positiveBtn");
        String otp = otp("9812345672");
        device.type("input_otp", wrong(otp));
        device.click("btn_submit");
        assertEquals("Invalid OTP", text(device, "message"));
        // A wrong OTP returns nothing.
        assertEquals(new BigDecimal("4490.00"), dmrWallet());
        device.click("positiveBtn");
        device.type("input_otp", otp);
        device.click("btn_submit");
        assertTrue(text(device, "message").startsWith("Rs 510.00 of transfer"));
        // 510.00 credited back, the 500 and its 10.00 charge, restores the wallet to 5000.00.
        assertEquals(new BigDecimal("5000.00"), dmrWallet());
        device.click("positiveBtn");
        assertTrue(device.current() instanceof RBLTabsActivity);
    }

    /** A transfer that can't reach the server ends in the error, not in an endless wait. */
    @Test
    public void transferWithServerUnreachableShowsError() throws Exception {
        openHub(device, DmrProvidersArea.RETAILER);
        device.click("send_to_bank3");
        query("9812345672");
        device.click("trans");
        device.type("input_amt", "500");
        // The server is stopped after the lookup, which needs it, and before btn_transfer, so only
        // the transfer request, sent on positiveBtn, fails and the dialog shows AppConfig.ERROR.
        BackendServer.stop();
        device.click("btn_transfer");
        device.click("positiveBtn");
        assertEquals(AppConfig.ERROR, text(device, "message"));
    }
}
