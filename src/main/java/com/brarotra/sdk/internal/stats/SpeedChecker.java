/*
 * Times a request to a generate_204 endpoint every 30 seconds on a java.util.Timer, running
 * between start and stop, and keeps the last result as a static speed in seconds. start and stop
 * can be called repeatedly: a timer is created only when none exists, and cancel clears it, so a
 * later start builds a fresh one.
 */
package com.brarotra.sdk.internal.stats;

import android.os.Build;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class SpeedChecker {

    // Seconds taken by the last connectivity check, or -1 if it failed
    private static volatile float speed = -1;
    private static final Integer intervalMillis = 30 * 1000;
    private static volatile Timer timer;

    public static float getSpeed() {
        return speed;
    }

    public static void start() {
        scheduleChecks();
    }

    public static void stop() {
        cancelChecks();
    }

    private static void scheduleChecks() {
        // The single static intervalMillis object is the monitor for both schedule and cancel, so
        // concurrent start and stop calls see a consistent timer.
        synchronized (intervalMillis) {
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        checkSpeed();
                    }
                }, 0, intervalMillis);
            }
        }
    }

    private static void cancelChecks() {
        synchronized (intervalMillis) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }


    private static void checkSpeed() {
        Date before = new Date();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            System.setProperty("http.keepAlive", "false");
        }

        HttpURLConnection urlConnection = null;
        try {
            // The brarotra.server system property overrides the host, and the path is appended as
            // it is.
            URL url = new URL(System.getProperty("brarotra.server", "http://connectivitycheck.gstatic.com") + "/generate_204");
            urlConnection = (HttpURLConnection) url.openConnection();

            int code = urlConnection.getResponseCode();
            // Codes 200 to 300 inclusive count as success; any other code records -1.
            if (code < 200 || code > 300) {
                setSpeed(-1);
                return;
            }

            // The elapsed time covers connecting and receiving the response headers, e.g. 350 ms
            // of wall time gives 350 / 1000 = 0.35.
            float seconds = new Date().getTime() - before.getTime();
            seconds = seconds / 1000;
            setSpeed(seconds);

        } catch (Throwable e) {
            e.printStackTrace();
            setSpeed(-1);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    private static void setSpeed(float speed) {
        synchronized (SpeedChecker.class) {
            SpeedChecker.speed = speed;
        }
    }
}
