package com.printer.sdk;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the printer SDK's PrinterInstance and the receipt printer behind it (USB, NET or
 * BT). A job's data (ESC/POS bytes) is collected between doBeforePrint and doAfterPrint; at the
 * end the printer feeds out the receipt, which here is its text on standard output, between
 * "[printer] port N" and a cut line.
 */
public class PrinterInstance {

    private static final String[] PORTS = {"USB", "NET", "BT"};
    private static PrinterInstance instance;

    private final ByteArrayOutputStream job = new ByteArrayOutputStream();
    private int port = -1;
    private boolean printing;

    public static synchronized PrinterInstance getPrinterInstance() {
        if (instance == null) {
            instance = new PrinterInstance();
        }
        return instance;
    }

    /** Opens a job: anything left from an unfinished one is dropped. */
    public synchronized void doBeforePrint() {
        job.reset();
        port = -1;
        printing = true;
    }

    /** Takes the data the print service collected for the open job on the given port. */
    public synchronized void doOnReceiveParserdata(int port, byte[] data) {
        if (!printing) {
            return;
        }
        this.port = port;
        job.write(data, 0, data.length);
    }

    /** Ends the job: prints what was collected, then cuts. */
    public synchronized void doAfterPrint() {
        if (!printing) {
            return;
        }
        printing = false;
        PrintStream out = System.out;
        out.println("[printer] port " + (port >= 0 && port < PORTS.length ? PORTS[port] : "?"));
        out.print(render(job.toByteArray()));
        out.println("[printer] ----- cut -----");
        out.flush();
    }

    /** ESC/POS to text: LF ends a line, ESC d n feeds n lines, other ESC/GS commands are skipped. */
    static String render(byte[] data) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i++) {
            int b = data[i] & 0xFF;
            if (b == 0x1B && i + 1 < data.length) {
                int cmd = data[++i];
                if (cmd == 'd' && i + 1 < data.length) {
                    for (int n = data[++i] & 0xFF; n > 0; n--) {
                        text.write('\n');
                    }
                } else if (cmd != '@') {
                    i++;
                }
            } else if (b == 0x1D) {
                i += 2;
            } else if (b == '\n' || b >= 0x20) {
                text.write(b);
            }
        }
        String s = new String(text.toByteArray(), StandardCharsets.UTF_8);
        return s.isEmpty() || s.endsWith("\n") ? s : s + "\n";
    }
}
