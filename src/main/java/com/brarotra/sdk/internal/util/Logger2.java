package com.brarotra.sdk.internal.util;

import android.os.Environment;
import android.util.Log;

import com.brarotra.sdk.common.BraroTra;

import java.io.File;

public class Logger2 {

    private static String tag = "BraroTraSdk_";
    private static boolean checked  =false;
    private static boolean debugEnabled  =false;

    public static void log(String msg) {
        log(msg, false);
    }

    /**
     * A forced message logs even with debug off. A null msg logs as "null".
     */
    public static void log(String msg, boolean forced) {
        if (forced || isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static boolean isDebug() {
        checkDebugFlag();
        // Debug output is on if either the flag file exists or BraroTra debug mode is set.
        return debugEnabled || BraroTra.isDebugMode();
    }

    // Debug logging is also enabled by a "BraroTraSdkLog" file on external storage
    private static void checkDebugFlag() {
        // The file is looked for once per process. checked is set first, so a failed lookup is not
        // retried.
        if (!checked) {
            checked = true;
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File flagFile = new File(Environment.getExternalStorageDirectory(), "BraroTraSdkLog");
                    if (flagFile.exists()) {
                        debugEnabled = true;
                        Log.d(tag, "BraroTraSdk version 2.0.4");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
