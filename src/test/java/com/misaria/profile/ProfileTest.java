package com.misaria.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.AboutUsActivity;
import com.misaria.activity.CertificateViewActivity;
import com.misaria.activity.ChangePasswordActivity;
import com.misaria.activity.CustomMain;
import com.misaria.activity.MainProfileActivity;
import com.misaria.host.Device;
import com.misaria.server.BackendServer;
import com.misaria.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account from the drawer: profile, password, certificate and agreement, about us. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final Device device = new Device();
    private Store.User ravi;

    @Before
    public void logIn() throws Exception {
        device.home();
        device.back();
        ravi = BackendServer.start().store.users.get(Device.USER);
    }

    private void drawer(String item) {
        device.click("slide_menu");
        device.click(item);
    }

    /** The drawer photo opens the profile; an update is saved and shown as the server now has it. */
    @Test
    public void profileUpdateIsSavedAndShown() {
        drawer("imageView");
        assertEquals(MainProfileActivity.class, device.current().getClass());
        device.type("input_first", "Ravindra");
        device.type("input_email", "ravi.kumar");
        device.click("btn_reg");
        assertTrue(device.screen().contains("Enter a valid e-mail"));
        assertEquals("ravi@mail.example", ravi.email);

        device.type("input_email", "ravindra@mail.example");
        device.click("btn_reg");
        assertTrue(device.screen().contains("Profile updated"));
        assertEquals("Ravindra", ravi.firstname);
        assertEquals("ravindra@mail.example", ravi.email);
    }

    /** The new password replaces the old one on the server, and the screen closes. */
    @Test
    public void changePassword() {
        drawer("my_change_password");
        device.type("input_old", Device.PASSWORD);
        device.type("input_new", "secret#42");
        device.type("input_conf", "secret#42");
        device.click("recharge");
        assertTrue(device.screen().contains("Password changed"));
        device.click("positiveBtn");
        assertEquals(CustomMain.class, device.current().getClass());
        assertEquals("secret#42", ravi.password);
    }

    /** Mismatched new passwords are caught by the screen; a wrong old password is refused by the server. */
    @Test
    public void changePasswordRefusals() {
        drawer("my_change_password");
        device.type("input_old", Device.PASSWORD);
        device.type("input_new", "secret#42");
        device.type("input_conf", "secret#24");
        device.click("recharge");
        assertTrue(device.screen().contains("New password and confirmation do not match"));

        device.type("input_old", "demo@321");
        device.type("input_conf", "secret#42");
        device.click("recharge");
        assertTrue(device.screen().contains("Old password is wrong"));
        device.click("positiveBtn");
        assertEquals(ChangePasswordActivity.class, device.current().getClass());
        assertEquals(Device.PASSWORD, ravi.password);
    }

    /** The agreement is accepted on the server; the certificate is the retailer's own page. */
    @Test
    public void agreementAcceptedAndCertificateShown() {
        drawer("my_agreement");
        assertEquals(CertificateViewActivity.class, device.current().getClass());
        device.click("btn_accept");
        assertTrue(device.screen().contains("Agreement accepted"));
        assertEquals("true", ravi.flags.get("termsaccepted"));
        device.click("positiveBtn");
        assertEquals(CustomMain.class, device.current().getClass());

        drawer("my_certificate");
        assertTrue(((CertificateViewActivity) device.current()).url.endsWith("/certificate"));
        assertNull(device.find("bottom_panel"));
    }

    /** About us names the app and its version. */
    @Test
    public void aboutUs() {
        drawer("my_about_us");
        assertEquals(AboutUsActivity.class, device.current().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("title: Zentrix") && screen.contains("Version 1.0"));
    }
}
