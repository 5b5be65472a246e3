/*
 * Compound row widget that reads title, subtitle and description text and colors, plus an initial
 * checked state, from XML attributes. It inflates its layout into itself and applies those values
 * once in init. After that, only the checked state can change, through setIvSelected.
 */
package com.mz.overtime.free.ui.salarysetting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.WorkHoursRulesViewLayoutBinding
import com.blankj.utilcode.util.LogUtils

class WorkHoursRulesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the child views sit inside this FrameLayout; it is
     * public so callers can reach those views directly.
     */
    val binding: WorkHoursRulesViewLayoutBinding

    init {
        // attribute indices within R.styleable.Cx
        val ta = context.obtainStyledAttributes(attrs, R.styleable.Cx)
        // Missing strings fall back to empty text, so the assignments below always overwrite any
        // text set in the layout.
        val title = ta.getString(6) ?: ""
        // A color of 0 means "not given", so the checks below keep the layout's own color; an
        // explicitly transparent color is therefore ignored.
        val titleColor = ta.getColor(5, 0)
        val tvSubTitle = ta.getString(4) ?: ""
        val tvSubTitleColor = ta.getColor(3, 0)
        val tvDesc = ta.getString(1) ?: ""
        val tvDescColor = ta.getColor(0, 0)
        val ivSelected = ta.getBoolean(2, false)
        // Safe to recycle before inflating because every value has already been copied into
        // locals.
        ta.recycle()
        binding = WorkHoursRulesViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        if (titleColor != 0) binding.tvTitle.setTextColor(titleColor)
        if (tvSubTitleColor != 0) binding.tvSubTitle.setTextColor(tvSubTitleColor)
        if (tvDescColor != 0) binding.tvDesc.setTextColor(tvDescColor)
        binding.ivSelected.isChecked = ivSelected
        binding.tvTitle.text = title
        binding.tvSubTitle.text = tvSubTitle
        binding.tvDesc.text = tvDesc
    }

    fun setIvSelected(ivSelected: Boolean) {
        LogUtils.d("setIvSelected   ivSelected:${ivSelected}")
        LogUtils.d("setIvSelected    ${!binding.ivSelected.isSelected}}")
        // Only the checked state is changed; texts and colors stay as set in init.
        this.binding.ivSelected.isChecked = ivSelected
    }
}
