/*
 * Four process-wide flags, all false at start, kept in volatile statics, so a value set on one
 * thread is seen by the next read on any other. They are read and written one at a time with no
 * lock between them, so each setter takes effect on whatever reads the flag next.
 */
package com.brarotra.sdk.common;

/**
 * The SDK's public settings. Each ad request carries coppa, dnt and testing as they are when it is
 * built; debug mode turns the SDK's log on.
 */
public class BraroTra {

    private static volatile boolean coppa = false;
    private static volatile boolean dnt = false;
    private static volatile boolean testing = false;
    /**
     * Off by default: the SDK's log stays off until setDebugMode(true).
     */
    private static volatile boolean debugMode = false;

    /** The app is directed at children (COPPA). */
    public static boolean isCoppa() {
        return coppa;
    }

    public static void setCoppa(boolean coppa) {
        BraroTra.coppa = coppa;
    }

    /** The user asked not to be tracked. */
    public static boolean isDnt() {
        return dnt;
    }

    public static void setDnt(boolean dnt) {
        BraroTra.dnt = dnt;
    }

    /** Requests are test requests. */
    public static boolean isTesting() {
        return testing;
    }

    public static void setTesting(boolean testing) {
        BraroTra.testing = testing;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        BraroTra.debugMode = debugMode;
    }
}
