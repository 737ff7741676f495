package com.misaria.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.misaria.R;
import com.misaria.activity.DyanmicActivity;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.host.Device;
import com.misaria.micro.CardUPIActivity;
import com.misaria.micro.MicroAtmActivity;
import com.misaria.server.BackendServer;
import com.misaria.server.Store;
import com.misaria.settlement.act.SettlementActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Micro ATM from the AEPS screen: the eKYC first, then a card withdrawal started on the server
 * and handed to the FingPay SDK stand-in (no card reader: it reports the transaction failed), and
 * the micro-ATM report; the AEPS screen's other tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class MicroAtmTest {

    private final Device device = new Device();
    private final Store store = AepsTest.server().store;

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** Home, the AEPS tile, then tile n of the AEPS screen. */
    private void openTile(int n) {
        device.home();
        device.back();
        device.pick("gridviewtab", 2);
        device.pick("gridview", n);
    }

    /** The retailer as a FingPay merchant whose eKYC is done: the eKYC screen reports success at once. */
    private void onboarded() throws Exception {
        store.table("fingpaymerchants").add(new JSONObject().put("user", Device.USER).put("onboarded", true)
                .put("ekyc", true).put("MERCHANT_USERID", "FP" + Device.USER));
    }

    @Test
    public void cardWithdrawalIsStartedOnTheServerAndShownInTheReport() throws Exception {
        onboarded();
        openTile(2);
        assertEquals(CardUPIActivity.class, device.current().getClass());
        device.type("input_amount", "2000");
        device.type("input_pin", "4321");
        device.click("btn_add");
        assertEquals("Card reader not connected", text("MESSAGE"));
        JSONObject txn = store.table("matm").get(0);
        assertEquals("2000.00", txn.getString("amt"));
        assertEquals("PENDING", txn.getString("status"));
        assertEquals(txn.getString("pgrefno"), text("TRANS_ID"));
        assertEquals("10000.00", Store.money(store.users.get(Device.USER).balance));

        device.back();
        device.back();
        // The drawer, opened at once (this host does not run its slide), then its reports entry.
        ((DrawerLayout) device.current().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        device.click("my_accountreport");
        device.pick("recycler_view", 13);
        assertEquals(MicroAtmActivity.class, device.current().getClass());
        String report = device.screen();
        assertTrue(report, report.contains("₹ 2000.00 | PENDING"));
    }

    /** Back from the card screen the location service is bound again for the next withdrawal. */
    @Test
    public void locationServiceIsBoundAgainAfterTheCardScreen() throws Exception {
        onboarded();
        openTile(2);
        device.type("input_amount", "2000");
        device.type("input_pin", "4321");
        device.click("btn_add");
        CardUPIActivity screen = (CardUPIActivity) device.current();
        assertTrue(screen.mBound);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(screen.mServiceConnection));
        device.type("input_amount", "500");
        device.click("btn_add");
        assertEquals(2, store.table("matm").size());
    }

    /** The screen's own amount check, then the server's limits; a merchant without eKYC is refused. */
    @Test
    public void withdrawalRefusals() throws Exception {
        onboarded();
        openTile(2);

        device.type("input_pin", "4321");
        device.click("btn_add");
        assertEquals(device.current().getString(R.string.err_msg_rbl_amt), text("errorinputAmount"));
        device.type("input_amount", "20000");
        device.click("btn_add");
        assertEquals(" Enter an amount from 100 to 10000", ShadowToast.getTextOfLatestToast());
        store.table("fingpaymerchants").get(0).put("ekyc", false);
        device.type("input_amount", "500");
        device.click("btn_add");
        assertEquals(" Complete the merchant eKYC first", ShadowToast.getTextOfLatestToast());
        assertTrue(store.table("matm").isEmpty());
    }

    /** With the backend unreachable, a withdrawal says so; its crash report names the request but not its API token. */
    @Test
    public void withdrawalWithoutConnectionKeepsTheTokenOutOfTheCrashReport() throws Exception {
        onboarded();
        openTile(2);
        device.type("input_amount", "2000");
        device.type("input_pin", "4321");
        BackendServer.stop();
        device.click("btn_add");
        assertEquals("Please Check The Internet Connection.. Internet Connection is slow.", text("message"));
        String token = new SessionManager(device.current()).getUSER_API_TOKEN();
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("Crashlytics");
        assertFalse(token.isEmpty() || reports.isEmpty());
        for (ShadowLog.LogItem report : reports) {
            assertFalse(String.valueOf(report.throwable), String.valueOf(report.throwable).contains(token));
        }
    }

    /** With the backend unreachable, the AEPS and micro-ATM reports say so instead of waiting. */
    @Test
    public void reportsWithoutConnectionShowTheError() {
        device.home();
        device.back();
        device.click("slide_menu");
        device.click("my_accountreport");
        BackendServer.stop();
        device.pick("recycler_view", 12);
        assertEquals(AppConfig.ERROR, text("message"));
        device.click("positiveBtn");
        device.back();
        device.pick("recycler_view", 13);
        assertEquals(AppConfig.ERROR, text("message"));
    }

    @Test
    public void deviceOrderAndSettlementTilesOpenTheirScreens() {
        openTile(3);
        assertEquals(DyanmicActivity.class, device.current().getClass());
        String order = device.screen();
        assertTrue(order, order.contains("Order Micro ATM") && order.contains("= \"2499\""));
        device.back();
        device.pick("gridview", 0);
        assertEquals(SettlementActivity.class, device.current().getClass());
    }
}
