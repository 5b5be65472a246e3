/*
 * Shows an icon next to a text label, both read once from the rj styleable attributes when the
 * view is constructed.
 */
package com.mz.overtime.free.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ext.loadImage
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.LeftIconTextViewBinding

class LeftIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.rj)
        // Index 0 holds the icon resource id, or 0 if it is absent. Index 1 holds the text, or an
        // empty string if it is absent. The TypedArray is recycled before the layout is inflated
        // and attached to this view.
        val icon = ta.getResourceId(0, 0)
        val content = ta.getString(1).orEmpty()
        ta.recycle()
        val binding = LeftIconTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivImage.loadImage(context, icon)
        binding.tvContent.text = content
    }

}
