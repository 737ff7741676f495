/*
 * Wraps a raw device error code in an exception: every code except -65535 is rebased as
 * BASE_ERROR_CODE minus the code, and the message comes from the same conversion.
 */
package com.pax.mposapi;

/**
 * Indicating exception code after executing API.
 */
public class ApiException2 extends Exception {

	public static final long serialVersionUID = 1L;
	public static final int BASE_ERROR_CODE = -458752;

	public static String describeCode(int errorCode) {
		StringBuilder result = new StringBuilder();
		if (errorCode != -65535)
			errorCode = BASE_ERROR_CODE - errorCode;
		if (errorCode == -65535)
			result.append( "Unsupported function");

		// For raw code 2: -458752 - 2 = -458754, giving "(-458754, -0x70002)".
		result.append(String.format("(%d, -0x%x)", errorCode, -errorCode));
		return result.toString();
	}

	public int errorCode = -65535;
	
	public ApiException2(int code) {
		super(describeCode(code));
		
		if (code != -65535)
			errorCode = BASE_ERROR_CODE - code;
	}
	
	@Override
	public void printStackTrace() {
		System.err.println("Exception Code : "+errorCode);
		super.printStackTrace();
	}
}
