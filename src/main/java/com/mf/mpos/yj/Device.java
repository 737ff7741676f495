package com.mf.mpos.yj;

/**
 * The connected reader, as read at connect time.
 */
public class Device {
	public int batteryPercentage;
	public String terminalId;
	public String uid;
	public String softVersion;
	public String psamNo;
}
