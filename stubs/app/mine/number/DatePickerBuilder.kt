// Stand-in for Android-PickerView's time-picker builder (com.contrarywind:Android-PickerView), year/month/day only.
package app.mine.number

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.contrarywind.view.WheelView
import java.util.Calendar
import java.util.Date

/**
 * Builds a bottom dialog with a cancel/title/submit bar over year, month and day wheels limited to
 * [setRange]. Submit hands the chosen day (with the time of day of [setDate]) to [listener].
 */
class DatePickerBuilder(private val context: Context, private val listener: (date: Date, v: View?) -> Unit) {
    private var submitColor = Color.parseColor("#FF057DFF")
    private var cancelColor = Color.parseColor("#FF057DFF")
    private var submitTextSize = 17
    private var cancelTextSize = 17
    private var title = ""
    private var visibleItemCount = 7
    private var itemSpacing = 1.6f
    private var date: Calendar = Calendar.getInstance()
    private var start: Calendar = Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }
    private var end: Calendar = Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31) }

    fun setSubmitColor(color: Int) = apply { submitColor = color }

    fun setCancelColor(color: Int) = apply { cancelColor = color }

    fun setDate(date: Calendar) = apply { this.date = date.clone() as Calendar }

    /** In sp. */
    fun setSubmitTextSize(size: Int) = apply { submitTextSize = size }

    /** In sp. */
    fun setCancelTextSize(size: Int) = apply { cancelTextSize = size }

    fun setTitleText(title: String) = apply { this.title = title }

    fun setVisibleItemCount(count: Int) = apply { visibleItemCount = count }

    /** An item's height as a multiple of its text height. */
    fun setItemSpacing(spacing: Float) = apply { itemSpacing = spacing }

    fun setRange(startDate: Calendar, endDate: Calendar) = apply {
        start = startDate.clone() as Calendar
        end = endDate.clone() as Calendar
    }

    /**
     * Returns a plain Dialog, whereas the library's TimePickerBuilder.build() returns a
     * TimePickerView.
     */
    fun build(): Dialog {
        val dialog = Dialog(context)
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        fun text(s: String, color: Int, sp: Int) = TextView(context).apply {
            text = s
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
            setPadding(pad, pad, pad, pad)
            gravity = Gravity.CENTER
        }
        val cancel = text("取消", cancelColor, cancelTextSize)
        val submit = text("确定", submitColor, submitTextSize)
        val bar = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(cancel)
            addView(text(title, Color.BLACK, 18), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(submit)
        }
        // There are always exactly three wheels, for year, month and day, unlike the library's
        // builder, where setType chooses which of the year to second wheels are shown.
        val wheels = List(3) {
            WheelView(context).apply {
                setItemsVisibleCount(visibleItemCount)
                setLineSpacingMultiplier(itemSpacing)
            }
        }
        val (yearWheel, monthWheel, dayWheel) = wheels
        val row = LinearLayout(context)
        wheels.forEach { row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(bar)
            addView(row)
        })
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val startY = start[Calendar.YEAR]
        val startM = start[Calendar.MONTH] + 1
        val endY = end[Calendar.YEAR]
        val endM = end[Calendar.MONTH] + 1
        val years = (startY..endY).toList()
        var months = emptyList<Int>()
        var days = emptyList<Int>()

        // Fills the month and day wheels for the wanted day, brought into the range.
        fun show(year: Int, month: Int, day: Int) {
            val y = year.coerceIn(startY, endY)
            months = ((if (y == startY) startM else 1)..(if (y == endY) endM else 12)).toList()
            val m = month.coerceIn(months.first(), months.last())
            val length = Calendar.getInstance().apply { clear(); set(y, m - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
            val first = if (y == startY && m == startM) start[Calendar.DAY_OF_MONTH] else 1
            val last = if (y == endY && m == endM) end[Calendar.DAY_OF_MONTH] else length
            days = (first..last).toList()
            val d = day.coerceIn(first, last)
            yearWheel.currentItem = years.indexOf(y)
            monthWheel.setItems(months.map { "${it}月" })
            monthWheel.currentItem = months.indexOf(m)
            dayWheel.setItems(days.map { "${it}日" })
            dayWheel.currentItem = days.indexOf(d)
        }
        fun chosen() = Triple(years[yearWheel.currentItem], months[monthWheel.currentItem], days[dayWheel.currentItem])

        yearWheel.setItems(years.map { "${it}年" })
        show(date[Calendar.YEAR], date[Calendar.MONTH] + 1, date[Calendar.DAY_OF_MONTH])
        yearWheel.setOnItemSelectedListener { val (y, m, d) = chosen(); show(y, m, d) }
        monthWheel.setOnItemSelectedListener { val (y, m, d) = chosen(); show(y, m, d) }

        cancel.setOnClickListener { dialog.dismiss() }
        submit.setOnClickListener { v ->
            val (y, m, d) = chosen()
            val picked = (date.clone() as Calendar).apply { set(y, m - 1, d) }
            dialog.dismiss()
            listener(picked.time, v)
        }
        return dialog
    }
}
