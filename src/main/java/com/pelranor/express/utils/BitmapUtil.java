/*
 * Shrinks an image file and saves it as JPEG on a new background thread, then reports to the given
 * Handler. A bounds-only decode measures the picture. A power-of-two sample size is picked, and a
 * second decode loads the reduced bitmap for compression.
 */
package com.pelranor.express.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩保存
 */
public class BitmapUtil {

    /**
     * Longest-side limit in pixels. Because sampling halves in steps, a 3000 px side gives sample
     * 1 (3000), then 2 (1500), then 4 (750), so the result can be well under the limit.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * 后台线程把 src 缩到最长边不超过 1280 后以 JPEG 存到 dest；完成后发 what=0、arg1=dest.hashCode()
     */
    public static void saveImageInThread(final String src, final String dest, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // Only width and height are read here; no pixel memory is allocated.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(src, opts);
                int sample = 1;
                while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) {
                    sample *= 2;
                }
                opts.inJustDecodeBounds = false;
                opts.inSampleSize = sample;
                Bitmap bitmap = BitmapFactory.decodeFile(src, opts);
                // A failed decode writes nothing, yet the message below is still sent.
                if (bitmap != null) {
                    try (FileOutputStream out = new FileOutputStream(dest)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    } catch (IOException e) {
                        LogUtil.e("BitmapUtil", e.toString());
                    }
                }
                // The message is sent whether or not saving succeeded; the receiver matches it by
                // dest.hashCode() on the handler's own thread.
                Message msg = handler.obtainMessage(0);
                msg.arg1 = dest.hashCode();
                handler.sendMessage(msg);
            }
        }).start();
    }
}
