/*
 * Drives two drawer routes from the home screen: the offers item and the DTH toll-free list, where
 * tapping a number must start a dial action. A second test makes a mobile recharge to an operator
 * that is down; it ends PENDING and then appears in the queued-recharge list with its operator,
 * number and amount.
 */
package com.misaria.recharge;

import static com.misaria.recharge.Steps.open;
import static com.misaria.recharge.Steps.pin;
import static com.misaria.recharge.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    @Test
    public void offersAndTollFreeNumbersOpenFromTheDrawer() {
        device.home();
        device.back();
        device.click("slide_menu");
        device.click("offers");
        assertEquals("Festive cashback", text(device, "title"));
        device.back();
        device.click("slide_menu");
        device.click("my_tollfree");
        assertEquals(DthTollfreeActivity.class, device.current().getClass());
        assertEquals("1800 208 6633", text(device, "tatasky_one"));
        device.click("tatasky_one");
        // The tap is checked by the DIAL action appearing in the screen dump.
        assertTrue(device.screen().contains("act=android.intent.action.DIAL"));
    }

    /** A recharge to an operator that is down is taken and queued; the queue lists it. */
    @Test
    public void rechargeToAnOperatorThatIsDownIsQueued() {
        open(device, 0, 0);
        device.type("input_prepaidnumber", "9869012345");
        // The operator is filled in from the number alone.
        assertEquals("MTNL", text(device, "input_opname"));
        device.type("input_amount", "50");
        device.type("input_conf", "50");
        device.click("recharge");
        pin(device);
        // PENDING rather than SUCCESS marks the recharge as taken but not completed.
        assertEquals("PENDING", text(device, "title"));
        device.settle();
        device.back();
        device.click("slide_menu");
        device.click("que_rech");
        assertEquals(QRechargeActivity.class, device.current().getClass());
        String screen = device.screen();
        // The queued entry reads operator, number and status, then the amount.
        assertTrue(screen, screen.contains("MTNL 9869012345: queued | ₹ 50.00"));
    }
}
