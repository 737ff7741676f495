/*
 * Tests the IPAY flows opened from the send_to_bank tile as the default retailer: registering a
 * remitter, verifying and adding a beneficiary, a transfer, the refund of a pending transfer, the
 * retailer's mandatory KYC, the sender's Aadhaar KYC, and refusal of wrong OTPs at each step.
 * Every OTP comes from DmrSteps.otp, which reads the newest text the server stored for that
 * mobile, so each read must come after the click that sends the code. Wallet figures come from the
 * server store through DmrSteps.wallet. openHub empties the txn table first, so
 * table("txn").get(0) is the test's own transfer.
 */
package com.misaria.dmr;

import static com.misaria.dmr.DmrSteps.addBeneficiary;
import static com.misaria.dmr.DmrSteps.fillBeneficiary;
import static com.misaria.dmr.DmrSteps.openHub;
import static com.misaria.dmr.DmrSteps.otp;
import static com.misaria.dmr.DmrSteps.registerRemitter;
import static com.misaria.dmr.DmrSteps.store;
import static com.misaria.dmr.DmrSteps.text;
import static com.misaria.dmr.DmrSteps.wallet;
import static com.misaria.dmr.DmrSteps.wrong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.misaria.host.Device;
import com.misaria.ipaydmr.activity.IPayOTPActivity;
import com.misaria.ipaydmr.activity.IPayTabsActivity;
import com.misaria.ipaydmr.activity.IPayTransferActivity;
import com.misaria.ipaydmr.activity.MoneyIPayActivity;
import com.misaria.ipaykyc.KYCIPayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** IPAY money transfer (send_to_bank): remitter, beneficiaries, transfer, refund, and their OTPs. */
@RunWith(RobolectricTestRunner.class)
public class IPayTest {

    private final Device device = new Device();

    @Test
    public void registersSenderAddsVerifiedBeneficiaryAndSendsMoney() throws Exception {
        registerRemitter(device, "send_to_bank", "9000011111");
        // The heading shows the name typed by registerRemitter and the mobile with +91 in front.
        assertEquals("Meera Iyer ( +919000011111 )", text(device, "sendername"));

        device.type("input_number", "50100012345678");
        device.click("search");
        // Bank 1 in the list is HDFC Bank, as the history row at the end shows.
        device.pick("banklist", 1);
        device.click("Done");
        device.click("btn_validate");
        // The check warns of its 3.00 fee before Yes confirms it. The holder name the bank returns
        // then fills input_name.
        assertTrue(text(device, "message").contains("deduct 3.00"));
        device.click("Yes");
        assertEquals("Account verified: Anita Desai", text(device, "message"));
        device.click("OK");
        assertEquals("Anita Desai", text(device, "input_name"));
        device.click("btn_add");
        assertEquals(IPayOTPActivity.class, device.current().getClass());
        // Adding needs the OTP that btn_add texted to the remitter.
        device.type("input_otp", otp("9000011111"));
        device.click("btn_otc");
        assertEquals("Beneficiary Anita Desai added", text(device, "message"));
        device.click("OK");

        device.click("trans");
        assertEquals(IPayTransferActivity.class, device.current().getClass());
        device.type("input_amt", "1000");
        device.click("btn_transfer");
        device.click("Continue");
        assertEquals("IMPS transfer of 1000.00 to Anita Desai done", text(device, "message"));
        // 1487.00 is 2500.00 less the 3.00 check, the 1000 sent and a 10.00 charge. 2500.00 is
        // where the refund test ends.
        assertEquals("1487.00", wallet());
        device.click("OK");
        assertEquals(IPayTabsActivity.class, device.current().getClass());
        // The tabs count the 1000 as used against the sender's limit.
        assertEquals("Used: 1000.0", text(device, "totalconsumed"));
        device.click("Transactions");
        assertTrue(device.screen().contains("Bank. HDFC Bank | IFSC Code. HDFC0000001 | ₹ 1000.00 | ( IMPS )"));
    }

    /** Where KYC is mandatory, the IPAY tile asks the retailer's KYC, done by OTP, before the lookup. */
    @Test
    public void mandatoryKycIsDoneByOtpBeforeTheTransfer() throws Exception {
        // Both flags are set on the server before openHub logs in, so the tile finds KYC required
        // and not yet approved.
        store().users.get(Device.USER).flags.put("ipaydmrkycmandatory", "true");
        store().users.get(Device.USER).flags.put("isipaykycapproved", "false");
        openHub(device);
        device.click("send_to_bank");
        assertEquals(KYCIPayActivity.class, device.current().getClass());
        device.type("input_number", "9876543210");
        device.type("input_email", "ravi@mail.example");
        device.type("input_aadhaar", "123412341234");
        device.type("input_pancard", "ABCDE1234F");
        device.type("input_acnumber", "30012345678");
        device.type("input_ifsc", "SBIN0001234");
        // The first btn_reg sends the OTP and OK closes its notice. The second btn_reg submits the
        // OTP.
        device.click("btn_reg");
        device.click("OK");
        device.type("input_otp", otp("9876543210"));
        device.click("btn_reg");
        assertEquals("KYC completed", text(device, "message"));
        device.click("OK");
        // Completion sets the approval flag on the server, so the next click on the tile skips KYC
        // and opens the lookup.
        assertEquals("true", store().users.get(Device.USER).flags.get("isipaykycapproved"));
        device.click("send_to_bank");
        assertEquals(MoneyIPayActivity.class, device.current().getClass());
    }

    /** A transfer to a bank that is down stays pending; only the customer's OTP refunds it. */
    @Test
    public void refundsPendingTransferWithCustomersOtp() throws Exception {
        registerRemitter(device, "send_to_bank", "9000033333");
        addBeneficiary(device, "9000033333", "0123000100045678", 3, "Gurpreet Singh");
        device.click("trans");
        device.type("input_amt", "2000");
        device.click("btn_transfer");
        device.click("Continue");
        // A bank that is down leaves the transfer pending under the title Accepted, yet 2020 is
        // already taken: 2500.00 falls to 480.00.
        assertEquals("Accepted", text(device, "title"));
        assertEquals("480.00", wallet());
        device.click("OK");

        device.click("Transactions");
        device.click("refund");
        assertEquals(IPayOTPActivity.class, device.current().getClass());
        // Clicking refund sends an OTP to the customer; OK closes the notice before the code is
        // typed.
        device.click("OK");
        device.type("input_otp", wrong(otp("9000033333")));
        device.click("btn_otc");
        assertEquals("Invalid OTP", text(device, "message"));
        // A wrong OTP leaves the wallet as it was.
        assertEquals("480.00", wallet());
        device.click("OK");
        device.type("input_otp", otp("9000033333"));
        device.click("btn_otc");
        assertEquals("Refund of 2020.00 credited to your DMR wallet", text(device, "message"));
        // 2020.00 credited back, the amount and its charge, restores 2500.00, and the row is
        // marked REFUND.
        assertEquals("2500.00", wallet());
        JSONObject txn = store().table("txn").get(0);
        assertEquals("REFUND", txn.getString("status"));
        device.click("OK");
        assertEquals(MoneyIPayActivity.class, device.current().getClass());
        device.type("customer_no", "9000033333");
        device.click("validate");
        // A refunded transfer no longer counts against the limit, so a fresh lookup shows nothing
        // used.
        assertEquals("Used: 0.0", text(device, "totalconsumed"));
    }

    /** A wrong OTP neither verifies a remitter, nor adds or removes a beneficiary. */
    @Test
    public void wrongOtpsAreRefused() throws Exception {
        openHub(device);
        device.click("send_to_bank");
        device.type("customer_no", "9000044444");
        device.click("validate");
        device.type("input_field1", "Meera");
        device.type("input_field2", "Iyer");
        device.type("input_field3", "411001");
        device.click("btn_sendotp");
        device.click("OK");
        device.type("input_otp", wrong(otp("9000044444")));
        // A wrong OTP keeps the registration form open on MoneyIPayActivity, so the right code can
        // be typed without asking for another.
        device.click("btn_add");
        assertEquals("Invalid OTP", text(device, "message"));
        device.click("OK");
        assertEquals(MoneyIPayActivity.class, device.current().getClass());
        device.type("input_otp", otp("9000044444"));
        device.click("btn_add");
        assertEquals(IPayTabsActivity.class, device.current().getClass());

        fillBeneficiary(device, "50100012345678", 1, "Anita Desai");
        device.click("btn_add");
        device.type("input_otp", wrong(otp("9000044444")));
        device.click("btn_otc");
        assertEquals("Invalid OTP", text(device, "message"));
        // The beneficiary row exists as soon as btn_add is clicked, with status 0 until a right
        // OTP confirms it.
        assertEquals("0", store().table("ipaybenes").get(0).getString("status"));
        device.click("OK");
        device.type("input_otp", otp("9000044444"));
        device.click("btn_otc");
        device.click("OK");

        device.click("del");
        // Removal also needs the remitter's OTP, typed on IPayOTPActivity.
        device.click("Yes");
        assertEquals(IPayOTPActivity.class, device.current().getClass());
        device.type("input_otp", wrong(otp("9000044444")));
        device.click("btn_otc");
        assertEquals("Invalid OTP", text(device, "message"));
        // A wrong OTP leaves the beneficiary row in place.
        assertEquals(1, store().table("ipaybenes").size());
        device.click("OK");
        device.type("input_otp", otp("9000044444"));
        device.click("btn_otc");
        assertEquals("Beneficiary Anita Desai removed", text(device, "message"));
        device.click("OK");
        assertTrue(store().table("ipaybenes").isEmpty());
        assertFalse(device.screen().contains("Anita Desai"));
    }

    /** The sender's KYC: the Aadhaar photo taken with the camera, then the OTP sent to the sender. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void senderKycSendsAadhaarPhotoThenOtp() throws Exception {
        registerRemitter(device, "send_to_bank", "9000077777");
        device.click("ipaykyc");
        device.type("input_aadhaar", "123412341234");
        device.click("btn_continue");
        // Entering the Aadhaar number moves the KYC on to the photo upload step.
        assertTrue(device.screen().contains("Upload the front of the Aadhaar card"));
        // camera2 takes the Aadhaar photo. The test runs in Robolectric's native graphics mode so
        // that this image is drawn by real graphics code.
        device.click("camera2");
        device.click("btn_continue");
        device.click("OK");
        device.type("input_otp", wrong(otp("9000077777")));
        device.click("btn_submit");
        assertEquals("Invalid OTP", text(device, "message"));
        device.click("OK");
        device.type("input_otp", otp("9000077777"));
        device.click("btn_submit");
        // The right OTP only submits the documents: approval stays pending and the tabs come back.
        assertEquals("KYC documents uploaded, approval pending", text(device, "message"));
        device.click("OK");
        assertEquals(IPayTabsActivity.class, device.current().getClass());
    }
}
