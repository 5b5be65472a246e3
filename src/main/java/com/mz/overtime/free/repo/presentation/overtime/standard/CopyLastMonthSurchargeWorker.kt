/*
 * Replaces the current cycle's surcharge entries of one kind with copies of last month's entries.
 * run() finds the cycle start for time and loads current entries whose type has type in its upper
 * 16 bits. It then looks up last month's matching entries, first on a single date and then across
 * that month's cycle. If any are found, they are re-dated and swapped in.
 */
package com.mz.overtime.free.repo.presentation.overtime.standard

import androidx.room.withTransaction
import app.overtime.salary.TimeRangeUtils
import app.repo.sp.AttendanceConfig
import java.util.Calendar

/**
 * 拷贝上一个月的加班配置
 */
class CopyLastMonthSurchargeWorker constructor(
    private val time: Long,
    private val standard: OvertimePresentationStandard,
    private val type: Int
) {
    suspend fun run() {
        val database = standard.repo.database()

        // bounds[0] is used as the cycle start and bounds[1] as its end.
        val bounds = TimeRangeUtils.getCycleRange(time)

        //当前日期的配置
        val configList = database.surchargeDao()
            .queryByDate(AttendanceConfig.CurrentUser.userKey(), bounds[0])
            .filter { it.type shr 16 == type }

        //找上一个月的配置
        val month = Calendar.getInstance()
        month.timeInMillis = bounds[0]
        // Steps back one calendar month from the current cycle start.
        month.add(Calendar.MONTH, -1)

        //上个月按照日期查 上个月按照日期区间查
        var lastMonthConfiguration = database.surchargeDao()
            .queryByDate(AttendanceConfig.CurrentUser.userKey(), month.timeInMillis)
            .filter { it.type shr 16 == type }
        // Falls back to any matching entry within last month's whole cycle when none sit on its
        // start date.
        if (lastMonthConfiguration.isEmpty()) {
            lastMonthConfiguration = database.surchargeDao().queryByDateRange(
                AttendanceConfig.CurrentUser.userKey(),
                TimeRangeUtils.getCycleRange(month.timeInMillis)[0],
                TimeRangeUtils.getCycleRange(month.timeInMillis)[1]
            )
                .filter { it.type shr 16 == type }
        }

        // With nothing to copy, the current entries are left untouched.
        if (lastMonthConfiguration.isNotEmpty()) {
            //找到上一个月 加班配置 修改配置时间 插入进数据库
            lastMonthConfiguration.forEach {
                // With id 0 and the current cycle start, last month's objects are inserted as rows
                // for this cycle.
                it.id = 0
                it.date = bounds[0]
            }
            //存到当前月份
            database.withTransaction {
                configList.forEach {
                    database.surchargeDao().deleteById(it.id)
                }
                database.surchargeDao().insertList(lastMonthConfiguration)
            }
        }
    }
}
