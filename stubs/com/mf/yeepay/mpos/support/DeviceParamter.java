package com.mf.yeepay.mpos.support;

/**
 * Stands in for the MoreFun mPOS SDK's DeviceParamter: tags of the parameters kept in the reader.
 */
public class DeviceParamter {

    /** The terminal number. */
    public static final int DeviceParamTrmnlNo = 0x01;
}
