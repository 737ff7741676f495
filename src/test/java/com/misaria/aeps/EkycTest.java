/*
 * Walks the biometric eKYC screens through the simulated Device, typing into fields found by label
 * and clicking buttons by their text. It then checks the merchant row and the retailer's KYC
 * status in the server Store. The form, OTP and RD-service steps run in that order, and a refusal
 * at either server step brings the form back. The last test hands over to the SDK menu and reuses
 * AepsTest's form helper.
 */
package com.misaria.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lordafen.aepssdk.ui.action.ActionActivity;
import com.lordafen.aepssdk.ui.splash.SplashActivity;
import com.misaria.host.Device;
import com.misaria.ipaykyc.KycTabActivity;
import com.misaria.server.AepsArea;
import com.misaria.server.Store;
import com.welsaro.android.sdk.ekyc.EKycActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The biometric eKYC SDK (Compose screens): merchant onboarding, the OTP and the fingerprint by
 * the RD service stand-in, its result read by KycTabActivity and by AepsServiceActivity before
 * the FingPay AEPS.
 */
@RunWith(RobolectricTestRunner.class)
public class EkycTest {

    private final Device device = new Device();
    /**
     * AepsTest.server() empties the aeps table, so the provider check at the end reads this test's
     * own row.
     */
    private final Store store = AepsTest.server().store;

    /** With the KYC not approved, the AEPS service tile leads to the KYC choice, then the biometric eKYC. */
    private void openEkycFromKycTab() {
        // A pending status makes the AEPS tile open the KYC choice instead of the AEPS menu.
        store.users.get(Device.USER).kycstatus = "PENDING";
        device.home();
        device.back();
        device.pick("gridviewtab", 2);
        device.pick("gridview", 1);
        assertEquals(KycTabActivity.class, device.current().getClass());
        device.click("biometric");
        assertEquals(EKycActivity.class, device.current().getClass());
    }

    /**
     * First name and pincode are already filled when the form opens, as the first test checks, so
     * only the other fields are typed.
     */
    private void fillForm(String aadhaar) {
        device.type("City", "Pune");
        device.type("District", "Pune");
        device.type("Aadhaar Number", aadhaar);
        device.type("PAN Number", "ABCDE1234F");
        device.type("PIN", "4321");
        device.click("Submit KYC Form");
    }

    private JSONObject merchant() {
        // The tests read the first merchant row of the table.
        return store.table("fingpaymerchants").get(0);
    }

    @Test
    public void biometricEkycOnboardsTheMerchantAndApprovesTheKyc() throws Exception {
        openEkycFromKycTab();
        String form = device.screen();
        assertTrue(form, form.contains("input \"First Name\" = \"Ravi\"") && form.contains("input \"Pincode\" = \"411001\""));
        fillForm("999912345678");
        assertTrue(device.screen().contains("Enter OTP"));
        // The OTP is not shown on screen; the server records each SMS it sends in store.sms as the
        // user followed by the text.
        assertTrue(store.sms.contains(Device.USER + ": Your eKYC OTP is 123456"));
        device.type("OTP", "123456");
        device.click("Verify OTP");
        assertTrue(device.screen().contains("Select RD Service"));
        // Choosing the RD service captures the fingerprint, completes the eKYC and returns to
        // KycTabActivity.
        device.click("Mantra");

        assertEquals(KycTabActivity.class, device.current().getClass());
        String result = device.screen();
        assertTrue(result, result.contains("success") && result.contains("Your e-KYC is complete."));
        assertTrue(merchant().getBoolean("ekyc"));
        assertEquals("999912345678", merchant().getString("aadhaarNumber"));
        assertEquals("APPROVED", store.users.get(Device.USER).kycstatus);
    }

    /** The server refuses a bad form and a wrong OTP; the form comes back to be corrected. */
    @Test
    public void refusedFormAndWrongOtpLeaveTheKycPending() throws Exception {
        openEkycFromKycTab();
        // With eight digits the server refuses the form with a toast, and the form stays on
        // screen.
        fillForm("99991234");
        assertEquals("Enter a valid 12-digit Aadhaar number", ShadowToast.getTextOfLatestToast());
        assertTrue(device.screen().contains("Submit KYC Form"));
        // optBoolean, since a refused form need not have set the onboarded key.
        assertFalse(merchant().optBoolean("onboarded"));

        device.type("Aadhaar Number", "999912345678");
        device.click("Submit KYC Form");
        device.type("OTP", "111111");
        device.click("Verify OTP");
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertTrue(device.screen().contains("Submit KYC Form"));
        // getBoolean is used here because an accepted form has created otpverified, and a wrong
        // OTP leaves it false.
        assertFalse(merchant().getBoolean("otpverified"));
        assertFalse(merchant().optBoolean("ekyc"));
        assertEquals("PENDING", store.users.get(Device.USER).kycstatus);
    }

    /** FingPay AEPS, for its demo retailer: the eKYC runs first, then the SDK's menu. */
    @Test
    public void fingpayAepsOpensAfterASuccessfulEkyc() throws Exception {
        // For this demo retailer the AEPS tile skips the KYC choice and goes straight to the eKYC.
        device.home(AepsArea.FINGPAY_USER, Device.PASSWORD);
        device.back();
        device.pick("gridviewtab", 2);
        device.pick("gridview", 1);
        assertEquals(EKycActivity.class, device.current().getClass());
        fillForm("999912345678");
        device.type("OTP", "123456");
        device.click("Verify OTP");
        device.click("Mantra");
        assertEquals(SplashActivity.class, device.current().getClass());
        // Row 2 is the balance enquiry, so fill passes no amount.
        device.pick("list", 2);
        assertEquals(ActionActivity.class, device.current().getClass());
        AepsTest.fill(device, 0, AepsTest.AADHAAR, null);
        String message = ((TextView) device.find("message")).getText().toString();
        assertTrue(message, message.contains("₹ 15000.00"));
        assertEquals("fingpay", store.table("aeps").get(0).getString("provider"));
    }
}
