/*
 * Formats millisecond timestamps for display in one of two ways. One is by calendar day relative
 * to now: time only, a yesterday label plus time, or a date. The other is elapsed time in the
 * largest whole unit. All checks use the device clock and default time zone.
 */
package com.tordenix.ppym.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳相关工具类
 */
public class TimestampUtil {

    /**
     * int arithmetic suffices for DAY, HOUR and MINUTE (86,400,000 fits an int). YEAR needs the
     * 1000L because 31,536,000,000 ms overflows int.
     */
    private static final long DAY = 1000*60*60*24;
    private static final long HOUR = 1000*60*60;
    private static final long MINUTE = 1000*60;
    private static final long YEAR = 1000L*60*60*24*365;

    public static String timestamp2String(long timestamp){
        // Zero is treated as no time at all and gives an empty string.
        if (timestamp == 0) return "";
        String pattern;
        //当天
        if (isToday(timestamp)){
            pattern = "HH:mm:ss";
        }
        //昨天
        else if (isYesterday(timestamp)){
            pattern = "昨日 HH:mm:ss";
        }
        //昨天之前
        else {
            pattern = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        // DateFormat.format(Object) accepts a Number and reads it as epoch milliseconds, so the
        // long is boxed and formatted directly.
        return sdf.format(timestamp);
    }

    private static boolean is24HourAgo(long timestamp){
        return (System.currentTimeMillis()-timestamp)<DAY;
    }

    private static boolean isToday(long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        Calendar today = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isYesterday(long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        Calendar yesterday = Calendar.getInstance();
        // add rolls across year boundaries: on the first day of a year this yields the last day of
        // the previous one. That is why both YEAR and DAY_OF_YEAR are compared.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 渐进式时间显示
     */
    public static String getProgressiveTimeDisplay(long date) {

        Date currentDate = new Date();
        long timeFlow = currentDate.getTime() - date;

        // Division truncates and each test is strictly greater. So 90 minutes (5,400,000 ms) gives
        // 1 hour, while exactly 60,000 ms or a future date gives the just-now text.
        if (timeFlow > YEAR) {
            timeFlow /= YEAR;
            return timeFlow + "年前";
        } else if (timeFlow > DAY) {
            timeFlow /= DAY;
            return timeFlow + "天前";
        } else if (timeFlow > HOUR) {
            timeFlow /= HOUR;
            return timeFlow + "小时前";
        } else if (timeFlow > MINUTE) {
            timeFlow /= MINUTE;
            return timeFlow + "分钟前";
        } else {
            return "刚刚";
        }
    }
}
