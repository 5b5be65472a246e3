/*
 * A centred confirmation dialog for deleting a record. It is 32 wide in margin and can be
 * cancelled. Its binding is created in onCreateView and its buttons are wired in onViewCreated.
 * Confirm runs the action given to setClickListener and then closes the dialog; Cancel only closes
 * it.
 */
package com.mz.overtime.free.ui.statistics.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mz.overtime.free.databinding.DailogDeleteOvertimeDataBinding
import com.mz.overtime.free.widget.dialog.BaseDialog

/**
 * 删除加班记录的确认弹窗：确认后执行 [setClickListener] 传入的操作并关闭
 */
class CalendarOvertimeDataDeleteDialog : BaseDialog() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: DailogDeleteOvertimeDataBinding
    private var listener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DailogDeleteOvertimeDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravity(Gravity.CENTER)
        setWidthMargin(32)
        setCanCancel(true)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The action runs before dismissing. If no action was set, Confirm only closes the
            // dialog.
            listener?.invoke()
            dismiss()
        }
    }

    /**
     * The field is read at click time, so the action can be set before or after the dialog is
     * shown.
     */
    fun setClickListener(listener: () -> Unit) {
        this.listener = listener
    }
}
