package edu.ralriria.android.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates of "now" for the date filters, and millis to and from text with the formats of
 * {@link TimeConstants}. Weeks start on Monday; months are 1-based.
 */
public class TimeUtils {

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 for January through 12 for December.
     */
    public static int getNowMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getNowDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 1 for Monday through 7 for Sunday.
     */
    public static int getDayOfWeek(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /**
     * Day of month of this week's Monday. Early in a month it can belong to the previous month
     * (e.g. 30 on Wednesday the 1st), which callers detect by comparing it with today.
     */
    public static int getMonDayOfNowWeek() {
        return getMondayOfNowWeek()[2];
    }

    /**
     * This week's Monday as year, month (1-based) and day, in the previous month or year when the
     * week began there.
     */
    public static int[] getMondayOfNowWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1 - getDayOfWeek(calendar));
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Millis of 1 January of the year at 00:00 local time.
     */
    public static long getStartOfYear(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar.getTimeInMillis();
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * -1 when the text does not match the format.
     */
    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
