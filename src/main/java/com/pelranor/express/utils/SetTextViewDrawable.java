/*
 * Puts a drawable to the right of a TextView's text.
 */
package com.pelranor.express.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * TextView 的图标
 */
public class SetTextViewDrawable {

    /** 把图片放在文字右边 */
    public static void setRightView(TextView textView, int res) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), res);
        // setCompoundDrawables draws nothing without bounds, so the drawable's own intrinsic size
        // is set first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }
}
