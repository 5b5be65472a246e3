/*
 * Stacks a ScaleView that fills the frame with an ImageView pinned top-centre above it. The
 * setters pass scrolling, background, value and listener calls through to the ScaleView, and
 * setOvertimePointerImg changes only the overlaid image.
 */
package com.mz.overtime.free.ui.main.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import app.ui.widget.ScaleView
import com.mz.overtime.free.R

class RuleView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val scaleView: ScaleView
    // Property initialisers and init blocks run in declaration order, so this view already exists
    // when init adds it.
    private val imgView = ImageView(context)
    /**
     * 是否可滑动
     */
    fun setCanScrollable(canScrollable: Boolean) {
        scaleView.canScrollable = canScrollable
    }

    /**
     * 设置中线图片
     */
    fun setOvertimePointerImg(resId:Int){
        imgView.setImageResource(resId)
    }

    /**
     * 设置尺子背景
     */
    fun setRulerBackground(@ColorInt color:Int){
        scaleView.setBackgroundColor(color)
    }

    fun setSelectListener(listener: (overtime: String) -> Unit) {
        scaleView.setSelectListener(listener)
    }

    fun setSelectValue(value: String) {
        // The string must parse as a float: "1.5" gives 1.5f, while "abc" makes toFloat throw
        // NumberFormatException.
        scaleView.setSelectValue(value.toFloat())
    }

    init {
        scaleView = ScaleView(context)

        addView(scaleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        imgView.setImageResource(R.drawable.K4)
        // This is added after scaleView because FrameLayout draws children in add order, which
        // keeps the image on top of the ruler.
        addView(imgView,LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL })
    }

}
