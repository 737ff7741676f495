package com.misaria.dmr;

import android.app.Activity;
import android.widget.TextView;

import com.misaria.appsession.SessionManager;
import com.misaria.host.Device;
import com.misaria.server.BackendServer;
import com.misaria.server.DmrProvidersArea;
import com.misaria.server.Store;

import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Steps the SPaisa, EKO and RBL tests share: the retailer the server switches them on for. */
final class EkoSPaisaRbl {

    private EkoSPaisaRbl() {
    }

    /** From the launcher: the PIN, the retailer's login, then Send money (which asks the PIN again). */
    static Activity sendMoney(Device device) {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setFirstTimeUser(false);
        session.setPinCode(Device.PIN);
        device.launch();
        pin(device);
        device.type("input_username", DmrProvidersArea.RETAILER);
        device.type("input_password", Device.PASSWORD);
        device.click("btn_login");
        device.back();
        device.click("sendmoney");
        pin(device);
        return device.current();
    }

    static void pin(Device device) {
        for (char digit : Device.PIN.toCharArray()) {
            device.click("button_" + digit);
        }
    }

    /** The text of a shown view, e.g. the message of the dialog on top. */
    static String text(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The code in the last text message the server sent to a mobile. */
    static String code(String mobile) throws Exception {
        List<String> sms = BackendServer.start().store.sms;
        for (int i = sms.size() - 1; i >= 0; i--) {
            Matcher m = Pattern.compile("^" + mobile + ": (\\d{6}) ").matcher(sms.get(i));
            if (m.find()) {
                return m.group(1);
            }
        }
        throw new AssertionError("no code sent to " + mobile);
    }

    /** A code that is not the right one. */
    static String wrong(String code) {
        return code.equals("111111") ? "222222" : "111111";
    }

    static Store.User retailer() throws Exception {
        return BackendServer.start().store.users.get(DmrProvidersArea.RETAILER);
    }

    static BigDecimal dmrWallet() throws Exception {
        return retailer().dmrbalance;
    }
}
