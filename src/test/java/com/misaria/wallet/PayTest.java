/*
 * Pays from the retailer's main wallet and checks each outcome on the result dialog and in the
 * backend store. The tests reach the payee by a typed UPI id, a scanned UPI link, or a scanned
 * user number. A scanned link with a name opens UPIQRScanActivity, one without a name opens
 * UPIPayActivity, and a user number opens QRScannerActivity. The retailer starts at ₹10000.00 and
 * the second retailer at ₹750.00, as the payments of 250 and 200 show.
 */
package com.misaria.wallet;

import static com.misaria.wallet.Steps.text;
import static com.misaria.wallet.Steps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.QRScannerActivity;
import com.misaria.host.Device;
import com.misaria.server.WalletArea;
import com.misaria.upiqrcode.UPIPayActivity;
import com.misaria.upiqrcode.UPIQRScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** Paying from the main wallet: to a UPI id (typed or scanned), and scan & pay to another user. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private final Device device = new Device();

    /**
     * Confirms the payment dialog with positiveBtn, so the assertions that follow read the result
     * dialog's message.
     */
    private void pay(String amount, String remark) {
        device.type("input_amount", amount);
        device.type("input_info", remark);
        device.click("btn_pay");
        device.click("positiveBtn");
    }

    @Test
    public void typedUpiIdIsVerifiedThenPaid() {
        Steps.home(device);
        device.click("scantopay");
        device.type("input_upiid", "nobody@ybl");
        device.click("verify");
        // An unknown id is reported in a toast and the screen does not change, so the next verify
        // runs on the same form.
        assertEquals("UPI ID nobody@ybl not found", ShadowToast.getTextOfLatestToast());

        device.type("input_upiid", "asha.traders@okaxis");
        device.click("verify");
        assertEquals(UPIQRScanActivity.class, device.current().getClass());
        assertEquals("Asha Traders", text(device, "name"));
        pay("120", "Stock");
        // The UTR is twelve digits, and 10000 − 120 = 9880 is shown on the screen and held in the
        // store.
        assertTrue(text(device, "message").matches("₹120.00 paid to Asha Traders \\(asha.traders@okaxis\\), UTR \\d{12}"));
        assertEquals("₹ 9880.00", text(device, "bal"));
        assertEquals(new BigDecimal("9880.00"), user(Device.USER).balance);
    }

    @Test
    public void scannedUpiQrOfAnotherShopPaysItsWalletAndAnUnknownIdIsRefused() {
        Steps.home(device);
        device.click("scantopay");
        device.click("QRCODE_IMG");
        // The link carries the payee address in pa and a URL-encoded name in pn; the screen shows
        // the decoded name.
        device.type("scanner_view", "upi://pay?pa=zx9876543212@icici&pn=Meena%20General%20Store");
        assertEquals(UPIQRScanActivity.class, device.current().getClass());
        assertEquals("Meena General Store", text(device, "name"));
        pay("250", "Supplies");
        assertEquals(new BigDecimal("9750.00"), user(Device.USER).balance);
        // The scanned address belongs to the second retailer's wallet: 750 + 250 = 1000, and 10000
        // − 250 = 9750.
        assertEquals(new BigDecimal("1000.00"), user(WalletArea.RETAILER2).balance);

        device.click("positiveBtn");
        device.back();
        // Submitting skips the verify step, so the unknown id reaches the pay screen and is
        // refused only when the payment is made.
        device.type("input_upiid", "nobody@ybl");
        device.click("btn_submit");
        pay("50", "Unverified");
        assertEquals("UPI ID nobody@ybl not found", text(device, "message"));
        assertEquals(new BigDecimal("9750.00"), user(Device.USER).balance);
    }

    @Test
    public void scannedUpiQrWithoutANameKeepsNoEarlierPayee() {
        Steps.home(device);
        device.click("scantopay");
        device.click("QRCODE_IMG");
        device.type("scanner_view", "upi://pay?pa=zx9876543212@icici&pn=Meena%20General%20Store");
        assertEquals(UPIQRScanActivity.class, device.current().getClass());
        // The second link has no pn. It opens the typed-id screen with the address filled in, not
        // the named screen holding the earlier name.
        device.back();
        device.click("QRCODE_IMG");
        device.type("scanner_view", "upi://pay?pa=asha.traders@okaxis");
        assertEquals(UPIPayActivity.class, device.current().getClass());
        assertEquals("asha.traders@okaxis", text(device, "input_upiid"));
    }

    @Test
    public void scanAndPayMovesMoneyToAnotherUserButNotToOneself() {
        Steps.home(device);
        // Send money asks for the PIN first; Steps.sendMoney clicks each of its digits.
        Steps.sendMoney(device);
        device.click("send_to_icon");
        device.click("QRCODE_IMG");
        device.type("scanner_view", WalletArea.RETAILER2);
        assertEquals(QRScannerActivity.class, device.current().getClass());
        assertEquals("Meena Joshi", text(device, "name"));
        pay("200", "Goods");
        assertEquals("₹200.00 paid to Meena Joshi (9876543212)", text(device, "message"));
        assertEquals("₹ 9800.00", text(device, "balance"));
        // 750 + 200 = 950 for the payee, and 10000 − 200 = 9800 on the balance label.
        assertEquals(new BigDecimal("950.00"), user(WalletArea.RETAILER2).balance);

        device.click("positiveBtn");
        device.back();
        // The retailer's own number is refused, and the balance stays at 9800.
        device.type("input_number", Device.USER);
        pay("10", "Self");
        assertEquals("You cannot pay yourself", text(device, "message"));
        assertEquals(new BigDecimal("9800.00"), user(Device.USER).balance);
    }
}
