// Stand-in for ncalendar's MonthCalendar (com.necer.ncalendar): a month grid of days drawn by a CalendarPainter.
package com.necer.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.necer.painter.CalendarPainter
import org.joda.time.LocalDate

/**
 * Shows one month as 6 rows of 7 days, Sunday first, with the days of the months around it
 * filling the grid. One day is checked; paging checks today in today's month, else the 1st.
 */
class MonthCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ICalendar {

    private var painter: CalendarPainter? = null
    private var listener: OnCalendarChangedListener? = null
    private var pageMonth: LocalDate = LocalDate.now().withDayOfMonth(1)
    private var checkedDate: LocalDate = LocalDate.now()
    private val cellRect = RectF()
    private val rowHeight = 50 * resources.displayMetrics.density

    fun setCalendarPainter(calendarPainter: CalendarPainter) {
        painter = calendarPainter
        invalidate()
    }

    fun setOnCalendarChangedListener(onCalendarChangedListener: OnCalendarChangedListener) {
        listener = onCalendarChangedListener
    }

    /** Shows the month of [formatDate] ("yyyy-MM-dd") with that day checked. */
    fun setInitializeDate(formatDate: String) {
        select(LocalDate(formatDate), DateChangeBehavior.INITIALIZE)
    }

    fun toLastPager() {
        toPage(pageMonth.minusMonths(1))
    }

    fun toNextPager() {
        toPage(pageMonth.plusMonths(1))
    }

    fun toToday() {
        select(LocalDate.now(), DateChangeBehavior.API)
    }

    override fun notifyCalendar() {
        invalidate()
    }

    private fun toPage(month: LocalDate) {
        val today = LocalDate.now()
        val date = if (today.year == month.year && today.monthOfYear == month.monthOfYear) today else month
        select(date, DateChangeBehavior.PAGE)
    }

    private fun select(date: LocalDate, behavior: DateChangeBehavior) {
        checkedDate = date
        pageMonth = date.withDayOfMonth(1)
        invalidate()
        listener?.onCalendarChange(this, pageMonth.year, pageMonth.monthOfYear, date, behavior)
    }

    /** The first cell: the Sunday on or before the 1st of the month shown. */
    private fun firstCellDate(): LocalDate = pageMonth.minusDays(pageMonth.dayOfWeek % 7)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = resolveSize((rowHeight * ROWS).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    private fun cellWidth() = (width - paddingLeft - paddingRight) / 7f

    private fun cellHeight() = (height - paddingTop - paddingBottom) / ROWS.toFloat()

    override fun onDraw(canvas: Canvas) {
        val painter = painter ?: return
        val today = LocalDate.now()
        val checked = mutableListOf(checkedDate)
        val first = firstCellDate()
        for (i in 0 until ROWS * 7) {
            val date = first.plusDays(i)
            val left = paddingLeft + (i % 7) * cellWidth()
            val top = paddingTop + (i / 7) * cellHeight()
            cellRect.set(left, top, left + cellWidth(), top + cellHeight())
            when {
                date.monthOfYear != pageMonth.monthOfYear -> painter.onDrawLastOrNextMonth(canvas, cellRect, date, checked)
                date == today -> painter.onDrawToday(canvas, cellRect, date, checked)
                else -> painter.onDrawCurrentMonthOrWeek(canvas, cellRect, date, checked)
            }
        }
    }

    /**
     * Only a tap picks a day here, and a drag never pages, unlike ncalendar, whose MonthCalendar
     * is a ViewPager that pages on a swipe.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val column = ((event.x - paddingLeft) / cellWidth()).toInt()
            val row = ((event.y - paddingTop) / cellHeight()).toInt()
            if (column in 0..6 && row in 0 until ROWS) {
                val date = firstCellDate().plusDays(row * 7 + column)
                val inPage = date.monthOfYear == pageMonth.monthOfYear
                select(date, if (inPage) DateChangeBehavior.CLICK else DateChangeBehavior.CLICK_PAGE)
                performClick()
            }
        }
        return true
    }

    private companion object {
        const val ROWS = 6
    }
}
