/*
 * Converts between millisecond timestamps, Date values and "yyyy-MM-dd" strings, using the
 * device's default time zone and locale.
 */
package com.pelbenor.sports.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {

    /** 毫秒时间戳（字符串）转 "yyyy-MM-dd" */
    public static String getStrTime(String timestamp) {
        // Long.parseLong throws NumberFormatException if the string is not a number.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(timestamp)));
    }

    /** "yyyy-MM-dd" 转 Date */
    public static Date parseStringToDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd").parse(date);
    }
}
