/*
 * Parses user-entered strings into numbers, returning -1 instead of throwing when the text is
 * null, empty or not parseable.
 */
package com.pelranor.express.utils;

import android.text.TextUtils;

/**
 * StringUtil
 */
public class StringUtil {

    /**
     * 判断一个字符串是否是数字
     */
    public static boolean isNumber(String num) {
        boolean result = false;
        if (!TextUtils.isEmpty(num)) {
            try {
                // Only integers within int range pass, so "-3" gives true, while "12.5" and
                // "2147483648" give false.
                Integer.parseInt(num);
                result = true;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 字符串转化成int类型
     * @return 失败 -1
     */
    public static int stringToInt(String num){
        int result = -1;
        if (isNumber(num)){
            result = Integer.parseInt(num);
        }
        return result;
    }

    /**
     * 字符串转float类型的数据
     * @return 失败 -1
     */
    public static float stringToFloat(String num){
        float fl = -1;
        if (!TextUtils.isEmpty(num)) {
            try {
                // Accepts decimals and exponents, so "1e3" gives 1000.0; a parse failure leaves
                // -1, which is also the result for the input "-1".
                fl = Float.parseFloat(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return fl;
    }
}
