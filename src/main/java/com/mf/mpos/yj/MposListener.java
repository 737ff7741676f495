package com.mf.mpos.yj;

import android.bluetooth.BluetoothDevice;

/**
 * Callbacks of MposMain, all delivered on the main thread.
 */
public interface MposListener {

	/** A Bluetooth device was found by startScanDevice. */
	void onFindDevice(BluetoothDevice device);

	void onDeviceConnected();

	void onDeviceConnectTimeout();

	/** 0: waiting for a card; 4: the card has been read. */
	void onTransStatusChange(int status);

	/**
	 * 1: communication failure, 2: failed magnetic read, 3: EMV reject or failure, 4: unknown
	 * card type, 5: failed online authorisation.
	 */
	void onYJEMVError(int code, String message);

	/** The card wait was cancelled or timed out. */
	void onFlotCardCancer();

	/** The masked PAN and the hex frame of the card data (FF00... magnetic, FC00... IC). */
	void onGetTrackData(String maskedPan, String trackData);

	void onBackCardNo(String cardNo);
}
