package com.misaria.recharge;

import static com.misaria.recharge.Steps.open;
import static com.misaria.recharge.Steps.pin;
import static com.misaria.recharge.Steps.store;
import static com.misaria.recharge.Steps.text;
import static org.junit.Assert.assertEquals;

import com.misaria.activity.DTHCActivity;
import com.misaria.activity.DthActivity;
import com.misaria.host.Device;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** DTH recharge with the subscriber's details and plans, and a new DTH connection. */
@RunWith(RobolectricTestRunner.class)
public class DthTest {

    private final Device device = new Device();

    /** The payments of this test alone: the past transactions seeded for the reports set aside. */
    @Before
    public void setAsidePastTransactions() throws Exception {
        store().table("txn").clear();
    }

    private void openRecharges(int tile) {
        open(device, 0, tile);
        device.pick("gridview", 0);
    }

    /** The customer info shows the subscriber's balance, which the plan's recharge then tops up. */
    @Test
    public void dthRechargeWithPlanTopsUpTheSubscriber() throws Exception {
        openRecharges(1);
        assertEquals(DthActivity.class, device.current().getClass());
        device.type("input_number", "1012345678");
        device.click("mdi_customerinfo");
        assertEquals("Anil Verma", text(device, "CustomerName"));
        assertEquals("350.00", text(device, "planbal"));
        device.click("mdi_dthplan");
        device.click("one");
        assertEquals("299", text(device, "input_amount"));

        device.click("recharge");
        pin(device);
        assertEquals("SUCCESS", text(device, "title"));
        device.settle();
        assertEquals(new BigDecimal("9701.00"), store().users.get(Device.USER).balance);
        device.type("input_number", "1012345678");
        device.click("mdi_customerinfo");
        assertEquals("649.00", text(device, "planbal"));
    }

    /** A confirmation that differs from the amount stops the recharge on screen. */
    @Test
    public void mismatchedConfirmationIsCaughtOnScreen() {
        openRecharges(1);
        device.type("input_number", "1012345678");
        device.type("input_amount", "299");
        device.type("input_conf", "29");
        device.click("recharge");
        assertEquals(null, device.find("positiveBtn"));
    }

    /** The operator's packages fill the list; the picked one and the customer go with the payment. */
    @Test
    public void newConnectionBooksThePickedPackage() throws Exception {
        openRecharges(4);
        assertEquals(DTHCActivity.class, device.current().getClass());
        device.pick("drop_field_box", 1);
        assertEquals("Tata Play SD Box + Family Pack, 1 month", text(device, "box_name"));
        device.type("input_amount", "1500");
        device.type("text_field_name", "Priya Nair");
        device.type("text_field_mobile", "9876512345");
        device.type("text_field_add", "5 Lake View, Pune");
        device.type("text_field_pin", "411002");
        device.click("proceed_btn");
        pin(device);
        assertEquals("SUCCESS", text(device, "title"));
        assertEquals(new BigDecimal("8500.00"), store().users.get(Device.USER).balance);
        JSONObject t = store().table("txn").get(0);
        assertEquals("TP-SD-02", t.getString("field1"));
        assertEquals("Priya Nair|5 Lake View, Pune|411002", t.getString("field2"));
    }
}
