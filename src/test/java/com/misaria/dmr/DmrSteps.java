package com.misaria.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.misaria.host.Device;
import com.misaria.ipaydmr.activity.IPayTabsActivity;
import com.misaria.server.BackendServer;
import com.misaria.server.DmrProvidersArea;
import com.misaria.server.Store;

import java.math.BigDecimal;
import java.util.List;

/**
 * Steps the money-transfer tests share: the send-money hub behind the PIN, an IPAY or DMR6
 * remitter registered with its OTP, a beneficiary added with its OTP, and the texts the server sent.
 */
final class DmrSteps {

    private DmrSteps() {
    }

    static Store store() throws Exception {
        return BackendServer.start().store;
    }

    /** The retailer's DMR wallet on the server. */
    static String wallet() throws Exception {
        return Store.money(store().users.get(Device.USER).dmrbalance);
    }

    /** The DMR wallet of the retailer the server switches SPaisa, EKO and RBL on for. */
    static BigDecimal dmrWallet() throws Exception {
        return store().users.get(DmrProvidersArea.RETAILER).dmrbalance;
    }

    static String text(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The OTP in the latest text message to a mobile. */
    static String otp(String mobile) throws Exception {
        List<String> sms = store().sms;
        for (int i = sms.size() - 1; i >= 0; i--) {
            if (sms.get(i).startsWith(mobile + ": ")) {
                return sms.get(i).substring(mobile.length() + 2, mobile.length() + 8);
            }
        }
        throw new AssertionError("no text to " + mobile);
    }

    /** An OTP that is not the one sent. */
    static String wrong(String otp) {
        return String.format("%06d", (Integer.parseInt(otp) + 1) % 1000000);
    }

    /**
     * From the launcher to the send-money hub, through the PIN it asks; the transfers of the test
     * alone are kept (the past transactions seeded for the reports set aside).
     */
    static void openHub(Device device) {
        openHub(device, Device.USER);
    }

    /**
     * From the hub of the providers' retailer: a provider's tile and sender, then 500 to the first
     * beneficiary (after a search, when one is given), whose bank is down: the transfer fails after
     * the money was taken.
     */
    static void failedTransfer(Device device, String tile, String sender, String search) throws Exception {
        openHub(device, DmrProvidersArea.RETAILER);
        device.click(tile);
        device.type("customer_no", sender);
        device.click("validate");
        if (search != null) {
            device.type("searchtext", search);
        }
        device.click("trans");
        device.type("input_amt", "500");
        device.click("btn_transfer");
        device.click("positiveBtn");
        assertTrue(text(device, "message").contains("Punjab National Bank is not responding"));
        assertEquals(new BigDecimal("4490.00"), dmrWallet());
        device.click("positiveBtn");
    }

    /** The same for another retailer. */
    static void openHub(Device device, String user) {
        try {
            store().table("txn").clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        device.home(user, Device.PASSWORD);
        device.click("sendmoney");
        for (char digit : Device.PIN.toCharArray()) {
            device.click("button_" + digit);
        }
    }

    /** Registers a new remitter from its tile: the lookup, the registration fields, the OTP. */
    static void registerRemitter(Device device, String tile, String mobile) throws Exception {
        openHub(device);
        device.click(tile);
        device.type("customer_no", mobile);
        device.click("validate");
        device.type("input_field1", "Meera");
        device.type("input_field2", "Iyer");
        device.type("input_field3", "411001");
        device.click("btn_sendotp");
        device.click("OK");
        device.type("input_otp", otp(mobile));
        device.click("btn_add");
        assertEquals(IPayTabsActivity.class, device.current().getClass());
    }

    /** Fills the add-beneficiary tab: account, bank picked from the list, name. */
    static void fillBeneficiary(Device device, String account, int bank, String name) {
        device.type("input_number", account);
        device.click("search");
        device.pick("banklist", bank);
        device.click("Done");
        device.type("input_name", name);
    }

    /** Adds a beneficiary with the OTP sent to the remitter, back to the tabs. */
    static void addBeneficiary(Device device, String mobile, String account, int bank, String name) throws Exception {
        fillBeneficiary(device, account, bank, name);
        device.click("btn_add");
        device.type("input_otp", otp(mobile));
        device.click("btn_otc");
        device.click("OK");
        assertEquals(IPayTabsActivity.class, device.current().getClass());
    }
}
