/*
 * Tests BleDevice against a simulated reader on Robolectric's Bluetooth shadows. BleDevice binds
 * BluetoothLeService, so each test first registers a service for that bind and idles the main
 * looper to deliver the connection; scanning, connecting and exchanging frames come after that.
 * The listener records each scan and connect callback as a string, so the tests can check the
 * whole event sequence in order.
 */
package com.misaria.bundled;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;

import com.zenrebex.pos.library.bluetooth4.BleDevice;
import com.zenrebex.pos.library.bluetooth4.BluetoothLeService;
import com.zenrebex.pos.library.inter.AFDevice;
import com.zenrebex.pos.library.inter.BlueStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds a BLE reader by its name, connects, and exchanges commands with it over GATT: the
 * reply, sent in several notifications, comes back whole.
 */
@RunWith(RobolectricTestRunner.class)
public class BleDeviceTest {

    private final List<String> events = new ArrayList<>();
    private final BlueStateListener listener = new BlueStateListener() {
        @Override
        public void scanDeviceState(int state, AFDevice device) {
            // State 1 is a found device; any other scan state is logged as the end of the scan.
            events.add(state == 1 ? "found " + device.getDeviceName() : "scan ended");
        }

        @Override
        public void connectDeviceState(int state) {
            events.add("connect " + state);
        }
    };

    /** The host starts the service the manifest declares when the app binds it. */
    private static void bindService(Application app) {
        // Without this registration the shadow application would not connect the bind that
        // BleDevice makes.
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class),
                service.onBind(new Intent(app, BluetoothLeService.class)));
    }

    @Test
    public void scansConnectsAndExchangesCommands() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        bindService(app);

        BleDevice ble = new BleDevice(app, listener);
        // Delivers the bound service to BleDevice; the last test shows that sending before this
        // returns 0.
        shadowOf(Looper.getMainLooper()).idle();

        BleReader reader = new BleReader("MPOS-7731", "C0:FF:EE:00:77:31", "MP7731000123456789");
        BleReader phone = new BleReader("Phone", "C0:FF:EE:00:00:01", "-");
        List<String> filter = new ArrayList<>();
        filter.add("MPOS");
        // The name filter keeps the phone out, and the reader's second advertisement adds no
        // second entry, so one found event comes before the end of the scan.
        ble.setNameFilter(filter);
        ble.startScan(listener);
        phone.advertise();
        reader.advertise();
        reader.advertise();
        ble.stopScan();
        assertEquals(List.of("found MPOS-7731", "scan ended"), events);
        assertEquals("C0:FF:EE:00:77:31", ble.getDeviceList().get(0).getDeviceAddress());

        ble.connect(ble.getDeviceList().get(0).getDeviceAddress());
        reader.acceptConnection();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 comes after the found and scan-ended events; the connect result arrives only
        // when the main looper runs.
        assertEquals("connect " + BlueStateListener.STATE_CONNECT_SUCCESS, events.get(2));

        // sendData returns the reply frame; the reply to a 0x10 frame carries a zero byte followed
        // by the serial the reader was built with.
        byte[] serial = ble.sendData(BleReader.frame(0x10, new byte[0]), 2000);
        assertArrayEquals(BleReader.frame(0x10, ("\0" + "MP7731000123456789").getBytes(StandardCharsets.US_ASCII)), serial);
        // With no card set, the 0x20 reply carries the single byte 1. Once a card is set it
        // carries a zero byte and the card number up to "=", with the middle six of its sixteen
        // digits masked.
        assertArrayEquals(BleReader.frame(0x20, new byte[]{1}), ble.sendData(BleReader.frame(0x20, new byte[0]), 2000));
        reader.card = "5555444433331111=29122010000000000";
        assertArrayEquals(BleReader.frame(0x20, ("\0" + "555544******1111").getBytes(StandardCharsets.US_ASCII)),
                ble.sendData(BleReader.frame(0x20, new byte[0]), 2000));
        // sendData_onlySend waits for no reply and returns 1 when the frame goes out.
        assertEquals(1, ble.sendData_onlySend(BleReader.frame(0x30, new byte[0]), 2000));
    }

    /** The service is lost and comes back (as when its process restarts): a connection is reported once. */
    @Test
    public void serviceComingBackReportsConnectionOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        bindService(app);
        BleDevice ble = new BleDevice(app, listener);
        shadowOf(Looper.getMainLooper()).idle();
        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().get(0);
        ComponentName name = new ComponentName(app, BluetoothLeService.class);
        // The service dies and returns with a new binder on the same connection BleDevice
        // registered.
        connection.onServiceDisconnected(name);
        connection.onServiceConnected(name, Robolectric.setupService(BluetoothLeService.class).onBind(new Intent(app, BluetoothLeService.class)));

        BleReader reader = new BleReader("MPOS-7731", "C0:FF:EE:00:77:31", "MP7731000123456789");
        ble.connect(reader.address);
        reader.acceptConnection();
        shadowOf(Looper.getMainLooper()).idle();
        // The connect attempt reports an error first and then a single success.
        assertEquals(List.of("connect " + BlueStateListener.STATE_CONNECT_ERROR, "connect " + BlueStateListener.STATE_CONNECT_SUCCESS), events);
    }

    /**
     * Bluetooth (and BLE scanning with it) is switched on only after the BleDevice was made, and
     * a command goes out before the service is bound and again before a reader is connected:
     * nothing is sent, the scan still finds the reader, and a scan started again 20 s later runs
     * its own full 30 s.
     */
    @Test
    public void scansOnceBluetoothIsOnAndRestartsTheScanPeriod() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBleScanAlwaysAvailable(false);
        bindService(app);
        BleDevice ble = new BleDevice(app, listener);
        // Returns 0 here before the service is delivered, and again after idling because no reader
        // is connected.
        assertEquals(0, ble.sendData_onlySend(BleReader.frame(0x30, new byte[0]), 2000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ble.sendData_onlySend(BleReader.frame(0x30, new byte[0]), 2000));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);

        BleReader reader = new BleReader("MPOS-7731", "C0:FF:EE:00:77:31", "MP7731000123456789");
        ble.startScan(listener);
        reader.advertise();
        // A restart at 20 s reports the reader again and restarts the period. There is no end at
        // 40 s, and the single scan-ended event comes at 50 s, 30 s after the restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        ble.startScan(listener);
        reader.advertise();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(List.of("found MPOS-7731", "found MPOS-7731"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of("found MPOS-7731", "found MPOS-7731", "scan ended"), events);
    }
}
