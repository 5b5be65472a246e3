/*
 * Builds a horizontal row of equal-width text tabs and marks one of them as selected.
 * setTabContent rebuilds the tabs from a string list and preselects the first. A tap or
 * setCurrentTab restyles every child through updateTabStyles and then passes the zero-based
 * position to the listener. The selection is stored only in each child's isSelected flag and text
 * color.
 */
package com.mz.overtime.free.ui.subsidyanddeduction.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mz.overtime.free.R

class OvertimeSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 保存布局参数
     */
    private var mTabParams: LayoutParams

    /**
     * Tab选择监听
     */
    private var listener: OnClickTabListener? = null

    init {
        orientation = HORIZONTAL

        background = ContextCompat.getDrawable(context, R.drawable.n1)

        //初始化LayoutParams
        mTabParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        mTabParams.weight = 1f
    }

    /**
     * The tab is restyled before the listener runs, so the listener already sees the new
     * selection.
     */
    private fun onTabItemClicked(position: Int, v: View) {
        updateTabStyles(position);
        listener?.onClickTab(position)
    }

    /**
     * 更新标题栏的所有子View样式，以达到切换标题栏样式的目的
     */
    private fun updateTabStyles(position: Int) {
        // Only the child at position gets isSelected and color C5, and every other child gets y0.
        // A position outside 0 until childCount leaves no tab selected. A child that is not a
        // TextView only has its flag changed.
        val itemNum = childCount

        if (itemNum > 0) {
            for (i in 0 until itemNum) {
                if (i == position) {
                    getChildAt(i).isSelected = true
                    (getChildAt(i) as? TextView)?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.C5
                        )
                    )
                } else {
                    getChildAt(i).isSelected = false
                    (getChildAt(i) as? TextView)?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.y0
                        )
                    )
                }
            }
        }
    }

    /**
     * 设置Tab点击时候的监听
     */
    fun setOnClickTabListener(mListener: OnClickTabListener) {
        listener = mListener
    }

    /**
     * 设置标题栏
     */
    fun setCurrentTab(position: Int) {
        // Unlike setTabContent, this also notifies the listener, the same as a tap.
        updateTabStyles(position)

        listener?.onClickTab(position)
    }

    /**
     * Tab点击时候调用
     */
    interface OnClickTabListener {
        /**
         * 切换的tab序号，从0开始
         * @param position
         */
        fun onClickTab(position: Int)
    }

    fun setTabContent(tabs: List<String>?) {

        // A null or empty list leaves the row empty. Tab 0 starts out selected, but the listener
        // is not called.
        this.removeAllViews()
        tabs?.forEachIndexed { index, text ->

            val textView = TextView(context)
            textView.setTextColor(ContextCompat.getColor(context, R.color.y0))
            textView.gravity = Gravity.CENTER
            textView.background = ContextCompat.getDrawable(context, R.drawable.m1)
            //设置当前选择的tab.
            if (index == 0) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.C5))
                textView.isSelected = true
            } else {
                textView.isSelected = false
            }
            textView.textSize = 12f
            textView.text = text
            textView.setOnClickListener { v -> onTabItemClicked(index, v) }

            //添加tab到该控件中.
            addView(textView, mTabParams)
        }
    }


}
