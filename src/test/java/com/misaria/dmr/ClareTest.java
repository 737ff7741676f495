/*
 * Drives the Clare payout screens on a Device: most tests start from openHub, open a customer
 * number, work its beneficiary tabs, then check the messages shown and the rows left in the store.
 * Fields are typed into and buttons clicked by id or label. The DmrSteps helpers text, wallet and
 * store read a view's text, the wallet balance and the stored tables.
 */
package com.misaria.dmr;

import static com.misaria.dmr.DmrSteps.openHub;
import static com.misaria.dmr.DmrSteps.store;
import static com.misaria.dmr.DmrSteps.text;
import static com.misaria.dmr.DmrSteps.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.claredmr.clare.ClareMoneyActivity;
import com.misaria.claredmr.clare.ClareTransferActivity;
import com.misaria.claredmr.clare.MoneyIconTextTabsActivity;
import com.misaria.host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Clare payouts (send_to_bank3): a customer number's beneficiaries, transfers and history. */
@RunWith(RobolectricTestRunner.class)
public class ClareTest {

    /**
     * JUnit builds a fresh test instance per test, so each test drives its own Device.
     */
    private final Device device = new Device();

    /** The beneficiary tabs of a customer number, the sender of Clare payouts. */
    private void openCustomer(String number) {
        // Validating the number must land on MoneyIconTextTabsActivity, which is asserted before
        // any tab is used.
        device.type("customer_no", number);
        device.click("validate");
        assertEquals(MoneyIconTextTabsActivity.class, device.current().getClass());
    }

    /**
     * Types the amount, submits it and accepts the Continue confirmation. The third test types 50
     * without this helper because a refused amount shows an error instead of the confirmation.
     */
    private void transfer(String amount) {
        device.type("input_amt", amount);
        device.click("btn_transfer");
        device.click("Continue");
    }

    @Test
    public void addsVerifiedBeneficiaryAndSendsMoney() throws Exception {
        openHub(device);
        device.click("send_to_bank3");
        openCustomer("9123456780");
        device.click("Add Beneficiary");
        device.type("input_number", "50100012345678");
        device.click("search");
        device.pick("banklist", 1);
        device.click("Done");
        // Picking a bank from banklist fills the IFSC field.
        assertEquals("HDFC0000001", text(device, "input_ifsc"));
        device.click("verify");
        assertEquals("Account verified: Anita Desai", text(device, "message"));
        device.click("OK");
        // A successful verification fills input_name with the holder name it reported.
        assertEquals("Anita Desai", text(device, "input_name"));
        device.type("input_mobile", "9988776655");
        device.click("btn_addbenef");
        assertEquals("Beneficiary Anita Desai added", text(device, "message"));
        device.click("OK");

        device.click("Beneficiaries");
        device.click("transfer");
        assertEquals(ClareTransferActivity.class, device.current().getClass());
        transfer("1000");
        assertEquals("IMPS transfer of 1000.00 to Anita Desai done", text(device, "message"));
        // Worked: the wallet starts at 2500.00, as the third test shows, so ending at 1487.00
        // means 1013.00 left it. That is 13.00 more than the 1000 sent, across verification and
        // transfer.
        assertEquals("1487.00", wallet());
    }

    /** Opening the customer again lists its transfers; a beneficiary can be deleted. */
    @Test
    public void customerHistoryListsTransfersAndBeneficiaryIsDeleted() throws Exception {
        openHub(device);
        device.click("send_to_bank3");
        openCustomer("9123456781");
        device.click("Add Beneficiary");
        device.click("upi");
        device.type("input_upi", "rohit@oksbi");
        device.click("verify");
        assertEquals("UPI id verified: Rohit Sharma", text(device, "message"));
        device.click("OK");
        device.type("input_mobile", "9988776655");
        device.click("btn_addbenef");
        device.click("OK");
        device.click("Beneficiaries");
        device.click("transfer");
        transfer("500");
        assertEquals("UPI transfer of 500.00 to Rohit Sharma done", text(device, "message"));
        device.click("OK");
        // Two backs leave the transfer screen and the tabs for ClareMoneyActivity, where the next
        // openCustomer starts.
        device.back();
        device.back();
        assertEquals(ClareMoneyActivity.class, device.current().getClass());

        // Overwrites the timestamp of the last txn row, the transfer just made, with a fixed value
        // so the history line can be matched exactly; the screen shows it with a space in place of
        // the T.
        store().table("txn").get(store().table("txn").size() - 1).put("timestamp", "2024-06-01T14:07:09");
        openCustomer("9123456781");
        device.click("Transactions");
        String screen = device.screen();
        // Each history line shows the UPI id, the amount sent and a second amount, here 510.00 for
        // the 500 sent.
        assertTrue(screen, screen.contains("rohit@oksbi | ₹ 500.00 | ₹ 510.00") && screen.contains("SUCCESS | 2024-06-01 14:07:09"));
        device.click("Beneficiaries");
        device.click("ben_del");
        device.click("Yes");
        assertEquals("Beneficiary Rohit Sharma deleted", text(device, "message"));
        assertTrue(store().table("clarebenes").isEmpty());
    }

    /** An unknown account is not verified, an amount out of range is refused, a bank that is down takes nothing. */
    @Test
    public void refusesUnknownAccountAmountOutOfRangeAndBankDown() throws Exception {
        openHub(device);
        device.click("send_to_bank3");
        openCustomer("9123456782");
        device.click("Add Beneficiary");
        device.type("input_number", "0123000100045679");
        device.click("search");
        device.pick("banklist", 3);
        device.click("Done");
        device.click("verify");
        assertEquals("Account not found at the bank", text(device, "message"));
        // A failed verification leaves the wallet at 2500.00.
        assertEquals("2500.00", wallet());
        device.click("OK");
        device.type("input_number", "0123000100045678");
        device.click("search");
        device.pick("banklist", 3);
        device.click("Done");
        // This beneficiary is added without verification, so the name is typed by hand.
        device.type("input_name", "Gurpreet Singh");
        device.type("input_mobile", "9988776600");
        device.click("btn_addbenef");
        device.click("OK");
        device.click("Beneficiaries");
        device.click("transfer");

        device.type("input_amt", "50");
        device.click("btn_transfer");
        // 50 is below the range, so the error shows in textinput_error and no confirmation
        // appears.
        assertEquals("Enter an amount from 100 to 25000", text(device, "textinput_error"));
        transfer("1000");
        assertEquals("Punjab National Bank is down, try again later", text(device, "message"));
        assertEquals("2500.00", wallet());
        // A bank reported down takes nothing: the wallet is unchanged and no txn row is written.
        assertTrue(store().table("txn").isEmpty());
    }

    /** After a delete reloads the beneficiaries, the search still narrows the list shown. */
    @Test
    public void searchFiltersBeneficiariesReloadedAfterDelete() throws Exception {
        openHub(device);
        String[] names = {"Asha Rao", "Vikram Sen", "Nina Roy"};
        // Seeds three beneficiaries straight into clarebenes for Device.USER and the customer
        // number opened below, with ids 99000 to 99002 and account numbers ending 0 to 2.
        for (int i = 0; i < names.length; i++) {
            store().table("clarebenes").add(new org.json.JSONObject().put("user", Device.USER).put("transferer", "9123456783")
                    .put("id", "9900" + i).put("acname", names[i]).put("acno", "3001234567" + i).put("ifsc", "SBIN0000001")
                    .put("mobile", "9988776655").put("bankname", "State Bank of India"));
        }
        device.click("send_to_bank3");
        openCustomer("9123456783");
        device.click("Beneficiaries");
        // Deleting reloads the list, and the search typed afterwards must still filter the
        // reloaded rows.
        device.click("ben_del");
        device.click("Yes");
        device.click("OK");
        device.type("searchtext", "nina");
        String screen = device.screen();
        // The lower-case query matches a name stored with a capital, so the filter ignores case,
        // and a beneficiary that does not match is absent from the screen.
        assertTrue(screen, screen.contains("Nina Roy") && !screen.contains("Vikram Sen"));
    }
}
