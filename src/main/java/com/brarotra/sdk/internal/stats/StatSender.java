/*
 * Batches StatEvents in a static list and posts them as one JSON body to the /stat endpoint on a
 * single background thread. enqueue adds an event and starts an upload once 50 events are waiting
 * and no upload is in progress. The upload copies up to the first 50 events, and on success
 * removeSent drops exactly that many from the front. init ties flushing to the app lifecycle:
 * going to the background forces an upload.
 */
package com.brarotra.sdk.internal.stats;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.brarotra.sdk.internal.util.foreground.ForegroundListener;
import com.brarotra.sdk.internal.util.foreground.ForegroundMonitor;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatSender {

    @SuppressLint("StaticFieldLeak") private static Context appContext;

    private static final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
    /**
     * With one core thread and an unbounded queue, uploads run strictly one after another, so a
     * forced upload queued behind another reads pending only after the first has removed its
     * events.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);

    /**
     * Set true when an upload task is queued and cleared only by that task, on success, on a bad
     * response code or on an exception, so full batches do not queue a second upload in the
     * meantime.
     */
    private static volatile boolean sending = false;
    private static List<StatEvent> pending = new ArrayList<>();
    private static final Boolean lock = false;

    public static void enqueue(StatEvent statEvent) {
        synchronized (lock) {
            pending.add(statEvent);
        }
        flushIfNeeded(false);
    }

    /**
     * 50 is the batch size. send reads at most 50 events and removeSent drops those it read.
     */
    private static boolean isBatchFull() {
        return pending.size() >= 50;
    }

    private static void flushIfNeeded(boolean forced) {
        synchronized (lock) {
            // forced skips both checks: going to the background uploads fewer than 50 events, or
            // an empty events array when nothing is pending, even while another upload is queued.
            if ((isBatchFull() && !sending) || forced) {
                send();
            }
        }
    }

    /**
     * Drops the count events the last request carried, which stand first in pending. For
     * example, 73 pending after a batch of 50 leave 23. Runs on the worker thread, so the next
     * upload reads only what is left.
     */
    private static void removeSent(int count) {
        synchronized (lock) {
            sending = false;
            if (pending.size() > count) {
                pending.subList(0, count).clear();
            } else {
                pending.clear();
            }
        }
    }

    private static void send() {
        // Callers hold lock here, so setting the flag and queuing the task happen together with
        // the size check.
        sending = true;

        Runnable statSendTask = new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
                    System.setProperty("http.keepAlive", "false");
                }

                HttpURLConnection urlConnection = null;
                try {
                    URL url = new URL(System.getProperty("brarotra.server", "https://api.mobads4app.com") + "/stat");
                    urlConnection = (HttpURLConnection) url.openConnection();
                    // setDoOutput makes HttpURLConnection send a POST carrying the body written
                    // below.
                    urlConnection.setDoOutput(true);

                    OutputStreamWriter osw = new OutputStreamWriter(urlConnection.getOutputStream());

                    JSONArray eventArray = new JSONArray();
                    // The lock covers only the copy; events enqueued during the upload sit after
                    // the copied ones, and removeSent does not touch them.
                    synchronized (lock) {
                        for (int i = 0; i < pending.size() && i < 50; i++) {
                            StatEvent statEvent = pending.get(i);
                            eventArray.put(statEvent.toJson());
                        }
                    }
                    final JSONObject jsonBody = new JSONObject();
                    jsonBody.put("os", "android");
                    if (appContext != null) {
                        jsonBody.put("app_name", appContext.getPackageName());
                    }
                    jsonBody.put("sdk_version", "2.0.4");
                    jsonBody.put("events", eventArray);

                    osw.write(jsonBody.toString());
                    osw.close();

                    int code = urlConnection.getResponseCode();
                    // On a bad code the events stay pending; after 5 s the task checks again and
                    // queues another upload only if 50 or more are waiting, so a smaller batch
                    // waits for a later enqueue or forced flush.
                    if (code < 200 || code > 300) {
                        synchronized (lock) {
                            sending = false;
                        }
                        Thread.sleep(5000);
                        flushIfNeeded(false);
                    } else {
                        removeSent(eventArray.length());
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                    // The events stay pending; the next full batch or forced flush sends them.
                    synchronized (lock) {
                        sending = false;
                    }
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        };

        executor.execute(statSendTask);
    }

    public static void init(Context context) {
        if (context != null) {
            // Only the application context is kept in the static field; without a context,
            // app_name is left out of the body.
            appContext = context.getApplicationContext();
        }
        ForegroundMonitor.register(context, new ForegroundListener() {
            @Override
            public void onForeground() {
                SpeedChecker.start();
            }

            @Override
            public void onBackground() {
                flushIfNeeded(true);
                SpeedChecker.stop();
            }
        });
    }

}
