/*
 * Lets the user pick an overtime duration on a ruler view and, optionally, one shift type from a
 * horizontal list, and reports each change through mSelectedOvertimeDataListener. newInstance puts
 * the hour type, starting shift type and starting hours into the arguments. onViewCreated reads
 * them, sets up the list and ruler callback, and then seeds the ruler value and selection. Ruler
 * changes go through selectValue, which formats the label and stores minutes, and list taps go
 * through onWorkType, which updates the single selection; both send the same triple of hour type,
 * shift type and minutes.
 */
package com.mz.overtime.free.ui.main.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import app.overtime.salary.EventTracker
import com.mz.overtime.free.base.BaseFragment
import com.mz.overtime.free.databinding.FragmentOvertimeRecordDialogNewBinding
import com.mz.overtime.free.ui.main.home.adapter.HomeworkTypeAdapter
import com.mz.overtime.free.ui.main.home.bean.HomeWorkTypeBean
import com.mz.overtime.free.ui.main.home.widget.HomeWorkTypeItemDecoration

class HomeOvertimeHourRecordFragment :
    BaseFragment<FragmentOvertimeRecordDialogNewBinding>(), HomeworkTypeAdapter.OnClickWorkTypeListener {

    /**
     * Replaced in initData, so the list ends up bound to that later instance.
     */
    private var adapter: HomeworkTypeAdapter? = null
    /**
     * Selected duration in whole minutes; stays 0 until selectValue runs, so a shift tap before
     * any ruler change reports 0.
     */
    private var mCurrentTime = 0
    /**
     * Called with hour type, shift type and minutes after every ruler change or shift tap.
     */
    var mSelectedOvertimeDataListener : ((String, Int, Int) -> Unit)? = null

    /**
     * Shift type currently reported; 3000 whenever no shift item is selected.
     */
    private var mOvertimeType: Int = 3000
    private var mShiftList = ArrayList<HomeWorkTypeBean>()

    private var hourType = "小时工"

    /**
     * Starting shift type and ruler value; these defaults stay in use when the fragment has no
     * arguments.
     */
    private var mRecordType = 3000
    private var mOvertimeTime = 3.5f


    private fun initData() {
        mShiftList.clear()
        // Five fixed shift items with codes 3001 to 3005, all unselected until matched against
        // mRecordType below.
        val bean = HomeWorkTypeBean(getString(R.string.S2), R.drawable.Q5, false, 3001)
        mShiftList.add(bean)
        val bean2 = HomeWorkTypeBean(getString(R.string.N3), R.drawable.S5, false, 3002)
        mShiftList.add(bean2)
        val bean3 = HomeWorkTypeBean(getString(R.string.G3), R.drawable.R5, false, 3003)
        mShiftList.add(bean3)
        val bean4 = HomeWorkTypeBean(getString(R.string.S3), R.drawable.U5, false, 3004)
        mShiftList.add(bean4)
        val bean5 =
            HomeWorkTypeBean(getString(R.string.U3), R.drawable.T5, false, 3005)
        mShiftList.add(bean5)

        overtimeType()

        // Marks only the item whose code equals mRecordType; with the default 3000 none matches,
        // so nothing starts selected.
        for (mModel in mShiftList) {
            mModel.isSelected = mModel.type == mRecordType
        }
        mOvertimeType = mRecordType
        // The ruler takes its value as a string, e.g. 3.5f is passed as "3.5".
        binding.rulerView.setSelectValue(mOvertimeTime.toString())
        adapter = HomeworkTypeAdapter(context)
        adapter?.setOnClickWorkTypeListener(this)
        adapter?.setData(mShiftList)
        binding.rvView.setAdapter(adapter)
    }

    private fun initListener() {
        binding.rulerView.setSelectListener(RulerSelectListener())
    }

    private fun initView() {
        binding.rvView.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        binding.rvView.addItemDecoration(HomeWorkTypeItemDecoration(App.getInstance()))
        adapter = HomeworkTypeAdapter(context)
        adapter?.setOnClickWorkTypeListener(this)
        binding.rvView.setAdapter(adapter)
    }

    /**
     * Adapts the ruler's string callback to selectValue; a string that is not a valid float makes
     * toFloat throw.
     */
    private inner class RulerSelectListener : (String) -> Unit {

        override fun invoke(p1: String) {
            selectValue(p1.toFloat())
        }
    }

    /**
     * 设置刻度尺、指针与文字的加班样式
     */
    private fun overtimeType() {
        val color0 = ContextCompat.getColor(App.getInstance(), R.color.t0)
        binding.rulerView.setRulerBackground(ContextCompat.getColor(App.getInstance(), R.color.G0))
        binding.rulerView.setOvertimePointerImg(R.drawable.K4)
        binding.tvOvertimeTime.setTextColor(color0)
        binding.tvRulerHint.text = getString(R.string.F2)
        binding.tvOffDayType.text = (getText(R.string.p4))
        binding.rulerView.setCanScrollable(true)
    }

    @SuppressLint("DefaultLocale")
    private fun selectValue(value: Float) {
        // Example: 3.5 gives 210 minutes, and the minute part below is 210 - 3 * 60 = 30.
        mCurrentTime = (value * 60).toInt()

        val currentTimeStr = String.format(
            "%d小时%02d分钟", value.toInt(),
            mCurrentTime - value.toInt() * 60
        )
        // For "3小时30分钟" the ranges are 0-1 large, 1-3 small, 3-5 large, rest small; for "12小时15分钟"
        // every boundary moves up by one. Both sizes are in dp.
        val strs = SpannableString(currentTimeStr)
        //数字用大号字体，单位用小号字体；两位数小时时偏移一位
        if (value.toInt() > 9) {
            strs.setSpan(AbsoluteSizeSpan(31, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            strs.setSpan(AbsoluteSizeSpan(12, true), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            strs.setSpan(AbsoluteSizeSpan(31, true), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            strs.setSpan(AbsoluteSizeSpan(12, true), 6, currentTimeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            strs.setSpan(AbsoluteSizeSpan(31, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            strs.setSpan(AbsoluteSizeSpan(12, true), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            strs.setSpan(AbsoluteSizeSpan(31, true), 3, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            strs.setSpan(AbsoluteSizeSpan(12, true), 5, currentTimeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvOvertimeTime.setText(strs)
        // Sent after the label is updated, together with the shift type currently selected.
        mSelectedOvertimeDataListener?.invoke(hourType,
            mOvertimeType,
            mCurrentTime
        )

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initData, which relies on mRecordType and mOvertimeTime; the
        // ruler listener is attached before initData sets the ruler's starting value.
        val  args = arguments;
        if (args != null) {
            hourType = args.getString("hourType", "")!!
            mRecordType = args.getInt("recordType", 3000)
            mOvertimeTime = args.getFloat("overtimeTime", 3.5f)
        }
        initView()
        initListener()
        initData()
    }

    /**
     * status is the tapped item's current state: that item flips and all others are cleared, so at
     * most one shift is selected, and deselecting it makes the reported type fall back to 3000.
     */
    override fun onWorkType(position: Int, status: Boolean) {
        EventTracker.clickEvent(
            "record_worktype_click",
            "记录弹窗_加班班次点击",
            "record_page"
        )
        for ((i, mBean) in mShiftList.withIndex()) {
            if (position == i) {
                mBean.isSelected = !status
                mOvertimeType = if (mBean.isSelected) mBean.type else 3000
            } else {
                mBean.isSelected = false
            }
        }
        // Rebinds the whole list so the adapter redraws the changed selection.
        adapter?.setData(mShiftList)
        mSelectedOvertimeDataListener?.invoke(hourType,
            mOvertimeType,
            mCurrentTime
        )
    }

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOvertimeRecordDialogNewBinding {
        return FragmentOvertimeRecordDialogNewBinding.inflate(inflater, container, false)
    }

    companion object {

        /**
         * These argument keys must match the ones read in onViewCreated.
         */
        fun newInstance(hourType: String, mRecordType: Int, mOvertimeTime: Float): HomeOvertimeHourRecordFragment {
            val fragment = HomeOvertimeHourRecordFragment()
            val args: Bundle = Bundle()

            args.putString("hourType", hourType)
            args.putInt("recordType", mRecordType)
            args.putFloat("overtimeTime", mOvertimeTime)
            fragment.setArguments(args)
            return fragment
        }
    }

}
