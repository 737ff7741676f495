/*
 * Walks a bill payment whose biller needs an extra field. The consumer number alone is refused,
 * and adding the billing unit lets the bill be fetched. The fetched amount is then paid under the
 * PIN, and a second fetch finds nothing due. A second test checks that the amount locked by a
 * fetch is released once the consumer number is edited. Both tests read balances and transactions
 * from the shared store.
 */
package com.misaria.recharge;

import static com.misaria.recharge.Steps.open;
import static com.misaria.recharge.Steps.pin;
import static com.misaria.recharge.Steps.store;
import static com.misaria.recharge.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.DyanmicActivity;
import com.misaria.host.Device;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** A bill category whose biller asks a field and fetches the bill: fetch, pay, nothing left due. */
@RunWith(RobolectricTestRunner.class)
public class BillPayTest {

    private final Device device = new Device();

    /** The payments of this test alone: the past transactions seeded for the reports set aside. */
    @Before
    public void setAsidePastTransactions() throws Exception {
        // Cleared so that the first txn row read later is this test's own payment.
        store().table("txn").clear();
    }

    @Test
    public void electricityBillIsFetchedThenPaid() throws Exception {
        open(device, 1, 2);
        device.pick("gridview", 2);
        assertEquals(DyanmicActivity.class, device.current().getClass());
        device.type("mnlabel", "170012345678");
        device.click("view_bill");
        // Without the billing unit, the fetch stops with that field's error.
        assertEquals("invalid Billing Unit", text(device, "error_showfield1_textbox"));

        device.type("showfield1_textbox", "4637");
        device.click("view_bill");
        assertEquals("Sunita Deshmukh", text(device, "bill_cust_name"));
        assertEquals("860.50", text(device, "input_amount"));
        device.type("mnno", "9876512345");
        device.click("recharge");
        pin(device);
        assertEquals("SUCCESS", text(device, "title"));
        device.settle();
        // 9139.50 is 10000.00 less the fetched 860.50, the same starting balance the DTH tests
        // imply with 299 giving 9701.00.
        assertEquals(new BigDecimal("9139.50"), store().users.get(Device.USER).balance);
        JSONObject t = store().table("txn").get(0);
        // field1 keeps the billing unit, and custmn keeps the mobile typed into mnno.
        assertEquals("4637 9876512345", t.getString("field1") + " " + t.getString("custmn"));

        device.type("mnlabel", "170012345678");
        device.type("showfield1_textbox", "4637");
        device.click("view_bill");
        assertEquals("No bill due for Consumer Number 170012345678", text(device, "message"));
    }

    /** The amount locked to a fetched bill is freed when the number changes. */
    @Test
    public void anotherNumberFreesTheFetchedAmount() {
        open(device, 1, 2);
        device.pick("gridview", 2);
        device.type("mnlabel", "170012345678");
        device.type("showfield1_textbox", "4637");
        device.click("view_bill");
        assertFalse(device.find("input_amount").isEnabled());
        device.type("mnlabel", "170012345679");
        // Changing one digit of the consumer number empties the amount and makes it editable
        // again.
        assertEquals("", text(device, "input_amount"));
        assertTrue(device.find("input_amount").isEnabled());
    }
}
