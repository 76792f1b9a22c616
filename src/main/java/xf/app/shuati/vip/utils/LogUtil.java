/*
 * Writes error-level log lines under the fixed tag "shuati".
 */
package xf.app.shuati.vip.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("shuati", msg);
    }
}
