package com.misaria.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.misaria.activity.DthTollfreeActivity;
import com.misaria.activity.QRechargeActivity;
import com.misaria.host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's offers, DTH toll-free numbers and queued recharges. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private final Device device = new Device();

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void offersAndTollFreeNumbersOpenFromTheDrawer() {
        device.home();
        device.back();
        device.click("slide_menu");
        device.click("offers");
        assertEquals("Festive cashback", text("title"));
        device.back();
        device.click("slide_menu");
        device.click("my_tollfree");
        assertEquals(DthTollfreeActivity.class, device.current().getClass());
        assertEquals("1800 208 6633", text("tatasky_one"));
        device.click("tatasky_one");
        assertTrue(device.screen().contains("act=android.intent.action.DIAL"));
    }

    /** A recharge to an operator that is down is taken and queued; the queue lists it. */
    @Test
    public void rechargeToAnOperatorThatIsDownIsQueued() {
        device.home();
        device.back();
        device.pick("gridviewtab", 0);
        device.pick("gridviewpop", 0);
        device.type("input_prepaidnumber", "9869012345");
        assertEquals("MTNL", text("input_opname"));
        device.type("input_amount", "50");
        device.click("recharge");
        device.click("Continue");
        for (char digit : Device.PIN.toCharArray()) {
            device.click("button_" + digit);
        }
        assertEquals("PENDING", text("title"));
        device.settle();
        device.back();
        device.click("slide_menu");
        device.click("que_rech");
        assertEquals(QRechargeActivity.class, device.current().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("MTNL 9869012345: queued | ₹ 50.00"));
    }
}
