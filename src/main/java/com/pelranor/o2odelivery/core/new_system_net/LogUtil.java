package com.pelranor.o2odelivery.core.new_system_net;

import android.util.Log;

/**
 * Logging of the Retrofit stack.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        // msg is passed on unchanged, so a null msg reaches Log.e as null.
        Log.e(tag, msg);
    }
}
