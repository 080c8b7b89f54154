/*
 * Converts between dp and pixels.
 */
package com.pelranor.express.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 尺寸换算
 */
public class SizeUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest, e.g. 3 dp at density 1.5 gives 4.5 + 0.5
        // = 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /** 屏幕高度（dp） */
    public static int getScreenHeightDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The cast truncates the dp height.
        return (int) (dm.heightPixels / dm.density);
    }
}
