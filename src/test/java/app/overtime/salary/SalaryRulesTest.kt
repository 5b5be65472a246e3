/*
 * Checks two parts of the salary rules against fixed dates. TimeRangeUtils places a timestamp in
 * an attendance cycle for a chosen cycle day, and gives the bounds of a day. Surcharge builds the
 * default subsidy and deduction items, tells their groups apart and maps record types to shift
 * subsidies. Each test starts with afterFirstRun because the cycle day set by
 * setAttendanceCycleDay is kept in preferences, and preferences outlive a single test. Expected
 * values come from the local at helper, so every comparison is made in the same time zone the code
 * uses.
 */
package app.overtime.salary

import app.repo.sp.AttendanceConfig
import app.repo.sp.AttendanceConfig.CurrentUser
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.repo.db.model.SurchargeModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SalaryRulesTest {

    /**
     * Month is 1-based here and turned into Calendar's 0-based month. clear() first zeroes
     * minutes, seconds and milliseconds, so two calls with the same arguments give equal millis.
     * For example, at(2024, 3, 1) - 1 is the last millisecond of 29 February 2024, which is the
     * end bound expected for the February cycle.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }.timeInMillis

    @Test
    fun cycleRunsFromTheChosenDayToTheDayBeforeItNextMonth() {
        // The first assertion depends on this reset leaving the cycle day at 1.
        afterFirstRun(StatisticsType.WORK_STANDARD)
        // Day 1: the calendar month (February 2024 has 29 days).
        assertArrayEquals(longArrayOf(at(2024, 2, 1), at(2024, 3, 1) - 1), TimeRangeUtils.getCycleRange(at(2024, 2, 15, 10)))
        // The setting holds for every call after it in this test, until the next set.
        AttendanceConfig.setAttendanceCycleDay(16)
        // Before the 16th a day belongs to the cycle that began the month before; the 16th starts the next.
        assertArrayEquals(longArrayOf(at(2023, 9, 16), at(2023, 10, 16) - 1), TimeRangeUtils.getCycleRange(at(2023, 10, 15, 23)))
        assertArrayEquals(longArrayOf(at(2023, 10, 16), at(2023, 11, 16) - 1), TimeRangeUtils.getCycleRange(at(2023, 10, 16)))
        AttendanceConfig.setAttendanceCycleDay(28)
        // The cycle runs across the year boundary. 5 January 2024 is before the 28th, so its cycle
        // started on 28 December 2023 and ends one millisecond before 28 January 2024.
        assertArrayEquals(longArrayOf(at(2023, 12, 28), at(2024, 1, 28) - 1), TimeRangeUtils.getCycleRange(at(2024, 1, 5, 10)))
        // A day: midnight to the last millisecond before the next.
        assertEquals(at(2023, 10, 16) to at(2023, 10, 17) - 1,
            TimeRangeUtils.startOfDay(at(2023, 10, 16, 15)) to TimeRangeUtils.endOfDay(at(2023, 10, 16, 15)))
    }

    @Test
    fun surchargeCodesCarryTheirGroupAndUnit() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        // 0xTTUUNN: TT 1 subsidy / 2 deduction, UU the unit: shifts (3) are paid per record (2), the rest once (1).
        val subsidies = Surcharge.generateSubsidyDefaultList(5L)
        // Five shift codes come first, then seven codes that are paid once, in the order the list
        // is generated.
        assertEquals(listOf(0x010301, 0x010302, 0x010303, 0x010304, 0x010305, 0x010106, 0x010107, 0x010108, 0x010109,
            0x010110, 0x010111, 0x010112), subsidies.map { it.type })
        // The units line up with the codes above: unit 2 for the first five and unit 1 for the
        // other seven.
        assertEquals(List(5) { 2 } + List(7) { 1 }, subsidies.map { it.timeUnit })
        // Leave deductions carry unit 4 (charged by the hours of leave), the others once.
        val deductions = Surcharge.generateDeductionDefaultList(5L)
        // Two leave codes come first, then six codes that are charged once.
        assertEquals(listOf(0x020401, 0x020402, 0x020103, 0x020104, 0x020105, 0x020106, 0x020107, 0x020108), deductions.map { it.type })
        assertEquals(listOf(4, 4, 1, 1, 1, 1, 1, 1), deductions.map { it.timeUnit })
        // Defaults are unset (-1), unselected and dated as asked.
        assertTrue((subsidies + deductions).all { it.amount == -1 && !it.select && it.date == 5L })
        // For every default item the two checks exclude each other, so no code counts as both a
        // subsidy and a deduction.
        assertTrue(subsidies.all { Surcharge.isSubsidy(it.type) && !Surcharge.isDeduction(it.type) })
        assertTrue(deductions.all { Surcharge.isDeduction(it.type) && !Surcharge.isSubsidy(it.type) })

        // A custom item takes the group's FF code, counts once, keeps its amount in hundredths, dated at the cycle start.
        assertEquals(SurchargeModel(0, CurrentUser.userKey(), 0x0201FF, "罚款", 2550, 1, "", at(2023, 10, 1), false),
            Surcharge.newCustomDeductionMode("罚款", 2550, at(2023, 10, 16, 10)))
        // Shifts 1001-1005 take their shift subsidy; other records none.
        assertEquals(listOf(-1, 0x010301, 0x010302, 0x010303, 0x010304, 0x010305, -1),
            listOf(1000, 1001, 1002, 1003, 1004, 1005, 2002).map { Surcharge.mapRecordType(it) })
    }
}
