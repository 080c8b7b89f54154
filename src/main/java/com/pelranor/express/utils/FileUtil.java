/*
 * Storage helpers. They check that external storage is mounted, build root and app paths, create
 * folders and new image file paths, and test or delete files by path. Null paths give false rather
 * than throwing.
 */
package com.pelranor.express.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件和目录
 */
public class FileUtil {

    public static boolean isHasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** SD 卡根目录，结尾不带 / */
    public static String getSdcardRootDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** 应用自己的目录，结尾带 / */
    public static String getCurrentAppPath(Context context) {
        // The trailing "/" lets callers append a file name directly.
        return context.getFilesDir().getAbsolutePath() + "/";
    }

    public static boolean checkFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * 建目录 parent/folderName，parent 为 null 时放在应用的外部图片目录（没有时用应用目录）下，返回其路径（结尾不带 /）
     */
    public static String newFileFolder(Context context, String parent, String folderName) {
        if (parent == null) {
            // getExternalFilesDir returns null when external storage is unavailable; the internal
            // files directory is the fallback.
            File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            parent = pictures != null ? pictures.getAbsolutePath() : context.getFilesDir().getAbsolutePath();
        }
        File dir = new File(parent, folderName);
        // The mkdirs result is ignored, so the path is returned even when the folder already
        // existed or could not be made.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** 在 dir 下取一个新的 jpg 文件路径；fileName 为 null 时按时间命名 */
    public static String newImageFileDir(String dir, String fileName) {
        if (fileName == null) {
            // The name comes from the current millisecond, so two calls in the same millisecond
            // return the same path.
            fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        }
        new File(dir).mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }

    public static boolean deleteFile(String path) {
        // For a directory, delete succeeds only when the directory is empty.
        return path != null && new File(path).delete();
    }
}
