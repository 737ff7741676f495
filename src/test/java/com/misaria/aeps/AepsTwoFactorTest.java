package com.misaria.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lordafen.aepssdk.ui.authenticate.AuthenticateActivity;
import com.lordafen.aepssdk.ui.splash.SplashActivity;
import com.misaria.host.Device;
import com.misaria.server.AepsArea;
import com.misaria.server.Store;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * The agent's fingerprint authentication of the AEPS SDK (AuthenticateActivity, RD service
 * stand-in): once a day before the menu, and before each withdrawal, when the login enables it;
 * and the SDK's own eKYC entry.
 */
@RunWith(RobolectricTestRunner.class)
public class AepsTwoFactorTest {

    private final Device device = new Device();
    private final Store store = AepsTest.server().store;

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The demo retailer of the 2FA: the daily one first, then the eKYC entry and a withdrawal ask their own. */
    @Test
    public void dailyAuthenticationComesFirstAndIsKeptForTheDay() throws Exception {
        device.home(AepsArea.TWO_FACTOR_USER, Device.PASSWORD);
        device.back();
        device.pick("gridviewtab", 2);
        device.pick("gridview", 1);
        assertEquals(AuthenticateActivity.class, device.current().getClass());
        assertEquals("Agent's 2 Factor Authentication", text("tvTitle"));

        // Without the terms ticked, the device is not asked (a snack bar says so, briefly).
        device.pick("rvDeviceList", 0);
        assertEquals(AuthenticateActivity.class, device.current().getClass());
        assertTrue(store.table("aeps2fa").isEmpty());

        device.click("checkbox");
        device.pick("rvDeviceList", 0);
        assertEquals("Authentication successful", text("message"));
        device.click("button1");
        assertEquals(SplashActivity.class, device.current().getClass());
        JSONObject done = store.table("aeps2fa").get(0);
        assertEquals("DAILY", done.getString("type"));
        assertEquals(LocalDate.now().toString(), done.getString("date"));

        device.pick("list", 4);
        assertEquals(AuthenticateActivity.class, device.current().getClass());
        device.click("checkbox");
        device.pick("rvDeviceList", 0);
        assertEquals("AEPS eKYC completed", text("message"));
        assertEquals("EKYC", store.table("aeps2fa").get(1).getString("type"));
        device.click("button1");
        device.pick("list", 0);
        AepsTest.fill(device, 0, AepsTest.AADHAAR, "1000");
        assertEquals(AuthenticateActivity.class, device.current().getClass());
    }

    @Test
    public void withdrawalAsksTheAgentFirstAndUsesTheAuthenticationOnce() throws Exception {
        store.users.get(Device.USER).flags.put("enableipayaepstxn2fa", "true");
        AepsTest.openAction(device, 0);
        assertEquals("Proceed with agent's fingerprint", text("proceedButton"));
        AepsTest.fill(device, 0, AepsTest.AADHAAR, "1000");
        assertEquals(AuthenticateActivity.class, device.current().getClass());

        device.click("checkbox");
        device.pick("rvDeviceList", 0);
        assertEquals("Authentication successful", text("message"));
        assertEquals("Proceed with customer's fingerprint", text("button1"));
        device.click("button1");
        assertEquals("Transaction Successful", text("alertTitle"));
        JSONObject done = store.table("aeps2fa").get(0);
        assertEquals("TXN", done.getString("type"));
        assertTrue(done.getBoolean("used"));
        assertEquals("14000.00", store.table("aepsaccounts").get(0).getString("balance"));

        // The next withdrawal asks again; going back without it ends the transaction.
        device.click("button1");
        device.type("aadharEditText", AepsTest.AADHAAR);
        device.type("mobileEditText", "9812345678");
        device.type("amountEditText", "1000");
        device.click("proceedButton");
        assertEquals(AuthenticateActivity.class, device.current().getClass());
        device.back();
        assertEquals("Agent authentication not completed", text("message"));
        assertFalse(store.table("aeps").size() > 1);
    }
}
