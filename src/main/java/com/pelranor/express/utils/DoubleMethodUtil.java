/*
 * Money helpers that go through BigDecimal.
 */
package com.pelranor.express.utils;

import java.math.BigDecimal;

/**
 * 金额计算
 */
public class DoubleMethodUtil {

    /** 四舍五入保留 scale 位小数 */
    public static double round(double value, int scale) {
        // Double.toString keeps the short decimal form, so 2.675 rounds to 2.68 at scale 2, where
        // the exact binary value would give 2.67.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 不用科学计数法（指数）的数字文本 */
    public static String parseWithoutIndex(double value) {
        return new BigDecimal(Double.toString(value)).toPlainString();
    }
}
