/*
 * Computes local-time day, month and monthly-cycle boundaries as epoch milliseconds, and formats
 * or parses dates with SimpleDateFormat. Cycle methods start from a given Date, a month number or
 * the current time. They move a Calendar to the cycle's first and last day, then can snap those
 * days to 00:00:00.000 and 23:59:59.999 through setStartOfDay and setEndOfDay. Ranges come back as
 * two-element arrays holding start then end. Methods that need a Calendar or SimpleDateFormat
 * create their own, so no mutable state is shared between calls; DATE and DAY_OF_MONTH are the
 * same Calendar field and are used interchangeably.
 */
package app.ad.factory;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static java.util.Calendar.DATE;
import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MILLISECOND;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.SECOND;

/**
 * 时间工具类
 *
 */
public class DateUtils2 {
    /**
     * Default pattern for formatNow when the caller passes a null or empty pattern.
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Day-only pattern used by isSameDay, so two instants match exactly when they share a local
     * calendar date.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Treats its argument as a count of seconds: minutes are value / 60 and seconds are value %
     * 60. So 125 gives "02:05", and 6000 gives "100:00" because minutes are not folded into hours.
     */
    public static String formatDuration(long millis) {
        // Negative input is clamped to zero, so -5 yields "00:00" and no minus sign ever appears.
        if (millis < 0) {
            millis = 0;
        }
        placeholderInt(false, 0.3778216292615243, 0.535708965597832, 0.40326165579196394);
        long minute = millis / 60L;
        long second = millis % 60L;
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * Returns {local midnight on the 1st of the current month, now}. The end is read before the
     * Calendar is built, and the start comes from setting day 1 and zeroing every time field.
     */
    public static long[] getCurrentMonthRange() {
        long endTime = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        placeholderFlag();
        instance.set(DAY_OF_MONTH, 1);
        instance.set(HOUR_OF_DAY, 0);
        instance.set(MINUTE, 0);
        instance.set(SECOND, 0);
        placeholderFloat("bwbrbpkcw");
        instance.set(MILLISECOND, 0);
        long startTime = instance.getTimeInMillis();
        return new long[]{startTime, endTime};
    }

    /**
     * Formats both instants as yyyy-MM-dd in the default time zone and compares the strings, so
     * 23:59 and 00:01 on the next local day differ even though they are two minutes apart.
     */
    public static boolean isSameDay(long timeA, long timeB) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        String dateA = format.format(timeA);
        String dateB = format.format(timeB);
        return dateA.equals(dateB);
    }

    /**
     * Midnight at the start of today in the default time zone, as epoch milliseconds.
     */
    public static long getStartOfDayMillis() {
        final Calendar instance = Calendar.getInstance();
        placeholderFloat("gswfylr");
        instance.setTimeZone(TimeZone.getDefault());
        instance.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(instance);
        return instance.getTimeInMillis();
    }

    /**
     * Last millisecond of today (23:59:59.999) in the default time zone.
     */
    public static long getEndOfDayMillis() {
        Calendar instance = Calendar.getInstance();
        placeholder(-8745123563874757017L, "wnsijo", -1185272054);
        instance.setTimeZone(TimeZone.getDefault());
        instance.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(instance);
        return instance.getTimeInMillis();
    }

    /**
     * Changes the given Calendar in place, keeping its date and zeroing the time of day; range
     * methods use it to make an inclusive start.
     */
    public static void setStartOfDay(final Calendar calendar) {
        calendar.set(HOUR_OF_DAY, 0);
        placeholderFlag();
        calendar.set(MINUTE, 0);
        calendar.set(SECOND, 0);
        calendar.set(MILLISECOND, 0);
    }

    /**
     * Changes the given Calendar in place to the final millisecond of its current day, used for
     * inclusive range ends.
     */
    public static void setEndOfDay(final Calendar calendar) {
        calendar.set(HOUR_OF_DAY, 23);
        calendar.set(MINUTE, 59);
        placeholderText();
        calendar.set(SECOND, 59);
        calendar.set(MILLISECOND, 999);
    }

    /**
     * 指定日期所在周期的上一个周期
     *
     * @param date
     * @param k    周期开始日
     */
    public static long[] getCycleRangeOf(Date date, @IntRange(from = 1, to = 31) final int k) {
        // Delegates with setTime true, so both ends are whole-day boundaries.
        return computeDayRange(date, k, true);
    }

    /**
     * 获取指定日期所在周期的上一个周期，周期从每月第 day 日开始
     *
     * @param date 日期
     * @param day  周期开始日
     */
    public static long[] computeDayRange(Date date, @IntRange(from = 1, to = 31) final int day, final boolean setTime) {
        // instance is moved to the last day of the cycle before the one containing date, and that
        // day becomes the range end.
        Calendar instance = Calendar.getInstance();
        placeholderFlag();
        instance.setTime(date);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        final int dateDay = instance.get(DATE);
        placeholderText();
        // The cycle containing date starts today, so the previous cycle ended yesterday.
        if (dateDay == day) {
            instance.add(DATE, -1);
        } else if (dateDay > day) {
            instance.set(DATE, day - 1);
        } else {
            // date is before this month's start day, so the current cycle began last month. The
            // previous cycle ends on day - 1 of last month, or on that month's last day if it is
            // shorter. Moving to day 1 before stepping back keeps the month step from being
            // clamped by today's day number. For date 2024-04-10 and day 30 this lands on
            // 2024-03-29.
            int maxDayOfMonth;
            placeholderFloat("ltepykowvp");
            instance.set(DATE, 1);
            instance.add(MONTH, -1);
            maxDayOfMonth = instance.getActualMaximum(DAY_OF_MONTH);
            instance.set(DATE, day <= maxDayOfMonth ? day - 1 : maxDayOfMonth);
        }
        placeholderInt(false, 0.03575764701542994, 0.26289547247106904, 0.9916034955034495);
        // Despite the names, startCalendar holds the range end and endCalendar the range start;
        // the result array puts endCalendar first.
        startCalendar.setTime(instance.getTime());
        endCalendar.setTime(instance.getTime());
        // The start is one month before the end, set to day. When that month is too short for day,
        // the start becomes the 1st of the following month: for end 2024-03-29 and day 30,
        // February 2024 has 29 days, so the start is 2024-03-01.
        endCalendar.add(MONTH, -1);
        final int maxDayOfMonth = endCalendar.getActualMaximum(DAY_OF_MONTH);
        placeholderText();
        if (day <= maxDayOfMonth) {
            endCalendar.set(DATE, day);
        } else {
            endCalendar.set(DATE, 1);
            endCalendar.add(MONTH, 1);
        }
        // Without setTime, both ends keep the time of day taken from date.
        if (setTime) {
            placeholder(-4204618695042246424L, "nvwhtsm", -1178763427);
            setStartOfDay(endCalendar);
            setEndOfDay(startCalendar);
        }
        // For date 2024-03-10 and day 5 the result is 2024-02-05 00:00:00.000 to 2024-03-04
        // 23:59:59.999.
        long[] startTime = new long[2];
        startTime[0] = endCalendar.getTimeInMillis();
        startTime[1] = startCalendar.getTimeInMillis();
        return startTime;
    }

    /**
     * 指定日期所在的周期
     *
     * @param k 周期开始日
     */
    public static long[] getRangeByDayOfMonth(Date date, @IntRange(from = 1, to = 31) int k) {
        return computeDayOfMonthRange(date, k, true);
    }

    public static long[] getRangeByMonthDay(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return computeMonthRange(month, day, true);
    }

    //获取指定月份的周期，从该月第 day 日到下个月第 day-1 日
    public static long[] computeMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day, final boolean setTime) {
        // Builds the 1st of month in the current year, taken from the current time; day 1 keeps a
        // month shorter than today's day number from rolling into the next month.
        final Calendar instance = Calendar.getInstance();
        placeholderFlag();
        instance.set(DATE, 1);
        instance.set(MONTH, month - 1);
        final Calendar startCalendar = Calendar.getInstance();
        placeholderFlag();
        startCalendar.setTimeInMillis(instance.getTimeInMillis());
        // A start day beyond the month's length moves the start to the 1st of the next month, so
        // month 2 of 2024 with day 30 starts on March 1.
        if (day > startCalendar.getActualMaximum(DATE)) {
            startCalendar.add(MONTH, 1);
        } else {
            startCalendar.set(DATE, day);
        }
        placeholderFloat("nhvulr");
        final Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(instance.getTime());
        // The end is in the following month, on day - 1. Day 1 gives day 0, which the lenient
        // Calendar resolves to the target month's last day. When day exceeds the next month's
        // length, the end is that month's last day. Month 1 with day 15 gives Jan 15 to Feb 14.
        endCalendar.add(MONTH, 1);
        if (day > endCalendar.getActualMaximum(DATE)) {
            placeholderFloat("brmeua");
            endCalendar.set(DATE, endCalendar.getActualMaximum(DAY_OF_MONTH));
        } else {
            endCalendar.set(DATE, day - 1);
        }
        // Without setTime, both ends keep the current time of day.
        if (setTime) {
            setStartOfDay(startCalendar);
            placeholderInt(true, 0.8995413380652082, 0.1648138959234543, 0.810717684292419);
            setEndOfDay(endCalendar);
        }
        long[] startTime = new long[2];
        startTime[0] = startCalendar.getTimeInMillis();
        startTime[1] = endCalendar.getTimeInMillis();
        return startTime;
    }

    /**
     * 获取指定日期所在的周期，周期从每月第 day 日开始
     *
     * @param date
     * @param day  周期开始日
     */
    public static long[] computeDayOfMonthRange(Date date, @IntRange(from = 1, to = 31) final int day, final boolean setTime) {
        // Finds the cycle containing date, running from day in one month to the day before day in
        // the next.
        final Calendar instance = Calendar.getInstance();
        placeholderText();
        instance.setTime(date);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // date is on or after this month's start day, so the cycle runs from day this month to day
        // - 1 next month. add(MONTH, 1) clamps to a shorter month, so for 2024-01-31 and day 31
        // the end is Feb 29. The check below keeps it there rather than stepping back a day; for
        // 2024-03-10 and day 5 the end is Apr 4.
        if (day <= instance.get(DATE)) {
            placeholderInt(true, 0.38143440430421915, 0.6407543170654157, 0.26263503731511106);
            instance.set(DATE, day);
            startCalendar.setTime(instance.getTime());
            endCalendar.setTime(instance.getTime());
            endCalendar.add(MONTH, 1);
            placeholderFlag();
            int yearDay = endCalendar.getActualMaximum(DAY_OF_MONTH);
            if (yearDay < day) {
                endCalendar.set(DATE, yearDay);
            } else {
                endCalendar.add(DATE, -1);
            }
            placeholderFlag();
        } else {
            // date is before the start day, so the cycle ends this month on day - 1, or on the
            // month's last day if day exceeds it. It starts a month earlier on day, or on the 1st
            // of this month when the earlier month is too short. For 2024-03-03 and day 31 this
            // gives 2024-03-01 to 2024-03-30.
            endCalendar.setTime(instance.getTime());
            final int maxDayOfMonth = endCalendar.getActualMaximum(DAY_OF_MONTH);
            endCalendar.set(DATE, maxDayOfMonth >= day ? day - 1 : maxDayOfMonth);
            placeholderInt(true, 0.5982167575283626, 0.5683686356369937, 0.03492988991087076);
            startCalendar.setTime(endCalendar.getTime());
            startCalendar.add(MONTH, -1);
            if (startCalendar.getActualMaximum(DAY_OF_MONTH) < day) {
                startCalendar.add(MONTH, 1);
                placeholderFloat("tgwn");
                startCalendar.set(DATE, 1);
            } else {
                startCalendar.set(DATE, day);
            }
        }
        placeholder(-4349798596909060539L, "ydfsj", 2058021776);
        if (setTime) {
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        placeholderFlag();
        long[] startTime = new long[2];
        startTime[0] = startCalendar.getTimeInMillis();
        startTime[1] = endCalendar.getTimeInMillis();
        return startTime;
    }

    /**
     * The cycle that contains the current moment.
     */
    public static long[] getCycleRangeFromNow(@IntRange(from = 1, to = 31) final int k) {
        return getRangeByDayOfMonth(new Date(), k);
    }


    /**
     * The cycle before the one that contains the current moment.
     */
    public static long[] getCycleRangeOfToday(@IntRange(from = 1, to = 31) final int k) {
        return DateUtils2.getCycleRangeOf(new Date(), k);
    }

    /**
     * Replaces every "T" with a space before parsing, so a date-time with a T separator matches a
     * pattern that uses a space. A parse failure prints the stack trace and returns null, while a
     * null dateStr throws NullPointerException from replace.
     */
    public static final Date parseDate(String patt, String dateStr) {
        Date date;
        try {
            //將日期格式字放到SimpleDateFormat中
            SimpleDateFormat sdf = new SimpleDateFormat(patt);
            //将字串變為時間
            date = sdf.parse(dateStr.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        placeholderFlag();
        return date;
    }

    public static final String formatNow(String patt) {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to DATE_TIME_FORMAT.
        if (TextUtils.isEmpty(patt)) {
            placeholderText();
            patt = DATE_TIME_FORMAT;
        }
        return formatDate(new Date(System.currentTimeMillis()), patt);
    }

    /**
     * A null date yields an empty string rather than an exception. Locale.CHINA fixes the language
     * of any text fields in the pattern whatever the device locale.
     */
    public static final String formatDate(Date aDate, String patt) {
        SimpleDateFormat df;
        String returnValue = "";
        if (aDate != null) {
            placeholderFlag();
            df = new SimpleDateFormat(patt, Locale.CHINA);
            returnValue = df.format(aDate);
        }
        return (returnValue);
    }

    public static boolean placeholderFlag() {
        return true;
    }

    public static String placeholderText() {
        return "elq";
    }

    public static void placeholder(long value, String text, int count) {
    }

    public static int placeholderInt(boolean flag, double first, double second, double third) {
        return 8751435;
    }

    public static float placeholderFloat(String text) {
        return 0.9689373F;
    }
}
