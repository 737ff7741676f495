package com.zenrebex.pos.library.inter;

/**
 * A reader found by a scan: its advertised name, its MAC address and a free description.
 */
public class AFDevice {
    public String deviceName;
    public String deviceAddress;
    public String description;

    public AFDevice(String deviceName, String deviceAddress, String description) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.description = description;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }
}
