/*
 * Opens the notifications from the home screen as the demo retailer and checks that the list holds
 * that user's messages. It then clears them and checks the server's table for what is left.
 */
package com.misaria.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.NotificationsActivity;
import com.misaria.host.Device;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notifications: the retailer's own, cleared all at once. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Device device = new Device();

    @Test
    public void listAndClearAll() throws Exception {
        device.home();
        device.back();
        device.click("notification");
        assertEquals(NotificationsActivity.class, device.current().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("Electricity bill payments are back to normal."));
        assertTrue(screen, screen.contains("New: scan and pay from the home screen."));
        // A message in the server's table that this user must not be shown.
        assertFalse(screen, screen.contains("Collect the pending credit"));

        device.click("btn_clear");
        assertFalse(device.screen().contains("Electricity bill payments"));
        // Clearing reaches the server's store, not only the screen: no remaining row carries this
        // user.
        for (JSONObject n : Hub.store().table("notifications")) {
            assertFalse(n.toString(), n.getString("user").equals(Device.USER));
        }
        // Exactly one row survives, so clearing removed only this user's notifications.
        assertEquals(1, Hub.store().table("notifications").size());
    }
}
