/*
 * Shows a row with a label, a value text, an icon and an optional divider, all set from the Eq
 * styleable attributes at construction. After that, only the value changes, through setValue or
 * the public binding.
 */
package com.mz.overtime.free.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.RightArrowTextViewLayoutBinding
import com.blankj.utilcode.util.ColorUtils

class RightArrowTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is public so callers can reach the inflated child views directly.
     */
    val binding: RightArrowTextViewLayoutBinding;

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.Eq)
        val tv = ta.getString(0).orEmpty()
        val hint = ta.getString(1).orEmpty()
        // When an attribute is missing, the defaults are value color y0, divider shown and icon
        // l4. The hint string is shown as the value until setValue replaces it.
        val valueTextColor = ta.getColor(4, ColorUtils.getColor(R.color.y0))
        val showDivider = ta.getBoolean(3, true)
        val icon = ta.getResourceId(2, R.drawable.l4)
        ta.recycle()
        binding = RightArrowTextViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvText.text = tv
        binding.tvValue.text = hint
        binding.tvValue.setTextColor(valueTextColor)
        binding.ivImage.setImageResource(icon)
        binding.viewDivider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    fun setValue(mValue: String) {
        binding.tvValue.text = mValue
    }
}
