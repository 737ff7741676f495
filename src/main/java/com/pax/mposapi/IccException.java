package com.pax.mposapi;

/**
 * A nonzero response code returned by the device for an IC card command.
 */
public class IccException extends Exception {

	public static final long serialVersionUID = 1L;

	public int errorCode;

	public IccException(int code) {
		super("ICC error (" + code + ")");
		errorCode = code;
	}
}
