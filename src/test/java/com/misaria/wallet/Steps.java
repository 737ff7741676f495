package com.misaria.wallet;

import android.widget.TextView;

import com.misaria.host.Device;
import com.misaria.server.BackendServer;
import com.misaria.server.Store;

/** Steps the wallet tests share: the way in from the launcher, and what the server holds. */
final class Steps {

    private Steps() {
    }

    /** The demo retailer's home screen, the greeting closed. */
    static void home(Device device) {
        device.home();
        closeGreeting(device);
    }

    /** The home screen of another user, logged in from the launcher. */
    static void home(Device device, String user) {
        device.home(user, Device.PASSWORD);
        closeGreeting(device);
    }

    static void closeGreeting(Device device) {
        if (device.find("event_text") != null) {
            device.back();
        }
    }

    /** Opens an item of the home screen's side menu. */
    static void menu(Device device, String item) {
        device.click("slide_menu");
        device.click(item);
    }

    /** From the home screen: logs out and logs the user in. */
    static void switchUser(Device device, String user) {
        menu(device, "my_logout");
        device.type("input_username", user);
        device.type("input_password", Device.PASSWORD);
        device.click("btn_login");
        closeGreeting(device);
    }

    /** Send money, past the PIN it asks. */
    static void sendMoney(Device device) {
        device.click("sendmoney");
        for (char digit : Device.PIN.toCharArray()) {
            device.click("button_" + digit);
        }
    }

    static String text(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    static Store store() {
        try {
            return BackendServer.start().store;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Store.User user(String userid) {
        return store().users.get(userid);
    }
}
