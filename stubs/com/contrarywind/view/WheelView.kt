// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview): a vertical wheel of text items.
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Shows [setItemsVisibleCount] items with the current one in the middle, between two lines and
 * darker than the rest. Dragging moves the items, a fling keeps them going; both come to rest on
 * an item and then report it to the selection listener.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
    }
    private val dividerPaint = Paint().apply { color = Color.parseColor("#FFD5D5D5") }
    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var items: List<String> = emptyList()
    private var visibleCount = 5
    private var lineSpacingMultiplier = 1.6f
    private var listener: ((Int) -> Unit)? = null

    /** Scroll position in items: 0 shows the first item in the middle. */
    private var position = 0f
    private var lastY = 0f

    var currentItem: Int
        get() = position.roundToInt().coerceIn(0, maxOf(items.size - 1, 0))
        set(value) {
            scroller.forceFinished(true)
            position = value.coerceIn(0, maxOf(items.size - 1, 0)).toFloat()
            invalidate()
        }

    /**
     * This takes a plain list of strings, while the library's WheelView takes its items through
     * setAdapter with a WheelAdapter.
     */
    fun setItems(items: List<String>) {
        val current = currentItem
        this.items = items
        currentItem = current
        requestLayout()
    }

    fun setOnItemSelectedListener(listener: (index: Int) -> Unit) {
        this.listener = listener
    }

    fun setItemsVisibleCount(count: Int) {
        visibleCount = count
        requestLayout()
    }

    /** An item's height as a multiple of the text height. */
    fun setLineSpacingMultiplier(multiplier: Float) {
        lineSpacingMultiplier = multiplier
        requestLayout()
    }

    /** The text height (the text size where no font metrics are to be had) times the spacing. */
    private fun itemHeight(): Float {
        val fm = paint.fontMetrics
        return ((fm.descent - fm.ascent).takeIf { it > 0 } ?: paint.textSize) * lineSpacingMultiplier
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textWidth = items.maxOfOrNull { paint.measureText(it) } ?: 0f
        val w = textWidth.toInt() + paddingLeft + paddingRight
        val h = (itemHeight() * visibleCount).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val itemHeight = itemHeight()
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, dividerPaint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, dividerPaint)
        val fm = paint.fontMetrics
        val half = visibleCount / 2 + 1
        val first = (position.toInt() - half).coerceAtLeast(0)
        val last = (position.toInt() + half).coerceAtMost(items.size - 1)
        for (i in first..last) {
            val distance = abs(i - position)
            val y = centerY + (i - position) * itemHeight
            paint.color = if (distance < 0.5f) CENTER_COLOR else OUTER_COLOR
            paint.alpha = (255 * (1 - distance / (half + 1))).toInt().coerceIn(0, 255)
            canvas.drawText(items[i], centerX, y - (fm.ascent + fm.descent) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                position = (position + (lastY - event.y) / itemHeight()).coerceIn(0f, (items.size - 1).toFloat())
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                val velocity = tracker.yVelocity
                tracker.recycle()
                velocityTracker = null
                if (abs(velocity) > minFling) {
                    val itemHeight = itemHeight()
                    scroller.fling(0, (position * itemHeight).toInt(), 0, -velocity.toInt(),
                        0, 0, 0, ((items.size - 1) * itemHeight).toInt())
                    invalidate()
                } else {
                    settle()
                }
            }
        }
        return true
    }

    /** Scrolls to the nearest item, or reports it when already there. */
    private fun settle() {
        val itemHeight = itemHeight()
        val from = (position * itemHeight).roundToInt()
        val to = (currentItem * itemHeight).roundToInt()
        if (abs(to - from) > 1) {
            scroller.startScroll(0, from, 0, to - from, 200)
            invalidate()
        } else {
            position = currentItem.toFloat()
            invalidate()
            listener?.invoke(currentItem)
        }
    }

    override fun computeScroll() {
        if (scroller.isFinished) return
        if (scroller.computeScrollOffset()) {
            position = (scroller.currY / itemHeight()).coerceIn(0f, maxOf(items.size - 1, 0).toFloat())
            invalidate()
        }
        if (scroller.isFinished) settle()
    }

    private companion object {
        val CENTER_COLOR = Color.parseColor("#FF2A2A2A")
        val OUTER_COLOR = Color.parseColor("#FFA8A8A8")
    }
}
