package com.pax.mposapi.model;

import java.io.ByteArrayOutputStream;

/**
 * Stands in for the PAX mPOS API's IsoRequest: one command APDU (ISO 7816-4).
 */
public class IsoRequest {

    public final byte cla;
    public final byte ins;
    public final byte p1;
    public final byte p2;
    public final byte[] data;
    /** Expected reply length; -1 sends no Le. */
    public final int le;

    public IsoRequest(byte cla, byte ins, byte p1, byte p2, byte[] data, int le) {
        this.cla = cla;
        this.ins = ins;
        this.p1 = p1;
        this.p2 = p2;
        this.data = data;
        this.le = le;
    }

    /** CLA INS P1 P2 [Lc data] [Le]. */
    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cla);
        out.write(ins);
        out.write(p1);
        out.write(p2);
        if (data != null && data.length > 0) {
            out.write(data.length);
            out.write(data, 0, data.length);
        }
        if (le >= 0) {
            out.write(le);
        }
        return out.toByteArray();
    }
}
