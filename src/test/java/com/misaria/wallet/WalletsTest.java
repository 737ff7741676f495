/*
 * Checks the retailer's own wallets: moving money from the DMR wallet into the main wallet, and
 * settling the main wallet to a bank account added on the settlement screen. Each test starts from
 * the home screen, reaches the screen through its tile or the PIN-guarded send money flow, and
 * checks the message shown against the backend store. The retailer starts with ₹10000.00 in the
 * main wallet and ₹2500.00 in the DMR wallet, as the move of 700 shows.
 */
package com.misaria.wallet;

import static com.misaria.wallet.Steps.store;
import static com.misaria.wallet.Steps.text;
import static com.misaria.wallet.Steps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.MoveWalletActivity;
import com.misaria.host.Device;
import com.misaria.server.Store;
import com.misaria.settlement.act.SettlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** The retailer's own wallets: DMR wallet to main, and settlement of the main wallet to its bank. */
@RunWith(RobolectricTestRunner.class)
public class WalletsTest {

    private final Device device = new Device();

    @Test
    public void dmrWalletMovesToMainWithinItsBalance() {
        Steps.home(device);
        device.click("addmoney");
        // Item 11 of the add money list must open the move screen; the assertion below checks
        // this.
        device.pick("recycler_view", 11);
        assertEquals(MoveWalletActivity.class, device.current().getClass());
        device.type("input_amount", "700");
        device.click("validate");
        assertEquals("₹700.00 moved to your main wallet", text(device, "message"));
        Store.User retailer = user(Device.USER);
        // 2500 − 700 = 1800 for the DMR wallet and 10000 + 700 = 10700 for the main wallet.
        assertEquals(new BigDecimal("1800.00"), retailer.dmrbalance);
        assertEquals(new BigDecimal("10700.00"), retailer.balance);

        device.click("positiveBtn");
        device.type("input_amount", "5000");
        device.click("validate");
        // 5000 is above the 1800 left, so the move is refused, the current DMR balance is quoted
        // and nothing changes.
        assertEquals("Insufficient DMR wallet balance: ₹1800.00", text(device, "message"));
        assertEquals(new BigDecimal("1800.00"), retailer.dmrbalance);
    }

    /** Two move screens, the second sending while the first one's move is pending: each shows its own result. */
    @Test
    public void overlappingMovesReportToTheScreenThatSentThem() {
        Steps.home(device);
        device.click("addmoney");
        device.pick("recycler_view", 11);
        MoveWalletActivity first = (MoveWalletActivity) device.current();
        // The second move screen is opened on top of the first, so both screens exist at once.
        MoveWalletActivity second = (MoveWalletActivity) device.open(MoveWalletActivity.class);
        // MoveWallet is called directly rather than through the validate button, so both moves are
        // sent before the device settles.
        first.MoveWallet("100");
        second.MoveWallet("200");
        device.settle();
        assertEquals("₹200.00 moved to your main wallet", text(device, "message"));
        // The screen text is the failure message, which shows what the top screen wrongly holds.
        assertFalse(device.screen(), device.screen().contains("₹100.00"));
        device.click("positiveBtn");
        device.back();
        // Going back must reveal the first screen, carrying its own result of 100.
        assertEquals(first, device.current());
        assertEquals("₹100.00 moved to your main wallet", text(device, "message"));
        // 10000 + 100 + 200 = 10300, so both moves reached the main wallet.
        assertEquals(new BigDecimal("10300.00"), user(Device.USER).balance);
    }

    @Test
    public void settlementAccountIsAddedUsedAndDeleted() {
        Steps.home(device);
        Steps.sendMoney(device);
        device.click("send_to_ownbank");
        assertEquals(SettlementActivity.class, device.current().getClass());
        assertEquals("Balance ₹10000.00", text(device, "balance"));
        device.click("btn_add");
        device.type("ac_no", "123456789012");
        // The app refuses this IFSC, and the add form has to be opened again with btn_add.
        device.type("ifsc", "SBIX0001234");
        device.click("btn_submit");
        assertEquals("Invalid IFSC code", text(device, "message"));
        device.click("positiveBtn");
        device.click("btn_add");
        device.type("ac_no", "123456789012");
        device.type("ifsc", "SBIN0001234");
        device.click("btn_submit");
        assertEquals("Account 123456789012 added", text(device, "message"));
        device.click("positiveBtn");
        // The bank's name is shown even though only the IFSC was typed.
        assertTrue(device.screen().contains("State Bank of India | 123456789012 | Delete | SBIN0001234"));

        device.click("transfer");
        device.type("amt", "1500");
        device.click("btn_submit");
        // 10000 − 1500 = 8500 on the label and in the store; the UTR is twelve digits.
        assertTrue(text(device, "message").matches("₹1500.00 settled to State Bank of India A/c 123456789012, UTR \\d{12}"));
        assertEquals("Balance ₹8500.00", text(device, "balance"));
        assertEquals(new BigDecimal("8500.00"), user(Device.USER).balance);

        device.click("positiveBtn");
        device.click("del");
        device.click("positiveBtn");
        assertEquals("Account 123456789012 deleted", text(device, "message"));
        // Deleting removes the account from the table and from the list.
        assertTrue(store().table("settlementaccounts").isEmpty());
        assertFalse(device.screen().contains("SBIN0001234"));
    }
}
