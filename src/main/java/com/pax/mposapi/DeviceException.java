package com.pax.mposapi;

/**
 * A nonzero response code returned by the device for a base command.
 */
public class DeviceException extends Exception {

	public static final long serialVersionUID = 1L;

	public int errorCode;

	public DeviceException(int code) {
		super("Device error (" + code + ")");
		errorCode = code;
	}
}
