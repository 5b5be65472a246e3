/*
 * Shows a bottom-anchored dialog whose picker list offers a run of dates and reports the timestamp
 * of the picked day. The caller sets the inputs with setDate and a listener before the view is
 * built, because initView reads initDate, mCurrentDate and isCalender once to fill the list. The
 * picker's selection callback keeps chooseTime in step with the selected entry. Confirming
 * dismisses the dialog and passes chooseTime to the listener, while tapping the date label only
 * dismisses.
 */
package com.mz.overtime.free.ui.main.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.DialogChooseDateBinding
import com.mz.overtime.free.ui.main.home.adapter.HomeChooseDateAdapter
import com.mz.overtime.free.ui.main.home.bean.HomeChooseDateBean
import com.mz.overtime.free.ui.main.home.widget.PickerLayoutManager
import com.mz.overtime.free.widget.dialog.BaseDialog
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar

class HomeChooseDateDialog : BaseDialog() {

    interface OnChooseDateListener {
        fun onChooseDate(timestamp: Long)
    }

    private lateinit var binding: DialogChooseDateBinding

    private val list = arrayListOf<HomeChooseDateBean>()

    private var adapter: HomeChooseDateAdapter? = null

    /**
     * Day the dialog opens on; it is shown in the label and used as the starting selection.
     */
    private var mCurrentDate = System.currentTimeMillis()

    /**
     * Row scrolled to on open; only the non-calendar branch changes it from 0.
     */
    private var mCurrentPos = 0

    private var chooseTime = 0L

    private var listener: OnChooseDateListener? = null

    private var initDate = 0L

    private var isCalender = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChooseDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(R.style.F3)

        initView()
        initListener()
    }

    private fun initListener() {
        binding.tvConfirm.setOnClickListener {
            dismiss()
            // Runs after dismiss; with no listener set, the choice is dropped.
            listener?.onChooseDate(chooseTime)
        }

        binding.tvDate.setOnClickListener {
            dismiss()
        }
    }

    private fun initView() {
        val manager = PickerLayoutManager(context, 1, false, 5, 0.7f, true)
        // Until the picker reports a selection, confirming keeps the current date.
        chooseTime = mCurrentDate
        manager.setOnSelectedViewListener { view, position ->
            chooseTime = list[position].time
        }
        binding.rvDate.layoutManager = manager
        adapter = HomeChooseDateAdapter()
        binding.rvDate.adapter = adapter


        binding.tvDate.text = if (TimeUtils.isToday(mCurrentDate)) getString(R.string.T4) else TimeUtils.millis2String(mCurrentDate, "MM月dd日")

        if (!isCalender) {
            // Builds seven entries, oldest first, ending at initDate: index 6 lands at position 0
            // and index 0, which is initDate itself, at position 6.
            for (index in 6 downTo 0) {
                val calen = Calendar.getInstance()
                calen.timeInMillis = initDate
                calen.add(Calendar.DATE, -index)
                val time = TimeUtils.millis2String(calen.timeInMillis, "MM月dd日")
                // Compares month and day text only, so the year plays no part in the match.
                if (time == TimeUtils.millis2String(mCurrentDate, "MM月dd日")) {
                    mCurrentPos = 6 - index
                }
                list += HomeChooseDateBean(time, calen.timeInMillis)
            }
        } else {
            // Days from today back to one week before the current date
            val calen = Calendar.getInstance()
            calen.timeInMillis = mCurrentDate
            val now = Calendar.getInstance()
            // Whole days from mCurrentDate to now, truncated. A mCurrentDate three days back gives
            // 3, so count is 10 and the list runs newest first from today to nine days ago. A date
            // a week or more ahead gives a count of 0 or less and an empty list.
            val dayDiff = ((now.time.time - calen.time.time) / 86400000).toInt()
            val count = dayDiff + 7
            if (count > 0) {
                for (index in 0 until count) {
                    val c = Calendar.getInstance()
                    c.add(Calendar.DATE, -index)
                    val time = TimeUtils.millis2String(c.timeInMillis, "MM月dd日")
                    list += HomeChooseDateBean(time, c.timeInMillis)
                }
            }
        }
        adapter?.setData(list)
        // In calendar mode mCurrentPos stays 0, so this scrolls to today at the top.
        binding.rvDate.smoothScrollToPosition(mCurrentPos)
    }

    fun setDate(initDate: Long, mCurrentDate: Long, isCalender: Boolean) {
        this.initDate = initDate
        this.mCurrentDate = mCurrentDate
        this.isCalender = isCalender
    }

    fun setOnChooseDateListener(listener: OnChooseDateListener) {
        this.listener = listener
    }
}
