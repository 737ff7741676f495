/*
 * Combines Android Bluetooth LE scanning with a bound BluetoothLeService and reports scan hits and
 * connection state to a BlueStateListener. The context constructor gets the adapter, starts the
 * service binding and fetches the LE scanner. Because the binding is asynchronous, connect,
 * sendData and sendData_onlySend log and return until onServiceConnected stores the service.
 * startScan clears devicesList, schedules stopScan after SCAN_PERIOD on mHandler and starts
 * scanCallback, which adds each newly seen, named device that passes the name filter. While the
 * service is bound, mGattUpdateReceiver turns GATT broadcasts into connection states for the
 * listener.
 */
package com.zenrebex.pos.library.bluetooth4;

import app.pos.codec.HexLogger;
import lib.device.scan.util.filter.DeviceFilter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.zenrebex.pos.library.inter.AFDevice;
import com.zenrebex.pos.library.inter.BlueStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * stopScan and every callback below call blueStateListener without a null check, so it must be set
 * by the context constructor or by startScan before any of them run.
 */
public class BleDevice {
    public static final String TAG = "BleDevice";

    public BluetoothAdapter mBluetoothAdapter = null;
    public BluetoothLeService mBluetoothLeService = null;
    public BlueStateListener blueStateListener = null;
    public BluetoothLeScanner bleScanner = null;
    /**
     * Set by setNameFilter and checked through DeviceFilter.matchesName for each named scan result
     * before a device is added.
     */
    public List<String> m_btNameFilter = null;// 过滤

    /**
     * Holds the devices already reported in the current scan and is cleared by each startScan, so
     * a device is reported once per scan; getDeviceList returns this same list, so callers see
     * later additions.
     */
    public List<AFDevice> devicesList = new ArrayList<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so that
     * thread must have one, and the delayed stopScan runs there.
     */
    public Handler mHandler = new Handler();
    /**
     * Given in milliseconds: 30000 ms is 30 seconds.
     */
    public static final long SCAN_PERIOD = 30000; // scanning stops 30s after startScan()

    public Context mContext = null;
    /**
     * Records the last address passed to connect, even when the service is not yet bound.
     */
    public String mAddress = null;

    /**
     * Leaves the context, adapter and scanner null, so startScan returns at its scanner check and
     * connect logs and returns.
     */
    public BleDevice() {

    }

    /**
     * The application context is used for bindService, registerReceiver and unregisterReceiver.
     */
    public BleDevice(Context context, BlueStateListener listener) {
        mContext = context.getApplicationContext();
        blueStateListener = listener;

        // Get the BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context
                .BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to initialize mBluetoothAdapter");
            // With no adapter, nothing is bound and there is no scanner, so every later connect or
            // send call returns early.
            return;
        }

        {
            Intent gattServiceIntent = new Intent(mContext, BluetoothLeService.class);
            // The result only says whether the bind request was accepted; mBluetoothLeService
            // stays null until onServiceConnected runs later.
            boolean ret = mContext.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            Log.e(TAG, "bindService(BluetoothLeService) result = " + ret);
        }

        // getBluetoothLeScanner returns null while Bluetooth is off; startScan asks again in that
        // case.
        bleScanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (bleScanner == null) {
            Log.e(TAG, "bleScanner is null");
        }
    }

    public final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            Log.e(TAG, "onServiceConnected() ================================ in BLEDevice");
            // The cast assumes the service runs in this process and returns its LocalBinder.
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            if (!mBluetoothLeService.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
            }

            // GATT broadcasts reach the listener only while the service is connected, because the
            // receiver is registered here and unregistered in onServiceDisconnected.
            mContext.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            Log.e(TAG, "onServiceDisconnected");
            // receive a disconnect event
            mBluetoothLeService = null;
            mContext.unregisterReceiver(mGattUpdateReceiver);
            // Losing the binding is reported as a connection error, whatever the GATT link state
            // was.
            blueStateListener.connectDeviceState(BlueStateListener.STATE_CONNECT_ERROR);
        }
    };


    public void startScan(final BlueStateListener listener) {
        Log.e(TAG, "***** startScan *****");

        this.blueStateListener = listener;

        // Clearing lets devices found in an earlier scan be reported again.
        devicesList.clear();

        if (bleScanner == null && mBluetoothAdapter != null) {
            bleScanner = mBluetoothAdapter.getBluetoothLeScanner();
        }
        if (bleScanner == null) {
            Log.e(TAG, "bleScanner is null");
            return;
        }

        // Drops any stop still pending from an earlier startScan, so a restart gets a full period:
        // start at 0 s and restart at 20 s, and the stop moves from 30 s to 50 s.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopScan();
            }
        }, SCAN_PERIOD);
        bleScanner.startScan(scanCallback);
    }

    public void stopScan() {
        // Signals the end of the scan with state 0 and no device; this also runs when the timer
        // fires and when there is no scanner.
        blueStateListener.scanDeviceState(0, null);
        if (bleScanner != null) {
            bleScanner.stopScan(scanCallback);
        }
    }

    public void connect(String mac) {
        mAddress = mac;
        if (mBluetoothLeService == null) {
            Log.e(TAG, "connect(), mBluetoothLeService is null");
            return;
        }
        "before mBluetoothLeService.connect(mAddress) ".concat(String.valueOf(mac));
        boolean connectResult = mBluetoothLeService.connect(mAddress);
        new StringBuilder("mBluetoothLeService.connect(mAddress) result=").append(connectResult);
    }

    public void disConnect(String mac) {
        if (mBluetoothLeService != null) {
            mBluetoothLeService.disconnect();
        }
    }

    /**
     * The receiver sees only these four actions, and onReceive acts on just the connected and
     * disconnected ones.
     */
    public static IntentFilter makeGattUpdateIntentFilter() {
        Log.e(TAG, "makeGattUpdateIntentFilter");
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    /**
     * 在范围区域内搜索蓝牙
     */
    public ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            result.getRssi();

            String name = device.getName();
            String mac = device.getAddress();
            new StringBuilder("onScanResult() find device. name = ").append(name).append(" address = ").append(mac);
            // Unnamed results are skipped without being added, so a later result from the same
            // device that carries a name can still be added.
            if (name == null) {
                Log.e(TAG, "return because name is null.");
                return;
            }

            // Duplicates are removed by address before the name check; a device rejected by the
            // filter is not stored, so each of its advertisements is checked again.
            if (!DeviceFilter.containsAddress(mac, devicesList)) {
                AFDevice afDevice = new AFDevice(name, mac, "");
                if (DeviceFilter.matchesName(afDevice.getDeviceName(), m_btNameFilter)) {
                    devicesList.add(afDevice);
                    blueStateListener.scanDeviceState(1, afDevice);
                }
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            Log.e(TAG, "onBatchScanResults");
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e(TAG, "onScanFailed->errorCode:" + errorCode);
        }
    };

    /**
     * Applies the same name, duplicate and filter rules as scanCallback through the older
     * BluetoothAdapter.LeScanCallback interface.
     */
    public BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

            String name = device.getName();
            String mac = device.getAddress();
            new StringBuilder("onLeScan() find device. name = ").append(name).append(" address = ").append(mac);
            if (name == null) {
                Log.e(TAG, "return because name is null.");
                return;
            }

            if (!DeviceFilter.containsAddress(mac, devicesList)) {
                AFDevice afDevice = new AFDevice(name, mac, "");
                if (DeviceFilter.matchesName(afDevice.getDeviceName(), m_btNameFilter)) {
                    devicesList.add(afDevice);
                    blueStateListener.scanDeviceState(1, afDevice);
                }
            }
        }
    };

    public final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Log.e(TAG, "onr eceive with action " + action);
            // Actions are compared as constant-first equals, so a null action matches neither
            // branch.
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Log.e(TAG, "onr eceive with action connectted");
                // notify the listener that a device connected and is ready to use
                blueStateListener.connectDeviceState(BlueStateListener.STATE_CONNECT_SUCCESS);
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(
                    action)) {
                // notify the listener that the device disconnected
                blueStateListener.connectDeviceState(BlueStateListener.STATE_CONNECT_DISCONNECTED);
            }
        }
    };

    public List<AFDevice> getDeviceList() {
        return devicesList;
    }

    /**
     * Passes the data and timeout straight to the service and returns its response; null data, an
     * unbound service or no response all give null.
     */
    public byte[] sendData(byte[] data, int timeout) {
        if (data == null) {
            return null;
        }
        if (mBluetoothLeService == null) {
            Log.e(TAG, "connect(), mBluetoothLeService is null");
            return null;
        }
        byte[] response = mBluetoothLeService.sendData(data, timeout);
        if (response == null) {
            return null;
        } else {
            return response;
        }
    }

    /**
     * Returns 1 only when the response is longer than one byte. Null data, no response, or a
     * response of one byte or fewer, gives 0.
     */
    public int sendData_onlySend(byte[] data, int timeout) {
        if (data == null) {
            return 0;
        }

        // The outgoing bytes are logged before the service check, so a command is logged even when
        // it cannot be sent.
        HexLogger.logHex(data, HexLogger.builder("orderStr::"), "BleDevice");

        if (mBluetoothLeService == null) {
            Log.e(TAG, "sendData_onlySend(), mBluetoothLeService is null");
            return 0;
        }

        byte[] response = mBluetoothLeService.sendData(data, timeout);
        // A 1-byte response gives 0 and a 2-byte response gives 1.
        if (response != null && response.length > 1) {
            return 1;
        } else
            return 0;
    }

    /**
     * Stores the caller's list reference and affects only results received afterwards; devices
     * already in devicesList are not checked again.
     */
    public void setNameFilter(List<String> list) {
        m_btNameFilter = list;
    }
}
