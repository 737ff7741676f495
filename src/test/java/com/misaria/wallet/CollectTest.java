/*
 * Two tests follow collecting money. One turns an amount into a dynamic QR and checks the order
 * the server stores for it. The other feeds UPI links to the sticker linker, where only a
 * recognised sticker links and only once per user, and then shows that sticker's address as the
 * user's own QR.
 */
package com.misaria.wallet;

import static com.misaria.wallet.Steps.store;
import static com.misaria.wallet.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.AcceptPaymentActivity;
import com.misaria.activity.CustomMain;
import com.misaria.host.Device;
import com.misaria.qrcodescanner.BarcodeScanningActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Collecting payments: a UPI QR for an amount, the retailer's own QR, and linking a QR sticker. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    private final Device device = new Device();

    @Test
    public void dynamicQrIsAnUnpaidOrderForTheAmount() {
        Steps.home(device);
        device.click("accept_payment");
        device.type("input_amount", "250");
        device.click("btn_add");
        assertTrue(device.find("qrcode_view").isShown());
        assertEquals("Ravi Mobile Store", text(device, "outlet"));
        // The first stored order belongs to this QR: 250 is kept as "250.00" with upitype qr, and
        // it stays UNPAID because nothing pays it.
        JSONObject order = store().table("orders").get(0);
        assertEquals("250.00", order.optString("amt"));
        assertEquals("qr", order.optString("upitype"));
        assertEquals("UNPAID", order.optString("status"));
    }

    @Test
    public void scannedStickerIsLinkedOnceAndShownAsMyQr() {
        Steps.home(device);
        Steps.menu(device, "my_linkqr");
        assertEquals(BarcodeScanningActivity.class, device.current().getClass());
        // Typing into scanner_view gives the scanner this UPI link as the scanned code.
        device.type("scanner_view", "upi://pay?pa=shop.owner@okaxis&pn=Shop");
        assertEquals(CustomMain.class, device.current().getClass());
        // A plain merchant UPI address is rejected with a message instead of being linked.
        assertEquals("This is not a Zentrix QR sticker", text(device, "message"));
        device.click("positiveBtn");

        Steps.menu(device, "my_linkqr");
        device.type("scanner_view", "upi://pay?pa=zentrixqr.000101@icici&pn=Zentrix%20QR");
        assertEquals("QR sticker zentrixqr.000101@icici linked to your main wallet", text(device, "message"));
        // The linked sticker is stored against the signed-in user.
        assertEquals(Device.USER, store().table("qrstickers").get(0).optString("user"));
        device.click("positiveBtn");

        Steps.menu(device, "my_linkqr");
        device.type("scanner_view", "upi://pay?pa=zentrixqr.000102@icici&pn=Zentrix%20QR");
        // A second, different sticker is refused because the account already has one.
        assertEquals("A QR sticker is already linked to your account", text(device, "message"));
        device.click("positiveBtn");

        Steps.sendMoney(device);
        device.click("send_to_icon");
        device.click("my_QRCode");
        assertTrue(device.find("down").isShown());
        // The linked address appears URL-encoded in the QR path, with @ written as %40.
        assertTrue(((AcceptPaymentActivity) device.current()).URL_PATH.contains("zentrixqr.000101%40icici"));
        device.click("download");
        assertTrue(device.screen().contains("(outside the app: Intent { act=android.intent.action.CHOOSER"));
    }
}
