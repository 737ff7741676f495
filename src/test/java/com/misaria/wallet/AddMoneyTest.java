package com.misaria.wallet;

import static com.misaria.wallet.Steps.store;
import static com.misaria.wallet.Steps.text;
import static com.misaria.wallet.Steps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.misaria.activity.AddMoneyActivity;
import com.misaria.host.Device;
import com.misaria.utils.OkhttpUtil;
import com.razorpay.CheckoutActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/**
 * Adding money, each route of the Add money list. No UPI app or gateway here takes the payment,
 * so each order ends unpaid: the screen shows what the server answers about the order, and the
 * wallets keep their balance.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyTest {

    private static final String UNPAID = "Payment not received for order ZX\\d{12}%s. Nothing was added to your wallet.";

    private final Device device = new Device();

    @Before
    public void openAddMoney() {
        Steps.home(device);
        device.click("addmoney");
    }

    @After
    public void walletsUnchanged() {
        assertEquals(new BigDecimal("10000.00"), user(Device.USER).balance);
        assertEquals(new BigDecimal("2500.00"), user(Device.USER).dmrbalance);
    }

    private JSONObject lastOrder() {
        List<JSONObject> orders = store().table("orders");
        return orders.get(orders.size() - 1);
    }

    /** HDFC, ICICI, the UPI deep link and Razorpay UPI: the UPI link goes out to the phone's UPI app. */
    @Test
    public void upiAppRoutesEndUnpaid() {
        device.pick("recycler_view", 0);
        device.type("input_amount", "50");
        device.click("btn_add");
        assertEquals("Enter an amount from ₹100.00 to ₹50000.00", text(device, "message"));
        device.click("positiveBtn");
        device.back();
        for (int row : new int[]{0, 6, 7, 8}) {
            device.pick("recycler_view", row);
            device.type("input_amount", "500");
            device.click("btn_add");
            assertTrue(device.screen().contains("(outside the app: Intent { act=android.intent.action.CHOOSER"));
            device.back();
            assertEquals("FAILED", text(device, "title"));
            assertTrue(text(device, "message").matches(String.format(UNPAID, "")));
            assertEquals("500.00", lastOrder().optString("amt"));
            device.click("positiveBtn");
            device.back();
            assertEquals(AddMoneyActivity.class, device.current().getClass());
        }
        assertEquals(4, store().table("orders").size());
    }

    /** PhonePe UPI: the UPI apps on the phone are listed, and the link goes to the one picked. */
    @Test
    public void phonePeUpiPaysWithTheAppPickedAndEndsUnpaid() {
        device.pick("recycler_view", 3);
        assertTrue(device.screen().contains("0: Bhim"));
        device.type("input_amount", "300");
        device.pick("gridviewtab_upi", 0);
        assertTrue(device.screen().contains("pkg=in.org.npci.upiapp"));
        device.back();
        assertTrue(text(device, "message").matches(String.format(UNPAID, "")));
        assertEquals("UNPAID", lastOrder().optString("status"));
    }

    /** Payments one after another each show the server's answer, and their status call ends with it. */
    @Test
    public void paymentsInARowEachShowTheirStatus() {
        for (int row : new int[]{0, 6, 7, 8, 3, 4, 10}) {
            device.pick("recycler_view", row);
            if (row == 3) {
                device.type("input_amount", "300");
                device.pick("gridviewtab_upi", 0);
                device.back();
            } else if (row == 4 || row == 10) {
                device.type("load_amount", "750");
                device.click("btn_load");
            } else {
                device.type("input_amount", "500");
                device.click("btn_add");
                device.back();
            }
            assertTrue(text(device, "message").matches(String.format(UNPAID, "")));
            assertEquals(0, OkhttpUtil.getInstance().client.dispatcher().runningCallsCount());
            device.click("positiveBtn");
            device.back();
        }
        assertEquals(7, store().table("orders").size());
    }

    /** Cashfree (UPI and gateway) and Worldline: their checkouts answer unpaid, then the server is asked. */
    @Test
    public void gatewayCheckoutsEndUnpaid() {
        for (int row : new int[]{4, 10, 2}) {
            device.pick("recycler_view", row);
            device.type("load_amount", "750");
            device.click("btn_load");
            String reason = row == 2 ? ": the payment gateway is not reachable" : "";
            assertTrue(text(device, "message").matches(String.format(UNPAID, reason)));
            assertEquals("750.00", lastOrder().optString("amt"));
            device.click("positiveBtn");
            device.back();
        }
        assertEquals(3, store().table("orders").size());
    }

    /** With the main wallet's gateway switched off, each gateway's order loads the DMR wallet it shows selected. */
    @Test
    public void gatewaysLoadTheDmrWalletWhenMainIsOff() {
        device.back();
        store().users.get(Device.USER).flags.put("enablepgmain", "false");
        Steps.switchUser(device, Device.USER);
        device.click("addmoney");
        loadsDmr(1);
        device.back();
        device.back();
        loadsDmr(2);
        device.click("positiveBtn");
        loadsDmr(10);
        device.click("positiveBtn");
        device.back();
        loadsDmr(5);
    }

    private void loadsDmr(int row) {
        device.pick("recycler_view", row);
        device.type("load_amount", "500");
        device.click("btn_load");
        assertEquals("dmr", lastOrder().optString("wallet"));
    }

    /** Razorpay: its checkout screen is left with back, and the cancelled payment is reported. */
    @Test
    public void razorpayCheckoutCancelledEndsUnpaid() {
        device.pick("recycler_view", 5);
        device.type("load_amount", "500");
        device.click("btn_load");
        assertEquals(CheckoutActivity.class, device.current().getClass());
        device.back();
        device.click("button2");
        String order = lastOrder().optString("orderid");
        assertEquals("Payment not received for order " + order + ". Nothing was added to your wallet.", text(device, "message"));
    }

    /** Razorpay with the amount left empty: the default amount is ordered, and checkout opens for that order and amount. */
    @Test
    public void razorpayEmptyAmountPaysTheDefault() throws Exception {
        device.pick("recycler_view", 5);
        device.click("btn_load");
        assertEquals(CheckoutActivity.class, device.current().getClass());
        assertEquals("100.00", lastOrder().optString("amt"));
        JSONObject options = new JSONObject(device.current().getIntent().getStringExtra("OPTIONS"));
        assertEquals(lastOrder().optString("orderid"), options.getString("order_id"));
        assertEquals("100", options.getString("amount"));
        device.back();
        device.click("button2");
    }

    /** CCAvenue and PhonePe's gateway: the order's payment page opens, and is left unpaid. */
    @Test
    public void hostedPaymentPagesOpenForTheOrder() {
        device.pick("recycler_view", 1);
        device.type("load_amount", "400");
        device.click("btn_load");
        String page = shadowOf((WebView) device.find("pg_webview")).getLastLoadedUrl();
        assertTrue(page.startsWith("https://secure.ccavenue.com/transaction.do?command=initiateTransaction&encRequest="));
        assertTrue(page.endsWith("&access_code=AVZX00LOCAL"));
        device.back();
        device.back();

        device.pick("recycler_view", 9);
        device.type("load_amount", "400");
        device.click("btn_load");
        page = shadowOf((WebView) device.find("payment_webview")).getLastLoadedUrl();
        assertEquals("https://portal.example/integrations/phonepe/pay.ashx?orderid=" + lastOrder().optString("orderid"), page);
        device.back();
        assertEquals("UNPAID", store().table("orders").get(0).optString("status"));
        assertEquals("UNPAID", lastOrder().optString("status"));
    }
}
