/*
 * Loads a bitmap either from a file: URL or over HTTP, using a two-thread pool, and delivers the
 * result to an ImageLoadListener through a Handler. load wraps the whole fetch and decode in a
 * Runnable and queues it. The worker thread then posts onLoaded or onError to the handler, so
 * listeners do not run on pool threads. The loader is a process-wide singleton that holds the
 * application context.
 */
package com.brarotra.sdk.internal.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;

import com.brarotra.sdk.internal.util.Logger2;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImageLoader {

    private Context context;
    private static volatile ImageLoader instance;

    /**
     * The queue is unbounded, so extra loads wait here in order and are not rejected for lack of
     * room.
     */
    private final BlockingQueue<Runnable> queue;
    private final ThreadPoolExecutor executor;
    private final static TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    /**
     * Handler's no-argument constructor binds to the Looper of the thread that builds it, so
     * callbacks run on whichever thread first calls getInstance, and that thread must have a
     * Looper.
     */
    private static class MainHandler extends Handler {};
    private MainHandler handler;

    public static ImageLoader getInstance(Context context) {

        ImageLoader localInstance = instance;

        if (localInstance == null) {

            synchronized(ImageLoader.class) {

                localInstance = instance;
                if(localInstance == null) {

                    instance = localInstance = new ImageLoader(context.getApplicationContext());
                }
            }
        }

        return localInstance;

    }

    private ImageLoader(Context context) {
        this.context = context;
        queue = new LinkedBlockingQueue<Runnable>();
        // Core and maximum size are both 2; the one-second keep-alive applies only to threads
        // above the core count, and this pool has none.
        executor = new ThreadPoolExecutor(2, 2, 1, keepAliveUnit, queue);
        handler = new MainHandler();
    }

    /**
     * On success or failure the listener is called on the handler thread. onLoaded can receive
     * null when the data cannot be decoded, and that case does not go through onError.
     */
    public void load(final String imageUrl, final ImageLoadListener listener) {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
                    // This sets a process-wide system property before this task opens any
                    // connection.
                    System.setProperty("http.keepAlive", "false");
                }

                HttpURLConnection conn = null;
                try {
                    URL url = new URL(imageUrl);
                    // file: URLs are decoded straight from the path with no connection, so conn
                    // stays null and the finally block skips disconnect.
                    if (url.getProtocol().equals("file")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // ARGB_8888 asks for four bytes per pixel.
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        final Bitmap bmp = BitmapFactory.decodeFile(url.getPath(), options);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onLoaded(bmp);
                            }
                        });
                    } else {
                        conn = (HttpURLConnection) url.openConnection();
                        conn.setDoInput(true);
                        // Any I/O failure while connecting or reading is thrown here and reaches
                        // onError through the catch below.
                        final Bitmap bmp = BitmapFactory.decodeStream(conn.getInputStream());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onLoaded(bmp);
                            }
                        });
                    }

                } catch (final Exception e) {
                    // getMessage may be null, so onError can receive null.
                    final String msg = e.getMessage();
                    Logger2.log(msg);
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(msg);
                        }
                    });
                } catch (final OutOfMemoryError e) {
                    final String msg = e.getMessage();
                    Logger2.log(msg);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(msg);
                        }
                    });
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };

        executor.execute(r);
    }
}
