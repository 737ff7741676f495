/*
 * Drives the SPaisa transfer screens end to end on a simulated phone, checking the screens and the
 * DMR wallet balance the backend reports. Each test taps, types and picks by view id or shown text
 * on the Device. It then asserts on the activity in front, on dialog text read through the
 * DmrSteps helpers, or on the text dump of the screen. The first test covers registration, adding
 * a beneficiary and an IMPS send. The second starts from a transfer that a helper leaves failed
 * and sends it again from the transaction history.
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

import com.misaria.host.Device;
import com.misaria.server.DmrProvidersArea;
import com.misaria.spdmr.sptransfer.MoneySPaisaActivity;
import com.misaria.spdmr.sptransfer.SPAddBeneAndBeneDataTabsActivity;
import com.misaria.spdmr.sptransfer.SPCustomerRegisterActivity;
import com.misaria.spdmr.sptransfer.SPOTCActivity;
import com.misaria.spdmr.sptransfer.SPReTransferActivity;
import com.misaria.spdmr.sptransfer.SPTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** SPaisa money transfer, from the Send Money tile the server gives it. */
@RunWith(RobolectricTestRunner.class)
public class SPaisaTest {

    private final Device device = new Device();

    /**
     * Enters a customer number on the money transfer screen and asks the backend about it; which
     * screen follows depends on whether that number is registered, as the assertions after each
     * call show.
     */
    private void validate(String customer) {
        device.type("customer_no", customer);
        device.click("validate");
    }

    /**
     * A new customer, its mistyped number corrected, registers with the code texted to it (a
     * wrong one is refused), adds and verifies a beneficiary and sends 1000; an amount over
     * SPaisa's own maximum is refused by the screen.
     */
    @Test
    public void registersCustomerAddsBeneficiaryAndSendsMoney() throws Exception {
        openHub(device, DmrProvidersArea.RETAILER);
        assertEquals("Send To Bank A/C Money Transfer 1", text(device, "android_gridview_text"));
        device.click("send_to_bank");
        assertTrue(device.current() instanceof MoneySPaisaActivity);
        // 9123456789 is not registered, so validation opens registration, where the number is
        // corrected to 9123456780; every later step uses the corrected number.
        validate("9123456789");
        assertTrue(device.current() instanceof SPCustomerRegisterActivity);
        device.type("input_customer_no", "9123456780");
        device.type("input_first", "Asha");
        device.type("input_last", "Verma");
        device.click("btn_reg_cust");
        assertTrue(device.current() instanceof SPOTCActivity);
        String otc = otp("9123456780");
        // An altered code must be refused before the real one is accepted; the same input field is
        // filled again once the error dialog is closed.
        device.type("input_otc", wrong(otc));
        device.click("btn_otc");
        assertEquals("Wrong OTC", text(device, "message"));
        device.click("positiveBtn");
        device.type("input_otc", otc);
        device.click("btn_otc");
        assertEquals("Customer Asha registered", text(device, "message"));
        device.click("positiveBtn");

        validate("9123456780");
        assertTrue(device.current() instanceof SPAddBeneAndBeneDataTabsActivity);
        device.click("Add Beneficiary");
        device.click("mdi_ifsc");
        // Row 1 of the bank list has to be HDFC Bank, as the beneficiary line checked below
        // expects.
        device.pick("banklist", 1);
        device.click("button1");
        device.type("input_name", "Anita Desai");
        device.type("input_number", "50100012345678");
        device.click("btn_addbenef");
        device.type("input_otc", otp("9123456780"));
        device.click("btn_otc");
        assertEquals("Beneficiary Anita Desai added", text(device, "message"));
        device.click("positiveBtn");
        validate("9123456780");
        assertTrue(device.screen().contains("Nick Name : Anita Desai | A/C Number : 50100012345678 | Bank : HDFC Bank"));

        device.click("validates");
        device.click("positiveBtn");
        assertTrue(text(device, "message").startsWith("Account Name : Anita Desai"));
        // The balance after the account check, which is the base for the transfer below.
        assertEquals(new BigDecimal("4997.00"), dmrWallet());
        device.click("positiveBtn");
        device.click("trans");
        assertTrue(device.current() instanceof SPTransferActivity);
        device.type("input_amt", "6000");
        device.click("btn_transfer");
        // 6000 is above the 5000 ceiling, so the screen shows an error on the amount field instead
        // of sending.
        assertTrue(text(device, "textinput_error").contains("Enter an amount from 100 to 5000"));
        device.type("input_amt", "1000");
        device.click("btn_transfer");
        device.click("positiveBtn");
        assertTrue(text(device, "message").startsWith("Rs 1000.00 sent to Anita Desai (50100012345678) by IMPS"));
        // 4997.00 - 1000.00 = 3997.00; the asserted 3987.00 means the send takes a further 10.00
        // from the wallet.
        assertEquals(new BigDecimal("3987.00"), dmrWallet());
    }

    /**
     * A transfer to a bank that is down fails after the money was taken; the history offers to
     * send it again, to another beneficiary, with no new charge. A beneficiary is deleted with
     * the customer's code.
     */
    @Test
    public void sendsFailedTransferAgainFromHistory() throws Exception {
        failedTransfer(device, "send_to_bank", "9812345671", null);
        device.back();
        device.back();
        validate("9812345671");
        device.click("Transactions");
        // The helper left this customer's transfer failed, so the history lists it with FAILED
        // status and offers re_initi.
        assertTrue(device.screen().contains("Status : FAILED"));

        device.click("re_initi");
        assertTrue(device.current() instanceof SPReTransferActivity);
        // Row 1 of the beneficiary choice becomes the recipient of the money sent again.
        device.pick("select_paymentbenf", 1);
        device.click("btn_retransfer");
        device.click("positiveBtn");
        assertEquals("Success", text(device, "title"));
        assertEquals(new BigDecimal("4490.00"), dmrWallet());
        device.click("positiveBtn");
        device.back();
        validate("9812345671");
        device.click("Transactions");
        // Once the money is sent again, the original record's status reads REINITIATED instead of
        // FAILED.
        assertTrue(device.screen().contains("Status : REINITIATED"));

        device.click("Beneficiaries");
        // del acts on the first beneficiary row that find reaches, so the name in the final
        // message has to be that beneficiary's.
        device.click("del");
        device.click("positiveBtn");
        assertTrue(device.current() instanceof SPOTCActivity);
        device.type("input_otc", otp("9812345671"));
        device.click("btn_otc");
        assertEquals("Beneficiary Gurpreet Singh deleted", text(device, "message"));
    }
}
