package com.misaria.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.misaria.activity.PrepaidActivity;
import com.misaria.host.Device;
import com.misaria.server.BackendServer;
import com.misaria.server.Store;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/** Mobile recharge from the home screen: number, operator, plan, PIN, and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class MobileRechargeTest {

    private final Device device = new Device();

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private Store store() throws Exception {
        return BackendServer.start().store;
    }

    /** The payments of this test alone: the past transactions seeded for the reports set aside. */
    @Before
    public void setAsidePastTransactions() throws Exception {
        store().table("txn").clear();
    }

    private void openPrepaid() {
        device.home();
        device.back();
        device.pick("gridviewtab", 0);
        device.pick("gridviewpop", 0);
    }

    private void payWithPin() {
        device.click("recharge");
        device.click("Continue");
        for (char digit : Device.PIN.toCharArray()) {
            device.click("button_" + digit);
        }
    }

    /** A contact's number finds its operator, a plan gives the amount, the PIN pays it. */
    @Test
    public void rechargeFromContactAndPlanTakesTheAmountOffTheBalance() throws Exception {
        openPrepaid();
        device.click("mdi_clipboard_account");
        assertEquals("9876501234", text("input_prepaidnumber"));
        assertEquals("Airtel", text("input_opname"));
        device.click("mdi_browseplan");
        device.pick("select_circle", 3);
        device.pick("recycler_view", 0);
        assertEquals("10", text("input_amount"));

        payWithPin();
        assertEquals("SUCCESS", text("title"));
        device.settle();
        assertEquals(PrepaidActivity.class, device.current().getClass());
        assertEquals("₹ 9990.0", text("balance"));
        assertEquals(new BigDecimal("9990.00"), store().users.get(Device.USER).balance);
        List<JSONObject> txns = store().table("txn");
        assertEquals(1, txns.size());
        JSONObject t = txns.get(0);
        assertEquals("9876501234 Airtel 10.00 SUCCESS 9990.00", t.getString("mn") + " " + t.getString("opname") + " "
                + t.getString("amt") + " " + t.getString("status") + " " + t.getString("balance"));
    }

    /** A number of the wrong length never leaves the screen; the server refuses a recharge above the balance. */
    @Test
    public void invalidNumberIsCaughtOnScreenAndLowBalanceIsRefused() throws Exception {
        store().users.get(Device.USER).balance = new BigDecimal("50.00");
        openPrepaid();
        device.type("input_prepaidnumber", "9876501234");
        device.type("input_prepaidnumber", "987650123");
        device.type("input_amount", "20");
        device.click("recharge");
        assertEquals(View.VISIBLE, device.find("errorprepaidNumber").getVisibility());
        assertEquals("invalid Mobile Number", text("errorprepaidNumber"));
        assertEquals(null, device.find("positiveBtn"));

        device.type("input_prepaidnumber", "9876501234");
        device.type("input_amount", "100");
        payWithPin();
        assertEquals("FAILED", text("title"));
        assertEquals("Insufficient balance", text("message"));
        assertEquals(new BigDecimal("50.00"), store().users.get(Device.USER).balance);
        assertTrue(store().table("txn").isEmpty());
    }
}
