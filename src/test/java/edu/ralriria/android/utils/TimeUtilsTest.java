/*
 * Checks TimeUtils' week numbering, current week and month helpers, and date to millisecond
 * conversion against Calendar values built by day().
 */
package edu.ralriria.android.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

/**
 * The date filters (本周, 上周, 本年) and the statistics ranges rest on these rules.
 */
public class TimeUtilsTest {

    /**
     * clear() zeroes the time fields, so the result is local midnight and millisecond comparisons
     * are exact. The month is taken 1-based and Calendar's 0-based month is set from it.
     */
    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, dayOfMonth);
        return calendar;
    }

    @Test
    public void weekRunsFromMondayOneToSundaySeven() {
        // 2024-01-01 was a Monday, 2024-01-07 a Sunday.
        assertEquals(1, TimeUtils.getDayOfWeek(day(2024, 1, 1)));
        // A Wednesday gives 3, counting from Monday as 1.
        assertEquals(3, TimeUtils.getDayOfWeek(day(2024, 1, 3)));
        assertEquals(7, TimeUtils.getDayOfWeek(day(2024, 1, 7)));
    }

    @Test
    public void mondayOfThisWeekIsTodayStepsBack() {
        Calendar monday = Calendar.getInstance();
        // Steps back getDayOfWeek minus one days; on a Wednesday (3) that adds -2. The step may
        // cross into the previous month, so only the day of month is compared.
        monday.add(Calendar.DAY_OF_MONTH, 1 - TimeUtils.getDayOfWeek(monday));
        assertEquals(monday.get(Calendar.DAY_OF_MONTH), TimeUtils.getMonDayOfNowWeek());
        // getNowMonth is 1-based, unlike Calendar.MONTH.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, TimeUtils.getNowMonth());
    }

    @Test
    public void datesGoToMillisAndBack() {
        long millis = TimeUtils.string2Millis("2024-03-05", TimeConstants.YYYY_MM_DD);
        assertEquals(day(2024, 3, 5).getTimeInMillis(), millis);
        assertEquals("2024-03-05", TimeUtils.millis2String(millis, TimeConstants.YYYY_MM_DD));
        // The start of a year is local midnight on January 1.
        assertEquals(day(2024, 1, 1).getTimeInMillis(), TimeUtils.getStartOfYear(2024));
        // Text that does not parse yields -1 instead of an exception.
        assertEquals(-1, TimeUtils.string2Millis("not a date", TimeConstants.YYYY_MM_DD));
    }
}
