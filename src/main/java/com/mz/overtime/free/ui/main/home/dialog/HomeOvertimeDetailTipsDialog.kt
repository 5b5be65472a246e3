/*
 * A centred tip dialog with cancel and confirm buttons. Both buttons close it, and confirm then
 * calls the optional go-record listener, which stays null until setOnClickBtnGoRecordListener is
 * called.
 */
package com.mz.overtime.free.ui.main.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mz.overtime.free.databinding.DialogHomeDetailTipsBinding
import com.mz.overtime.free.widget.dialog.BaseDialog

/**
 * 点击首页示例记录时的提示：取消关闭，确认去记录
 */
class HomeOvertimeDetailTipsDialog : BaseDialog() {

    interface OnClickBtnGoRecordListener {
        fun onGoRecord()
    }

    private lateinit var binding: DialogHomeDetailTipsBinding
    private var listener: OnClickBtnGoRecordListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here and read in onViewCreated, so the views cannot be used
        // before onCreateView runs.
        binding = DialogHomeDetailTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravity(Gravity.CENTER)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Dismisses first and then notifies. With no listener set, confirm behaves like
            // cancel.
            dismiss()
            listener?.onGoRecord()
        }
    }

    fun setOnClickBtnGoRecordListener(listener: OnClickBtnGoRecordListener) {
        this.listener = listener
    }
}
