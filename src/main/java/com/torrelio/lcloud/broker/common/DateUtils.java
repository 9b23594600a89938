/*
 * Date and time helpers that work on millisecond timestamps in the device's default time zone.
 * isSameDay and getDayNumber compare local calendar days. getRelativeDayLabel parses a yyyy-MM-dd
 * string, counts whole days from today and passes the count and the parsed calendar to getDayLabel
 * for a label. The format methods apply fixed patterns through Android's DateFormat,
 * formatDuration turns seconds into hh:mm:ss, and formatRelativeTime picks an elapsed-time phrase.
 */
package com.torrelio.lcloud.broker.common;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * 一天的秒数
     */
    public static final int SECONDS_PER_DAY = 24 * 60 * 60;

    /**
     * 一天的毫秒数
     */
    public static final long MILLIS_PER_DAY = SECONDS_PER_DAY * 1000L;

    /**
     * 判断是否是同一天
     *
     * @param t1 millis
     * @param t2 millis
     * @return true : 同一天 ; false : 不是同一天
     */
    public static boolean isSameDay(long t1, long t2) {
        // The range check rejects pairs a full day or more apart before any time zone lookup;
        // inside that range, the local day numbers decide.
        long diff = t1 - t2;
        return diff < MILLIS_PER_DAY && diff > -MILLIS_PER_DAY
                && (getDayNumber(t1) == getDayNumber(t2));
    }

    // 自1970年1月1日的天数
    private static long getDayNumber(long timestamp) {
        TimeZone tz = TimeZone.getDefault();
        // Adding the zone offset at that instant converts UTC millis to local wall time, so
        // integer division gives the local day count; in UTC+8, 20:00 UTC on the first epoch day
        // becomes day 1.
        return (timestamp + tz.getOffset(timestamp))
                / MILLIS_PER_DAY;
    }

    /**
     * Labels returned by getDayLabel; the weekday entries are used when the date is more than two
     * days away from today.
     */
    public interface DayLabels {
        String TODAY = "今天";
        String YESTERDAY = "昨天";
        String TOMORROW = "明天";
        String DAY_BEFORE_YESTERDAY = "前天";
        String DAY_AFTER_TOMORROW = "后天";
        String SUNDAY = "星期日";
        String MONDAY = "星期一";
        String TUESDAY = "星期二";
        String WEDNESDAY = "星期三";
        String THURSDAY = "星期四";
        String FRIDAY = "星期五";
        String SATURDAY = "星期六";
    }

    /**
     * 根据日期显示 “今天”、“昨天”、“明天”、“星期一”...
     */
    public static String getRelativeDayLabel(String dateText) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        Date curDate = new Date();
        DateFormat _dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Formatting today's date and parsing it back drops the time of day, which leaves
            // local midnight.
            curDate = _dateFormat.parse(_dateFormat.format(curDate));
            cal1.setTime(curDate);
            // 清除时分秒
            cal1.set(Calendar.HOUR, 0);
            cal1.set(Calendar.MINUTE, 0);
            cal1.set(Calendar.SECOND, 0);

            // If dateText does not begin with a yyyy-MM-dd date, parse throws ParseException and
            // the method returns null.
            cal2.setTime(_dateFormat.parse(dateText));
            // 清除时分秒
            cal2.set(Calendar.HOUR, 0);
            cal2.set(Calendar.MINUTE, 0);
            cal2.set(Calendar.SECOND, 0);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        // Both calendars are at midnight, so the millisecond gap divided by one day is the day
        // offset; a date three days ahead gives 3 and falls through to its weekday label.
        int days = (int) ((cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (1000 * 3600 * 24));
        return getDayLabel(days, cal2);
    }

    /**
     * 根据给定的天差距（days）返回给定时间的相对天描述
     */
    private static String getDayLabel(int days, Calendar cal) {
        // Offsets within two days of today get relative words; any other offset, past or future,
        // falls through to cal's weekday.
        switch (days) {
            case 0:
                return DayLabels.TODAY;
            case -1:
                return DayLabels.YESTERDAY;
            case 1:
                return DayLabels.TOMORROW;
            case -2:
                return DayLabels.DAY_BEFORE_YESTERDAY;
            case 2:
                return DayLabels.DAY_AFTER_TOMORROW;
            default:
                break;
        }

        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return DayLabels.SUNDAY;
            case Calendar.MONDAY:
                return DayLabels.MONDAY;
            case Calendar.TUESDAY:
                return DayLabels.TUESDAY;
            case Calendar.WEDNESDAY:
                return DayLabels.WEDNESDAY;
            case Calendar.THURSDAY:
                return DayLabels.THURSDAY;
            case Calendar.FRIDAY:
                return DayLabels.FRIDAY;
            case Calendar.SATURDAY:
                return DayLabels.SATURDAY;
            default:
                break;
        }
        return null;
    }

    /**
     * HH is the 24-hour clock, and the time is shown in the device's default time zone.
     */
    public static String formatDateTime(long time) {
        return android.text.format.DateFormat.format("yyyy/MM/dd HH:mm", time).toString();
    }

    public static String formatDate(long time) {
        return android.text.format.DateFormat.format("yyyy/MM/dd", time).toString();
    }

    public static String formatShortDateTime(long time) {
        return android.text.format.DateFormat.format("MM-dd HH:mm", time).toString();
    }

    public static String formatShortDate(long time) {
        return android.text.format.DateFormat.format("MM-dd", time).toString();
    }

    public static String formatTime(long time) {
        return android.text.format.DateFormat.format("HH:mm", time).toString();
    }

    /**
     * duration is in seconds and hours wrap at 24, so 3725 gives 01:02:05 and 90000 (25 hours)
     * gives 01:00:00.
     */
    public static String formatDuration(long duration) {
        if (duration < 0) {
            return "00:00:00";
        }

        long sec = duration % 60;
        long min = (duration / 60) % 60;
        long hour = (duration / 3600) % 24;
        DecimalFormat df = new DecimalFormat("00");
        return df.format(hour) + ":" + df.format(min) + ":" + df.format(sec);
    }

    /**
     * Uses the same MM-dd HH:mm pattern as formatShortDateTime.
     */
    public static String formatMonthDayTime(long time) {
        return android.text.format.DateFormat.format("MM-dd HH:mm", time).toString();
    }

    //返回相对现在的时间 eg:10分钟前
    public static String formatRelativeTime(long time) {
        // Elapsed whole seconds; a future time gives a negative value that matches no range and is
        // shown as a full date-time.
        long timeDiff = (System.currentTimeMillis() - time) / 1000;
        if (timeDiff < 60 && timeDiff >= 0) {
            return "刚刚";
        } else if (timeDiff >= 60 && timeDiff < 3600) {
            // Example: 150 seconds gives 2分钟前.
            return timeDiff / 60 + "分钟前";
        } else if (timeDiff >= 3600 && timeDiff < 3600 * 24) {
            return timeDiff / 3600 + "小时前";
        } else if (timeDiff >= 3600 * 24 && timeDiff <= 3600 * 24 * 7) {
            // Exactly seven days (604800 seconds) still gives 7天前; one more second switches to
            // formatDateTime.
            return timeDiff / (3600 * 24) + "天前";
        } else {
            return formatDateTime(time);
        }
    }

}
