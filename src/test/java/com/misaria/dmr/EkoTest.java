/*
 * Exercises the EKO screens, reached through the send_to_bank2 tile when the hub is opened as
 * DmrProvidersArea.RETAILER. One test covers a new customer from start to end: registration
 * confirmed by OTP, an account check that fills in the recipient's name, adding the recipient, a
 * 1000 transfer, the history and deletion. The other test builds on DmrSteps.failedTransfer, which
 * leaves a failed 500 transfer, and refunds it with the customer's OTP. Balances are read from the
 * server store, so each assertion checks what was actually debited or credited, not only what the
 * screen says.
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

import com.misaria.eko.activity.AddBeneMain;
import com.misaria.eko.activity.CreateCustomerActivity;
import com.misaria.eko.activity.MoneyEkoActivity;
import com.misaria.eko.activity.OTCActivity;
import com.misaria.eko.activity.ResendRf;
import com.misaria.eko.activity.TransferActivity;
import com.misaria.host.Device;
import com.misaria.server.DmrProvidersArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** EKO money transfer, from the Send Money tile the server gives it. */
@RunWith(RobolectricTestRunner.class)
public class EkoTest {

    private final Device device = new Device();

    /**
     * A new customer registers (a wrong OTP is refused), checks and adds a recipient, and sends
     * 1000: the DMR wallet loses it and the charge, and the history shows it; then the recipient
     * is deleted.
     */
    @Test
    public void registersCustomerAddsRecipientAndSendsMoney() throws Exception {
        openHub(device, DmrProvidersArea.RETAILER);
        // For this retailer the second tile carries this caption and opens EKO. The same id opens
        // the DMR6 IPAY screens for Device.USER in Dmr6Test.
        assertEquals("Send To Bank A/C Money Transfer 2", text(device, "android_gridview_text2"));
        device.click("send_to_bank2");
        assertTrue(device.current() instanceof MoneyEkoActivity);
        device.type("customer_no", "9123456781");
        device.click("validate");
        assertTrue(device.current() instanceof CreateCustomerActivity);
        device.type("input_first", "Suresh Patil");
        device.click("btn_reg_cust");
        assertTrue(device.current() instanceof OTCActivity);
        // The OTP is read once, after btn_reg_cust sent it, and reused after the wrong try, so a
        // refused code does not spend the one that was sent.
        String otp = otp("9123456781");
        device.type("input_otc", wrong(otp));
        device.click("btn_otc");
        assertEquals("Wrong OTP", text(device, "message"));
        device.click("positiveBtn");
        device.type("input_otc", otp);
        device.click("btn_otc");
        assertEquals("Customer Suresh Patil verified", text(device, "message"));
        device.click("positiveBtn");

        // Looking up the now verified number again leads to the recipient screen instead of
        // registration.
        device.type("customer_no", "9123456781");
        device.click("validate");
        assertTrue(device.current() instanceof AddBeneMain);
        device.click("mdi_ifsc");
        device.pick("banklist", 0);
        device.click("button1");
        device.type("input_number", "30012345678");
        device.type("input_mobile", "9000000031");
        // A placeholder name is enough here, because the account check replaces it with the holder
        // name the bank returns, as the checks below show.
        device.type("input_name", "?");
        device.click("btn_validate");
        device.click("positiveBtn");
        assertTrue(text(device, "message").contains("Name : SITA SHARMA"));
        // The check's fee comes out of the main balance, which reads 1997.00, not out of the DMR
        // wallet that the transfer uses.
        assertEquals(new BigDecimal("1997.00"), store().users.get(DmrProvidersArea.RETAILER).balance);
        device.click("positiveBtn");
        assertEquals("SITA SHARMA", text(device, "input_name"));
        device.click("btn_addbenef");
        assertEquals("Recipient SITA SHARMA added", text(device, "message"));
        device.click("positiveBtn");
        assertTrue(device.screen().contains("Name : SITA SHARMA | A/C Number : 30012345678 | Bank : State Bank of India"));

        device.click("trans");
        assertTrue(device.current() instanceof TransferActivity);
        device.type("input_amt", "1000");
        device.click("btn_transfer");
        device.click("positiveBtn");
        assertTrue(text(device, "message").startsWith("Rs 1000.00 sent to SITA SHARMA (30012345678) by IMPS"));
        // 3990.00 is 5000.00 less the 1000 sent and a 10.00 charge. 5000.00 is the figure the
        // refund test restores.
        assertEquals(new BigDecimal("3990.00"), dmrWallet());
        device.click("positiveBtn");
        // Back from the transfer screen to the tabs, where the Transactions tab lists the
        // transfer.
        device.back();
        device.click("Transactions");
        assertTrue(device.screen().contains("Status : SUCCESS"));

        device.click("Beneficiaries");
        // Deleting the only recipient asks for confirmation and ends on a recipient screen without
        // it.
        device.click("del");
        device.click("positiveBtn");
        assertEquals("Recipient SITA SHARMA deleted", text(device, "message"));
        device.click("positiveBtn");
        assertTrue(device.current() instanceof AddBeneMain);
        assertTrue(!device.screen().contains("SITA SHARMA"));
    }

    /**
     * A transfer to a bank that is down fails after the money was taken; the refund asks the
     * customer's OTP (a wrong one is refused) and gives amount and charge back.
     */
    @Test
    public void refundsFailedTransferWithCustomersOtp() throws Exception {
        // The helper leaves the wallet at 4490.00: 500 plus a 10.00 charge taken from 5000.00.
        failedTransfer(device, "send_to_bank2", "9812345670", "Gurpreet");
        device.back();
        device.click("Transactions");
        assertTrue(device.screen().contains("Status : FAILED"));

        // The refund sends the OTP to the customer, so the code is read only after refund is
        // clicked.
        device.click("refund");
        assertTrue(device.current() instanceof ResendRf);
        String otp = otp("9812345670");
        device.type("input_otc", wrong(otp));
        device.click("btn_otc");
        assertEquals("Wrong OTP", text(device, "message"));
        // A refused OTP credits nothing back.
        assertEquals(new BigDecimal("4490.00"), dmrWallet());
        device.click("positiveBtn");
        device.type("input_otc", otp);
        device.click("btn_otc");
        // 510.00 is the 500 and its 10.00 charge, which puts the wallet back at 5000.00.
        assertTrue(text(device, "message").startsWith("Rs 510.00 of transfer"));
        assertEquals(new BigDecimal("5000.00"), dmrWallet());
        device.click("positiveBtn");
        assertTrue(device.current() instanceof AddBeneMain);
        // The refund ends on the recipient screen, where the history row now reads REFUNDED.
        assertTrue(device.screen().contains("Status : REFUNDED"));
    }
}
