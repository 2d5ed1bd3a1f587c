/*
 * Parses yyyy-MM-dd HH:mm:ss text into epoch milliseconds, using the device's default time zone.
 * Text that cannot be parsed gives 0.
 */
package com.drametor.petapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    public static long getYYMMDDHHMMSSLByString(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
