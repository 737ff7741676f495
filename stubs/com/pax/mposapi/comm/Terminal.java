/*
 * Simulates the terminal in memory: process() answers each command from its code, and the clock
 * offset, MAC key, exchange buffer and card state persist between calls, so ICC_ISOCOMMAND only
 * answers after insertCard and a successful ICC_INIT.
 */
package com.pax.mposapi.comm;

import com.pax.mposapi.comm.CommandCodes.Command;
import com.pax.mposapi.util.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the PAX mPOS terminal itself: answers each command from what is sent and from
 * its own state (clock, serial number, battery, MAC key, and the card in the contact slot, which
 * a person inserts with insertCard). Status 0 is success; 1 is a bad parameter, 2 no card,
 * 3 card not powered; 0x0101 an unsupported data type.
 */
public class Terminal {

    private static final int OK = 0, BAD_PARAM = 1, NO_CARD = 2, NOT_POWERED = 3, UNSUPPORTED = 0x0101;
    private static final byte[] PSE = "1PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);
    private static Terminal instance;

    static final class Reply {
        final int code;
        final byte[] data;

        Reply(int code, byte[] data) {
            this.code = code;
            this.data = data;
        }
    }

    /**
     * The serial number is drawn at random once per process, unlike a real terminal, whose serial
     * number is fixed in the device, so it differs between runs.
     */
    private final String serial = "82" + String.format(Locale.US, "%06d", new SecureRandom().nextInt(1_000_000));
    private final byte[] macKey = new byte[24];
    private long clockOffset;
    private String track2;
    private boolean powered;
    private byte[] selected;
    private final ByteArrayOutputStream exchange = new ByteArrayOutputStream();

    private Terminal() {
        new SecureRandom().nextBytes(macKey);
    }

    static synchronized Terminal getInstance() {
        if (instance == null) {
            instance = new Terminal();
        }
        return instance;
    }

    /** A person inserts a card: its track 2 equivalent data, PAN '=' YYMM service code ... */
    public static synchronized void insertCard(String track2) {
        getInstance().track2 = track2;
        getInstance().powerOffCards();
    }

    public static synchronized void removeCard() {
        getInstance().track2 = null;
        getInstance().powerOffCards();
    }

    synchronized void powerOffCards() {
        powered = false;
        selected = null;
    }

    synchronized Reply process(Command command, byte[] req) {
        switch (command) {
            // These commands only return success here; no beep sounds and the terminal does not
            // sleep.
            case BASE_PING:
            case BASE_BEEP:
            case BASE_SLEEP:
                return ok();
            case BASE_REBOOT:
                // Reboot only powers off the card here; the clock offset, MAC key and exchange
                // buffer stay as they were, unlike a real reboot.
                powerOffCards();
                return ok();
            case BASE_SET_DATETIME:
                return setTime(req);
            case BASE_GET_DATETIME:
                return ok(ByteUtils.stringToBcd(format(new Date(System.currentTimeMillis() + clockOffset))));
            case BASE_READ_SN:
            case BASE_READ_EXSN:
                return ok(prefixed((command == Command.BASE_READ_SN ? serial : "EX" + serial).getBytes(StandardCharsets.US_ASCII)));
            case BASE_GET_RANDOM:
                byte[] random = new byte[8];
                new SecureRandom().nextBytes(random);
                return ok(random);
            case BASE_BATTERY_CHECK:
                // The battery level is a fixed 80 here, whatever the real charge.
                return ok(new byte[]{80});
            case BASE_READ_VER_INFO:
                return ok(new byte[]{0, 1, 0, 2, 0, 1, 0, 1});
            case BASE_READ_TERM_INFO:
                byte[] info = Arrays.copyOf("D180".getBytes(StandardCharsets.US_ASCII), 30);
                System.arraycopy("PAXOS1.0".getBytes(StandardCharsets.US_ASCII), 0, info, 20, 8);
                info[28] = 1;
                return ok(info);
            case BASE_BEEF:
                return req.length == 3 ? ok() : new Reply(BAD_PARAM, new byte[0]);
            case CMD_EXCHANGE_DATA:
                return exchangeData(req);
            case CMD_CALC_CMAC:
                int length = ((req[0] & 0xFF) << 8) | (req[1] & 0xFF);
                return length == req.length - 2 ? ok(cmac(Arrays.copyOfRange(req, 2, req.length))) : new Reply(BAD_PARAM, new byte[0]);
            case ICC_DETECT:
                // Card status: 0 no card, 1-3 memory cards, 4-255 CPU cards.
                return ok(new byte[]{(byte) (req[0] == 0 && track2 != null ? 4 : 0)});
            case ICC_INIT:
                if (req[0] != 0 || track2 == null) {
                    return new Reply(NO_CARD, new byte[0]);
                }
                powered = true;
                return ok(prefixed(new byte[]{0x3B, 0x65, 0x00, 0x00, 0x20, 0x63, (byte) 0xCB, 0x6A, 0x00}));
            case ICC_CLOSE:
                powerOffCards();
                return ok();
            // The request is ignored and nothing is set; the reply is always success.
            case ICC_AUTO_RESP:
                return ok();
            case ICC_ISOCOMMAND:
                if (track2 == null) {
                    return new Reply(NO_CARD, new byte[0]);
                }
                if (!powered) {
                    return new Reply(NOT_POWERED, new byte[0]);
                }
                return ok(apdu(Arrays.copyOfRange(req, 1, req.length)));
            default:
                return new Reply(BAD_PARAM, new byte[0]);
        }
    }

    private static Reply ok() {
        return new Reply(OK, new byte[0]);
    }

    private static Reply ok(byte[] data) {
        return new Reply(OK, data);
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(date);
    }

    private Reply setTime(byte[] req) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            f.setLenient(false);
            clockOffset = f.parse(ByteUtils.bcdToString(req)).getTime() - System.currentTimeMillis();
            return ok();
        } catch (ParseException e) {
            return new Reply(BAD_PARAM, new byte[0]);
        }
    }

    /** Blocks: type, total length, offset, block length, payload. Type 0 echoes the whole buffer. */
    private Reply exchangeData(byte[] req) {
        int total = readInt(req, 1), offset = readInt(req, 5), block = readInt(req, 9);
        if (req[0] != 0) {
            return new Reply(UNSUPPORTED, new byte[0]);
        }
        if (offset == 0) {
            exchange.reset();
        }
        if (offset != exchange.size() || block != req.length - 13) {
            return new Reply(BAD_PARAM, new byte[0]);
        }
        exchange.write(req, 13, block);
        return ok(exchange.size() == total ? exchange.toByteArray() : new byte[0]);
    }

    private static int readInt(byte[] b, int o) {
        return ((b[o] & 0xFF) << 24) | ((b[o + 1] & 0xFF) << 16) | ((b[o + 2] & 0xFF) << 8) | (b[o + 3] & 0xFF);
    }

    private static byte[] prefixed(byte[] data) {
        byte[] out = new byte[data.length + 1];
        out[0] = (byte) data.length;
        System.arraycopy(data, 0, out, 1, data.length);
        return out;
    }

    /** CMAC (NIST SP 800-38B) with triple DES under the terminal's MAC key. */
    private byte[] cmac(byte[] data) {
        try {
            Cipher des = Cipher.getInstance("DESede/ECB/NoPadding");
            des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(macKey, "DESede"));
            byte[] k1 = shift(des.doFinal(new byte[8]));
            byte[] k2 = shift(k1);
            int blocks = Math.max(1, (data.length + 7) / 8);
            boolean complete = data.length > 0 && data.length % 8 == 0;
            byte[] last = new byte[8];
            int start = (blocks - 1) * 8;
            System.arraycopy(data, start, last, 0, data.length - start);
            if (!complete) {
                last[data.length - start] = (byte) 0x80;
            }
            byte[] x = new byte[8];
            for (int i = 0; i < blocks; i++) {
                for (int j = 0; j < 8; j++) {
                    x[j] ^= i < blocks - 1 ? data[i * 8 + j] : (byte) (last[j] ^ (complete ? k1 : k2)[j]);
                }
                x = des.doFinal(x);
            }
            return x;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] shift(byte[] in) {
        byte[] out = new byte[8];
        for (int i = 0; i < 8; i++) {
            out[i] = (byte) ((in[i] << 1) | (i < 7 ? (in[i + 1] & 0xFF) >>> 7 : 0));
        }
        if ((in[0] & 0x80) != 0) {
            out[7] ^= 0x1B;
        }
        return out;
    }

    // ---- the card: an EMV contact card answering SELECT and READ RECORD ----

    private byte[] aid() {
        switch (track2.charAt(0)) {
            case '4': return hex("A0000000031010");
            case '5': return hex("A0000000041010");
            default: return hex("A0000005241010");
        }
    }

    private byte[] apdu(byte[] c) {
        if (c.length < 4 || (c[0] != 0x00 && c[0] != (byte) 0x80)) {
            return sw(0x6E00);
        }
        if (c[1] == (byte) 0xA4 && c[2] == 0x04 && c.length >= 5) {
            byte[] name = Arrays.copyOfRange(c, 5, 5 + (c[4] & 0xFF));
            byte[] aid = aid();
            if (Arrays.equals(name, PSE)) {
                selected = PSE;
                return sw(tlv("6F", tlv("84", PSE), tlv("A5", tlv("88", new byte[]{1}))), 0x9000);
            }
            if (name.length >= 5 && Arrays.equals(name, Arrays.copyOf(aid, name.length))) {
                selected = aid;
                return sw(tlv("6F", tlv("84", aid), tlv("A5", tlv("50", label()), tlv("88", new byte[]{1}))), 0x9000);
            }
            return sw(0x6A82);
        }
        if (c[1] == (byte) 0xB2) {
            if (selected == null || c[2] != 1 || c[3] != 0x0C) {
                return sw(0x6A83);
            }
            if (selected == PSE) {
                return sw(tlv("70", tlv("61", tlv("4F", aid()), tlv("50", label()))), 0x9000);
            }
            String t2 = track2.replace('=', 'D');
            String expiry = track2.substring(track2.indexOf('=') + 1, track2.indexOf('=') + 5);
            return sw(tlv("70", tlv("57", hex(t2.length() % 2 == 0 ? t2 : t2 + "F")),
                    tlv("5A", hex(track2.substring(0, track2.indexOf('=')))),
                    tlv("5F24", hex(expiry + "31"))), 0x9000);
        }
        return sw(0x6D00);
    }

    private byte[] label() {
        return (track2.charAt(0) == '4' ? "VISA" : track2.charAt(0) == '5' ? "MASTERCARD" : "RUPAY").getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] tlv(String tag, byte[]... values) {
        ByteArrayOutputStream v = new ByteArrayOutputStream();
        for (byte[] value : values) {
            v.write(value, 0, value.length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] t = hex(tag);
        out.write(t, 0, t.length);
        out.write(v.size());
        out.write(v.toByteArray(), 0, v.size());
        return out.toByteArray();
    }

    private static byte[] sw(int sw) {
        return sw(new byte[0], sw);
    }

    /** Reply buffer of ICC_ISOCOMMAND: two-byte length, data, SW1 SW2. */
    private static byte[] sw(byte[] data, int sw) {
        byte[] out = new byte[data.length + 4];
        out[0] = (byte) (data.length >> 8);
        out[1] = (byte) data.length;
        System.arraycopy(data, 0, out, 2, data.length);
        out[data.length + 2] = (byte) (sw >> 8);
        out[data.length + 3] = (byte) sw;
        return out;
    }

    private static byte[] hex(String s) {
        return ByteUtils.stringToBcd(s);
    }
}
