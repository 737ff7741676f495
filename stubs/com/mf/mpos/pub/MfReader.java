package com.mf.mpos.pub;

import com.mf.mpos.util.Misc;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the MoreFun Bluetooth card reader itself. A person switches one on at a
 * Bluetooth address, then swipes or inserts a card (its track 2 data, PAN '=' YYMM service code
 * ...). The reader answers Controler and CommandSender from that card and its own state: a
 * DUKPT-style KSN that counts transactions, track and MAC keys, and for a chip card an EMV
 * session with its own transaction counter and an application cryptogram computed over the
 * transaction data.
 */
public class MfReader {

    private static MfReader on;
    private static MfReader connected;

    private final String address;
    private final String serial;
    private final long deviceId;
    private final byte[] dataKey = new byte[24];
    private final byte[] macKey = new byte[24];
    private final byte[] cardKey = new byte[24];
    private long ksnCounter;
    private int sequence;
    private int atc;
    private String track2;
    private boolean chip;
    private boolean cancelled;
    private Map<String, byte[]> emv;
    private boolean reading;

    private MfReader(String address) {
        SecureRandom random = new SecureRandom();
        this.address = address;
        this.deviceId = random.nextInt(1 << 30);
        this.serial = String.format(Locale.US, "MF%08d", deviceId % 100_000_000);
        random.nextBytes(dataKey);
        random.nextBytes(macKey);
        random.nextBytes(cardKey);
    }

    /** A person switches on a reader at this Bluetooth address. */
    public static synchronized MfReader switchOn(String address) {
        on = new MfReader(address);
        return on;
    }

    public synchronized void swipeCard(String track2) {
        present(track2, false);
    }

    public synchronized void insertCard(String track2) {
        present(track2, true);
    }

    private void present(String track2, boolean chip) {
        this.track2 = track2;
        this.chip = chip;
        notifyAll();
    }

    static synchronized MfReader connect(String address) {
        connected = on != null && on.address.equalsIgnoreCase(address) ? on : null;
        return connected;
    }

    static synchronized void disconnect() {
        connected = null;
    }

    /** The connected reader, or null. */
    public static synchronized MfReader connected() {
        return connected;
    }

    String serial() {
        return serial;
    }

    int batteryLevel() {
        // This stub always reports level 4, however long the reader has been in use, whereas a
        // real reader reports its current charge.
        return 4;
    }

    synchronized String ksn() {
        return String.format(Locale.US, "FFFF%012X%020X", deviceId, ksnCounter);
    }

    synchronized void cancel() {
        cancelled = true;
        notifyAll();
    }

    /** Waits up to timeout seconds for a card (one already inserted counts); null when cancelled. */
    synchronized CommEnum.SWIPECARDTYPE awaitCard(int timeout) {
        cancelled = false;
        emv = null;
        reading = false;
        try {
            for (int waited = 0; track2 == null && !cancelled && waited < timeout * 1000; waited += 100) {
                wait(100);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (cancelled) {
            return null;
        }
        return track2 == null ? CommEnum.SWIPECARDTYPE.TIMEOVER
                : chip ? CommEnum.SWIPECARDTYPE.ICCARD : CommEnum.SWIPECARDTYPE.MAGCARD;
    }

    /** First generate-AC of the inserted chip card (amounts in paise): always online (forced), or a decline. */
    synchronized CommEnum.STARTEMVRESULT startEmv(long amount, long other, CommEnum.TRANSTYPE type) {
        if (track2 == null || !chip) {
            return CommEnum.STARTEMVRESULT.FAIL;
        }
        String date = new SimpleDateFormat("yyMMdd", Locale.US).format(new Date());
        boolean expired = expiry().compareTo(date.substring(0, 4)) < 0;
        byte[] un = new byte[4];
        new SecureRandom().nextBytes(un);
        atc++;
        sequence++;
        emv = new HashMap<>();
        emv.put("9F02", hex(String.format(Locale.US, "%012d", amount)));
        emv.put("9F03", hex(String.format(Locale.US, "%012d", other)));
        emv.put("9A", hex(date));
        emv.put("9C", new byte[]{(byte) type.code});
        emv.put("5F2A", hex("0356"));
        emv.put("9F1A", hex("0356"));
        emv.put("95", new byte[]{0, (byte) (expired ? 0x40 : 0), 0, 0, 0});
        emv.put("82", hex("1980"));
        emv.put("84", aid());
        emv.put("9F09", hex("0002"));
        emv.put("9F33", hex("E0F8C8"));
        emv.put("9F34", hex("1F0302"));
        emv.put("9F35", hex("22"));
        emv.put("9F1E", serial.substring(serial.length() - 8).getBytes(StandardCharsets.US_ASCII));
        emv.put("9F41", hex(String.format(Locale.US, "%08d", sequence)));
        emv.put("9F36", new byte[]{(byte) (atc >> 8), (byte) atc});
        emv.put("9F37", un);
        emv.put("9F10", hex("06010A03A00000"));
        emv.put("9F27", new byte[]{(byte) (expired ? 0x00 : 0x80)});
        emv.put("9F26", cryptogram());
        reading = true;
        return expired ? CommEnum.STARTEMVRESULT.REJECT : CommEnum.STARTEMVRESULT.ONLINE;
    }

    /** Ends the card reading; the session stays open for the issuer's reply. */
    synchronized void endEmv() {
        reading = false;
    }

    /** Second generate-AC after the issuer's reply (TLV with 8A, the response code). */
    synchronized CommEnum.EMVDEALONLINERSP onlineResponse(boolean online, byte[] data, int length) {
        byte[] arc = online ? findTag(Arrays.copyOf(data, length), "8A") : null;
        if (emv == null || arc == null) {
            return CommEnum.EMVDEALONLINERSP.FAIL;
        }
        boolean approved = Arrays.equals(arc, "00".getBytes(StandardCharsets.US_ASCII));
        emv.put("8A", arc);
        emv.put("9F27", new byte[]{(byte) (approved ? 0x40 : 0x00)});
        emv.put("9F26", cryptogram());
        emv = null;
        return approved ? CommEnum.EMVDEALONLINERSP.SUCC : CommEnum.EMVDEALONLINERSP.DECLINE;
    }

    /** The card data command: 0x8005 magnetic, 0x8006 chip with the requested tags. */
    public synchronized byte[] cardData(int command, String random, byte[] tags) {
        boolean ic = command == 0x8006;
        if (track2 == null || ic != chip || (ic && !reading)) {
            return ic ? null : new Writer().putInt(1).bytes();
        }
        ksnCounter++;
        String pan = track2.substring(0, track2.indexOf('='));
        String masked = pan.substring(0, 6) + "******".substring(0, Math.max(0, pan.length() - 10)) + pan.substring(pan.length() - 4);
        byte[] rnd = Arrays.copyOf(hex(random == null ? "" : random), 4);
        // The track data is always encrypted with dataKey, one key for the reader's whole life;
        // ksnCounter only changes the KSN text. Under ANSI X9.24 DUKPT, by contrast, each counter
        // value in the KSN gives its own encryption key.
        byte[] tracks = encrypt(Arrays.copyOf(track2.getBytes(StandardCharsets.US_ASCII), 24));
        Writer w = new Writer();
        if (!ic) {
            w.putInt(0);
        }
        w.putString(ksn()).putVar(tracks).putInt(0).putInt(track2.length()).putInt(0).put(rnd);
        if (ic) {
            w.putVar(masked.getBytes(StandardCharsets.US_ASCII));
        } else {
            w.putPadded(masked);
        }
        w.put(hex(expiry())).putString(serviceCode());
        byte[] mac = mac(concat(ksn().getBytes(StandardCharsets.US_ASCII), tracks, rnd));
        w.put(concat(Arrays.copyOf(mac, 4), rnd));
        if (ic) {
            w.putVar(new byte[]{1}).putVar(tlv(tags)).putPadded(masked);
        } else {
            track2 = null;
        }
        return w.bytes();
    }

    private String expiry() {
        return track2.substring(track2.indexOf('=') + 1, track2.indexOf('=') + 5);
    }

    private String serviceCode() {
        return track2.substring(track2.indexOf('=') + 5, track2.indexOf('=') + 8);
    }

    private byte[] aid() {
        return hex(track2.charAt(0) == '4' ? "A0000000031010" : track2.charAt(0) == '5' ? "A0000000041010" : "A0000005241010");
    }

    /**
     * In this stub the cryptogram key, cardKey, belongs to the reader and comes from SecureRandom
     * at switch-on, so every card presented to the reader shares that one key. An EMV card instead
     * computes its cryptogram with a key of its own, issued with the card.
     */
    private byte[] cryptogram() {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (String tag : new String[]{"9F02", "9F03", "9F1A", "95", "5F2A", "9A", "9C", "9F37", "82", "9F36", "9F27"}) {
            byte[] v = emv.get(tag);
            data.write(v, 0, v.length);
        }
        return des(cardKey, data.toByteArray());
    }

    /** The values of the requested tags, as TLV in the order asked; unknown tags are left out. */
    private byte[] tlv(byte[] tags) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < tags.length; ) {
            int len = (tags[i] & 0x1F) == 0x1F ? 2 : 1;
            byte[] tag = Arrays.copyOfRange(tags, i, i + len);
            i += len;
            byte[] value = emv.get(Misc.hex2asc(tag));
            if (value != null) {
                out.write(tag, 0, tag.length);
                out.write(value.length);
                out.write(value, 0, value.length);
            }
        }
        return out.toByteArray();
    }

    private static byte[] findTag(byte[] tlv, String name) {
        for (int i = 0; i < tlv.length; ) {
            int len = (tlv[i] & 0x1F) == 0x1F ? 2 : 1;
            if (i + len >= tlv.length) {
                break;
            }
            String tag = Misc.hex2asc(Arrays.copyOfRange(tlv, i, i + len));
            int vlen = tlv[i + len] & 0xFF;
            int start = i + len + 1;
            if (start + vlen > tlv.length) {
                break;
            }
            if (tag.equals(name)) {
                return Arrays.copyOfRange(tlv, start, start + vlen);
            }
            i = start + vlen;
        }
        return null;
    }

    private byte[] encrypt(byte[] data) {
        try {
            Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(dataKey, "DESede"));
            return c.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] mac(byte[] data) {
        return des(macKey, data);
    }

    /** Triple-DES CBC-MAC (ISO 9797-1 method 2 padding): the last 8-byte block. */
    private static byte[] des(byte[] key, byte[] data) {
        try {
            byte[] padded = Arrays.copyOf(data, (data.length / 8 + 1) * 8);
            padded[data.length] = (byte) 0x80;
            Cipher c = Cipher.getInstance("DESede/CBC/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"), new IvParameterSpec(new byte[8]));
            byte[] out = c.doFinal(padded);
            return Arrays.copyOfRange(out, out.length - 8, out.length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    static byte[] hex(String s) {
        if (s.length() % 2 != 0) {
            s = "0" + s;
        }
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    /** The reply layout CommandResponse reads: big-endian ints, 2-byte-length fields, 1-byte-length padded text. */
    private static final class Writer {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Writer putInt(int v) {
            return put(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
        }

        Writer putString(String s) {
            return put(s.getBytes(StandardCharsets.US_ASCII));
        }

        Writer putVar(byte[] b) {
            return put(new byte[]{(byte) (b.length >> 8), (byte) b.length}).put(b);
        }

        Writer putPadded(String s) {
            StringBuilder sb = new StringBuilder(s);
            while (sb.length() % 10 != 0) {
                sb.append('F');
            }
            return put(new byte[]{(byte) sb.length()}).putString(sb.toString());
        }

        Writer put(byte[] b) {
            out.write(b, 0, b.length);
            return this;
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
