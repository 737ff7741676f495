package com.pax.mposapi.model;

/**
 * Stands in for the PAX mPOS API's IsoResponse: the device fills the buffer with a two-byte
 * length, the reply data and SW1 SW2.
 */
public class IsoResponse {

    private final byte[] buffer = new byte[2 + 256 + 2];
    private byte[] data = new byte[0];
    private int status;

    public byte[] getBuffer() {
        return buffer;
    }

    public void setData(byte[] reply) {
        int length = ((reply[0] & 0xFF) << 8) | (reply[1] & 0xFF);
        data = new byte[length];
        System.arraycopy(reply, 2, data, 0, length);
        status = ((reply[2 + length] & 0xFF) << 8) | (reply[3 + length] & 0xFF);
    }

    public byte[] getData() {
        return data;
    }

    /** SW1 SW2 as one number, 0x9000 for success. */
    public int getStatus() {
        return status;
    }
}
