// Stand-in for ncalendar's CalendarUtil holiday lists (com.necer.ncalendar); the data comes from cn.6tail:lunar.
package com.necer.utils

import com.nlf.calendar.util.HolidayUtil
import org.joda.time.LocalDate

object CalendarUtil {
    /** Statutory holidays and make-up work days from 2001 (the library's first year) to next year. */
    private val holidays by lazy {
        (2001..LocalDate.now().year + 1).flatMap { HolidayUtil.getHolidays(it) }
    }

    /** Days off of the statutory holidays, "yyyy-MM-dd". */
    @JvmStatic
    fun getHolidayList(): List<String> = holidays.filter { !it.isWork }.map { it.day }

    /** Make-up work days, "yyyy-MM-dd". */
    @JvmStatic
    fun getWorkdayList(): List<String> = holidays.filter { it.isWork }.map { it.day }
}
