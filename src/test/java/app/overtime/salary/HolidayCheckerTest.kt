/*
 * Checks HolidayChecker.getDayType. It returns 1003 for a statutory holiday, 1001 for a working
 * day (including a make-up Saturday) and 1002 for an ordinary weekend.
 */
package app.overtime.salary

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HolidayCheckerTest {

    /**
     * clear() drops the current time first. The month is 1-based here, so Calendar gets month
     * minus 1, and 10:00 keeps the instant inside the day.
     */
    private fun day(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, 10, 0) }.timeInMillis

    @Test
    fun statutoryHolidayMakeUpWorkDayAndWeekend() {
        // National Day 2023: 1 October is a holiday, Saturday 7 October a make-up work day.
        assertEquals(1003, HolidayChecker.getDayType(day(2023, 10, 1)))
        assertEquals(1001, HolidayChecker.getDayType(day(2023, 10, 7)))
        // Saturday 14 October is a plain weekend, Monday 16 October a plain work day.
        assertEquals(1002, HolidayChecker.getDayType(day(2023, 10, 14)))
        assertEquals(1001, HolidayChecker.getDayType(day(2023, 10, 16)))
    }
}
