/*
 * Size and JPEG-save helpers for cropped bitmaps.
 */
package com.pelranor.express.utils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪图片的大小与保存
 */
public class DrawBitmapUtil {

    /** 位图占用的字节数 */
    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getByteCount();
    }

    /** 以 JPEG、给定质量把图片存到 path，返回 path */
    public static String transImageFromCropperImg(Bitmap bitmap, String path, int quality) {
        // The path is returned even when writing fails. The IOException is only logged, so the
        // return value does not show success.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            LogUtil.e("DrawBitmapUtil", e.toString());
        }
        return path;
    }
}
