package com.pax.mposapi.comm;

/**
 * Stands in for the PAX mPOS API's CommResponse: the response code of the last command (0 is
 * success).
 */
public class CommResponse {

    public int code;
}
