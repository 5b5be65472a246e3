/*
 * Reads up to seven attributes from the styleable set and inflates a key label, a tips icon and
 * two value TextViews into this FrameLayout. The autoFit flag is fixed at construction and decides
 * which value view is visible. rightValue and setRightValue follow the same flag, so reads and
 * writes always reach the visible view. Long clicks on the whole view become calls on an optional
 * OnLongClickListener.
 */
package com.mz.overtime.free.ui.setting.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.KeyValueViewLayoutBinding

/**
 * 集合key和value的组合的布局控件
 */
class KeyValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init from attribute index 0. It picks tvAutoFitValue or tvValue for every later
     * read and write.
     */
    private var autoFit = false
    private var longClickListener: OnLongClickListener? = null

    interface OnLongClickListener {
        fun onLongClick()
    }

    val binding: KeyValueViewLayoutBinding

    val tvValue: TextView
        get() = binding.tvValue

    /**
     * Reads the same view that setRightValue writes. For example, with autoFit true it returns
     * tvAutoFitValue's text, even if tvValue holds something else.
     */
    val rightValue: String
        get() = (if (autoFit) binding.tvAutoFitValue else binding.tvValue).text.toString()


    val key: TextView
        get() = binding.tvKey


    val ivTips: ImageView
        get() = binding.ivTips

    init {
        // Attributes are read by index within the styleable array. Every read must happen before
        // the recycle() call below.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Sh)

        val keyText = typedArray.getString(2) ?: ""
        val rightText = typedArray.getString(3) ?: ""
        val rightTextColor =
            typedArray.getColor(4, Color.TRANSPARENT)
        val rightTextSize = typedArray.getInt(5, 12)
        val isShowTips = typedArray.getBoolean(1, false)
        autoFit = typedArray.getBoolean(0, false)
        typedArray.getBoolean(6, false)

        typedArray.recycle()

        binding = KeyValueViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvKey.text = keyText
        if (autoFit) {
            binding.tvAutoFitValue.visibility = View.VISIBLE
            binding.tvValue.visibility = View.GONE
            binding.tvAutoFitValue.text = rightText
        } else {
            binding.tvAutoFitValue.visibility = View.GONE
            binding.tvValue.visibility = View.VISIBLE
            binding.tvValue.text = rightText
        }
        // Zero is the Color.TRANSPARENT default, so an unset colour, or an explicitly transparent
        // one, leaves the layout's colour in place.
        if (rightTextColor != 0) {
            binding.tvValue.setTextColor(rightTextColor)
        }
        // The int is passed as a float to TextView's size setter, which treats it as sp. The
        // default is 12.
        binding.tvValue.textSize = rightTextSize.toFloat()
        binding.ivTips.visibility = if (isShowTips) View.VISIBLE else View.GONE

        // Returning true consumes the long click even when no listener has been set.
        setOnLongClickListener {
            dispatchClick()
            true
        }
    }

    /**
     * A long click on the whole view is forwarded here; nothing happens until a listener is set.
     */
    private fun dispatchClick() {
        longClickListener?.onLongClick()
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun setLongClickListener(longClickListener: OnLongClickListener) {
        this.longClickListener = longClickListener
    }

    fun setRightValue(mText: String) {
        if (autoFit) {
            binding.tvAutoFitValue.text = mText
        } else {
            binding.tvValue.text = mText
        }
    }

}
