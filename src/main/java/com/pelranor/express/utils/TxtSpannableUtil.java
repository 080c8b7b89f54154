/*
 * Builds styled text spans. One helper makes a price string with a scaled "¥" sign. The other
 * colours a range of text, taking the colour from the application context so no view is needed.
 */
package com.pelranor.express.utils;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.pelranor.express.framwork.DeliveriApplication;

/**
 * 文字样式
 */
public class TxtSpannableUtil {

    /** "¥" 加价格，"¥" 按 proportion 缩小 */
    public static SpannableString getRmbText(String price, float proportion) {
        SpannableString text = new SpannableString("¥" + price);
        // The span covers index 0 to 1, only the "¥"; a proportion of 0.7 draws it at 70% size.
        text.setSpan(new RelativeSizeSpan(proportion), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** start 到 end 的文字着 colorRes 色；flags 为 0 时按 SPAN_EXCLUSIVE_EXCLUSIVE */
    public static SpannableString highlight(String text, int colorRes, int start, int end, int flags) {
        SpannableString span = new SpannableString(text);
        int color = ContextCompat.getColor(DeliveriApplication.getContext(), colorRes);
        // start and end must lie within the text, or setSpan throws IndexOutOfBoundsException.
        span.setSpan(new ForegroundColorSpan(color), start, end, flags == 0 ? Spanned.SPAN_EXCLUSIVE_EXCLUSIVE : flags);
        return span;
    }
}
