/*
 * Walks a chip-card read through IccCommands after Terminal.insertCard. The test detects the card,
 * powers it on, selects by name, reads the directory record, selects the application id that
 * record lists, reads its record, then tries an id the card lacks. After Terminal.removeCard,
 * detection fails and power-on throws.
 */
package com.misaria.bundled;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pax.mposapi.IccCommands;
import com.pax.mposapi.IccException;
import com.pax.mposapi.comm.Terminal;
import com.pax.mposapi.model.IsoRequest;
import com.pax.mposapi.model.IsoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * Reads an inserted chip card through the PAX terminal: detect, power on, select the card's
 * application and read its record; an empty slot is reported as such.
 */
@RunWith(RobolectricTestRunner.class)
public class PaxCardReadTest {

    @Test
    public void readsTheInsertedCard() throws Exception {
        IccCommands icc = IccCommands.getInstance(RuntimeEnvironment.getApplication());
        Terminal.insertCard("4111111111111111=29122010000000000");

        assertTrue(icc.detectCard(IccCommands.ICC_SLOT_0));
        assertEquals(0x3B, icc.powerOnIcc(IccCommands.ICC_SLOT_0)[0]);

        byte[] pse = "1PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);
        // These are ISO 7816 SELECT (INS 0xA4, P1 4) by name, and READ RECORD (INS 0xB2) with P1 1
        // and P2 0x0C, which asks for record 1 of short file 1.
        IsoResponse selectPse = icc.isoCommand(IccCommands.ICC_SLOT_0, new IsoRequest((byte) 0, (byte) 0xA4, (byte) 4, (byte) 0, pse, 0));
        assertEquals(0x9000, selectPse.getStatus());
        IsoResponse directory = icc.isoCommand(IccCommands.ICC_SLOT_0, new IsoRequest((byte) 0, (byte) 0xB2, (byte) 1, (byte) 0x0C, null, 0));
        byte[] visa = {(byte) 0xA0, 0, 0, 0, 3, 0x10, 0x10};
        assertTrue(contains(directory.getData(), visa));

        IsoResponse select = icc.isoCommand(IccCommands.ICC_SLOT_0, new IsoRequest((byte) 0, (byte) 0xA4, (byte) 4, (byte) 0, visa, 0));
        assertEquals(0x9000, select.getStatus());
        IsoResponse record = icc.isoCommand(IccCommands.ICC_SLOT_0, new IsoRequest((byte) 0, (byte) 0xB2, (byte) 1, (byte) 0x0C, null, 0));
        assertEquals(0x9000, record.getStatus());
        // Tag 5A with length 8 holds the PAN packed two digits to a byte, so 4111111111111111 from
        // the inserted track becomes 0x41 followed by seven 0x11.
        assertTrue(contains(record.getData(), new byte[]{0x5A, 8, 0x41, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11}));

        IsoResponse unknown = icc.isoCommand(IccCommands.ICC_SLOT_0,
                new IsoRequest((byte) 0, (byte) 0xA4, (byte) 4, (byte) 0, new byte[]{(byte) 0xA0, 0, 0, 0, 4, 0x10, 0x10}, 0));
        // An id absent from the card returns status 0x6A82 and an empty data array, not null.
        assertEquals(0x6A82, unknown.getStatus());
        assertArrayEquals(new byte[0], unknown.getData());
        icc.closeIcc(IccCommands.ICC_SLOT_0);

        Terminal.removeCard();
        assertFalse(icc.detectCard(IccCommands.ICC_SLOT_0));
        try {
            icc.powerOnIcc(IccCommands.ICC_SLOT_0);
            fail("powered on an empty slot");
        } catch (IccException expected) {
            // Powering on an empty slot throws IccException carrying error code 2.
            assertEquals(2, expected.errorCode);
        }
    }

    /**
     * Slides over each start i where part still fits, and a mismatch jumps to the next i through
     * continue outer. An empty part matches at once; a part longer than data never enters the
     * loop, so the result is false.
     */
    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
