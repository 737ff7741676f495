package com.misaria.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.misaria.activity.DthActivity;
import com.misaria.host.Device;
import com.misaria.server.BackendServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen: operator search, and the tiles that the role and the settings allow. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Device device = new Device();

    /** On the first login the search offers the enabled operators just loaded, and opens one's screen. */
    @Test
    public void searchOffersEnabledOperatorsAndOpensTheirScreen() throws Exception {
        for (JSONObject op : BackendServer.start().store.table("operators")) {
            if (op.getString("providername").equals("Airtel Postpaid")) {
                op.put("isenabled", "false");
            }
        }
        device.home();
        device.back();
        device.click("search");
        device.type("search_box", "Air");
        AutoCompleteTextView box = (AutoCompleteTextView) device.find("search_box");
        assertEquals(2, box.getAdapter().getCount());
        assertEquals("Airtel Digital TV", box.getAdapter().getItem(1));
        device.pick("search_box", 1);
        assertEquals(DthActivity.class, device.current().getClass());
        assertEquals("Airtel Digital TV", ((TextView) device.find("input_op")).getText().toString());
    }

    /** A switched-off service leaves the recharge pop-up; each tile follows its own flag. */
    @Test
    public void rechargePopupFollowsTheSettings() throws Exception {
        BackendServer.start().store.users.get(Device.USER).flags.put("enabledth", "false");
        BackendServer.start().store.users.get(Device.USER).flags.put("enablewalletrecharge", "false");
        device.home();
        device.back();
        device.pick("gridviewtab", 0);
        String popup = device.screen();
        assertTrue(popup, popup.contains("0: Mobile\n") && popup.contains("1: FASTag\n"));
        assertTrue(popup, popup.contains("DTH Connection\n"));
        assertFalse(popup, popup.contains(": DTH\n") || popup.contains("Wallet\n"));
    }

    /**
     * Home recreated from saved state is built once: one offer pop-up, and none again on coming
     * back from another screen.
     */
    @Test
    public void recreatedHomeIsNotBuiltAgainOnReturn() {
        device.home();
        device.back();
        device.current().recreate();
        device.settle();
        assertTrue(device.screen(), device.screen().contains("Festive cashback"));
        device.back();
        assertFalse(device.screen(), device.screen().contains("-- dialog --"));
        device.click("notification");
        device.back();
        assertFalse(device.screen(), device.screen().contains("-- dialog --"));
        assertTrue(device.screen(), device.screen().contains("Recharges"));
    }

    /** A distributor gets no recharge or bill tiles. */
    @Test
    public void distributorGetsNoRechargeTiles() throws Exception {
        BackendServer.start().store.users.get(Device.USER).role = "Distributor";
        device.home();
        device.back();
        String home = device.screen();
        assertTrue(home, home.contains("Panel"));
        assertFalse(home, home.contains("Recharges") || home.contains("Pay Bills"));
    }
}
