package com.misaria.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.host.Device;
import com.misaria.server.BackendServer;
import com.misaria.verificatation.VerificationPageActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home screen's verification tile: each look-up is answered from the server's records. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    private final Device device = new Device();

    @Before
    public void logIn() {
        device.home();
        device.back();
    }

    /** Opens the verification tile's row n (in the popup's order) and submits the inputs. */
    private String verify(int row, String text, String text2) {
        device.pick("gridviewtab", 6);
        device.pick("gridviewpop", row);
        assertEquals(VerificationPageActivity.class, device.current().getClass());
        device.type("input_text", text);
        if (text2 != null) {
            device.type("input_text2", text2);
        }
        device.click("btn_submit");
        return device.screen();
    }

    /** Aadhaar e-KYC: the OTP goes to the holder's mobile; a wrong one is refused, the right one gives the details. */
    @Test
    public void aadhaarOtpVerification() throws Exception {
        assertTrue(verify(0, "234567890123", null).contains("input_text2 (OTP)"));
        List<String> sms = BackendServer.start().store.sms;
        String otp = sms.get(sms.size() - 1).replaceAll(".* ", "");
        device.type("input_text2", "999999".equals(otp) ? "111111" : "999999");
        device.click("btn_submit");
        assertTrue(device.screen().contains("Invalid OTP"));
        device.click("positiveBtn");
        device.type("input_text2", otp);
        device.click("btn_submit");
        String screen = device.screen();
        assertTrue(screen, screen.contains("Full Name : | Ravi Kumar") && screen.contains("Pin Code : | 411001"));
    }

    /** Records that carry no photo still give their details: the Aadhaar holder's after the OTP, and a driving licence. */
    @Test
    public void detailsWithoutAPhoto() throws Exception {
        BackendServer server = BackendServer.start();
        for (JSONObject r : server.store.table("verify")) {
            r.getJSONObject("data").remove("profilePic");
            r.getJSONObject("data").remove("profile_image");
        }
        verify(0, "234567890123", null);
        device.type("input_text2", server.store.sms.get(server.store.sms.size() - 1).replaceAll(".* ", ""));
        device.click("btn_submit");
        String screen = device.screen();
        assertTrue(screen, screen.contains("Full Name : | Ravi Kumar") && screen.contains("Pin Code : | 411001"));
        device.back();
        screen = verify(4, "MH1220190012345", "1990-01-01");
        assertTrue(screen, screen.contains("Name : | Ravi Kumar") && screen.contains("Vehicle Classes : | LMV MCWG"));
    }

    /** A driving licence is found with its date of birth. */
    @Test
    public void drivingLicence() {
        String screen = verify(4, "MH1220190012345", "1990-01-01");
        assertTrue(screen, screen.contains("input_text (ID Number)") && screen.contains("Name : | Ravi Kumar") && screen.contains("Vehicle Classes : | LMV MCWG"));
    }

    /** Searches read the same records: companies by name, GSTINs by the PAN inside them. */
    @Test
    public void searchesReadTheRecords() {
        assertTrue(verify(9, "sita", null).contains("Company ID : | U52100MH2018PTC654321"));
        device.back();
        assertTrue(verify(11, "ABCPK1234F", null).contains("GSTIN : | 27ABCPK1234F1Z5"));
    }

    /** Unknown numbers are not found, a wrong date of birth or an unknown IFSC is refused. */
    @Test
    public void unknownNumbersAreRefused() {
        assertTrue(verify(15, "QWERT5678Y", null).contains("No record found for QWERT5678Y"));
        device.click("positiveBtn");
        device.back();
        assertTrue(verify(4, "MH1220190012345", "1991-02-02").contains("The date of birth does not match the licence"));
        device.click("positiveBtn");
        device.back();
        assertTrue(verify(13, "50100123456789", "ABCD0000999").contains("Invalid IFSC ABCD0000999"));
        device.click("positiveBtn");
        device.back();
        assertTrue(verify(3, "XYZ9876543", null).contains("No record found for XYZ9876543"));
    }
}
