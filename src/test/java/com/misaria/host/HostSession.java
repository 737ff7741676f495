/*
 * Drives one interactive session: a single test method launches the app on a Device, prints its
 * screen, then reads standard input line by line. Each line is mapped to one Device action, after
 * which the screen is printed again. Blank lines and lines starting with # are skipped without
 * output. A RuntimeException from an action is printed in parentheses and the loop goes on until
 * input ends.
 */
package com.misaria.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * One run of the app inside Robolectric, driven from standard input (see Host); with real graphics,
 * so that photos taken for KYC decode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {

    @Test
    public void run() throws IOException {
        Device device = new Device();
        device.launch();
        System.out.print(device.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The limit of 3 keeps the rest of the line, spaces included, as the third word, so
            // "type input_otp 12 34" types "12 34".
            String[] word = line.split("\\s+", 3);
            if (line.matches("type\\s+\"[^\"]*\".*")) {
                // A label of several words (a Compose text field's) is typed in quotes.
                int open = line.indexOf('"'), close = line.indexOf('"', open + 1);
                // For example, type "User name" 98765 becomes {"type", "User name", "98765"}.
                word = new String[]{"type", line.substring(open + 1, close), line.substring(close + 1).trim()};
            }
            try {
                switch (word[0]) {
                    case "type":
                        device.type(word[1], word.length > 2 ? word[2] : "");
                        break;
                    case "click":
                        // Skipping "click " (six characters) passes the whole rest of the line, so
                        // a label with spaces, as in "click Log in", stays in one piece.
                        device.click(line.substring(6).trim());
                        break;
                    case "long":
                        device.longClick(word[1]);
                        break;
                    case "pick":
                        // A missing or non-numeric N throws here and is reported by the catch
                        // below.
                        device.pick(word[1], Integer.parseInt(word[2]));
                        break;
                    case "back":
                        device.back();
                        break;
                    case "wait":
                        device.settle();
                        break;
                    case "launch":
                        device.launch();
                        break;
                    case "open":
                        device.open(word[1]);
                        break;
                    default:
                        System.out.println("actions: type ID TEXT (or type \"LABEL\" TEXT) | click ID | long ID | pick ID N | back | wait | launch | open SCREEN");
                        // The continue skips the screen reprint, so only the usage line appears.
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("(" + e.getMessage() + ")");
            }
            System.out.print(device.screen());
        }
    }
}
