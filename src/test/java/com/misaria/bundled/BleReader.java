package com.misaria.bundled;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Stands in for a BLE card reader on the air, through Robolectric's Bluetooth shadows: it
 * advertises to the running scans, accepts a GATT connection with a UART-like service (a write
 * and a notify characteristic), and answers each command frame it is sent with a reply frame,
 * in notifications of at most 20 bytes. Frames are STX, command, length, data, ETX, LRC (xor of
 * command to ETX). Commands: 0x10 serial number, 0x20 read the inserted card (status 0 and the
 * masked PAN, or status 1 with no card); a bad frame gets status 0xFE, an unknown command 0xFF.
 */
final class BleReader {

    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    final String name;
    final String address;
    final String serial;
    String card;

    BleReader(String name, String address, String serial) {
        this.name = name;
        this.address = address;
        this.serial = serial;
    }

    /** Sends one advertisement to every running scan. */
    void advertise() {
        BluetoothDevice device = device();
        shadowOf(device).setName(name);
        ScanResult result = new ScanResult(device, null, -55, System.nanoTime());
        for (ScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** Accepts the connection the app opened to this reader (its last connectGatt). */
    void acceptConnection() {
        List<BluetoothGatt> gatts = shadowOf(device()).getBluetoothGatts();
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        BluetoothGattCallback app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicWrite(g, c, status);
                byte[] reply = answer(c.getValue());
                for (int i = 0; i < reply.length; i += 20) {
                    notify.setValue(Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 20)));
                    app.onCharacteristicChanged(g, notify);
                }
            }
        });
        shadowOf(gatt).notifyConnection(address);
    }

    private BluetoothDevice device() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }

    static byte[] frame(int command, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x02);
        out.write(command);
        out.write(data.length);
        out.write(data, 0, data.length);
        out.write(0x03);
        byte[] f = out.toByteArray();
        int lrc = 0;
        for (int i = 1; i < f.length; i++) {
            lrc ^= f[i];
        }
        out.write(lrc);
        return out.toByteArray();
    }

    private byte[] answer(byte[] f) {
        boolean valid = f.length >= 5 && f[0] == 0x02 && f[f.length - 2] == 0x03 && (f[2] & 0xFF) == f.length - 5;
        int lrc = 0;
        for (int i = 1; valid && i < f.length - 1; i++) {
            lrc ^= f[i];
        }
        if (!valid || lrc != f[f.length - 1]) {
            return frame(0xFE, new byte[]{(byte) 0xFE});
        }
        switch (f[1]) {
            case 0x10:
                return frame(0x10, concat(0, serial));
            case 0x20:
                if (card == null) {
                    return frame(0x20, new byte[]{1});
                }
                String pan = card.substring(0, card.indexOf('='));
                return frame(0x20, concat(0, pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4)));
            default:
                return frame(f[1], new byte[]{(byte) 0xFF});
        }
    }

    private static byte[] concat(int status, String text) {
        byte[] t = text.getBytes(StandardCharsets.US_ASCII);
        byte[] out = new byte[t.length + 1];
        out[0] = (byte) status;
        System.arraycopy(t, 0, out, 1, t.length);
        return out;
    }
}
