/*
 * Sets Unirest's global connect and socket time-outs on the first call only; the flag makes every
 * later call return without changing anything.
 */
package com.brinebex.gui;

import kong.unirest.Unirest;

/**
 * Sets Unirest's time-outs once, before the first request.
 */
public class UnirestConfig {
    private static boolean initialized = false;

    public static void initialize() {
        if (!initialized) {
            // Both values are milliseconds: 30 s to connect and 60 s of socket silence before a
            // request fails.
            Unirest.config().connectTimeout(30000).socketTimeout(60000);
            initialized = true;
        }
    }
}
