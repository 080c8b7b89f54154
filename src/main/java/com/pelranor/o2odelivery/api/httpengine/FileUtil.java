package com.pelranor.o2odelivery.api.httpengine;

import android.os.Environment;

import java.io.File;

/**
 * File helpers of the old api stack (server choice by marker files on the SD card).
 */
public class FileUtil {

    public static boolean checkFileExists(String path) {
        // Returns false for null instead of throwing.
        return path != null && new File(path).exists();
    }

    /**
     * The SD card's root directory, without a trailing "/".
     */
    public static String getSdcardRootDirectory() {
        // Returns a path even when no card is mounted, so check the storage state separately.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
