// Stand-in for RollingText's RollingTextView (com.yy.mobile.rollingtextview): text whose characters roll to a new text.
package com.yy.mobile.rollingtextview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.Strategy

/**
 * Each character is a column; texts of different length are lined up on the right. On a new text
 * every column rolls upward through the characters its strategy gives, all in one animation.
 */
class RollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var strategy: CharOrderStrategy = Strategy.NormalAnimation()
    private val orders = mutableListOf<CharSequence>()
    private var text: CharSequence = ""
    private var columns: List<List<Char>> = emptyList()
    private var progress = 1f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 750
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
            if (progress == 1f) requestLayout()
        }
    }

    fun setAnimationDuration(duration: Long) {
        animator.duration = duration
    }

    fun setCharStrategy(strategy: CharOrderStrategy) {
        this.strategy = strategy
    }

    fun addCharOrder(orderList: CharSequence) {
        orders.add(orderList)
    }

    fun setAnimationInterpolator(interpolator: Interpolator) {
        animator.interpolator = interpolator
    }

    fun setTypeface(typeface: Typeface) {
        paint.typeface = typeface
        requestLayout()
    }

    fun setTextSize(unit: Int, size: Float) {
        paint.textSize = TypedValue.applyDimension(unit, size, resources.displayMetrics)
        requestLayout()
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** Rolls from the text shown to [text]. */
    fun setText(text: CharSequence) {
        if (text.toString() == this.text.toString()) return
        animator.cancel()
        val length = maxOf(text.length, this.text.length)
        val from = this.text.padStart(length, BLANK)
        val to = text.padStart(length, BLANK)
        columns = (0 until length).map { strategy.rollingChars(from[it], to[it], orders) }
        this.text = text
        progress = 0f
        requestLayout()
        animator.start()
    }

    /** The font's line height, or the text size where no font metrics are to be had. */
    private fun lineHeight(): Float = paint.fontMetrics.let { it.descent - it.ascent }.takeIf { it > 0 } ?: paint.textSize

    private fun charWidth(c: Char) = if (c == BLANK) 0f else paint.measureText(c.toString())

    /** A column's width, going from its first character's to its last one's. */
    private fun columnWidth(chars: List<Char>) =
        charWidth(chars.first()) + (charWidth(chars.last()) - charWidth(chars.first())) * progress

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // while rolling, room for the wider end of each column
        val textWidth = columns.sumOf {
            (if (progress < 1f) maxOf(charWidth(it.first()), charWidth(it.last())) else charWidth(it.last())).toDouble()
        }
        val w = Math.ceil(textWidth).toInt() + paddingLeft + paddingRight
        val h = Math.ceil(lineHeight().toDouble()).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val lineHeight = lineHeight()
        val baseline = paddingTop + lineHeight - paint.fontMetrics.descent
        canvas.save()
        canvas.clipRect(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), paddingTop + lineHeight)
        var x = paddingLeft.toFloat()
        for (chars in columns) {
            // position runs over the column's characters; the one at floor(position) rolls up
            // and out while the next one rolls in under it
            val position = progress * (chars.size - 1)
            val index = position.toInt().coerceAtMost(chars.size - 1)
            val shift = (position - index) * lineHeight
            drawChar(canvas, chars[index], x, baseline - shift)
            if (index + 1 < chars.size) drawChar(canvas, chars[index + 1], x, baseline - shift + lineHeight)
            x += columnWidth(chars)
        }
        canvas.restore()
    }

    private fun drawChar(canvas: Canvas, c: Char, x: Float, y: Float) {
        if (c != BLANK) canvas.drawText(c.toString(), x, y, paint)
    }

    private companion object {
        const val BLANK = '\u0000'
    }
}
