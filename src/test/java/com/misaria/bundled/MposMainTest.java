/*
 * Exercises MposMain with MfReader as the reader: a Recorder listener turns each callback into a
 * string in events, and the tests drive MposMain and then poll events until the expected string
 * appears. The first test covers a chip-card sale and both online results. The second checks that
 * releasing MposMain and asking for it again binds the new listener.
 */
package com.misaria.bundled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.MfReader;
import com.mf.mpos.yj.MposListener;
import com.mf.mpos.yj.MposMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A card payment on the MoreFun reader: connect, read an inserted chip card (its data comes back
 * as an IC frame with the masked PAN, which startGetCardNo answers too), then hand the online
 * result to the card: an approval passes, a failed online authorisation is reported as error 5.
 */
@RunWith(RobolectricTestRunner.class)
public class MposMainTest {

    /**
     * JUnit builds a new instance for each test, so every test starts with an empty list. It is
     * concurrent-safe because callbacks may append while await and the stream checks read it.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void readsAChipCardAndTakesTheOnlineResult() {
        String address = "00:11:22:33:44:55";
        MfReader reader = MfReader.switchOn(address);
        MposMain mpos = MposMain.getMposMain(RuntimeEnvironment.getApplication(), new Recorder());
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);

        mpos.conectionDevice(device, true);
        await(() -> events.contains("connected"));
        assertEquals(80, mpos.getDeviceInfo().batteryPercentage);

        mpos.startPOS("20240101", "0A1B2C3D", 250.75, CommEnum.TRANSTYPE.GOODS, 20);
        // The card goes in only after status 0 has been reported for the started transaction.
        await(() -> events.contains("status 0"));
        reader.insertCard("4111111111111111=29122010000000000");
        await(() -> events.stream().anyMatch(e -> e.startsWith("track ")));
        String track = events.stream().filter(e -> e.startsWith("track ")).findFirst().get();
        // The masked PAN keeps the first six and last four digits of the PAN before the = in the
        // inserted track, with six stars between.
        assertTrue(track, track.startsWith("track 411111******1111 FC00"));
        // the requested tags come back from the card: the amount in paise in 9F02
        assertTrue(track, track.contains("9F0206000000025075"));
        mpos.startGetCardNo();
        await(() -> events.contains("card 411111******1111"));

        // Approves the first sale with a tag-length-value of tag 0x8A, length 2 and the characters
        // 00. The second sale's track data must arrive before its result is sent.
        mpos.sendPayResult(true, "00", new byte[]{(byte) 0x8A, 2, '0', '0'});
        mpos.startPOS("20240101", "0A1B2C3D", 99, CommEnum.TRANSTYPE.GOODS, 20);
        await(() -> events.stream().filter(e -> e.startsWith("track ")).count() == 2);
        mpos.sendPayResult(false, "00", new byte[]{(byte) 0x8A, 2, '0', '0'});
        await(() -> events.stream().anyMatch(e -> e.startsWith("error ")));
        // Exactly one error is recorded, so the approval above raised none and only the declined
        // second result did.
        assertEquals(List.of("error 5 FAIL"), events.stream().filter(e -> e.startsWith("error ")).toList());
    }

    /** Released, the reader is made again for the next caller, whose listener hears it. */
    @Test
    public void aReleasedReaderIsMadeAgain() {
        MfReader.switchOn("00:11:22:33:44:55");
        // The instance is made with a null listener and released at once. The next getMposMain
        // must report to the Recorder, or connected never arrives and await times out.
        MposMain.getMposMain(RuntimeEnvironment.getApplication(), null).releaseDevice();
        MposMain mpos = MposMain.getMposMain(RuntimeEnvironment.getApplication(), new Recorder());
        mpos.conectionDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), true);
        await(() -> events.contains("connected"));
        mpos.releaseDevice();
    }

    /**
     * Polls for up to 1000 rounds of idling and 10 ms sleep, about 10 seconds; the timeout message
     * lists the events seen so far.
     */
    private void await(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 1000) {
                throw new AssertionError("timed out; events " + events);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private final class Recorder implements MposListener {
        @Override public void onFindDevice(BluetoothDevice device) { events.add("found " + device.getAddress()); }
        @Override public void onDeviceConnected() { events.add("connected"); }
        @Override public void onDeviceConnectTimeout() { events.add("timeout"); }
        @Override public void onTransStatusChange(int status) { events.add("status " + status); }
        @Override public void onYJEMVError(int code, String message) { events.add("error " + code + " " + message); }
        @Override public void onFlotCardCancer() { events.add("cancelled"); }
        @Override public void onGetTrackData(String maskedPan, String trackData) { events.add("track " + maskedPan + " " + trackData); }
        @Override public void onBackCardNo(String cardNo) { events.add("card " + cardNo); }
    }
}
