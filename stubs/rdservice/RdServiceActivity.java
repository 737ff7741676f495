/*
 * Stand-in for a fingerprint scanner's RD service app (a UIDAI registered-device service: a device
 * that isn't here). It answers the two RD intents that the AEPS and eKYC SDKs send without a
 * package, so it is the one handler of both:
 * - INFO: RESULT_OK with RD_SERVICE_INFO (status READY) and the DEVICE_INFO of this device.
 * - CAPTURE: RESULT_OK with PID_DATA built from the request's PID_OPTIONS: a Resp with the
 *   requested finger count and type, the DeviceInfo, and a PID block (timestamp, version and the
 *   options' wadh; no sensor, so no biometric) encrypted with a fresh AES session key (Skey, not
 *   wrapped: there is no UIDAI key here), with the SHA-256 of the block as Hmac. Missing or
 *   unreadable PID options give a Resp error and no PID block.
 */
package rdservice;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;

public class RdServiceActivity extends Activity {

    public static final String ACTION_INFO = "in.gov.uidai.rdservice.fp.INFO";
    public static final String ACTION_CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        if (ACTION_INFO.equals(action)) {
            setResult(RESULT_OK, new Intent()
                    .putExtra("RD_SERVICE_INFO", "<RDService status=\"READY\" info=\"RD service stand-in\">"
                            + "<Interface id=\"DEVICEINFO\" path=\"" + ACTION_INFO + "\"/>"
                            + "<Interface id=\"CAPTURE\" path=\"" + ACTION_CAPTURE + "\"/></RDService>")
                    .putExtra("DEVICE_INFO", deviceInfo()));
        } else if (ACTION_CAPTURE.equals(action)) {
            setResult(RESULT_OK, new Intent().putExtra("PID_DATA", pidData(getIntent().getStringExtra("PID_OPTIONS"))));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The device code is made once and kept, as a device keeps its own. */
    private String deviceInfo() {
        SharedPreferences preferences = getSharedPreferences("rdservice", MODE_PRIVATE);
        String dc = preferences.getString("dc", null);
        if (dc == null) {
            dc = UUID.randomUUID().toString();
            preferences.edit().putString("dc", dc).apply();
        }
        return "<DeviceInfo dpId=\"STANDIN.RD\" rdsId=\"STANDIN.AND.001\" rdsVer=\"1.0.0\" dc=\"" + dc
                + "\" mi=\"STANDIN-FP\" mc=\"" + base64(sha256(dc.getBytes(StandardCharsets.UTF_8)))
                + "\"><additional_info><Param name=\"srno\" value=\"" + dc.substring(0, 8)
                + "\"/></additional_info></DeviceInfo>";
    }

    private String pidData(String pidOptions) {
        Element opts;
        int fCount;
        try {
            opts = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(pidOptions.trim())))
                    .getElementsByTagName("Opts").item(0);
            fCount = Math.max(1, Integer.parseInt(option(opts, "fCount", "1")));
        } catch (Exception e) {
            return "<PidData><Resp errCode=\"1\" errInfo=\"Missing or invalid PidOptions\" fCount=\"0\"/></PidData>";
        }
        String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime());
        String pid = "<Pid ts=\"" + timestamp + "\" ver=\"" + option(opts, "pidVer", "2.0")
                + "\" wadh=\"" + option(opts, "wadh", "") + "\"/>";
        try {
            SecretKey sessionKey = KeyGenerator.getInstance("AES").generateKey();
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, sessionKey, new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(pid.getBytes(StandardCharsets.UTF_8));
            byte[] data = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, data, 0, iv.length);
            System.arraycopy(encrypted, 0, data, iv.length, encrypted.length);
            Calendar expiry = Calendar.getInstance();
            expiry.add(Calendar.YEAR, 1);
            return "<PidData><Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + fCount
                    + "\" fType=\"" + option(opts, "fType", "0")
                    + "\" nmPoints=\"" + String.join(",", Collections.nCopies(fCount, "30"))
                    + "\" qScore=\"70\"/>" + deviceInfo()
                    + "<Skey ci=\"" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(expiry.getTime()) + "\">"
                    + base64(sessionKey.getEncoded()) + "</Skey>"
                    + "<Hmac>" + base64(sha256(pid.getBytes(StandardCharsets.UTF_8))) + "</Hmac>"
                    + "<Data type=\"" + ("1".equals(option(opts, "format", "0")) ? "P" : "X") + "\">"
                    + base64(data) + "</Data></PidData>";
        } catch (Exception e) {
            return "<PidData><Resp errCode=\"1\" errInfo=\"" + e.getMessage() + "\" fCount=\"0\"/></PidData>";
        }
    }

    private static String option(Element opts, String name, String fallback) {
        String value = opts.getAttribute(name);
        return value.isEmpty() ? fallback : value;
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
