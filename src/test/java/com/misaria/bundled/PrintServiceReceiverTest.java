package com.misaria.bundled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixranix.sprt.printservice.client.receiver.PrintServiceBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The print service broadcasts a job (start, data, end) to the app; the receiver the manifest
 * declares hands it to the printer, which prints the receipt, and answers each step.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintServiceReceiverTest {

    @Test
    public void printsAJobTheServiceBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        byte[] job = "\u001B@\u001Ba\u0001ZENTRIX\nRecharge 9876543210\nAmount Rs 199\n\u001Bd\u0002\u001DV\u0000"
                .getBytes(StandardCharsets.UTF_8);

        PrintStream out = System.out;
        ByteArrayOutputStream paper = new ByteArrayOutputStream();
        System.setOut(new PrintStream(paper, true));
        try {
            app.sendBroadcast(new Intent(PrintServiceBroadcastReceiver.serviceBtStartPrintAction));
            app.sendBroadcast(new Intent(PrintServiceBroadcastReceiver.serviceBtParserDataAction).putExtra("parserdata", job));
            app.sendBroadcast(new Intent(PrintServiceBroadcastReceiver.serviceBtEndPrintAction));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(out);
        }

        String printed = paper.toString();
        assertTrue(printed, printed.contains("[printer] port BT\nZENTRIX\nRecharge 9876543210\nAmount Rs 199\n\n\n[printer] ----- cut -----"));
        List<String> replies = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (i.getAction().startsWith("com.sprt.yxz.printservice.client.")) {
                replies.add(i.getAction());
            }
        }
        assertEquals(List.of(PrintServiceBroadcastReceiver.clientBtStartPrintAction,
                PrintServiceBroadcastReceiver.clientBtParserDataAction,
                PrintServiceBroadcastReceiver.clientBtEndPrintAction), replies);
    }
}
