/*
 * A bar of two tabs identified only by position, 0 for the first and 1 for the second. Clicks go
 * through onTabClick. Clicking the current tab reports a reselect. Clicking another tab restyles
 * through setCurrPosition and then reports the new and previous positions. Because currPosition
 * starts at -1, the first click reports prePosition -1 unless setCurrPosition was called
 * beforehand.
 */
package com.mz.overtime.free.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.BottomTabLayoutBinding

/**
 * 两个按位置区分的底部Tab（0 和 1）
 */
class BottomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)

        fun onTabReselected(position: Int)
    }

    private val binding = BottomTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnTabSelectedListener? = null
    /**
     * -1 means no tab is selected.
     */
    private var currPosition = -1

    init {
        binding.layoutHomeMain.setOnClickListener { onTabClick(0) }
        binding.layoutMe.setOnClickListener { onTabClick(1) }
    }

    fun setFirstTab(@DrawableRes icon: Int, text: String) {
        binding.ivHomeMain.setImageResource(icon)
        binding.tvHomeMain.text = text
    }

    fun setSecondTab(@DrawableRes icon: Int, text: String) {
        binding.ivMe.setImageResource(icon)
        binding.tvMe.text = text
    }

    /**
     * 只切换选中样式，不回调监听
     */
    fun setCurrPosition(position: Int) {
        // Any position other than 0 or 1 deselects both tabs.
        currPosition = position
        binding.ivHomeMain.isSelected = position == 0
        binding.ivMe.isSelected = position == 1
        binding.tvHomeMain.setTextColor(tabTextColor(position == 0))
        binding.tvMe.setTextColor(tabTextColor(position == 1))
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    private fun onTabClick(position: Int) {
        // A repeat click on the selected tab changes no styling and only reports the reselect.
        if (position == currPosition) {
            listener?.onTabReselected(position)
            return
        }
        // Saved before setCurrPosition overwrites currPosition, so the listener gets the old
        // value.
        val prePosition = currPosition
        setCurrPosition(position)
        listener?.onTabSelected(position, prePosition)
    }

    /**
     * Colour t0 marks the selected tab and y0 the unselected one.
     */
    private fun tabTextColor(selected: Boolean): Int =
        ContextCompat.getColor(context, if (selected) R.color.t0 else R.color.y0)
}
