package com.misaria.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.misaria.activity.BalanceReportsActivity;
import com.misaria.activity.CustomMain;
import com.misaria.activity.ForgotActivity;
import com.misaria.activity.LoginActivity;
import com.misaria.activity.OTPActivity;
import com.misaria.appsession.SessionManager;
import com.misaria.host.Device;
import com.misaria.secure.PinActivity;
import com.misaria.server.BackendServer;
import com.misaria.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in (password, OTP), forgot password, logging out, and the later start with a stored
 * session, from the launcher against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Device device = new Device();
    private final Store store = server();

    private static Store server() {
        try {
            return BackendServer.start().store;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private void typePin() {
        for (char digit : Device.PIN.toCharArray()) {
            device.click("button_" + digit);
        }
    }

    /** A later start (language, welcome and PIN chosen before): the PIN, then the login screen. */
    private void loginScreen() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setFirstTimeUser(false);
        session.setPinCode(Device.PIN);
        device.launch();
        typePin();
        assertEquals(LoginActivity.class, device.current().getClass());
    }

    private void login(String user, String password) {
        device.type("input_username", user);
        device.type("input_password", password);
        device.click("btn_login");
    }

    private boolean signedIn(String user) {
        return store.tokens.containsValue(store.users.get(user));
    }

    /** The password login opens the home screen: the greeting, the name, the balance. */
    @Test
    public void passwordLoginOpensHomeWithNameAndBalance() {
        device.home();
        assertEquals(CustomMain.class, device.current().getClass());
        assertEquals("Dear, Ravi Mobile Store", text("event_text"));
        assertTrue(signedIn(Device.USER));
        device.back();
        device.click("slide_menu");
        assertEquals("Ravi Kumar", text("name"));
        device.click("my_accountreport");
        assertEquals(BalanceReportsActivity.class, device.current().getClass());
        assertEquals("₹ 10000.0", text("bal_current"));
    }

    /** The screen's own checks stop an empty or short user id; the server refuses a wrong password. */
    @Test
    public void loginRefusesMissingOrShortUserIdAndWrongPassword() {
        loginScreen();
        device.click("btn_login");
        assertEquals("Enter your user ID", text("errorinputUserName"));
        login("98765", "demo@123");
        assertEquals("Enter a valid 10-digit user ID", text("errorinputUserName"));
        assertFalse(signedIn(Device.USER));

        login(Device.USER, "wrong");
        assertEquals("Invalid password", text("message"));
        device.click("OK");
        assertEquals(LoginActivity.class, device.current().getClass());
        assertFalse(signedIn(Device.USER));
    }

    /** The OTP user's login asks for the OTP sent to them; a wrong one is refused, the right one opens home. */
    @Test
    public void otpLoginRefusesWrongOtpAndOpensHome() {
        loginScreen();
        login("9876543211", "demo@123");
        assertEquals(OTPActivity.class, device.current().getClass());
        assertEquals("9876543211: Your login OTP is 123456", store.sms.get(store.sms.size() - 1));

        device.type("input_otp", "111111");
        device.click("btn_otp");
        assertEquals("Invalid OTP", text("message"));
        device.click("OK");
        assertEquals(OTPActivity.class, device.current().getClass());
        assertFalse(signedIn("9876543211"));

        device.type("input_otp", "123456");
        device.click("btn_otp");
        assertEquals(CustomMain.class, device.current().getClass());
        assertEquals("Dear, Sita Telecom", text("event_text"));
        assertTrue(signedIn("9876543211"));
    }

    /** Forgot password sends the password to the user's mobile and returns to the login. */
    @Test
    public void forgotPasswordSendsPasswordToMobile() {
        loginScreen();
        device.click("btn_forgot");
        assertEquals(ForgotActivity.class, device.current().getClass());
        device.type("input_username", Device.USER);
        device.click("btn_forgot");
        assertEquals("Password sent to the registered mobile number", text("message"));
        assertEquals(Device.USER + ": Your password is " + Device.PASSWORD, store.sms.get(store.sms.size() - 1));
        device.click("OK");
        assertEquals(LoginActivity.class, device.current().getClass());
    }

    /** Forgot password: a short user id is caught by the screen, an unknown one by the server. */
    @Test
    public void forgotPasswordRefusesShortOrUnknownUserId() {
        loginScreen();
        device.click("btn_forgot");
        device.type("input_username", "123");
        device.click("btn_forgot");
        assertEquals("Enter a valid 10-digit user ID", text("error_userid"));
        device.type("input_username", "9876543299");
        device.click("btn_forgot");
        assertEquals("User not found", text("message"));
        device.click("OK");
        assertEquals(ForgotActivity.class, device.current().getClass());
        assertTrue(store.sms.isEmpty());
    }

    /** Logout from the drawer ends the session: the login screen, and the next start asks to log in. */
    @Test
    public void logoutReturnsToLoginAndEndsSession() {
        device.home();
        device.back();
        device.click("slide_menu");
        device.click("my_logout");
        assertEquals(LoginActivity.class, device.current().getClass());
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast());
        assertFalse(signedIn(Device.USER));

        device.launch();
        typePin();
        assertEquals(LoginActivity.class, device.current().getClass());
    }

    /** Log out of all devices ends the sessions of the user's other phones too. */
    @Test
    public void logoutOfAllDevicesEndsEverySession() {
        device.home();
        store.newToken(store.users.get(Device.USER));
        device.back();
        device.click("slide_menu");
        device.click("my_logoutall");
        assertEquals(LoginActivity.class, device.current().getClass());
        assertEquals("Logged out of all devices", ShadowToast.getTextOfLatestToast());
        assertFalse(signedIn(Device.USER));
    }

    /** A later start with a stored session asks the PIN and opens home with no new login. */
    @Test
    public void laterStartWithStoredSessionGoesThroughPinToHome() {
        device.home();
        String lastLogin = store.users.get(Device.USER).lastlogin;
        int sessions = store.tokens.size();

        device.launch();
        assertEquals(PinActivity.class, device.current().getClass());
        typePin();
        assertEquals(CustomMain.class, device.current().getClass());
        assertNull(device.find("input_username"));
        assertEquals("Festive cashback", text("title"));
        assertEquals(sessions, store.tokens.size());
        assertEquals(lastLogin, store.users.get(Device.USER).lastlogin);
    }
}
