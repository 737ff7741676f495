/*
 * Each test starts in the dealer's panel tab, opened by @Before, and works on the seeded downline:
 * adding a vendor, listing and searching users, and moving money between the dealer's and a
 * vendor's main wallet. Results are checked on screen and also in the server Store's users and sms
 * records. A balance that is wrong on either side fails the test.
 */
package com.misaria.wallet;

import static com.misaria.wallet.Steps.store;
import static com.misaria.wallet.Steps.text;
import static com.misaria.wallet.Steps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.CreditAndDebitActivity;
import com.misaria.activity.UserListActivity;
import com.misaria.config.AppConfig;
import com.misaria.host.Device;
import com.misaria.server.BackendServer;
import com.misaria.server.Store;
import com.misaria.server.WalletArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** The dealer's downline, from its Panel: add a user, list and search them, credit and debit them. */
@RunWith(RobolectricTestRunner.class)
public class DownlineUsersTest {

    private final Device device = new Device();

    @Before
    public void openPanel() {
        // Signs in as the dealer and opens tab 2, the panel; its gridview items 0 and 2 are the
        // add screen and the user list.
        Steps.home(device, WalletArea.DEALER);
        device.pick("gridviewtab", 2);
    }

    @Test
    public void dealerAddsVendorWhoGetsLoginDetails() {
        device.pick("gridview", 0);
        // A five-digit user id is refused with an inline error; the ten-digit number typed next
        // passes.
        device.type("input_username", "98111");
        device.click("btn_add");
        assertTrue(device.find("errorinputUserName").isShown());
        device.type("input_username", "9811122233");
        device.type("input_first", "Karan Mehta");
        device.type("input_number", "9811122233");
        device.type("input_address", "MG Road, Pune");
        device.click("btn_add");
        // The mobile number becomes the vendor's user id, and the login details go to the same
        // number.
        assertEquals("Vendor 9811122233 created; the login details were sent to 9811122233", text(device, "message"));
        Store.User karan = user("9811122233");
        assertEquals(WalletArea.DEALER, karan.parent);
        assertEquals("Vendor", karan.role);
        // The password is read back from the stored user, so the check holds for any generated
        // password.
        assertTrue(store().sms.contains("9811122233: Welcome to Zentrix. Your user id is 9811122233 and password " + karan.password));

        device.click("positiveBtn");
        // 9876543212 already belongs to the seeded Meena Joshi, so this second add is refused.
        device.type("input_username", "9876543212");
        device.type("input_first", "Meena Joshi");
        device.type("input_number", "9876543212");
        device.type("input_address", "Market Yard, Pune");
        device.click("btn_add");
        assertEquals("User id 9876543212 is already registered", text(device, "message"));
    }

    @Test
    public void dealerListsAndSearchesVendors() {
        device.pick("gridview", 2);
        assertEquals(UserListActivity.class, device.current().getClass());
        String list = device.screen();
        // Each row shows name, user id, shop and main wallet balance.
        assertTrue(list.contains("Ravi Kumar | 9876543210 | Ravi Mobile Store | 10000.00"));
        assertTrue(list.contains("Meena Joshi | 9876543212 | Meena General Store | 750.00"));
        // The first tap opens the search field and the second runs the search; "meena" matches
        // "Meena Joshi" and leaves Ravi Kumar out.
        device.click("search_btn");
        device.type("search_field", "meena");
        device.click("search_btn");
        list = device.screen();
        assertTrue(list.contains("Meena Joshi | 9876543212"));
        assertFalse(list.contains("Ravi Kumar"));

        // With the backend unreachable, a search says so instead of waiting.
        BackendServer.stop();
        // Once the backend is stopped, the search ends in a dialog holding AppConfig.ERROR.
        device.type("search_field", "ravi");
        device.click("search_btn");
        assertEquals(AppConfig.ERROR, text(device, "message"));
    }

    @Test
    public void creditMovesDealerBalanceToVendorAndDebitTakesItBack() {
        device.pick("gridview", 2);
        device.click("list_add_reverse");
        assertEquals(CreditAndDebitActivity.class, device.current().getClass());
        device.type("input_amount", "1000");
        device.type("input_info", "Opening float");
        // Submitting asks for confirmation, and positiveBtn on the next line confirms it.
        device.click("btn_credit_debit");
        device.click("positiveBtn");
        assertEquals("₹1000.00 credited to Ravi Kumar (9876543210)", text(device, "message"));
        // The dealer's balance shows 49000.00 after the credit, while the vendor goes from
        // 10000.00 to 11000.00.
        assertEquals("₹ 49000.00", text(device, "bal_current"));
        assertEquals(new BigDecimal("11000.00"), user(Device.USER).balance);

        device.click("positiveBtn");
        device.click("debit");
        device.type("input_amount", "400");
        device.type("input_info", "Excess float");
        device.click("btn_credit_debit");
        device.click("positiveBtn");
        assertEquals("₹400.00 debited from Ravi Kumar (9876543210)", text(device, "message"));
        // 11000.00 − 400.00 = 10600.00 for the vendor, and the dealer gets it back: 49000.00 +
        // 400.00 = 49400.00.
        assertEquals(new BigDecimal("10600.00"), user(Device.USER).balance);
        assertEquals(new BigDecimal("49400.00"), user(WalletArea.DEALER).balance);

        device.click("positiveBtn");
        // 20000 is more than the vendor's 10600.00, so the debit is refused and the balance stays
        // as it was.
        device.type("input_amount", "20000");
        device.type("input_info", "Too much");
        device.click("btn_credit_debit");
        device.click("positiveBtn");
        assertEquals("Ravi Kumar has only ₹10600.00 in the main wallet", text(device, "message"));
        assertEquals(new BigDecimal("10600.00"), user(Device.USER).balance);
    }
}
