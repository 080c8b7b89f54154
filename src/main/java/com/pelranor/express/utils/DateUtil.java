/*
 * Parses a date string with a caller-given SimpleDateFormat pattern and converts the result to
 * epoch milliseconds.
 */
package com.pelranor.express.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间转换
 */

public class DateUtil {

    public static Date getDateFromString(String date, String formate){
        SimpleDateFormat sdf = new SimpleDateFormat(formate);
        Date date1;
        try {
            date1 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // A bad string or pattern mismatch yields the current time instead of an error, so
            // callers cannot tell a failure apart.
            date1 = new Date();
        }
        return date1;
    }

    public static Long getLongFromString(String date, String formate){
        Date d = getDateFromString(date, formate);
        return d.getTime();
    }
}
