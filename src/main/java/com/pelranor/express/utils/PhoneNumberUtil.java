/*
 * Checks and masks mainland mobile numbers.
 */
package com.pelranor.express.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号工具
 */
public class PhoneNumberUtil {

    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位 */
    public static boolean isMobile(String phone) {
        return !TextUtils.isEmpty(phone) && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /** 隐藏中间四位，如 138****8000 */
    public static String getCodePhone(String phone) {
        // Input shorter than 11 characters, or null, is returned unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first 3 characters and everything from index 7, so 13812348000 becomes
        // 138****8000.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
