package com.misaria.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.AccountFillsActivity;
import com.misaria.activity.LoginActivity;
import com.misaria.activity.WelcomeActivity;
import com.misaria.host.Device;
import com.misaria.language.LanguageSwitch;
import com.misaria.secure.PinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start from the launcher: the first run's steps, the PIN, the PIN on a later start, and a
 * screen that nothing in the app opens, started by name after the login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Device device = new Device();

    private void typePin(String pin) {
        for (char digit : pin.toCharArray()) {
            device.click("button_" + digit);
        }
    }

    /** First run: language, the welcome slides, then the PIN is set and asked again, then login. */
    @Test
    public void firstRunPicksLanguageShowsWelcomeAndSetsPin() {
        device.launch();
        assertEquals(LanguageSwitch.class, device.current().getClass());
        device.click("button_english");
        device.click("next_action_button");
        assertEquals(WelcomeActivity.class, device.current().getClass());
        for (int slide = 0; slide < 4; slide++) {
            device.click("btn_next");
        }
        assertEquals(PinActivity.class, device.current().getClass());
        typePin("4321");
        assertEquals("Pin Generated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(PinActivity.class, device.current().getClass());
        typePin("4321");
        assertEquals(LoginActivity.class, device.current().getClass());
    }

    /** A later start asks the stored PIN: a wrong one is refused and the screen stays. */
    @Test
    public void laterStartAsksStoredPinAndRefusesWrongOne() {
        device.launch();
        device.click("button_english");
        device.click("next_action_button");
        for (int slide = 0; slide < 4; slide++) {
            device.click("btn_next");
        }
        typePin("4321");
        typePin("4321");
        device.back();
        device.back();

        device.launch();
        assertEquals(PinActivity.class, device.current().getClass());
        typePin("1111");
        assertEquals("Pin validation error", ShadowToast.getTextOfLatestToast());
        assertEquals(PinActivity.class, device.current().getClass());
        device.click("button_delete");
        device.longClick("button_delete");
        typePin("4321");
        assertTrue(device.current() instanceof LoginActivity);
    }

    /**
     * Five wrong PINs in a row, counted across a restart, end the session: the login screen opens,
     * and the right PIN afterwards no longer leads home.
     */
    @Test
    public void fiveWrongPinsAskTheLoginAgain() {
        device.home();
        device.launch();
        for (int wrong = 1; wrong <= 5; wrong++) {
            assertEquals(PinActivity.class, device.current().getClass());
            typePin("1111");
            if (wrong == 2) {
                device.launch();
            } else if (wrong < 5) {
                device.longClick("button_delete");
            }
        }
        assertEquals(LoginActivity.class, device.current().getClass());
        device.launch();
        typePin(Device.PIN);
        assertEquals(LoginActivity.class, device.current().getClass());
    }

    /** After the login, open starts a screen by its class name: the ledger between two dates. */
    @Test
    public void openStartsScreenByName() {
        device.home();
        assertEquals(AccountFillsActivity.class, device.open("AccountFillsActivity").getClass());
        assertFalse(device.screen().contains("Prepaid Airtel 9812345678"));
        device.type("inputDate1", "01-01-2020");
        device.click("icon_search");
        assertTrue(device.screen().contains("Prepaid Airtel 9812345678"));
    }

    /** The circle list opened by name holds the stored circles, and the search narrows it. */
    @Test
    public void openedStatesListNarrowsBySearch() {
        device.home();
        device.open("SelectStatesActivity");
        assertTrue(device.screen().contains("Delhi NCR"));
        device.type("user_name", "mah");
        assertTrue(device.screen().contains("Maharashtra & Goa"));
        assertFalse(device.screen().contains("Delhi NCR"));
    }
}
