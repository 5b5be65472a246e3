/*
 * Drives OvertimeDataRepository's complex rule against the app's real database. It inserts, edits,
 * moves and deletes records, and checks how a month's minutes are split into work and overtime
 * against its monthly quota. Both tests reset through afterFirstRun with WORK_COMPLEX and call the
 * suspend methods inside runBlocking. The expected splits are read straight from the complex
 * record DAO in date order, so they show the stored rows after the repository has recomputed the
 * month.
 */
package com.mz.overtime.free.repo

import app.repo.sp.AttendanceConfig
import app.repo.sp.AttendanceConfig.CurrentUser
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.idle
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The complex rule's day rules and month split, through the repository as the app creates it.
 * Dates are in October 2023 (cycle day 1 unless set): Monday 2 October is a statutory holiday,
 * the other weekdays work days.
 */
@RunWith(RobolectricTestRunner::class)
class OvertimeDataRepositoryTest {

    /**
     * A getter, so every use fetches the singleton instead of holding a copy.
     */
    private val repo get() = OvertimeDataRepository.getInstance()

    /**
     * Records default to 10:00, inside the day. Hour 0 and hour 23 are used only as query bounds.
     */
    private fun at(month: Int, day: Int, hour: Int = 10): Long =
        Calendar.getInstance().apply { clear(); set(2023, month - 1, day, hour, 0) }.timeInMillis

    /** Reads until [until] holds: a new cycle's quotas are written in the background. */
    private fun <T> eventually(read: suspend () -> T, until: (T) -> Boolean): T {
        // Up to 400 rounds of 5 ms sleep and looper time. After that the last read is returned
        // without failing, and the caller's assertion reports the mismatch.
        repeat(400) {
            val value = runBlocking { read() }
            if (until(value)) return value
            Thread.sleep(5)
            idle()
        }
        return runBlocking { read() }
    }

    @Test
    fun complexRecordsFollowTheDayRulesAndEditsReplace() = runBlocking {
        afterFirstRun(StatisticsType.WORK_COMPLEX)
        // 0: nothing on the day yet; 2: one record there; a second work record on that day is refused (0).
        assertEquals(0, repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, at(10, 16), 1001, 150)))
        assertEquals(2, repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, at(10, 16, 20), 2002, 60)))
        assertEquals(0, repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, at(10, 16, 21), 1002, 60)))
        // The id of the work record is kept, so the edit below replaces it instead of adding a new
        // one.
        val work = repo.getOvertimeRecordList(at(10, 16)).first { it.recordType == 1001 }.id

        // Editing replaces the record, on a day with another record and on a day with it alone.
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(work, at(10, 16), 1001, 240))
        // Compared as a set, because the order of the list is not part of what is being checked.
        assertEquals(setOf(1001 to 240, 2002 to 60), repo.getOvertimeRecordList(at(10, 16)).map { it.recordType to it.hourSum }.toSet())
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, at(10, 17), 1001, 60))
        val alone = repo.getOvertimeRecordList(at(10, 17)).single().id
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(alone, at(10, 17), 1001, 120))
        assertEquals(listOf(alone to 120), repo.getOvertimeRecordList(at(10, 17)).map { it.id to it.hourSum })

        // Deleting the only record leaves the day with no records.
        repo.deleteOvertimeData(alone)
        assertTrue(repo.getOvertimeRecordList(at(10, 17)).isEmpty())
    }

    @Test
    fun complexMonthIsSplitAgainstItsQuota() = runBlocking {
        afterFirstRun(StatisticsType.WORK_COMPLEX)
        // October 2023's default quota: 19 work days (with the make-up days 7 and 8) x 8 h.
        assertEquals("152", repo.getWorkHoursPerMonth("2023").first { it.date == "2023-10" }.hours)
        // The quota is passed as a string of hours: 9 h is 540 min.
        repo.saveWorkHours("2023-10", "9")
        // Inserted in date order: a holiday, then three work days.
        listOf(at(10, 2) to 60, at(10, 9) to 300, at(10, 10) to 180, at(10, 11) to 120).forEach { (time, minutes) ->
            repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, time, 1001, minutes))
        }
        // The bounds run from 1 October 00:00 to 31 October 23:00, which covers every record
        // stored at 10:00.
        suspend fun split() = repo.database().overtimeRecordComplexDao()
            .queryByDateAsc(CurrentUser.userKey(), at(10, 1, 0), at(10, 31, 23))
            .map { Triple(it.workTime, it.overtimeTime, it.overtimeType) }
        // Quota 540 min. Holiday: all overtime, counted (60); under: work (360); at: work (540); over: overtime on a work day.
        assertEquals(listOf(Triple(0, 60, 1003), Triple(300, 0, 1000), Triple(180, 0, 1000), Triple(0, 120, 1001)), split())

        // 10 October edited to 240 min crosses the quota: 180 work and 60 overtime.
        val tenth = repo.getOvertimeRecordList(at(10, 10)).single().id
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(tenth, at(10, 10), 1001, 240))
        // The running totals are 60 + 300 = 360, then 360 + 240 = 600. That is 60 over 540, so the
        // 10th keeps 180 as work. The 11th lies wholly past the quota.
        assertEquals(listOf(Triple(0, 60, 1003), Triple(300, 0, 1000), Triple(180, 60, 1001), Triple(0, 120, 1001)), split())

        // 9 October moved to 30 September leaves October under its quota: 60 + 240 + 120 = 420.
        val ninth = repo.getOvertimeRecordList(at(10, 9)).single().id
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(ninth, at(9, 30), 1001, 300))
        // The 9th no longer appears in this October range, and the remaining days are split again
        // without it.
        assertEquals(listOf(Triple(0, 60, 1003), Triple(240, 0, 1000), Triple(120, 0, 1000)), split())

        // A new quota of 6 h (360 min) splits the month again: the 11th crosses it.
        repo.saveWorkHours("2023-10", "6")
        // The totals are 60 + 240 = 300, then 300 + 120 = 420. Only 60 of the 11th's minutes fit
        // under 360, so 60 are work and 60 overtime.
        assertEquals(listOf(Triple(0, 60, 1003), Triple(240, 0, 1000), Triple(60, 60, 1001)), split())
        // So does a new cycle day: from the 16th, these days fall in September's cycle and its larger quota.
        AttendanceConfig.setAttendanceCycleDay(16)
        // The cycle day is set before quotas are regenerated. The rewrite happens in the
        // background, which is why the check below polls until the last row changes.
        repo.generateWorkHourSettingData(true)
        assertEquals(listOf(Triple(0, 60, 1003), Triple(240, 0, 1000), Triple(120, 0, 1000)),
            eventually({ split() }) { it.last() == Triple(120, 0, 1000) })
    }
}
