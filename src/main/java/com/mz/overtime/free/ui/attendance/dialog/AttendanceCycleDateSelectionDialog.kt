/*
 * A bottom-anchored dialog for picking the attendance cycle day from a vertical picker list built
 * by SalaryCalculator.buildMonthDayRanges. The binding is created in onCreateView, filled by
 * convertView from onViewCreated and cleared in onDestroyView, so convertView works only while the
 * view exists. mDate and mPosition start at the stored cycle day and are overwritten by the
 * picker's selection callback. Confirm dismisses and hands that pair to the left listener; cancel
 * only dismisses.
 */
package com.mz.overtime.free.ui.attendance.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.repo.sp.AttendanceConfig
import app.overtime.salary.SalaryCalculator
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.DialogAttendanceCycleDateBinding
import com.mz.overtime.free.ui.attendance.adapter.AttendanceCycleDateListAdapter
import com.mz.overtime.free.ui.main.home.widget.PickerLayoutManager
import com.mz.overtime.free.widget.dialog.BaseDialog
import com.blankj.utilcode.util.SizeUtils

class AttendanceCycleDateSelectionDialog : BaseDialog() {
    companion object{
        fun newInstance() : AttendanceCycleDateSelectionDialog{
            return AttendanceCycleDateSelectionDialog()
        }
    }

    private var binding: DialogAttendanceCycleDateBinding? = null
    private val mAdapter = AttendanceCycleDateListAdapter()
    private var itemClickListener: ItemClickListener? = null
    private var leftClickListener: ConfirmClickListener? = null
    private var rightClickListener: ConfirmClickListener? = null

    /**
     * Text and index of the current choice, shared by the picker callback and the confirm click.
     */
    private var mDate = ""
    private var mPosition = 0

    private fun convertView(){
        binding?.let {
            it.rvList.let {rv->
                val data = SalaryCalculator.buildMonthDayRanges()
                // The stored day must lie in 1..data.size: a day of 1 gives position 0 and
                // data[0], while a day of 0 gives index -1 and data[-1] throws.
                val currentUserCycleDay = AttendanceConfig.attendanceCycleDay()
                // The cycle day is 1-based, list positions are 0-based
                val currentPosition = currentUserCycleDay-1
                // The saved day is the choice until the picker reports another one
                mDate = data[currentPosition]
                mPosition = currentPosition
                // Each time the picker reports a row, the listener replaces both fields, so
                // confirm passes the last reported row.
                rv.layoutManager = PickerLayoutManager(rv.context, RecyclerView.VERTICAL, false, 5, 0.7f, true).also { pickerLayoutManager ->
                    pickerLayoutManager.setOnSelectedViewListener { _, position ->
                        mDate = data[position]
                        mPosition = position
                    }
            }
                rv.adapter = mAdapter
                mAdapter.setData(data)
                // The list scrolls to the stored day; any selection the manager reports afterwards
                // overwrites mDate and mPosition.
                rv.smoothScrollToPosition(currentPosition)
            }
            // The dialog is dismissed first and the listener is called afterwards; the pair it
            // receives comes from the fields, not from the view.
            it.tvConfirm.setOnClickListener { view ->
                dismiss()
                // Until the picker reports a selection, this passes the saved cycle day.
                leftClickListener?.onConfirm(mDate,mPosition)
            }
            it.tvCancel.setOnClickListener { view ->
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAttendanceCycleDateBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        convertView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is set up in onCreate, before any view exists: a 306dp height converted to
        // pixels, bottom gravity and the F3 animation style.
        setDialogHeight(SizeUtils.dp2px(306f))
        setGravity(Gravity.BOTTOM)
        setAnimStyle(R.style.F3)
    }

    /**
     * Each setter returns this so calls chain, as in newInstance().setLeftClickListener(listener).
     */
    fun setItemClickListener(
        listener: ItemClickListener?
    ): AttendanceCycleDateSelectionDialog {
        itemClickListener = listener
        return this
    }

    fun setLeftClickListener(listener: ConfirmClickListener): AttendanceCycleDateSelectionDialog {
        leftClickListener = listener
        return this
    }

    fun setRightClickListener(listener: ConfirmClickListener?): AttendanceCycleDateSelectionDialog {
        rightClickListener = listener
        return this
    }

    interface ItemClickListener {
        fun onItemClick(mDate: String?)
    }

    interface ConfirmClickListener {
        /**
         * Receives the chosen text and its 0-based list position.
         */
        fun onConfirm(mDate: String, position: Int)
    }
}
