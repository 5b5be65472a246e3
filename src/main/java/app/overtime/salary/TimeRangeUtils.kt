/*
 * Works in the default time zone through Calendar and builds cycle bounds on startOfDay, so both
 * ends sit on midnight boundaries. The cycle day is read from AttendanceConfig on every call, so a
 * changed setting applies to the next range asked for.
 */
package app.overtime.salary

import app.repo.sp.AttendanceConfig
import com.blankj.utilcode.util.TimeUtils
import com.mz.overtime.free.util.DateUtil
import java.util.Calendar

/**
 * 时间区间：考勤周期（本月考勤日 ~ 下月考勤日前一天）与自然日。
 */
object TimeRangeUtils {

    /**
     * 包含 time 的考勤周期，[开始, 结束]：开始为考勤日 00:00:00.000，结束为下月考勤日前一天 23:59:59.999。
     * 考勤日为 [AttendanceConfig.attendanceCycleDay]。
     */
    @JvmStatic
    fun getCycleRange(time: Long): LongArray {
        val cycleDay = AttendanceConfig.attendanceCycleDay()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startOfDay(time)
        // Before the cycle day the time still belongs to the cycle that began last month.
        if (calendar[Calendar.DAY_OF_MONTH] < cycleDay) {
            calendar.add(Calendar.MONTH, -1)
        }
        // With cycle day 10: 5 March first moves to 5 February, then becomes 10 February 00:00,
        // and the end is 10 March 00:00 minus 1 ms. For 15 March the range is 10 March to 9 April
        // 23:59:59.999.
        calendar[Calendar.DAY_OF_MONTH] = cycleDay
        val start = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        return longArrayOf(start, calendar.timeInMillis - 1)
    }

    /**
     * 当天 00:00:00.000
     */
    @JvmStatic
    fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 当天 23:59:59.999
     */
    @JvmStatic
    fun endOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startOfDay(time)
        // Adding a day and stepping back 1 ms gives the last millisecond before the next midnight.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.timeInMillis - 1
    }

    /**
     * 星期几，如 "星期一"
     */
    @JvmStatic
    fun getWeekday(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so Sunday uses index 0 of DateUtil.weeks.
        return DateUtil.weeks[calendar[Calendar.DAY_OF_WEEK] - 1]
    }

    /**
     * 月份，如 "2024-05"，与每月工时设置的 date 相同
     */
    @JvmStatic
    fun formatMonth(time: Long): String = TimeUtils.millis2String(time, "yyyy-MM")

    @JvmStatic
    fun formatDate(time: Long): String = TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm")
}
