// Stand-in for ncalendar's CalendarPainter (com.necer.ncalendar): draws one day cell of the calendar.
package com.necer.painter

import android.graphics.Canvas
import android.graphics.RectF
import org.joda.time.LocalDate

interface CalendarPainter {
    /** A day of the month shown, other than today. */
    fun onDrawCurrentMonthOrWeek(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: MutableList<LocalDate>)

    /** A day of the month before or after the one shown. */
    fun onDrawLastOrNextMonth(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: MutableList<LocalDate>)

    /** Today, when it lies in the month shown. */
    fun onDrawToday(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: MutableList<LocalDate>)
}
