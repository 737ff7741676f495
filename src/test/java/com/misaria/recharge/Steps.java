package com.misaria.recharge;

import android.widget.TextView;

import com.misaria.host.Device;
import com.misaria.server.BackendServer;
import com.misaria.server.Store;

/** Steps the recharge and bill tests share. */
final class Steps {

    private Steps() {
    }

    static String text(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    static Store store() throws Exception {
        return BackendServer.start().store;
    }

    /** From the launcher: a home tile's pop-up (0 recharges, 1 bills) and one of its rows. */
    static void open(Device device, int tile, int row) {
        device.home();
        device.back();
        device.pick("gridviewtab", tile);
        device.pick("gridviewpop", row);
    }

    /** Confirms the payment and enters the PIN. */
    static void pin(Device device) {
        device.click("Continue");
        for (char digit : Device.PIN.toCharArray()) {
            device.click("button_" + digit);
        }
    }
}
