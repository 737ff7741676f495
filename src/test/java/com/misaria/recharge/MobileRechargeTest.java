package com.misaria.recharge;

import static com.misaria.recharge.Steps.open;
import static com.misaria.recharge.Steps.pin;
import static com.misaria.recharge.Steps.store;
import static com.misaria.recharge.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.misaria.activity.LoginActivity;
import com.misaria.activity.PrepaidActivity;
import com.misaria.host.Device;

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

    /** The payments of this test alone: the past transactions seeded for the reports set aside. */
    @Before
    public void setAsidePastTransactions() throws Exception {
        store().table("txn").clear();
    }

    /** A contact's number finds its operator, a plan gives the amount, the PIN pays it. */
    @Test
    public void rechargeFromContactAndPlanTakesTheAmountOffTheBalance() throws Exception {
        open(device, 0, 0);
        device.click("mdi_clipboard_account");
        assertEquals("9876501234", text(device, "input_prepaidnumber"));
        assertEquals("Airtel", text(device, "input_opname"));
        device.click("mdi_browseplan");
        device.pick("select_circle", 3);
        device.pick("recycler_view", 0);
        assertEquals("10", text(device, "input_amount"));

        device.click("recharge");
        pin(device);
        assertEquals("SUCCESS", text(device, "title"));
        device.settle();
        assertEquals(PrepaidActivity.class, device.current().getClass());
        assertEquals("₹ 9990.0", text(device, "balance"));
        assertEquals(new BigDecimal("9990.00"), store().users.get(Device.USER).balance);
        List<JSONObject> txns = store().table("txn");
        assertEquals(1, txns.size());
        JSONObject t = txns.get(0);
        assertEquals("9876501234 Airtel 10.00 SUCCESS 9990.00", t.getString("mn") + " " + t.getString("opname") + " "
                + t.getString("amt") + " " + t.getString("status") + " " + t.getString("balance"));
    }

    /** The mandatory drop-downs are asked for before the PIN; their options are sent with the value of
     *  the number's own operator, though another shares their names. */
    @Test
    public void dropDownsSendTheOperatorsOwnValues() throws Exception {
        open(device, 0, 0);
        device.type("input_prepaidnumber", "9820501234");
        assertEquals("Vi", text(device, "input_opname"));
        device.type("input_amount", "20");
        device.type("input_conf", "20");
        device.click("recharge");
        assertEquals("Circle", text(device, "message"));
        device.click("positiveBtn");
        device.click("search");
        device.pick("banklist", 0);
        device.click("Select");
        device.click("search_two");
        device.pick("banklist", 0);
        device.click("Select");
        device.click("recharge");
        pin(device);
        assertEquals("SUCCESS", text(device, "title"));
        JSONObject t = store().table("txn").get(0);
        assertEquals("VI-MU VI-TOPUP", t.getString("field1") + " " + t.getString("field2"));
    }

    /** Another operator's number drops the drop-down picks: Jio asks for them again, Airtel for none. */
    @Test
    public void anotherOperatorDropsThePicks() throws Exception {
        open(device, 0, 0);
        device.type("input_prepaidnumber", "9820501234");
        device.click("search");
        device.pick("banklist", 0);
        device.click("Select");
        device.type("input_prepaidnumber", "7021501234");
        device.type("input_amount", "20");
        device.type("input_conf", "20");
        device.click("recharge");
        assertEquals("Circle", text(device, "message"));
        device.click("positiveBtn");
        device.type("input_prepaidnumber", "9876501234");
        device.click("recharge");
        pin(device);
        assertEquals("SUCCESS", text(device, "title"));
    }

    /** A confirmation that differs from the amount stops the recharge on screen. */
    @Test
    public void mismatchedConfirmationIsCaughtOnScreen() {
        open(device, 0, 0);
        device.type("input_prepaidnumber", "9876501234");
        device.type("input_amount", "100");
        device.type("input_conf", "10");
        device.click("recharge");
        assertEquals(View.VISIBLE, device.find("errorinputConf").getVisibility());
        assertEquals(null, device.find("positiveBtn"));
    }

    /** A number of the wrong length never leaves the screen; the server refuses a recharge above the balance. */
    @Test
    public void invalidNumberIsCaughtOnScreenAndLowBalanceIsRefused() throws Exception {
        store().users.get(Device.USER).balance = new BigDecimal("50.00");
        open(device, 0, 0);
        device.type("input_prepaidnumber", "9876501234");
        device.type("input_prepaidnumber", "987650123");
        device.type("input_amount", "20");
        device.click("recharge");
        assertEquals(View.VISIBLE, device.find("errorprepaidNumber").getVisibility());
        assertEquals("invalid Mobile Number", text(device, "errorprepaidNumber"));
        assertEquals(null, device.find("positiveBtn"));

        device.type("input_prepaidnumber", "9876501234");
        device.type("input_amount", "100");
        device.type("input_conf", "100");
        device.click("recharge");
        pin(device);
        assertEquals("FAILED", text(device, "title"));
        assertEquals("Insufficient balance", text(device, "message"));
        assertEquals(new BigDecimal("50.00"), store().users.get(Device.USER).balance);
        assertTrue(store().table("txn").isEmpty());
    }

    /** Wrong payment PINs count as wrong unlock PINs: the fifth asks the login again, and nothing is paid. */
    @Test
    public void fiveWrongPaymentPinsAskTheLoginAgain() throws Exception {
        open(device, 0, 0);
        device.type("input_prepaidnumber", "9876501234");
        device.type("input_amount", "20");
        device.type("input_conf", "20");
        device.click("recharge");
        device.click("Continue");
        for (int wrong = 1; wrong <= 5; wrong++) {
            for (char digit : "1111".toCharArray()) {
                device.click("button_" + digit);
            }
            if (wrong < 5) {
                device.longClick("button_delete");
            }
        }
        assertEquals(LoginActivity.class, device.current().getClass());
        assertTrue(store().table("txn").isEmpty());
    }
}
