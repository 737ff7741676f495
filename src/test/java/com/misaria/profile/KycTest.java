package com.misaria.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.misaria.activity.ApplyLoanActivity;
import com.misaria.activity.CreateUsersActivity;
import com.misaria.activity.KycActivity;
import com.misaria.activity.KycipayOTPActivity;
import com.misaria.activity.PanVerifyActivity;
import com.misaria.activity.PanelActivity;
import com.misaria.host.Device;
import com.misaria.ipaykyc.KYCIPayActivity;
import com.misaria.ipaykyc.KycTabActivity;
import com.misaria.server.BackendServer;
import com.misaria.server.ProfileArea;
import com.misaria.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * KYC: the drawer's KYC item, the document upload with its outlet registration, the PAN check,
 * the loan application's own check and the panel. KycActivity, PanVerifyActivity and
 * ApplyLoanActivity are opened by nothing in the app, so their tests start them from the home
 * screen directly. The photos are decoded as on a phone (native graphics: the legacy shadows
 * cannot decode an image file into an ImageView).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KycTest {

    private final Device device = new Device();

    private void open(Class<? extends Activity> screen) {
        device.current().startActivity(new Intent(device.current(), screen));
        device.settle();
    }

    private static Store store() throws Exception {
        return BackendServer.start().store;
    }

    /** The drawer's KYC item offers the KYC routes while KYC is required, and only says so once approved. */
    @Test
    public void drawerKycOffersRoutesUntilApproved() {
        device.home();
        device.back();
        device.click("slide_menu");
        device.click("my_kyc");
        assertTrue(device.screen().contains("KYC APPROVED"));
        device.back();
        device.click("slide_menu");
        device.click("my_logout");

        device.home(ProfileArea.KYC_USER, Device.PASSWORD);
        device.back();
        device.click("slide_menu");
        device.click("my_kyc");
        assertEquals(KycTabActivity.class, device.current().getClass());
        device.click("otpkyc");
        assertEquals(KYCIPayActivity.class, device.current().getClass());
    }

    /** Documents with the camera's photos go to screening, then the OTP registers the outlet. */
    @Test
    public void documentUploadGoesToScreeningAndRegistersOutlet() throws Exception {
        device.home(ProfileArea.KYC_USER, Device.PASSWORD);
        device.back();
        open(KycActivity.class);
        assertTrue(device.screen().contains("REQUIRED"));
        device.type("input_aadhaarnumber", "345678901234");
        device.type("input_pan", "AMVPV4321K");
        device.click("btn_upload");
        assertEquals("Upload the front of the Aadhaar card", ShadowToast.getTextOfLatestToast());
        device.click("aadhaar_front_click");
        device.click("shop_click");
        device.click("btn_upload");

        assertEquals(KycipayOTPActivity.class, device.current().getClass());
        Store.User amit = store().users.get(ProfileArea.KYC_USER);
        assertEquals("SCREENING", amit.kycstatus);
        String sms = store().sms.get(store().sms.size() - 1);
        device.type("input_otp", "000000");
        device.click("btn_otc");
        assertTrue(device.screen().contains("Invalid OTP"));
        device.click("positiveBtn");
        device.type("input_otp", sms.substring(sms.length() - 6));
        device.click("btn_otc");
        assertTrue(device.screen().contains("registered, outlet id " + amit.flags.get("ipayoutletid")));
    }

    /** A KYC rejected after screening opens with its Aadhaar and PAN editable again. */
    @Test
    public void rejectedKycAfterScreeningCanBeCorrected() throws Exception {
        device.home(ProfileArea.KYC_USER, Device.PASSWORD);
        device.back();
        Store.User amit = store().users.get(ProfileArea.KYC_USER);
        amit.kycstatus = "SCREENING";
        open(KycActivity.class);
        device.back();
        amit.kycstatus = "REJECTED";
        open(KycActivity.class);
        assertTrue(device.screen().contains("REJECTED"));
        assertTrue(device.find("input_aadhaarnumber").isEnabled() && device.find("input_pan").isEnabled());
    }

    /** A known PAN shows its holder; the screen checks the format, the server refuses unknown ones. */
    @Test
    public void panVerifyShowsHolderAndRefusesUnknown() {
        device.home();
        device.back();
        open(PanVerifyActivity.class);
        device.type("input_amount", "ABC12");
        device.click("validate");
        assertTrue(device.screen().contains("errorinputAmount"));
        device.type("input_amount", "ABCPK1234F");
        device.click("validate");
        assertTrue(device.screen().contains("First Name : RAVI"));
        device.type("input_amount", "QWERT5678Y");
        device.click("validate");
        assertTrue(device.screen().contains("No record found for QWERT5678Y"));
    }

    /** The loan application needs a full Aadhaar number before anything is sent. */
    @Test
    public void applyLoanChecksAadhaar() {
        device.home();
        device.back();
        open(ApplyLoanActivity.class);
        device.type("input_aadhaarnumber", "12345");
        device.click("btn_upload");
        assertTrue(device.screen().contains("valid 12-digit Aadhaar"));
        assertEquals(ApplyLoanActivity.class, device.current().getClass());
    }

    /** The panel shows what the role and permissions allow, and opens the chosen screen. */
    @Test
    public void panelShowsTilesOfRole() {
        device.home(ProfileArea.KYC_USER, Device.PASSWORD);
        device.back();
        device.pick("gridviewtab", 5);
        assertEquals(PanelActivity.class, device.current().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("Add User") && screen.contains("Credit") && screen.contains("Member List"));
        device.pick("gridview", 0);
        assertEquals(CreateUsersActivity.class, device.current().getClass());
    }
}
