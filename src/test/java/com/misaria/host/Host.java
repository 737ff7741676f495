package com.misaria.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command (README): runs the app in its host, Robolectric, from the launcher, shows each
 * screen as text and takes one typed action a line from standard input until it ends:
 * type ID TEXT, click ID (or the text of what to click), long ID, pick ID N, back, wait, launch
 * (starts the app again from the launcher, as after it was closed), open SCREEN (starts a screen of
 * the manifest directly).
 */
public final class Host {

    private Host() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(HostSession.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
