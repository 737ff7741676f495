package com.pax.mposapi;

/**
 * The command could not be exchanged with the device (no link, or a broken reply frame).
 */
public class CommException extends Exception {

	public static final long serialVersionUID = 1L;

	public CommException(String message) {
		super(message);
	}
}
