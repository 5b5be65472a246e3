package com.mz.overtime.free.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.overtime.salary.Surcharge
import app.repo.sp.AttendanceConfig
import app.repo.sp.AttendanceConfig.CurrentUser
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.idle
import com.mz.overtime.free.domain.model.OvertimeRecordHourItem
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import com.mz.overtime.free.domain.model.OvertimeStatisticsData
import com.mz.overtime.free.domain.model.SalarySettingHourItem
import com.mz.overtime.free.domain.model.SalarySettingStandardItem
import com.mz.overtime.free.repo.db.model.SurchargeModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * Records, settings, surcharges, statistics and home data of each work rule, through the
 * repository as the app creates it. Dates are in October 2023 (cycle day 1 unless set): Monday
 * 2 October is a statutory holiday, Saturday 14 October a rest day, the other weekdays work days.
 */
@RunWith(RobolectricTestRunner::class)
class OvertimeDataRepositoryTest {

    private val repo get() = OvertimeDataRepository.getInstance()

    private fun at(month: Int, day: Int, hour: Int = 10): Long =
        Calendar.getInstance().apply { clear(); set(2023, month - 1, day, hour, 0) }.timeInMillis

    /** 3480 a month, 20.00 an hour; overtime 30.00 on work days, 40.00 on rest days, 60.00 on holidays. */
    private fun setting(activeDate: Long) = SalarySettingStandardItem(0, 3480, 20.0, 30.0, 1.5, 40.0, 2.0, 60.0, 3.0, activeDate)

    /** Reads until [until] holds: saves of settings and surcharges run in the background. */
    private fun <T> eventually(read: suspend () -> T, until: (T) -> Boolean): T {
        repeat(400) {
            val value = runBlocking { read() }
            if (until(value)) return value
            Thread.sleep(5)
            idle()
        }
        return runBlocking { read() }
    }

    private fun <T> LiveData<T>.awaitValue(until: (T) -> Boolean): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        repeat(400) {
            if (value?.let(until) != true) {
                Thread.sleep(5)
                idle()
            }
        }
        removeObserver(observer)
        return value!!
    }

    private fun surcharges(type: Int, date: Long): List<SurchargeModel> =
        repo.getSurchargeList(type, date).awaitValue { it.isNotEmpty() && it.all { s -> s.id > 0 } }

    private fun List<SurchargeModel>.ofType(type: Int) = first { it.type == type }

    private fun saveStandardSetting(item: SalarySettingStandardItem) {
        repo.setSalarySettingStandard(item)
        eventually({ repo.getSalarySettingStandard(item.activeDate) }) { it.id > 0 && it.wageBasic == item.wageBasic }
    }

    private fun saveComplexSetting(item: SalarySettingStandardItem) {
        repo.setSalarySettingComplex(item)
        eventually({ repo.getSalarySettingComplex(item.activeDate) }) { it.id > 0 && it.wageBasic == item.wageBasic }
    }

    private fun statistics(until: (OvertimeStatisticsData) -> Boolean) =
        eventually({ repo.getOvertimeStatistics(at(10, 20)) }, until)

    private fun results(list: List<com.mz.overtime.free.domain.model.SurchargeStatisticsData>) =
        list.associate { it.surcharge.name to it.result }

    @Test
    fun salarySettingInForceAtADateGivesItsMultiples() = runBlocking {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        saveStandardSetting(setting(at(10, 1, 0)))
        saveStandardSetting(SalarySettingStandardItem(0, 5220, 30.0, 45.0, 0.0, 60.0, 0.0, 75.0, 0.0, at(10, 16, 0)))
        // Before the first one nothing is in force; then each from its own date, multiples = wage / 20.00 or / 30.00.
        assertEquals(0L, repo.getSalarySettingStandard(at(9, 30)).id)
        assertEquals(listOf(3480, 1.5, 2.0, 3.0), repo.getSalarySettingStandard(at(10, 15)).let {
            listOf(it.wageBasic, it.overtimeDailyMultiple, it.overtimeRestDayMultiple, it.overtimeHolidayMultiple)
        })
        assertEquals(listOf(5220, 1.5, 2.0, 2.5), repo.getSalarySettingStandard(at(10, 20)).let {
            listOf(it.wageBasic, it.overtimeDailyMultiple, it.overtimeRestDayMultiple, it.overtimeHolidayMultiple)
        })
        // A setting saved from 1 October on replaces both; saved without wages it has no multiples.
        saveStandardSetting(SalarySettingStandardItem(0, 4000, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, at(10, 1, 0)))
        assertEquals(listOf(4000, 0.0, 0.0, 0.0), repo.getSalarySettingStandard(at(10, 20)).let {
            listOf(it.wageBasic, it.overtimeDailyMultiple, it.overtimeRestDayMultiple, it.overtimeHolidayMultiple)
        })

        // The complex rule keeps its own settings.
        saveComplexSetting(SalarySettingStandardItem(0, 3480, 20.0, 30.0, 0.0, 30.0, 0.0, 50.0, 0.0, at(10, 1, 0)))
        assertEquals(listOf(3480, 1.5, 1.5, 2.5), repo.getSalarySettingComplex(at(10, 20)).let {
            listOf(it.wageBasic, it.overtimeDailyMultiple, it.overtimeRestDayMultiple, it.overtimeHolidayMultiple)
        })

        // Hourly jobs: the list is seeded with "小时工" (its stored id), then edited, added to and deleted from.
        val seeded = repo.getSalarySettingHourList().single()
        assertEquals(SalarySettingHourItem(seeded.id, "小时工", 0.0), repo.getSalarySettingHourList().single())
        repo.setSalarySettingHour(seeded.copy(wageHour = 25.0))
        repo.setSalarySettingHour(SalarySettingHourItem(0, "搬运", 30.0))
        assertEquals(listOf("小时工" to 25.0, "搬运" to 30.0), repo.getSalarySettingHourList().map { it.workName to it.wageHour })
        repo.deleteSalarySettingHour("小时工")
        assertEquals(listOf("搬运"), repo.getSalarySettingHourList().map { it.workName })
    }

    @Test
    fun standardRecordsAreSavedEditedDeletedAndListedByDay() = runBlocking {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        val work = repo.insertOvertimeRecordStandard(OvertimeRecordStandardItem(0, at(10, 16), 1001, 150)).toLong()
        repo.insertOvertimeRecordStandard(OvertimeRecordStandardItem(0, at(10, 16, 20), 2002, 60))
        repo.insertOvertimeRecordStandard(OvertimeRecordStandardItem(0, at(10, 14), 1002, 90))
        repo.saveDayRemark(at(10, 16), "赶项目", -1L)

        // Newest first: leave of 1.0 h (no overtime type), 2.5 h weekday overtime; both carry the day's memo.
        val day = repo.getOvertimeRecordList(at(10, 16))
        assertEquals(listOf(Triple(2002, 1000, 1.0), Triple(1001, 1001, 2.5)), day.map { Triple(it.recordType, it.overtimeType, it.overtimeHour) })
        assertEquals(listOf("赶项目", "赶项目"), day.map { it.mark })
        assertEquals("10月16日星期一", day[1].dateAndWeek)
        // Saturday's record is rest-day overtime.
        assertEquals(listOf(1002), repo.getOvertimeRecordList(at(10, 14)).map { it.overtimeType })

        // An edit keeps the record (and its memo), a delete removes it.
        assertEquals(work, repo.insertOvertimeRecordStandard(OvertimeRecordStandardItem(work, at(10, 16), 1001, 180)).toLong())
        val edited = repo.getOvertimeRecordList(at(10, 16)).first { it.id == work }
        assertEquals(listOf(2, 180, 3.0), listOf(repo.getOvertimeRecordList(at(10, 16)).size, edited.hourSum, edited.overtimeHour))
        assertEquals("赶项目", edited.mark)
        repo.deleteOvertimeData(work)
        assertEquals(listOf(2002), repo.getOvertimeRecordList(at(10, 16)).map { it.recordType })
    }

    @Test
    fun complexRecordsFollowTheDayRulesAndEditsReplace() = runBlocking {
        afterFirstRun(StatisticsType.WORK_COMPLEX)
        // 0: nothing on the day yet; 2: one record there; a second work record on that day is refused (0).
        assertEquals(0, repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, at(10, 16), 1001, 150)))
        assertEquals(2, repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, at(10, 16, 20), 2002, 60)))
        assertEquals(0, repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, at(10, 16, 21), 1002, 60)))
        val work = repo.getOvertimeRecordList(at(10, 16)).first { it.recordType == 1001 }.id

        // Editing replaces the record, on a day with another record and on a day with it alone.
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(work, at(10, 16), 1001, 240))
        assertEquals(setOf(1001 to 240, 2002 to 60), repo.getOvertimeRecordList(at(10, 16)).map { it.recordType to it.hourSum }.toSet())
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, at(10, 17), 1001, 60))
        val alone = repo.getOvertimeRecordList(at(10, 17)).single().id
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(alone, at(10, 17), 1001, 120))
        assertEquals(listOf(alone to 120), repo.getOvertimeRecordList(at(10, 17)).map { it.id to it.hourSum })

        repo.deleteOvertimeData(alone)
        assertTrue(repo.getOvertimeRecordList(at(10, 17)).isEmpty())
    }

    @Test
    fun complexMonthIsSplitAgainstItsQuota() = runBlocking {
        afterFirstRun(StatisticsType.WORK_COMPLEX)
        // October 2023's default quota: 19 work days (with the make-up days 7 and 8) x 8 h.
        assertEquals("152", repo.getWorkHoursPerMonth("2023").first { it.date == "2023-10" }.hours)
        repo.saveWorkHours("2023-10", "9")
        listOf(at(10, 2) to 60, at(10, 9) to 300, at(10, 10) to 180, at(10, 11) to 120).forEach { (time, minutes) ->
            repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, time, 1001, minutes))
        }
        suspend fun split() = repo.database().overtimeRecordComplexDao()
            .queryByDateAsc(CurrentUser.userKey(), at(10, 1, 0), at(10, 31, 23))
            .map { Triple(it.workTime, it.overtimeTime, it.overtimeType) }
        // Quota 540 min. Holiday: all overtime, counted (60); under: work (360); at: work (540); over: overtime on a work day.
        assertEquals(listOf(Triple(0, 60, 1003), Triple(300, 0, 1000), Triple(180, 0, 1000), Triple(0, 120, 1001)), split())

        // 10 October edited to 240 min crosses the quota: 180 work and 60 overtime.
        val tenth = repo.getOvertimeRecordList(at(10, 10)).single().id
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(tenth, at(10, 10), 1001, 240))
        assertEquals(listOf(Triple(0, 60, 1003), Triple(300, 0, 1000), Triple(180, 60, 1001), Triple(0, 120, 1001)), split())

        // 9 October moved to 30 September leaves October under its quota: 60 + 240 + 120 = 420.
        val ninth = repo.getOvertimeRecordList(at(10, 9)).single().id
        repo.insertOvertimeComplex(OvertimeRecordStandardItem(ninth, at(9, 30), 1001, 300))
        assertEquals(listOf(Triple(0, 60, 1003), Triple(240, 0, 1000), Triple(120, 0, 1000)), split())

        // A new quota of 6 h (360 min) splits the month again: the 11th crosses it.
        repo.saveWorkHours("2023-10", "6")
        assertEquals(listOf(Triple(0, 60, 1003), Triple(240, 0, 1000), Triple(60, 60, 1001)), split())
        // So does a new cycle day: from the 16th, these days fall in September's cycle and its larger quota.
        AttendanceConfig.setAttendanceCycleDay(16)
        repo.generateWorkHourSettingData(true)
        assertEquals(listOf(Triple(0, 60, 1003), Triple(240, 0, 1000), Triple(120, 0, 1000)),
            eventually({ split() }) { it.last() == Triple(120, 0, 1000) })
    }

    @Test
    fun hourlyRecordsArePaidAtTheirJobsWage() = runBlocking {
        afterFirstRun(StatisticsType.WORK_HOUR)
        val id = repo.insertOvertimeHour(OvertimeRecordHourItem(0, at(10, 16), "小时工", 3001, 150, 25.0, "搬货")).toLong()
        // 2.5 h x 25.00 = 62.50.
        val saved = repo.getOvertimeRecordList(at(10, 16)).single()
        assertEquals(listOf<Any>("小时工", "搬货", 2.5, 62.5, 25.0), listOf(saved.workName, saved.mark, saved.overtimeHour, saved.overtimeWage, saved.overtimeHourSalary))
        // Edited to 95 min: 1.6 h x 25.00 = 40.00.
        repo.insertOvertimeHour(OvertimeRecordHourItem(id, at(10, 16), "小时工", 3001, 95, 25.0, "搬货"))
        assertEquals(listOf(id to 40.0), repo.getOvertimeRecordList(at(10, 16)).map { it.id to it.overtimeWage })
        repo.deleteOvertimeData(id)
        assertTrue(repo.getOvertimeRecordList(at(10, 16)).isEmpty())
    }

    @Test
    fun surchargesAreListedSelectedDeletedAndCopiedFromLastMonth() {
        for (rule in listOf(StatisticsType.WORK_STANDARD, StatisticsType.WORK_COMPLEX)) {
            afterFirstRun(rule)
            val october = at(10, 16)
            val november = at(11, 16)
            // The cycle's defaults: 12 subsidies and 8 deductions, unset (-1), unselected, dated at the cycle start.
            val subsidies = surcharges(1, october)
            assertEquals(12, subsidies.size)
            assertTrue(subsidies.all { it.amount == -1 && !it.select && it.date == at(10, 1, 0) })
            assertEquals(8, surcharges(2, october).size)
            // Defaults alone give November nothing to continue.
            assertFalse(runBlocking { repo.canContinueUse(1, november) })

            repo.updateSurcharge(subsidies.ofType(Surcharge.SUBSIDY_JOB).copy(amount = 12345, select = true))
            repo.updateSurcharge(Surcharge.newCustomSubsidyMode("房补", 50000, october))
            val updated = repo.getSurchargeList(1, october).awaitValue { list -> list.size == 13 && list.any { it.amount == 12345 } }
            assertTrue(updated.ofType(Surcharge.SUBSIDY_JOB).select)
            repo.deleteSurcharge(updated.ofType(Surcharge.SUBSIDY_CUSTOM).id)
            assertEquals(12, repo.getSurchargeList(1, october).awaitValue { it.size == 12 }.size)

            // On November's page (its defaults shown) October's set subsidy can be continued; its deductions cannot.
            surcharges(1, november)
            assertTrue(runBlocking { repo.canContinueUse(1, november) })
            assertFalse(runBlocking { repo.canContinueUse(2, november) })
            repo.continueUseLast(1, november)
            val copied = repo.getSurchargeList(1, november).awaitValue { list -> list.any { it.amount == 12345 } }
            assertEquals(12, copied.size)
            assertEquals(listOf(true to at(11, 1, 0)), copied.filter { it.amount == 12345 }.map { it.select to it.date })
        }
    }

    @Test
    fun standardStatisticsAddOvertimeAndSubsidiesAndTakeDeductions() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        saveStandardSetting(setting(at(9, 1, 0)))
        runBlocking {
            listOf(Triple(at(10, 2), 1001, 60), Triple(at(10, 14), 1002, 90), Triple(at(10, 16), 1001, 150),
                Triple(at(10, 17), 2002, 120), Triple(at(10, 18), 2003, 30)).forEach { (time, type, minutes) ->
                repo.insertOvertimeRecordStandard(OvertimeRecordStandardItem(0, time, type, minutes))
            }
        }
        val subsidies = surcharges(1, at(10, 16))
        repo.updateSurcharge(subsidies.ofType(Surcharge.SUBSIDY_DAY_SHIFT).copy(amount = 1050, select = true))
        repo.updateSurcharge(subsidies.ofType(Surcharge.SUBSIDY_JOB).copy(amount = 12345, select = true))
        repo.updateSurcharge(subsidies.ofType(Surcharge.SUBSIDY_FOOD).copy(amount = 5000))
        val deductions = surcharges(2, at(10, 16))
        repo.updateSurcharge(deductions.ofType(Surcharge.DEDUCTION_PERSONAL_LEAVE).copy(amount = 1000, select = true))
        repo.updateSurcharge(deductions.ofType(Surcharge.DEDUCTION_SICK_LEAVE).copy(amount = 800, select = true))
        repo.updateSurcharge(deductions.ofType(Surcharge.DEDUCTION_SOCIAL_SECURITY).copy(amountAddition = "0.1", select = true))
        repo.updateSurcharge(deductions.ofType(Surcharge.DEDUCTION_TAX).copy(amount = 2000, select = true))

        val data = statistics { it.subsidyList.size == 2 && it.deductionList.size == 4 }
        // Overtime: holiday 1.0 h x 60 + rest day 1.5 h x 40 + work day 2.5 h x 30 = 195.00.
        assertEquals(mapOf("基本工资" to 3480.0, "加班工资" to 195.0), data.salaryDetail)
        assertEquals(mapOf("节假日加班" to 1.0, "休息日加班" to 1.5, "平时加班" to 2.5), data.overtimeRecordMap)
        assertEquals(5.0, data.overtime, 1e-9)
        // Day shift 2 records x 10.50; job 123.45 once; the unselected food subsidy counts for nothing.
        assertEquals(mapOf("白班补贴" to 21.0, "岗位补贴" to 123.45), results(data.subsidyList))
        assertEquals(144.45, data.subsidySum, 1e-9)
        // Leave 2.0 h x 10.00, sick 0.5 h x 8.00, social security 0.1 x 3480, tax 20.00.
        assertEquals(mapOf("事假扣款" to 20.0, "病假扣款" to 4.0, "社保" to 348.0, "个税" to 20.0), results(data.deductionList))
        assertEquals(392.0, data.deductionSum, 1e-9)
        // 3480 + 195 + 144.45 - 392 = 3427.45.
        assertEquals(3427.45, data.salarySum, 1e-9)
    }

    @Test
    fun complexStatisticsFollowTheMonthSplit() {
        afterFirstRun(StatisticsType.WORK_COMPLEX)
        saveComplexSetting(setting(at(9, 1, 0)))
        runBlocking {
            repo.getWorkHoursPerMonth("2023")
            repo.saveWorkHours("2023-10", "8")
            listOf(Triple(at(10, 9), 1001, 300), Triple(at(10, 10), 1001, 240), Triple(at(10, 11), 1001, 120),
                Triple(at(10, 12), 2002, 120)).forEach { (time, type, minutes) ->
                repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, time, type, minutes))
            }
        }
        repo.updateSurcharge(surcharges(1, at(10, 16)).ofType(Surcharge.SUBSIDY_DAY_SHIFT).copy(amount = 1000, select = true))
        val deductions = surcharges(2, at(10, 16))
        repo.updateSurcharge(deductions.ofType(Surcharge.DEDUCTION_PERSONAL_LEAVE).copy(amount = 1000, select = true))
        repo.updateSurcharge(deductions.ofType(Surcharge.DEDUCTION_SOCIAL_SECURITY).copy(amountAddition = "0.1", select = true))

        val data = statistics { it.subsidyList.size == 1 && it.deductionList.size == 2 }
        // Quota 480 min: 9th 300 work = 100.00; 10th 180 work + 60 overtime = 60.00 + 30.00; 11th 120 overtime = 60.00.
        assertEquals(mapOf("上班工资" to 160.0, "加班工资" to 90.0), data.salaryDetail)
        assertEquals(mapOf("平时上班" to 8.0, "平时加班" to 3.0), data.overtimeRecordMap)
        assertEquals(11.0, data.overtime, 1e-9)
        // Day shift 3 records x 10.00; leave 2.0 h x 10.00; social security 0.1 x 160.00 of work pay.
        assertEquals(30.0, data.subsidySum, 1e-9)
        assertEquals(mapOf("事假扣款" to 20.0, "社保" to 16.0), results(data.deductionList))
        // 250 + 30 - 20 - 16 = 244.00.
        assertEquals(244.0, data.salarySum, 1e-9)
        // The home screen shows the same sums; the leave day is marked 1.
        val home = runBlocking { repo.fetchHomeData(at(10, 20)) }
        assertEquals(listOf<Any>(true, 4L, 11.0, 244.0), listOf(home.salarySetting, home.recordCount, home.overtimeTimeSum, home.salarySum))
        assertEquals(mapOf("2023-10-09" to 2, "2023-10-10" to 2, "2023-10-11" to 2, "2023-10-12" to 1), runBlocking { repo.getPointerData(at(10, 20)) })
    }

    @Test
    fun hourlyStatisticsAndHomeDataSumEachJob() = runBlocking {
        afterFirstRun(StatisticsType.WORK_HOUR)
        val job = repo.getSalarySettingHourList().single()
        // The seeded job has no wage yet: the home screen asks for one.
        assertFalse(repo.fetchHomeData(at(10, 20)).salarySetting)
        repo.setSalarySettingHour(job.copy(wageHour = 25.0))
        repo.setSalarySettingHour(SalarySettingHourItem(0, "搬运", 30.0))
        // 2.5 h x 25 = 62.50, 1.6 h x 30 = 48.00, 1.0 h x 25 = 25.00.
        repo.insertOvertimeHour(OvertimeRecordHourItem(0, at(10, 9), "小时工", 3001, 150, 25.0, ""))
        repo.insertOvertimeHour(OvertimeRecordHourItem(0, at(10, 10), "搬运", 3002, 95, 30.0, ""))
        repo.insertOvertimeHour(OvertimeRecordHourItem(0, at(10, 16), "小时工", 3001, 60, 25.0, ""))

        val data = repo.getOvertimeStatistics(at(10, 20))
        assertEquals(mapOf("小时工" to 87.5, "搬运" to 48.0), data.salaryDetail)
        assertEquals(mapOf("小时工" to 3.5, "搬运" to 1.6), data.overtimeRecordMap)
        val home = repo.fetchHomeData(at(10, 20))
        assertEquals(listOf<Any>(true, 3L, 5.1, 135.5), listOf(home.salarySetting, home.recordCount, home.overtimeTimeSum, home.salarySum))
        assertEquals(listOf(at(10, 16), at(10, 10), at(10, 9)), home.overtimeRecordList.map { it.recordTimestamp })
        assertEquals(mapOf("2023-10-09" to 2, "2023-10-10" to 2, "2023-10-16" to 2), repo.getPointerData(at(10, 20)))
    }

    @Test
    fun homeDataAndCalendarMarksCoverTheCycle() = runBlocking {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        listOf(Triple(at(9, 30), 1001, 60), Triple(at(10, 14), 1002, 90), Triple(at(10, 16), 1001, 150),
            Triple(at(10, 16, 20), 2002, 60), Triple(at(10, 17), 2001, 0)).forEach { (time, type, minutes) ->
            repo.insertOvertimeRecordStandard(OvertimeRecordStandardItem(0, time, type, minutes))
        }
        // October: four of the five records, newest first; 1.5 h + 2.5 h; no salary set yet.
        val home = repo.fetchHomeData(at(10, 20))
        assertEquals(listOf<Any>(at(10, 1, 0), at(11, 1, 0) - 1, 5L, false, 4.0, 0.0),
            listOf(home.startTime, home.endTime, home.recordCount, home.salarySetting, home.overtimeTimeSum, home.salarySum))
        assertEquals(listOf(at(10, 17), at(10, 16, 20), at(10, 16), at(10, 14)), home.overtimeRecordList.map { it.recordTimestamp })
        // Marks: 2 work only, 1 rest or leave only, 0 both.
        assertEquals(mapOf("2023-10-14" to 2, "2023-10-16" to 0, "2023-10-17" to 1), repo.getPointerData(at(10, 20)))

        // With a salary: 3480 + 1.5 h x 40 + 2.5 h x 30 = 3615.00.
        saveStandardSetting(setting(at(9, 1, 0)))
        assertEquals(true to 3615.0, repo.fetchHomeData(at(10, 20)).let { it.salarySetting to it.salarySum })

        // Cycle day 16: 16 October to 15 November; 3480 + 75 = 3555.00.
        AttendanceConfig.setAttendanceCycleDay(16)
        val cycle = repo.fetchHomeData(at(10, 20))
        assertEquals(listOf<Any>(at(10, 16, 0), at(11, 16, 0) - 1, 2.5, 3555.0),
            listOf(cycle.startTime, cycle.endTime, cycle.overtimeTimeSum, cycle.salarySum))
        assertEquals(3, cycle.overtimeRecordList.size)
        assertEquals(mapOf("2023-10-16" to 0, "2023-10-17" to 1), repo.getPointerData(at(10, 20)))
    }
}
