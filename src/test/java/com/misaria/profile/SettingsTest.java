package com.misaria.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.misaria.activity.CustomMain;
import com.misaria.activity.NotificationSettings;
import com.misaria.activity.SettingsActivity;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.host.Device;
import com.misaria.secure.TransactionPinActivity;
import com.misaria.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Locale;

/** Settings from the drawer: wiping the app's data, the PIN, voice notifications and the language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Device device = new Device();
    private final Application app = RuntimeEnvironment.getApplication();
    private final SessionManager session = new SessionManager(app);

    @Before
    public void logIn() {
        device.home();
        device.back();
    }

    private void settings() {
        device.click("slide_menu");
        device.click("my_settings");
        assertEquals(SettingsActivity.class, device.current().getClass());
    }

    /**
     * Reset deletes the app's files. The screen then ends the process after a 15 s countdown; the
     * test moves its counter out of reach before the looper runs a tick, so the test JVM lives on.
     */
    @Test
    public void resetWipesAppData() throws Exception {
        File data = new File(app.getCacheDir().getParent());
        assertTrue(new File(app.getFilesDir(), "note").createNewFile());
        settings();
        device.click("reset");
        assertTrue(device.screen().contains(app.getString(com.misaria.R.string.are_yo_sure_you_want_to_delete)));
        SettingsActivity screen = (SettingsActivity) device.current();
        device.find("positiveBtn").performClick();
        screen.TimeCounter = Integer.MIN_VALUE;
        device.settle();
        String[] left = data.list();
        assertTrue(String.join(",", left), left.length == 0 || (left.length == 1 && left[0].equals("lib")));
        assertTrue(screen.pDialog.isShowing());
    }

    /** The PIN changes only with the current one. */
    @Test
    public void changePin() {
        settings();
        device.click("forgot_pin");
        device.type("input_pin", "1111");
        device.type("input_newpin", "5678");
        device.click("btn_forgot");
        assertTrue(device.screen().contains("errorinputpin"));
        assertEquals(Device.PIN, session.getPinCode());

        device.type("input_pin", Device.PIN);
        device.click("btn_forgot");
        assertEquals("Pin Change Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("5678", session.getPinCode());
    }

    /** With the lock on, a payment asks the PIN first and a wrong one is refused; only the PIN turns it off. */
    @Test
    public void pinLockGuardsPayments() {
        settings();
        device.click("forgot_pin");
        device.click("enable");
        assertEquals("true", session.getEnablePinCode());
        device.back();
        device.back();
        device.pick("gridviewtab", 0);
        device.pick("gridviewpop", 1);
        device.pick("gridview", 0);
        device.type("input_number", "1012345678");
        device.type("input_amount", "200");
        device.type("input_conf", "200");
        device.click("recharge");
        device.click("positiveBtn");
        assertEquals(TransactionPinActivity.class, device.current().getClass());
        for (char digit : "4321".toCharArray()) {
            device.click("button_" + digit);
        }
        assertEquals("Pin validation error", ShadowToast.getTextOfLatestToast());
        assertEquals(TransactionPinActivity.class, device.current().getClass());

        while (!(device.current() instanceof CustomMain)) {
            device.back();
        }
        settings();
        device.click("forgot_pin");
        device.type("input_oldpin", "4321");
        device.click("disable");
        assertEquals("true", session.getEnablePinCode());
        device.type("input_oldpin", Device.PIN);
        device.click("disable");
        assertEquals("false", session.getEnablePinCode());
    }

    /** Voice notifications switch on, and the chosen language is spoken as a sample. */
    @Test
    public void voiceNotifications() {
        settings();
        device.click("notification");
        NotificationSettings screen = (NotificationSettings) device.current();
        device.click("onoff");
        assertEquals("true", session.getVoiceNotification());
        device.click("hin");
        assertEquals(AppConfig.HIN, session.getNotificationLang());
        assertEquals(app.getString(com.misaria.R.string.hi_tts_notification_example), shadowOf(screen.tts).getLastSpokenText());
    }

    /** The voice notification row follows the login's voice flag, not its QR linking flag. */
    @Test
    public void voiceRowFollowsItsOwnFlag() throws Exception {
        BackendServer.start().store.users.get(Device.USER).flags.put("enableqrlinking", "false");
        device.click("slide_menu");
        device.click("my_logout");
        device.type("input_username", Device.USER);
        device.type("input_password", Device.PASSWORD);
        device.click("btn_login");
        settings();
        assertNotNull("voice notification row shown", device.find("notification"));
    }

    /** The sample of the language chosen is spoken in that language. */
    @Test
    public void voiceSampleSpokenInChosenLanguage() {
        settings();
        device.click("notification");
        device.click("hin");
        assertEquals(Locale.forLanguageTag(AppConfig.HIN), shadowOf(((NotificationSettings) device.current()).tts).getCurrentLanguage());
    }

    /** Hindi, once chosen, labels the home screen; English brings it back. */
    @Test
    public void changeLanguage() {
        device.click("slide_menu");
        device.click("my_language");
        device.click("button_hindi");
        device.click("next_action_button");
        assertEquals(CustomMain.class, device.current().getClass());
        assertEquals("hi", session.getChangelanguage());
        assertTrue(device.screen().contains("रिचार्ज"));

        device.click("slide_menu");
        device.click("my_language");
        device.click("button_english");
        device.click("next_action_button");
        assertEquals("en", session.getChangelanguage());
        assertTrue(device.screen().contains("Recharges"));
        assertFalse(device.screen().contains("रिचार्ज"));
    }

    /** Done keeps the saved language when a new pick was left with back. */
    @Test
    public void languageDoneKeepsSavedChoice() {
        device.click("slide_menu");
        device.click("my_language");
        device.click("button_hindi");
        device.click("next_action_button");
        device.click("slide_menu");
        device.click("my_language");
        device.click("button_english");
        device.back();
        device.click("slide_menu");
        device.click("my_language");
        device.click("next_action_button");
        assertEquals("hi", session.getChangelanguage());
    }
}
