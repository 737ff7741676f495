/*
 * Exercises the contact tile through a simulated Device while reading the BackendServer's Store
 * directly, so each test checks both what the screen shows and what the server recorded. Each test
 * opens tile 7 of the home grid and then one popup row: row 2 requests a call-back, row 6 opens
 * the feedback form.
 */
package com.misaria.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.CustomMain;
import com.misaria.activity.FeedbackActivity;
import com.misaria.host.Device;
import com.misaria.server.BackendServer;
import com.misaria.server.Store;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home screen's contact-us tile: a call-back request and feedback. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    private final Device device = new Device();
    private Store store;

    @Before
    public void logIn() throws Exception {
        device.home();
        device.back();
        // The store is kept so the tests can check the server's tables directly.
        store = BackendServer.start().store;
    }

    /**
     * Tab 7 is the contact tile, and row selects its popup entry.
     */
    private void contact(int row) {
        device.pick("gridviewtab", 7);
        device.pick("gridviewpop", row);
    }

    /** A call-back is requested once; a second request while it is open is refused. */
    @Test
    public void callMeRequest() {
        contact(2);
        assertTrue(device.screen().contains("Our support team will call you on " + Device.USER));
        List<JSONObject> calls = store.table("callme");
        assertEquals(1, calls.size());
        assertEquals(Device.USER, calls.get(0).optString("user"));
        // The confirmation dialog has to be dismissed before the tile can be tapped again.
        device.click("positiveBtn");
        contact(2);
        assertTrue(device.screen().contains("A call back was already requested"));
        // The refused second request must leave the single record in place.
        assertEquals(1, calls.size());
    }

    /** Feedback needs a text; sent, the server keeps it and the screen closes. */
    @Test
    public void feedback() {
        contact(6);
        assertEquals(FeedbackActivity.class, device.current().getClass());
        device.click("btn_submit");
        // Submitting with no text is stopped before anything reaches the server.
        assertTrue(store.table("feedback").isEmpty());
        // Entry 1 of the feedback list gives the title Problem that is checked at the end.
        device.pick("feedback", 1);
        device.type("input_text", "The balance takes long to refresh");
        device.click("btn_submit");
        assertTrue(device.screen().contains("Thank you for your feedback"));
        device.click("positiveBtn");
        assertEquals(CustomMain.class, device.current().getClass());
        JSONObject sent = store.table("feedback").get(0);
        assertEquals("Problem", sent.optString("title"));
        assertEquals("The balance takes long to refresh", sent.optString("message"));
    }
}
