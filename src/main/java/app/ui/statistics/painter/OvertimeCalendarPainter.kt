/*
 * Paints each day cell of a calendar: a circle behind today or a selected day, the day number, a
 * small rest or work label for dates in CalendarUtil's holiday and workday lists, and one or two
 * coloured dots for the day's overtime type. The three CalendarPainter callbacks differ only in
 * the today and current-month flags they pass to the shared helpers. Overtime types arrive through
 * setOvertimeTypeData, which rebuilds the date map and then calls notifyCalendar. Both paints are
 * reused across calls, so each helper sets the colour and alpha it needs before drawing.
 */
package app.ui.statistics.painter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import app.overtime.salary.FontLoader
import com.necer.calendar.ICalendar
import com.necer.painter.CalendarPainter
import com.blankj.utilcode.util.ConvertUtils
import com.necer.utils.CalendarUtil
import org.joda.time.LocalDate

class OvertimeCalendarPainter(private val context: Context, private val iCalendar: ICalendar) : CalendarPainter {
    private val mTextPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        typeface = FontLoader.loadTypefaceFromAsset("font/roboto_medium.ttf")
    }

    private val mBgPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    /**
     * 背景圆半径
     */
    private val mCircleRadius = ConvertUtils.dp2px(18f)


    /**
     * Converted once at construction so that each cell can test membership with contains against
     * the calendar's LocalDate values.
     */
    private val mHolidayList = CalendarUtil.getHolidayList().map { LocalDate(it) }.toList()
    private val mWorkdayList = CalendarUtil.getWorkdayList().map { LocalDate(it) }.toList()

    /**
     * 加班类型
     */
    private val overtimeTypeMap = hashMapOf<LocalDate, Int>()


    /**
     * Ordinary cell in the shown month or week, drawn at full alpha. The helpers run in this order
     * so that the number lands on top of the circle and the label and dots are drawn last.
     */
    override fun onDrawCurrentMonthOrWeek(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        checkedDateList: MutableList<LocalDate>
    ) {
        drawSelectBg(canvas, rectF, checkedDateList.contains(localDate), false, true)
        drawSolar(canvas, rectF, localDate, checkedDateList.contains(localDate), false, true)
        drawHolidays(canvas, rectF, localDate, checkedDateList.contains(localDate), true)
        drawOvertimeType(canvas, rectF, localDate, checkedDateList.contains(localDate), true)
    }

    /**
     * Same as the current-month path, but with isCurrentMonthOrWeek false, so alpha drops to 102
     * of 255 (40%), or to 100 for the rest and work label.
     */
    override fun onDrawLastOrNextMonth(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        checkedDateList: MutableList<LocalDate>
    ) {
        drawSelectBg(canvas, rectF, checkedDateList.contains(localDate), false, false)
        drawSolar(canvas, rectF, localDate, checkedDateList.contains(localDate), false, false)
        drawHolidays(canvas, rectF, localDate, checkedDateList.contains(localDate), false)
        drawOvertimeType(canvas, rectF, localDate, checkedDateList.contains(localDate), false)
    }

    /**
     * Passing isToday true draws the #FF2989FF circle even when the day is unselected and turns
     * the number white.
     */
    override fun onDrawToday(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        checkedDateList: MutableList<LocalDate>
    ) {
        drawSelectBg(canvas, rectF, checkedDateList.contains(localDate), true, true)
        drawSolar(canvas, rectF, localDate, checkedDateList.contains(localDate), true, true)
        drawHolidays(canvas, rectF, localDate, checkedDateList.contains(localDate), true)
        drawOvertimeType(canvas, rectF, localDate, checkedDateList.contains(localDate), true)
    }

    /**
     * 设置加班类型数据
     */
    fun setOvertimeTypeData(map: Map<String, Int>){
        // Cleared first so that dates missing from the new map lose their dots. A later key for
        // the same date overwrites an earlier one, and a key Joda cannot parse throws before
        // notifyCalendar is reached.
        overtimeTypeMap.clear()
        for ( e in map.entries){
            overtimeTypeMap[LocalDate(e.key)] = e.value
        }
        iCalendar.notifyCalendar()
    }

    private fun getBaseLineY(rectF: RectF): Float {
        // fontMetrics.top is negative and bottom positive, so (top + bottom) / 2 is the text box
        // centre relative to the baseline. For example, top -20 and bottom 5 put the baseline 7.5
        // px below the target point. The current text size is used, so drawSolar sets 16dp before
        // calling this.
        val fontMetrics = mTextPaint.fontMetrics
        // Centres the text vertically on top + ConvertUtils.dp2px(20f), the same point as the background circle
        // centre.
        return (rectF.top + ConvertUtils.dp2px(20f) - fontMetrics.top / 2 - fontMetrics.bottom / 2)
    }

    private fun drawSolar(canvas: Canvas, rectF: RectF, localDate: LocalDate, isSelected:Boolean, isToday:Boolean, isCurrentMonthOrWeek: Boolean){
        mTextPaint.run {
            // White only for today, whose circle is #FF2989FF. Every other day, selected or not,
            // uses #333333.
            color = if (isSelected && isToday) Color.WHITE else if (isToday) Color.WHITE else Color.parseColor("#333333")
            alpha = if (isCurrentMonthOrWeek) 255 else 102
            textSize = ConvertUtils.dp2px(16f).toFloat()
        }
        canvas.drawText(localDate.dayOfMonth.toString(), rectF.centerX(), getBaseLineY(rectF), mTextPaint)


    }

    /**
     * 绘制休息/工作日
     */
    private fun drawHolidays(canvas: Canvas, rectF: RectF, localDate: LocalDate, isSelected: Boolean, isCurrentMonthOrWeek: Boolean) {
        mTextPaint.textSize = ConvertUtils.dp2px(10f).toFloat()

        if(mHolidayList.contains(localDate)){
            mTextPaint.color = Color.parseColor("#FFFD6F46")
            mTextPaint.alpha = if (isCurrentMonthOrWeek) 255 else 100
            // The label sits 18dp right of and 18dp above the cell centre. Unlike the circle, its
            // height therefore depends on the cell height: in a 50dp cell the baseline is at top +
            // 7dp.
            canvas.drawText("休", rectF.centerX() + ConvertUtils.dp2px(18f), rectF.centerY() - ConvertUtils.dp2px(18f), mTextPaint)
        }

        if (mWorkdayList.contains(localDate)){
            mTextPaint.color = Color.parseColor("#FF2989FF")
            mTextPaint.alpha = if (isCurrentMonthOrWeek) 255 else 100
            // A date in both lists gets both labels at the same spot, with the work label drawn on
            // top.
            canvas.drawText("班", rectF.centerX() + ConvertUtils.dp2px(18f), rectF.centerY() - ConvertUtils.dp2px(18f), mTextPaint)
        }
    }



    /**
     * 绘制选中背景
     */
    private fun drawSelectBg(canvas: Canvas, rectF: RectF, isSelected: Boolean, isToday: Boolean, isCurrentMonthOrWeek: Boolean) {
        // Simplifies to rectF.top + ConvertUtils.dp2px(20f), so the circle keeps a fixed offset from the cell top
        // whatever the cell height.
        val centerY = rectF.centerY() - (rectF.height() - ConvertUtils.dp2px(40f)) / 2

        // A selected day gets a circle, #FF2989FF for today and #FFF5F5F5 otherwise. An unselected
        // day gets one only when it is today.
        if (isSelected) {
            if (isToday) {
                mBgPaint.color = Color.parseColor("#FF2989FF")
            } else {
                mBgPaint.color = Color.parseColor("#FFF5F5F5")
            }
            mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102
            // With an 18dp radius and its centre at top + 20dp, the circle spans top + 2dp to top
            // + 38dp.
            canvas.drawCircle(rectF.centerX(), centerY, mCircleRadius.toFloat(), mBgPaint)
        }else{
            if (isToday) {
                mBgPaint.color = Color.parseColor("#FF2989FF")
                mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102
                canvas.drawCircle(rectF.centerX(), centerY ,mCircleRadius.toFloat(), mBgPaint)
            }
        }

    }
    /**
     * 绘制加班类型
     */
    private fun drawOvertimeType(canvas: Canvas, rectF: RectF, localDate: LocalDate, isSelected: Boolean, isCurrentMonthOrWeek: Boolean) {
        // Dates without an entry draw no dot, and values other than 0, 1 and 2 also draw nothing.
        val type = overtimeTypeMap[localDate] ?: return
        when(type){
            //蓝色+红色
            0->{
                // 左
                mBgPaint.color = Color.parseColor("#FF2989FF")
                mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102

                // The y value reduces to rectF.top + ConvertUtils.dp2px(42f), below the circle's lower edge at
                // top + ConvertUtils.dp2px(38f). The two dots sit ConvertUtils.dp2px(4.5f) either side of centre.
                canvas.drawCircle(rectF.centerX()-ConvertUtils.dp2px(4.5f), rectF.bottom - (rectF.height() - ConvertUtils.dp2px(42f)), ConvertUtils.dp2px(2.5f).toFloat(), mBgPaint)
                // 右
                mBgPaint.color = Color.parseColor("#FFFD6F46")
                mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102
                // With a 2.5dp radius, the two dots leave a 4dp gap between their edges and span
                // top + 39.5dp to top + 44.5dp.
                canvas.drawCircle(rectF.centerX()+ConvertUtils.dp2px(4.5f), rectF.bottom - (rectF.height() - ConvertUtils.dp2px(42f)), ConvertUtils.dp2px(2.5f).toFloat(), mBgPaint)
            }
            //红色
            1->{
                mBgPaint.color = Color.parseColor("#FFFD6F46")
                mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102
                // Types 1 and 2 each draw one centred dot at the same height and differ only in
                // colour.
                canvas.drawCircle(rectF.centerX(), rectF.bottom - (rectF.height() - ConvertUtils.dp2px(42f)), ConvertUtils.dp2px(2.5f).toFloat(), mBgPaint)
            }
            //蓝色
            2->{
                mBgPaint.color = Color.parseColor("#FF2989FF")
                mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102
                canvas.drawCircle(rectF.centerX(), rectF.bottom - (rectF.height() - ConvertUtils.dp2px(42f)), ConvertUtils.dp2px(2.5f).toFloat(), mBgPaint)
            }
        }

    }



}
