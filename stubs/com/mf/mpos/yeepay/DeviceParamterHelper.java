package com.mf.mpos.yeepay;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the MoreFun mPOS SDK's DeviceParamterHelper: the SDK's store of device
 * parameters (terminal number and the like), kept across connections.
 */
public class DeviceParamterHelper {

    private static final Map<Integer, String> PARAMETERS = new HashMap<>();

    public String getParameter(int tag) {
        synchronized (PARAMETERS) {
            return PARAMETERS.get(tag);
        }
    }

    public void addParameter(int tag, String value) {
        synchronized (PARAMETERS) {
            PARAMETERS.put(tag, value);
        }
    }
}
