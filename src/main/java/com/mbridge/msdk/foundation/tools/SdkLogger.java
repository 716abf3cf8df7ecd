/*
 * Writes to Android's log: debug level for plain messages, error level when a throwable is given.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class SdkLogger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
