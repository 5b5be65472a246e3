/*
 * An information dialog that explains the statistics screen's income details. It is centred, uses
 * a width margin of 32 and can be cancelled. Its binding is created in onCreateView, and
 * onViewCreated sets the layout options and makes the "got it" button close the dialog.
 */
package com.mz.overtime.free.ui.statistics.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mz.overtime.free.databinding.DialogCalendarOvertimeDetailBinding
import com.mz.overtime.free.widget.dialog.BaseDialog

/**
 * 统计页“收入明细”说明弹窗，点“我知道了”关闭
 */
class CalendarOvertimeDetailDialog : BaseDialog() {

    private lateinit var binding: DialogCalendarOvertimeDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogCalendarOvertimeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These BaseDialog options are applied only after the view exists.
        setGravity(Gravity.CENTER)
        setWidthMargin(32)
        setCanCancel(true)
        binding.tvKnow.setOnClickListener {
            dismiss()
        }
    }
}
