/*
 * Ranks a timestamp's local date: a HolidayUtil entry wins over the weekday, so a make-up workday
 * on a Saturday gives 1001 and a holiday falling on a Wednesday gives 1003.
 */
package app.overtime.salary

import com.nlf.calendar.util.HolidayUtil
import java.util.Calendar
import kotlin.jvm.JvmStatic

object HolidayChecker {

    /**
     * 日期类型：1003 法定节假日，1002 休息日（未调休的周末），1001 工作日（含调休上班日）
     */
    @JvmStatic
    fun getDayType(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Calendar months start at 0, hence the + 1.
        val holiday = HolidayUtil.getHoliday(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH]
        )
        if (holiday != null) {
            return if (holiday.isWork) 1001 else 1003
        }
        val week = calendar[Calendar.DAY_OF_WEEK]
        return if (week == Calendar.SATURDAY || week == Calendar.SUNDAY) 1002 else 1001
    }
}
