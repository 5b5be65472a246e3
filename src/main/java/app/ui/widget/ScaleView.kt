/*
 * Draws a horizontal ruler of 49 ticks, half a unit apart and labelled 0 to 24, and lets the user
 * drag or fling it to pick a value in half steps. Touch moves and OverScroller frames both update
 * currentScrollX, which is passed to scrollTo, so the drawn ruler shifts under the view's centre.
 * Each change reports the rounded value to the listener. When a fling ends, snapToNearestTick
 * starts a short scroll onto the closest tick. setSelectValue reaches a value through the same
 * scroller path.
 */
package app.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import app.overtime.salary.FontLoader
import kotlin.math.roundToInt
import java.util.Locale

/**
 * 可滑动的水平刻度板：
 * - 通过 [fling] 和 [scroller] 实现惯性滑动动画。
 * - 滑动过程中实时计算当前选中刻度并通过 [selectListener] 回调给外部。
 * - 松手后自动吸附到最近的有效刻度位置。
 */
class ScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** 画笔，用于绘制刻度线 */
    private val linePaint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = this@ScaleView.dp2px(1).toFloat()
        color = Color.parseColor("#FFD8D8D8")
    }
    private val textPaint: Paint = Paint().apply {
        isAntiAlias = true
        textSize = this@ScaleView.dp2px(16).toFloat()
        color = Color.parseColor("#FF333333")
        textAlign = Paint.Align.CENTER
        typeface = FontLoader.loadTypefaceFromAsset("font/roboto_medium.ttf")
    }

    private var startX = 0f
    private var textY = 0f
    /**
     * Pixel gap between neighbouring ticks; one tick is half a unit, so one unit spans two gaps.
     */
    private val scaleSpace: Int = dp2px(24)

    /**
     * Finger x from the previous event; each ACTION_MOVE scrolls by the distance from it.
     */
    private var lastX = 0f
    private var velocityTracker: VelocityTracker? = null

    /** 是否允许滑动，默认为 true */
    var canScrollable = true

    /**
     * Scroll bounds in pixels, set in onSizeChanged; both are 0 until then.
     */
    private var minScrollX = 0f
    private var maxScrollX = 0f
    /**
     * Offset 0 puts tick 0 under the view's centre, so offset / scaleSpace is the tick index shown
     * there.
     */
    private var currentScrollX = 0f

    private var selectListener: (String) -> Unit = {}

    private val maxVelocity by lazy {
        ViewConfiguration.get(context).scaledMaximumFlingVelocity
    }
    private val minVelocity by lazy {
        ViewConfiguration.get(context).scaledMinimumFlingVelocity
    }
    private val scroller = OverScroller(context)

    /**
     * 通知外部当前值，并根据滚动位置计算实际有效刻度值
     */
    private fun notifySelectedValue() {
        // The tick index times 0.5 gives the value; for example, an offset of 3.5 * scaleSpace
        // gives 1.75.
        val value = currentScrollX / scaleSpace * 0.5f
        val intValue = value.toInt()
        // Rounds to a half step: fractions below 0.3 go down, those below 0.8 go to .5, and the
        // rest go up, so 1.75 becomes 1.5 and 1.85 becomes 2.0.
        val finalVale = when {
            value >= intValue && value < intValue + 0.3f -> intValue.toFloat()
            value > intValue + 0.2f && value < intValue + 0.8f -> intValue + 0.5f
            else -> intValue + 1f
        }
        // Always a dot, e.g. "1.5", so the listener can parse it whatever the device's locale.
        val text = String.format(Locale.US, "%.1f", finalVale)
        selectListener.invoke(text)
    }

    /**
     * 吸附到最近刻度:将偏移值对齐到最近的刻度位置
     */
    private fun snapToNearestTick() {
        val currentX = currentScrollX
        // With scaleSpace 72, offset 100 gives mod 28 and dx -28, back to 72; offset 110 gives mod
        // 38, which is over half, and dx 34, on to 144.
        val mod = (currentX % scaleSpace).toInt()
        if (mod != 0) {
            val dx = if (mod > scaleSpace / 2) {
                scaleSpace - mod
            } else {
                -mod
            }
            // This only starts the scroller; the caller must invalidate so that computeScroll runs
            // the animation.
            scroller.startScroll(currentX.toInt(), 0, dx, 0)
        }
    }

    /**
     * Uses the system display density and rounds half up.
     */
    private fun dp2px(dp: Int): Int =
        (Resources.getSystem().displayMetrics.density * dp + 0.5f).toInt()

    /**
     * 绘制整个刻度板，包含刻度线和文字
     */
    private fun drawRuler(canvas: Canvas) {
        // Even ticks are drawn longer, and every fourth tick gets the label i/2, so the labels
        // read 0, 2, and so on up to 24.
        for (i in 0..48) {
            // Ticks sit at fixed content positions; scrollTo moves the canvas instead.
            val xLine = startX + i * scaleSpace
            if (i % 2 == 0) {
                canvas.drawLine(xLine, 0f, xLine, dp2px(18).toFloat(), linePaint)
            } else {
                canvas.drawLine(xLine, 0f, xLine, dp2px(14).toFloat(), linePaint)
            }
            if (i % 4 == 0) {
                canvas.drawText("${i / 2}", xLine, textY, textPaint)
            }
        }
    }

    /**
     * 惯性滑动
     */
    private fun fling(vX: Int) {
        // The fling stays within the scroll range but may overshoot by up to 140 px before it
        // springs back.
        scroller.fling(
            currentScrollX.toInt(),
            0,
            vX,
            0,
            minScrollX.toInt(),
            maxScrollX.toInt(),
            0,
            0,
            140,
            140
        )
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Touch handling continues from this offset if a finger lands mid-animation.
            currentScrollX = scroller.currX.toFloat()
            val finalX = currentScrollX.toInt()
            scrollTo(finalX, 0)
            postInvalidate()
            // A false result here means this was the last frame, so a snap starts; once the snap
            // lands on a tick, mod is 0 and no further scroll starts.
            if (!scroller.computeScrollOffset()) {
                snapToNearestTick()
            }
            // This runs every frame, so the listener also sees values passed during flings, snaps
            // and setSelectValue.
            notifySelectedValue()
        }
        super.computeScroll()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRuler(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 初始化起始点（左侧预留空间）与文字基线
        startX = w * 0.5f
        textY = h - dp2px(10).toFloat()
        minScrollX = 0f
        // 48 gaps, so the maximum offset sits on tick 48, value 24.
        maxScrollX = scaleSpace * 48f
    }

    /**
     * 触摸事件处理：支持拖动滑动与惯性滑动。
     *   ACTION_DOWN：记录起始触点 X 坐标，终止已有惯性，禁止父控件拦截；
     *   ACTION_MOVE：计算位移量并更新 [currentScrollX]，重绘；
     *   ACTION_UP：计算松手速度，若超过最小速度则触发惯性滑动，否则吸附最近刻度。
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While scrolling is off, touches are still consumed, so the parent receives none of them.
        if (!canScrollable) return true
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                // A touch stops a running fling or snap where it is.
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // A finger moving right gives a positive delta, which lowers the offset and shows
                // smaller values.
                val moveXX = event.x - lastX
                currentScrollX -= moveXX
                if (currentScrollX > maxScrollX) {
                    currentScrollX = maxScrollX
                }
                if (currentScrollX < 0) {
                    currentScrollX = 0f
                }
                scrollTo(currentScrollX.roundToInt(), 0)
                lastX = event.x
                postInvalidate()
                notifySelectedValue()
            }

            MotionEvent.ACTION_UP -> {
                velocityTracker?.let { vt ->
                    vt.computeCurrentVelocity(1000, maxVelocity.toFloat())
                    val vX = vt.xVelocity.toInt()
                    if (Math.abs(vX) > minVelocity) {
                        // The velocity is negated for the same reason as in ACTION_MOVE.
                        fling(-vX)
                    } else {
                        snapToNearestTick()
                        invalidate()
                    }
                    vt.recycle()
                }
                velocityTracker = null
            }
        }
        return true
    }

    fun setSelectListener(listener: (String) -> Unit) {
        selectListener = listener
    }

    fun setSelectValue(value: Float) {
        // Uses the same rounding as notifySelectedValue: 3.4 becomes 3.5, which is tick 7 at
        // offset 7 * scaleSpace.
        val intValue = value.toInt()
        val finalVale = when {
            value >= intValue && value < intValue + 0.3f -> intValue.toFloat()
            value > intValue + 0.2f && value < intValue + 0.8f -> intValue + 0.5f
            else -> intValue + 1f
        }
        val fValue = finalVale * 2 * scaleSpace
        val cX = currentScrollX
        // Animates from the current offset; computeScroll notifies the listener as the ruler
        // moves.
        scroller.startScroll(cX.toInt(), 0, (fValue - cX).toInt(), 0)
        invalidate()
    }

}
