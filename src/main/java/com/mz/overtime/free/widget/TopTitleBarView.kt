/*
 * Builds the bar entirely in code: three child views are created, styled and added in init, and
 * their texts come from the TopTitleBarView styleable attributes. Listeners are looked up at click
 * time, so listeners set after inflation take effect without rebuilding anything.
 */
package com.mz.overtime.free.widget

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.salary.listener.TitleBarViewListener
import com.blankj.utilcode.util.SizeUtils
import com.mz.overtime.free.R

/**
 * 标题栏：左侧返回，中间标题，右侧可选文字按钮。返回键在未设置监听时关闭所在的页面。
 */
class TopTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val ivBack = ImageView(context)
    private val tvTitle = TextView(context)
    private val tvRight = TextView(context)
    private var backClickListener: TitleBarViewListener? = null
    private var rightTextClickListener: TitleBarViewListener? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TopTitleBarView)
        // Absent attributes become empty strings, so the right text view is present but blank when
        // no right text is given.
        tvTitle.text = ta.getString(R.styleable.TopTitleBarView_titleBarText).orEmpty()
        tvRight.text = ta.getString(R.styleable.TopTitleBarView_titleBarRightText).orEmpty()
        ta.recycle()
        // A background from XML is applied by the View constructor before init runs, so only bars
        // without one receive the C5 color.
        if (background == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.C5))
        }

        val padding = SizeUtils.dp2px(12f)
        ivBack.setImageResource(R.drawable.ic_back)
        ivBack.setPadding(padding, padding, padding, padding)
        // Matching the parent's height, together with the 12 dp padding, gives the back icon a
        // touch area as tall as the bar.
        addView(ivBack, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_LEFT)
        })

        tvTitle.textSize = 17f
        tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.u0))
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })

        tvRight.textSize = 15f
        tvRight.gravity = Gravity.CENTER_VERTICAL
        tvRight.setPadding(padding, 0, padding, 0)
        tvRight.setTextColor(ContextCompat.getColor(context, R.color.t0))
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_RIGHT)
        })

        ivBack.setOnClickListener {
            // With no back listener the safe call yields null and the hosting Activity is
            // finished. A context that is not an Activity makes the click do nothing.
            backClickListener?.onClick() ?: (context as? Activity)?.finish()
        }
        tvRight.setOnClickListener {
            rightTextClickListener?.onClick()
        }
    }

    fun setBackClickListener(listener: TitleBarViewListener) {
        backClickListener = listener
    }

    fun setRightTextClickListener(listener: TitleBarViewListener) {
        rightTextClickListener = listener
    }

    /**
     * Replaces the text read from XML; the click listener stays as it was.
     */
    fun setRightText(text: String) {
        tvRight.text = text
    }
}
