package com.morefun.command;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.util.Misc;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stands in for MoreFun's CommandResponse: the result and a reply read field by field, in order.
 * Ints are 4 bytes big-endian, var fields have a 2-byte length, padded text a 1-byte length.
 */
public class CommandResponse {

    private final CommEnum.COMMRET result;
    private final byte[] data;
    private int pos;

    CommandResponse(CommEnum.COMMRET result, byte[] data) {
        this.result = result;
        this.data = data;
    }

    public CommEnum.COMMRET getResult() {
        return result;
    }

    public int readInt() {
        byte[] b = readBytes(4);
        return ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
    }

    public String readString(int length) {
        return new String(readBytes(length), StandardCharsets.US_ASCII);
    }

    public byte[] readBytes(int length) {
        byte[] b = Arrays.copyOfRange(data, pos, pos + length);
        pos += length;
        return b;
    }

    public byte[] readVarBytes() {
        byte[] len = readBytes(2);
        return readBytes(((len[0] & 0xFF) << 8) | (len[1] & 0xFF));
    }

    /** A padded field: as text when ascii, else as hex. */
    public String readPadded(boolean ascii) {
        byte[] b = readBytes(readBytes(1)[0] & 0xFF);
        return ascii ? new String(b, StandardCharsets.US_ASCII) : Misc.hex2asc(b);
    }
}
