/*
 * Drives the default retailer through the send_to_bank2 tile, whose screens are the IPAY
 * activities but whose transfers the server records under provider DMR6. The first test registers
 * a sender, adds a beneficiary and sends 2000 by NEFT. The second sends by the default mode,
 * returns to the lookup, and checks that a known number opens its tabs and history while an
 * unknown one opens the registration form. Both start with registerRemitter, which goes through
 * openHub and empties the txn table, so the first row read back is this test's own transfer.
 */
package com.misaria.dmr;

import static com.misaria.dmr.DmrSteps.addBeneficiary;
import static com.misaria.dmr.DmrSteps.registerRemitter;
import static com.misaria.dmr.DmrSteps.store;
import static com.misaria.dmr.DmrSteps.text;
import static com.misaria.dmr.DmrSteps.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.misaria.host.Device;
import com.misaria.ipaydmr.activity.IPayTabsActivity;
import com.misaria.ipaydmr.activity.MoneyIPayActivity;
import com.misaria.ipaydmr.activity.IPayTabsActivity;
import com.misaria.ipaydmr.activity.MoneyIPayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DMR6 money transfer (send_to_bank2): a sender found or registered, a transfer by NEFT, its history. */
@RunWith(RobolectricTestRunner.class)
public class Dmr6Test {

    private final Device device = new Device();

    @Test
    public void registersSenderAddsBeneficiaryAndSendsMoneyByNeft() throws Exception {
        registerRemitter(device, "send_to_bank2", "9000022222");
        addBeneficiary(device, "9000022222", "30123456789", 0, "Rohit Sharma");
        // trans opens the transfer screen for the beneficiary just added. neft then switches the
        // mode; without it the transfer goes by IMPS, as the second test's history shows.
        device.click("trans");
        device.click("neft");
        device.type("input_amt", "2000");
        device.click("btn_transfer");
        device.click("Continue");
        assertEquals("NEFT transfer of 2000.00 to Rohit Sharma done", text(device, "message"));
        // The wallet loses the amount and a charge. IPayTest's refund of 2020 takes 480.00 back to
        // 2500.00, so 2000 sent costs 2020 in all.
        assertEquals("480.00", wallet());
        JSONObject txn = store().table("txn").get(0);
        assertEquals("DMR6", txn.getString("provider"));
        assertEquals("NEFT", txn.getString("mode"));
        device.click("OK");
        // Once the dialog closes and the tabs show again, the remaining figure has fallen by the
        // 2000 sent, to 23000.0.
        assertEquals("Remaining: 23000.0", text(device, "totalremaining"));
    }

    /** The lookup finds a registered sender and opens its tabs with its transfers; an unknown one registers. */
    @Test
    public void foundSenderOpensWithItsHistory() throws Exception {
        registerRemitter(device, "send_to_bank2", "9000055555");
        addBeneficiary(device, "9000055555", "000401234567", 2, "Farah Khan");
        device.click("trans");
        device.type("input_amt", "1500");
        device.click("btn_transfer");
        device.click("Continue");
        device.click("OK");
        // Two backs leave the transfer screen and the tabs and return to the lookup screen, so the
        // same sender can be looked up afresh.
        device.back();
        device.back();
        assertEquals(MoneyIPayActivity.class, device.current().getClass());

        device.type("customer_no", "9000055555");
        device.click("validate");
        assertEquals(IPayTabsActivity.class, device.current().getClass());
        assertEquals("Used: 1500.0", text(device, "totalconsumed"));
        assertTrue(device.screen().contains("Farah Khan | 000401234567 | ICICI Bank"));
        device.click("Transactions");
        // No mode was picked, so the history row ends in IMPS.
        assertTrue(device.screen().contains("Customer No. 9000055555 | A/C No. 000401234567 | Bank. ICICI Bank | IFSC Code. ICIC0000001 | ₹ 1500.00 | ( IMPS )"));

        device.back();
        device.back();
        // A number that was never registered leads to the registration form instead of the tabs.
        device.type("customer_no", "9000066666");
        device.click("validate");
        assertEquals("Customer Registration", ((Toolbar) device.find("toolbar")).getTitle().toString());
        assertEquals("First name", ((TextView) device.find("input_field1")).getHint().toString());
    }
}
