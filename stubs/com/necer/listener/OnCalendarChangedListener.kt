// Stand-in for ncalendar's OnCalendarChangedListener (com.necer.ncalendar): the page or checked day changed.
package com.necer.listener

import com.necer.calendar.ICalendar
import com.necer.enumeration.DateChangeBehavior
import org.joda.time.LocalDate

fun interface OnCalendarChangedListener {
    /** [year] and [month] (1-12) are the page's; [localDate] is the checked day. */
    fun onCalendarChange(
        baseCalendar: ICalendar,
        year: Int,
        month: Int,
        localDate: LocalDate?,
        dateChangeBehavior: DateChangeBehavior
    )
}
