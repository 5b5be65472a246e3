/*
 * A ring chart with one arc per CircleItemBean. setData copies the items and triggers a redraw.
 * onDraw sets up the ring with half the stroke width inside the padding, adds up the values, and
 * draws the arcs one after another, clockwise from the top. Each arc's sweep is its value's share
 * of 360 degrees.
 */
package com.mz.overtime.free.ui.statistics.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.mz.overtime.free.R
import com.mz.overtime.free.ui.statistics.bean.CircleItemBean

/**
 * 加班时长环形图：每项按数值占比画一段圆弧，颜色取自该项
 */
class CalendarOvertimeCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The ring is 16dp thick.
        strokeWidth = SizeUtils.dp2px(16f).toFloat()
    }
    private val oval = RectF()
    private val items = mutableListOf<CircleItemBean>()

    fun setData(list: List<CircleItemBean>) {
        // Copies the items, so later changes to the caller's list do not alter the drawing.
        items.clear()
        items.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so insetting by half the width keeps the whole ring
        // inside the view.
        val inset = paint.strokeWidth / 2
        oval.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        // Negative values count as 0 in the total and get no sweep below. The sum is taken in
        // Double and then converted back to Float.
        val total = items.sumOf { it.value.coerceAtLeast(0f).toDouble() }.toFloat()
        // With nothing to share out, an empty grey ring is drawn.
        if (total <= 0f) {
            paint.color = ContextCompat.getColor(context, R.color.J0)
            canvas.drawArc(oval, 0f, 360f, false, paint)
            return
        }
        // -90 degrees is twelve o'clock. For example, values 3 and 1 give a total of 4, so the
        // first arc sweeps 270 degrees from -90 and the second sweeps 90 degrees from 180.
        var startAngle = -90f
        items.forEach {
            val sweep = it.value.coerceAtLeast(0f) / total * 360f
            paint.color = it.color
            canvas.drawArc(oval, startAngle, sweep, false, paint)
            startAngle += sweep
        }
    }
}
