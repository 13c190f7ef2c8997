/*
 * Forwards a warning message to Android's log under the given tag.
 */
package com.belnetec.hcrqx.mi;

import android.util.Log;

public class LogUtils {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
