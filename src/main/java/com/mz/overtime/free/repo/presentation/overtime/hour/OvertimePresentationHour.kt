/*
 * Every read uses the DAO for the hour record table over the cycle range from TimeRangeUtils: the
 * calendar states, the record list, the statistics and the home data. The home data is built by
 * calling the list and statistics methods of this class. Each write goes to the DAO first and then
 * flags the row for the sync item named after the hour table, by new id or by stored remote id.
 * The standard insert throws, since this variant only records hour work.
 */
package com.mz.overtime.free.repo.presentation.overtime.hour

import android.text.TextUtils
import app.overtime.salary.TimeRangeUtils
import app.repo.sp.AttendanceConfig.CurrentUser
import com.blankj.utilcode.util.TimeUtils
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.domain.model.OvertimeHomeData
import com.mz.overtime.free.domain.model.OvertimeRecordHourItem
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import com.mz.overtime.free.domain.model.OvertimeStatisticsData
import com.mz.overtime.free.repo.OvertimeDataRepository as Repo
import com.mz.overtime.free.repo.db.model.OvertimeRecordHourModel
import com.mz.overtime.free.repo.presentation.overtime.standard.OvertimePresentationStandard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.math.BigDecimal

/**
 * 小时工：记录存于 overtime_record_hour，带工种的时薪，工资 = 时长（小时，一位小数）× 时薪。
 * 小时工没有补贴扣款页面，补贴扣款的调用沿用标准工时。
 */
class OvertimePresentationHour(repo: Repo) : OvertimePresentationStandard(repo) {

    override suspend fun queryOvertimeStateMonthList(date: Long): Map<String, Int> = withContext(Dispatchers.IO) {
        val range = TimeRangeUtils.getCycleRange(date)
        val stateMap = HashMap<String, Int>()
        repo.database().overtimeRecordHourDao().queryByDate(CurrentUser.userKey(), range[0], range[1]).forEach {
            val key = TimeUtils.millis2String(it.recordTimestamp, "yyyy-MM-dd")
            // Hourly work (3xxx) marks the day as work, like 1xxx.
            val value = (stateMap[key] ?: 15).and(if (it.recordType / 1000 == 2) 1 else 2)
            stateMap[key] = value
        }
        stateMap
    }

    override suspend fun insertOvertimeHour(item: OvertimeRecordHourItem): Int = withContext(Dispatchers.IO) {
        val dao = repo.database().overtimeRecordHourDao()
        // Only an edit (id above 0) loads the stored row, so its calendar id and remote id survive
        // the rewrite. A new record starts with -1 and an empty remote id.
        val old = if (item.id > 0) dao.queryById(item.id) else null
        // The wage multiplies the already rounded hours by the hourly wage, read through its
        // string form, and rounds half-up to cents: 95 minutes at 25.5 gives 1.6 × 25.5 = 40.80.
        val model = OvertimeRecordHourModel(
            item.id,
            CurrentUser.userKey(),
            item.recordTimestamp,
            item.recordType,
            item.workName,
            item.hourSalary,
            item.workTime,
            hours(item.workTime).multiply(BigDecimal(item.hourSalary.toString())).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble(),
            item.remark,
            old?.calendarDbId ?: -1L,
            old?.remoteId ?: ""
        )
        val id = dao.insert(model)
        Timber.i("HourInsert end->$model")
        // Runs after the insert because the sync flag needs the id that the DAO returns.
        repo.syncManager.getSyncItem("overtime_record_hour").updateItem(id)
        id.toInt()
    }

    override suspend fun insertOvertimeStandard(item: OvertimeRecordStandardItem): Int {
        throw IllegalAccessException("not implementation")
    }

    override suspend fun queryOvertimeRecordDateRangeList(
        userKey: String,
        startTimestamp: Long,
        endTimestamp: Long
    ): List<OvertimeRecordListBean> = withContext(Dispatchers.IO) {
        // Every hour row is shown with overtime type 1000 and tag 0. An empty remark shows the R1
        // string, overtimeHour is the rounded hours and hourSum keeps the raw minutes.
        repo.database().overtimeRecordHourDao().queryByDate(userKey, startTimestamp, endTimestamp).map {
            OvertimeRecordListBean(
                id = it.id,
                recordTimestamp = it.recordTimestamp,
                dateAndWeek = TimeUtils.millis2String(it.recordTimestamp, "MM月dd日") + TimeRangeUtils.getWeekday(it.recordTimestamp),
                recordType = it.recordType,
                overtimeType = 1000,
                workName = it.workName,
                mark = if (TextUtils.isEmpty(it.remark)) App.getInstance().getString(R.string.R1) else it.remark,
                overtimeWage = it.workSalary,
                overtimeHour = hours(it.workTime).toDouble(),
                hourSum = it.workTime,
                overtimeHourSalary = it.hourSalary,
                calendarDbId = it.calendarDbId,
                tag = 0
            )
        }
    }

    override suspend fun deleteOvertimeRecordById(id: Long) {
        // The row is read before deleting so its remote id can still go to the sync delete. An
        // unknown id returns without doing anything.
        val model = repo.database().overtimeRecordHourDao().queryById(id) ?: return
        repo.database().overtimeRecordHourDao().deleteById(id)
        repo.syncManager.getSyncItem("overtime_record_hour").deleteItem(model.remoteId)
    }

    override suspend fun queryOvertimeHomeData(date: Long): OvertimeHomeData {
        val range = TimeRangeUtils.getCycleRange(date)
        val list = queryOvertimeRecordDateRangeList(CurrentUser.userKey(), range[0], range[1])
        // The seeded "小时工" entry has no wage, so a setting counts once a job has one.
        val hasConfig = repo.database().salarySettingHourDao().queryList(CurrentUser.userKey()).any { it.wageHour > 0 }
        val statistics = getOvertimeStatisticsData(date)
        val count = repo.database().overtimeRecordHourDao().countByUserKey(CurrentUser.userKey())
        return OvertimeHomeData(range[0], range[1], count, hasConfig, statistics.overtime, statistics.salarySum, list)
    }

    override suspend fun updateDayRemark(date: Long, remark: String, calendarDbId: Long) {
        val start = TimeRangeUtils.startOfDay(date)
        val end = TimeRangeUtils.endOfDay(date)
        val dao = repo.database().overtimeRecordHourDao()
        dao.updateRemarkByDate(CurrentUser.userKey(), start, end, remark, calendarDbId)
        val syncItem = repo.syncManager.getSyncItem("overtime_record_hour")
        // The day's rows are read again after the remark update and each id is flagged, so every
        // record of that day is resent.
        dao.queryByDate(CurrentUser.userKey(), start, end).forEach { syncItem.updateItem(it.id) }
    }

    /**
     * 周期内各工种的时长与工资；小时工没有补贴扣款
     */
    override suspend fun getOvertimeStatisticsData(date: Long): OvertimeStatisticsData = withContext(Dispatchers.IO) {
        val range = TimeRangeUtils.getCycleRange(date)
        val salaryDetail = LinkedHashMap<String, Double>()
        val hourDetail = LinkedHashMap<String, Double>()
        var salarySum = BigDecimal.ZERO
        var hourSum = BigDecimal.ZERO
        // Each record is rounded to one decimal before it is summed, so three 20-minute records
        // give 0.3 + 0.3 + 0.3 = 0.9 hours, not 1.0. The per-job maps keep job names in the order
        // they first appear.
        repo.database().overtimeRecordHourDao().queryByDate(CurrentUser.userKey(), range[0], range[1]).forEach {
            val hour = hours(it.workTime)
            val salary = BigDecimal(it.workSalary.toString())
            hourDetail[it.workName] = BigDecimal((hourDetail[it.workName] ?: 0.0).toString()).add(hour).toDouble()
            salaryDetail[it.workName] = BigDecimal((salaryDetail[it.workName] ?: 0.0).toString()).add(salary).toDouble()
            hourSum = hourSum.add(hour)
            salarySum = salarySum.add(salary)
        }
        OvertimeStatisticsData(
            range[0], range[1], salarySum.toDouble(), hourSum.toDouble(), salaryDetail, hourDetail,
            0.0, emptyList(), 0.0, emptyList()
        )
    }

    /**
     * 分钟换算为小时，一位小数，四舍五入（95 分钟为 1.6 小时）
     */
    private fun hours(minutes: Int): BigDecimal =
        BigDecimal(minutes).divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
}
