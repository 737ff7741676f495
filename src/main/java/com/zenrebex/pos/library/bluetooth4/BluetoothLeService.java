/*
 * Holds one GATT link to a reader for clients bound through LocalBinder. A caller runs initialize,
 * then connect; the callback then discovers services and picks one characteristic to write to and
 * one that notifies. sendData writes a command and blocks on mReply's monitor. The callback thread
 * appends each notified chunk to mReply and wakes the waiter, and sendData returns the gathered
 * bytes. Until discovery has found a write characteristic, sendData returns null. Unbinding closes
 * the link.
 */
package com.zenrebex.pos.library.bluetooth4;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * Holds the GATT connection to a BLE reader. The reader's service offers one characteristic the
 * app writes commands to and one that notifies the replies; connection changes and replies are
 * broadcast with the ACTION_* actions that BleDevice listens for.
 */
public class BluetoothLeService extends Service {
    public static final String TAG = "BluetoothLeService";

    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";

    /** Client characteristic configuration descriptor, written to switch notifications on. */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** A reply is complete when no more of it arrives for this long (ms). */
    public static final int REPLY_GAP = 100;

    public BluetoothManager mBluetoothManager;
    public BluetoothAdapter mBluetoothAdapter;
    public BluetoothGatt mBluetoothGatt;
    public String mBluetoothDeviceAddress;
    public BluetoothGattCharacteristic mWriteCharacteristic;
    public BluetoothGattCharacteristic mNotifyCharacteristic;

    public final IBinder mBinder = new LocalBinder();
    /**
     * This buffer is shared between the GATT callback thread and the sendData caller, and every
     * access is guarded by its own monitor. It is reset at each sendData, so it holds the chunks
     * of one reply.
     */
    public final ByteArrayOutputStream mReply = new ByteArrayOutputStream();

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Closing here releases the GATT object, so the link does not outlive the bound clients.
        close();
        return super.onUnbind(intent);
    }

    public final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED);
                // The characteristics are unknown until discovery finishes, so commands cannot be
                // sent between this broadcast and ACTION_GATT_SERVICES_DISCOVERED.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Clearing these makes sendData return null after the link drops. mBluetoothGatt
                // is kept, so connecting again to the same address reuses it.
                mWriteCharacteristic = null;
                mNotifyCharacteristic = null;
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // When discovery fails, the characteristics are left as they were and no discovery
            // broadcast is sent.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onServicesDiscovered status " + status);
                return;
            }
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    // Across all services, in the order they are returned, the first
                    // characteristic that allows either kind of write is chosen. The same rule
                    // picks the notify or indicate characteristic below.
                    if (mWriteCharacteristic == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        mWriteCharacteristic = c;
                    }
                    if (mNotifyCharacteristic == null && (p & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                            | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                        mNotifyCharacteristic = c;
                    }
                }
            }
            if (mNotifyCharacteristic != null) {
                // Enabling notification locally only routes them to this callback. Writing the
                // descriptor is what asks the reader to send them; without it,
                // onCharacteristicChanged would not fire.
                gatt.setCharacteristicNotification(mNotifyCharacteristic, true);
                BluetoothGattDescriptor d = mNotifyCharacteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                if (d != null) {
                    d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(d);
                }
            }
            broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            if (value == null) {
                return;
            }
            synchronized (mReply) {
                mReply.write(value, 0, value.length);
                mReply.notifyAll();
            }
            // Each chunk is also broadcast on its own as it arrives, not as the assembled reply.
            Intent intent = new Intent(ACTION_DATA_AVAILABLE);
            intent.putExtra(EXTRA_DATA, value);
            sendBroadcast(intent);
        }
    };

    public void broadcastUpdate(String action) {
        sendBroadcast(new Intent(action));
    }

    public boolean initialize() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }
        // The adapter is fetched again on every call, even when the manager already exists.
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        return mBluetoothAdapter != null;
    }

    /**
     * Connects to the reader at this address; the result arrives as ACTION_GATT_CONNECTED (or
     * nothing, if the reader is not in range).
     */
    public boolean connect(String address) {
        if (mBluetoothAdapter == null || address == null) {
            return false;
        }
        // For the same address with a GATT object still held, this reconnects without creating a
        // new one.
        if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            return mBluetoothGatt.connect();
        }
        // Any earlier link is released before a different device is connected.
        close();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        // With autoConnect false, this makes a direct attempt instead of waiting in the background
        // for the device.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        mBluetoothDeviceAddress = address;
        return mBluetoothGatt != null;
    }

    public void disconnect() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    public void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
            mBluetoothDeviceAddress = null;
        }
    }

    /**
     * Writes a command and waits up to timeout ms for the reply, which may come in several
     * notifications. Returns null when not connected or when nothing came back in time.
     */
    public byte[] sendData(byte[] data, int timeout) {
        if (mBluetoothGatt == null || mWriteCharacteristic == null) {
            return null;
        }
        // The reset comes before the write, so leftover chunks of an earlier reply cannot join
        // this one.
        synchronized (mReply) {
            mReply.reset();
        }
        mWriteCharacteristic.setValue(data);
        // False means the write could not be queued, so there will be no reply to wait for.
        if (!mBluetoothGatt.writeCharacteristic(mWriteCharacteristic)) {
            return null;
        }
        synchronized (mReply) {
            try {
                // Waits in steps of REPLY_GAP until a step passes with nothing new after some of
                // the reply came, or until the timeout has elapsed.
                int seen = -1;
                long start = SystemClock.elapsedRealtime();
                // Example with timeout 3000: on the first pass the size is 0, so seen becomes 0
                // and the thread waits. A 20-byte chunk wakes it; 20 is not equal to 0, so seen
                // becomes 20 and it waits again. If nothing arrives within 100 ms, the size still
                // equals 20, and the loop ends. wait releases the monitor so the callback can
                // append.
                for (long waited = 0; waited < timeout; waited = SystemClock.elapsedRealtime() - start) {
                    if (mReply.size() > 0 && mReply.size() == seen) {
                        break;
                    }
                    seen = mReply.size();
                    mReply.wait(REPLY_GAP);
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and whatever arrived so far is still returned.
                Thread.currentThread().interrupt();
            }
            // If the timeout ends while a reply is still arriving, only the part received so far
            // is returned.
            return mReply.size() == 0 ? null : mReply.toByteArray();
        }
    }
}
