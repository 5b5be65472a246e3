/*
 * Shows a number as a sign, an integer part, a fixed dot and a decimal part, placed side by side
 * in a horizontal row, with the two digit parts animating between values. The constructor builds
 * the four children, reads the text color and size once from the styled attributes, and gives all
 * four children that same color and size. setValue splits a formatted absolute value at its dot
 * and passes each half to its own rolling view, so each half animates on its own.
 */
package com.mz.overtime.free.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mz.overtime.free.R
import com.blankj.utilcode.util.SizeUtils
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Strategy
import java.util.Locale
import kotlin.math.abs

class RollingNumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val integerTextView: RollingTextView
    private val decimalTextView: RollingTextView
    private val negativeTextView: TextView

    init {
        integerTextView = RollingTextView(context, attrs, defStyleAttr)
        // Both rolling views share one setup: a 600 ms run, rolling through the digits in
        // "0123456789" order, ease-in-out timing, and a bold face.
        integerTextView.setAnimationDuration(600)
        integerTextView.setCharStrategy(Strategy.NormalAnimation())
        integerTextView.addCharOrder("0123456789")
        integerTextView.setAnimationInterpolator(AccelerateDecelerateInterpolator())
        integerTextView.setTypeface(
            Typeface.create(
                Typeface.DEFAULT,
                Typeface.BOLD
            )
        )
        decimalTextView = RollingTextView(context, attrs, defStyleAttr)
        decimalTextView.setAnimationDuration(600)
        decimalTextView.setCharStrategy(Strategy.NormalAnimation())
        decimalTextView.addCharOrder("0123456789")
        decimalTextView.setAnimationInterpolator(AccelerateDecelerateInterpolator())
        decimalTextView.setTypeface(
            Typeface.create(
                Typeface.DEFAULT,
                Typeface.BOLD
            )
        )
        // Plain view, not animated, because it only ever shows "-" or nothing.
        negativeTextView = TextView(context)
        orientation = HORIZONTAL

        // Index 0 of the styleable is read as the text color and index 1 as the text size.
        val arr = context.obtainStyledAttributes(
            attrs,
            R.styleable.Nq,
            defStyleAttr,
            0
        )
        val textColor: Int =
            arr.getColor(0, ContextCompat.getColor(context, R.color.u0))
        // The default is 27dp converted to pixels, so the children below set their size in
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        val textSize: Int = arr.getDimensionPixelSize(
            1,
            SizeUtils.dp2px(27f)
        )
        arr.recycle()

        // 负数提示
        negativeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        negativeTextView.setTextColor(textColor)
        // The order of the addView calls gives the row order: sign, integer, dot, decimal.
        addView(negativeTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // 整数部分
        integerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        integerTextView.setTextColor(textColor)
        addView(
            integerTextView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        // Starts at "0" so the first setValue has a value to roll from.
        integerTextView.setText("0")

        // 小数点
        val dotTextView = AppCompatTextView(context, attrs, defStyleAttr)
        dotTextView.setText(".")
        dotTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        dotTextView.setTextColor(textColor)
        addView(dotTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // 小数部分
        decimalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        decimalTextView.setTextColor(textColor)
        addView(
            decimalTextView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        decimalTextView.setText("0")
    }

    fun setValue(value: Double, scale: Int) {
        negativeTextView.setText(if (value < 0.0) "-" else "")
        // Locale.US keeps the separator a '.', which indexOf below relies on. For example,
        // setValue(-3.456, 2) shows "-", formats "3.46", and sets "3" and "46".
        val string = String.format(Locale.US, "%." + scale + "f", abs(value))
        val index = string.indexOf(".")
        val string1 = string.substring(0, index)
        val string2 = string.substring(index + 1, string.length)
        integerTextView.setText(string1)
        decimalTextView.setText(string2)
    }
}
