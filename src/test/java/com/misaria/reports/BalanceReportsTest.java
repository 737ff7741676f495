package com.misaria.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaria.activity.BalanceReportsActivity;
import com.misaria.activity.LoginActivity;
import com.misaria.host.Device;
import com.misaria.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The balance and reports hub: its balance check against the server. */
@RunWith(RobolectricTestRunner.class)
public class BalanceReportsTest {

    private final Device device = new Device();

    /** The check shows both wallets as the server holds them, the DMR one only after the check. */
    @Test
    public void balanceCheckShowsTheWalletsTheServerHolds() throws Exception {
        device.home();
        Hub.balanceReports(device);
        assertEquals(BalanceReportsActivity.class, device.current().getClass());
        assertTrue(!device.screen().contains("dmr_current"));

        device.pick("recycler_view", Hub.CHECK_BALANCE);
        String screen = device.screen();
        Store.User user = Hub.store().users.get(Device.USER);
        assertTrue(screen, screen.contains("bal_current: ₹ " + Store.money(user.balance)));
        assertTrue(screen, screen.contains("dmr_current: ₹ " + Store.money(user.dmrbalance)));
    }

    /** A session the server has ended sends the check back to the login screen. */
    @Test
    public void balanceCheckWithAnEndedSessionGoesToLogin() throws Exception {
        device.home();
        Hub.balanceReports(device);
        Hub.store().dropTokens(Hub.store().users.get(Device.USER));
        device.pick("recycler_view", Hub.CHECK_BALANCE);
        assertEquals(LoginActivity.class, device.current().getClass());
    }
}
