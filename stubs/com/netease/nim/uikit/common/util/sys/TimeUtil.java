// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * Today: "HH:mm"; yesterday: "昨天" (with the time unless abbreviate); within the last week:
     * the weekday; this year: "M月d日"; earlier: "yyyy年M月d日". Without abbreviate the time of
     * day follows every date form.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        String time = getDateTimeString(milliseconds, "HH:mm");
        Calendar today = startOfDay(now);
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar weekAgo = (Calendar) today.clone();
        weekAgo.add(Calendar.DAY_OF_MONTH, -6);
        String date;
        if (!then.before(today)) {
            return time;
        } else if (!then.before(yesterday)) {
            date = "昨天";
        } else if (!then.before(weekAgo)) {
            date = getDateTimeString(milliseconds, "EEEE");
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            date = getDateTimeString(milliseconds, "M月d日");
        } else {
            date = getDateTimeString(milliseconds, "yyyy年M月d日");
        }
        return abbreviate ? date : date + " " + time;
    }

    /** The time shown inside a message bubble: "HH:mm" today, the date and time otherwise. */
    public static String getTimeShowStringMessigeItem(long milliseconds) {
        return getTimeShowString(milliseconds, false);
    }

    /** The current time with its part of the day, e.g. "上午 09:30". */
    public static String getTodayTimeBucket2() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        String bucket;
        if (hour < 6) {
            bucket = "凌晨";
        } else if (hour < 12) {
            bucket = "上午";
        } else if (hour < 13) {
            bucket = "中午";
        } else if (hour < 18) {
            bucket = "下午";
        } else {
            bucket = "晚上";
        }
        return bucket + " " + getDateTimeString(now.getTimeInMillis(), "HH:mm");
    }

    private static Calendar startOfDay(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d;
    }
}
