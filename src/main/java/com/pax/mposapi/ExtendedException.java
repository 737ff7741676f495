package com.pax.mposapi;

/**
 * A response code outside the one-byte device status range, raised by the extended commands
 * (data exchange, CMAC).
 */
public class ExtendedException extends Exception {

	public static final long serialVersionUID = 1L;

	public int errorCode;

	public ExtendedException(int code) {
		super("Extended error (" + code + ")");
		errorCode = code;
	}

	/**
	 * Codes that do not fit the one-byte device status are extended codes.
	 */
	public static boolean isExtended(int code) {
		return code > 0xFF || code < 0;
	}
}
