/*
 * Shows a form for recording either an overtime shift or a day off, with a horizontal list of type
 * choices above a ruler that picks a duration in hours. onViewCreated reads the arguments from
 * newInstance, then sets up the list, the ruler listener and the data in that order. position
 * decides whether the overtime list or the off-day list is active. Ruler moves go through
 * selectValue, which converts hours to minutes, styles the shown time and reports the active type
 * code and minutes to mSelectedOvertimeDataListener. Taps on a type go through onWorkType, which
 * keeps at most one item selected and reports again.
 */
package com.mz.overtime.free.ui.main.home.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.overtime.salary.EventTracker
import app.repo.sp.AttendanceConfig
import app.web.tag.StatisticsType
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseFragment
import com.mz.overtime.free.databinding.FragmentOvertimeRecordDialogNewBinding
import com.mz.overtime.free.ui.main.home.adapter.HomeworkTypeAdapter
import com.mz.overtime.free.ui.main.home.bean.HomeWorkTypeBean
import com.mz.overtime.free.ui.main.home.widget.HomeWorkTypeItemDecoration
import kotlinx.coroutines.Job

/**
 * Registers itself as the adapter's click listener in initView, so taps on a type card arrive in
 * onWorkType.
 */
class HomeOvertimeRecordFragment : BaseFragment<FragmentOvertimeRecordDialogNewBinding>(),
    HomeworkTypeAdapter.OnClickWorkTypeListener {
    /**
     * Index from the arguments: 0 opens the overtime list and 1 the off-day list; any other value
     * keeps OVERTIME_STATUS but runs neither setup method.
     */
    private var position = 0
    /**
     * Starting ruler value in hours, read from the arguments; it is applied once, through
     * setCurrentData at the end of initData.
     */
    private var overtimeTime = 0f
    private var mOvertimeJob: Job? = null
    /**
     * Created in initView; every call through it is null-safe, so a list update made before
     * initView would simply be skipped.
     */
    private var adapter: HomeworkTypeAdapter? = null
    private val mOvertimeList = ArrayList<HomeWorkTypeBean>()
    private val mOffDayList = ArrayList<HomeWorkTypeBean>()
    /**
     * Last chosen duration in minutes, written only by selectValue; it stays 0 until selectValue
     * first runs.
     */
    private var mCurrentTime = 0
    /**
     * Called with the active type code and the duration in minutes after ruler selections and
     * after each type tap.
     */
    var mSelectedOvertimeDataListener: ((overtimeType: Int, time: Int) -> Unit)? = null
    /**
     * Off-day type code; 2000 is the value set when no off-day item is selected, and 2001 locks
     * the ruler at 8 hours.
     */
    private var mRestType = 2000
    /**
     * Overtime type code; 1000 is the value set when no overtime item is selected.
     */
    private var mOvertimeType = 1000
    private val OVERTIME_STATUS = 1
    private val OFF_DAY_STATUS = 2
    /**
     * Decides which list, which type code and which ruler styling every method works with.
     */
    private var mCurrentWorkStatus = OVERTIME_STATUS
    private fun initData() {
        // Both lists are cleared first so that a repeated call does not append duplicate items.
        mOffDayList.clear()
        mOvertimeList.clear()
        // 加班班次
        mOvertimeList.add(
            HomeWorkTypeBean(
                getString(R.string.S2),
                R.drawable.Q5,
                false,
                1001
            )
        )
        // 休假的
        mOffDayList.add(
            HomeWorkTypeBean(
                getString(R.string.X3),
                R.drawable.V5,
                false,
                2001
            )
        )
        // 加班班次
        mOvertimeList.add(
            HomeWorkTypeBean(
                getString(R.string.N3),
                R.drawable.S5,
                false,
                1002
            )
        )
        // 休假的
        mOffDayList.add(
            HomeWorkTypeBean(
                getString(R.string.u4),
                R.drawable.X5,
                false,
                2002
            )
        )
        // 加班班次
        mOvertimeList.add(
            HomeWorkTypeBean(
                getString(R.string.G3),
                R.drawable.R5,
                false,
                1003
            )
        )
        // 休假的
        mOffDayList.add(
            HomeWorkTypeBean(
                getString(R.string.I4),
                R.drawable.a6,
                false,
                2003
            )
        )
        //加班班次
        mOvertimeList.add(
            HomeWorkTypeBean(
                getString(R.string.S3),
                R.drawable.U5,
                false,
                1004
            )
        )

        // 休假的
        mOffDayList.add(
            HomeWorkTypeBean(
                getString(R.string.p2),
                R.drawable.Z5,
                false,
                2004
            )
        )
        //加班班次
        mOvertimeList.add(
            HomeWorkTypeBean(
                getString(R.string.U3),
                R.drawable.T5,
                false,
                1005
            )
        )
        // 带薪休息的
        mOffDayList.add(
            HomeWorkTypeBean(
                getString(R.string.r4),
                R.drawable.W5,
                false,
                2005
            )
        )

        // The lists above hold codes 1001 to 1005 and 2001 to 2005 in list order, so a list index
        // from onWorkType maps straight to a code. Styling for the chosen mode is applied before
        // setCurrentData sets the ruler value.
        if (position == 0) {
            mCurrentWorkStatus = OVERTIME_STATUS
            overtimeType()
        } else if (position == 1) {
            mCurrentWorkStatus = OFF_DAY_STATUS
            offDayType()
        }
        // Runs after overtimeType or offDayType, so for these two work types this hint replaces
        // the one those methods set, in off-day mode as well.
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> {
                binding.tvRulerHint.text = getString(R.string.F2)
            }
            StatisticsType.WORK_COMPLEX -> {
                binding.tvRulerHint.text = getString(R.string.g5)
            }
            else -> {}
        }
        // Marks the stored type as selected and moves the ruler to the stored hours.
        setCurrentData(overtimeTime)
    }

    private fun initView() {
        // Must run before initData, because overtimeType, offDayType and setCurrentData hand their
        // lists to this adapter.
        binding.rvView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvView.addItemDecoration(
            HomeWorkTypeItemDecoration(
                App.getInstance()
            )
        )
        adapter = HomeworkTypeAdapter(context)
        adapter?.setOnClickWorkTypeListener(this)
        binding.rvView.adapter = adapter
    }

    private fun initListener() {
        // Each ruler selection is converted to a float number of hours and handled by selectValue.
        binding.rulerView.setSelectListener { num ->
            selectValue(num.toFloat())
        }

    }

    /**
     * Updates the duration hint, the styled time text and the listener from a ruler value in
     * hours.
     */
    private fun selectValue(num: Float) {
        binding.tvOvettimeDuration.visibility = View.INVISIBLE
        // The duration hint shows only for 8 hours or more in overtime mode, and never for
        // WORK_COMPLEX; 8 hours matches the 480-minute check in overtimeType.
        if (num >= 8 && mCurrentWorkStatus == OVERTIME_STATUS) {
            if (AttendanceConfig.getWorkType() != StatisticsType.WORK_COMPLEX) {
                binding.tvOvettimeDuration.visibility = View.VISIBLE
            }
        } else {
            binding.tvOvettimeDuration.visibility = View.INVISIBLE
        }
        // Truncates to whole minutes: 8.5 gives 510 and 8.99 gives 539.
        mCurrentTime = (num * 60).toInt()
        val hn: Int = num.toInt()

        // For 8.5 hours, hn is 8 and the remainder is 510 - 480 = 30, so the text holds 8, the
        // hours unit, 30 and the minutes unit.
        val text = String.format("%d小时%02d分钟", hn, mCurrentTime - 60 * hn)
        val style = SpannableString(text)
        // Span offsets depend on how many digits the hour has. With one digit the hour sits at
        // 0..1, its unit at 1..3 and the minutes at 3..5. With two digits, as for 10.25 hours
        // giving 615 minutes and the parts 10 and 15, every offset shifts by one. Numbers get 31dp
        // and units 12dp.
        if (hn > 9) {
            style.setSpan(
                AbsoluteSizeSpan(31, true),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            style.setSpan(
                AbsoluteSizeSpan(12, true),
                2,
                4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            style.setSpan(
                AbsoluteSizeSpan(31, true),
                4,
                6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            style.setSpan(
                AbsoluteSizeSpan(12, true),
                6,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            style.setSpan(
                AbsoluteSizeSpan(31, true),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            style.setSpan(
                AbsoluteSizeSpan(12, true),
                1,
                3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            style.setSpan(
                AbsoluteSizeSpan(31, true),
                3,
                5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            style.setSpan(
                AbsoluteSizeSpan(12, true),
                5,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvOvertimeTime.text = style
        // The reported code follows the mode, so the same minutes go out with the overtime code or
        // the rest code depending on mCurrentWorkStatus.
        if (mCurrentWorkStatus == OVERTIME_STATUS) {
            mSelectedOvertimeDataListener?.invoke(mOvertimeType, mCurrentTime)
        } else if (mCurrentWorkStatus == OFF_DAY_STATUS) {
            mSelectedOvertimeDataListener?.invoke(mRestType, mCurrentTime)
        }
    }


    /**
     * Selects the item whose code equals the stored type; with 1000 or 2000 no item matches, so
     * none is selected.
     */
    private fun setCurrentData(num: Float) {
        if (mCurrentWorkStatus == OVERTIME_STATUS) {
            for (item in mOvertimeList) {
                item.isSelected = item.type == mOvertimeType
            }
            // Any exception from setting the ruler is caught here, and the adapter update below
            // still runs.
            try {
                binding.rulerView.setSelectValue(num.toString())
                selectValue(num)
            } catch (e: Exception) {
            }
            adapter?.setData(mOvertimeList)
        } else if (mCurrentWorkStatus == OFF_DAY_STATUS) {
            for (item in mOffDayList) {
                item.isSelected = item.type == mRestType
            }
            try {
                // Applies the locked or scrollable ruler styling first; for 2001 that already
                // fixes the value at 8.0 and reports it, so the stored hours are not used.
                setOffDayNotSlideStatus()
                if (mRestType == 2001){
                    binding.rulerView.setSelectValue("8.0")
                }else{
                    binding.rulerView.setSelectValue(num.toString())
                    selectValue(num)
                }
            } catch (e: Exception) {
            }
            adapter?.setData(mOffDayList)
        }

    }

    /**
     * Arguments are read before initData runs, because position and the stored type decide what it
     * shows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            position = bundle.getInt("position")
            // recordType goes to the rest type only for position 1; any other position stores it
            // as the overtime type.
            if (position == 1) {
                mRestType = bundle.getInt("recordType")
            } else {
                mOvertimeType = bundle.getInt("recordType")
            }
            overtimeTime = bundle.getFloat("overtimeTime", 0f)
        }
        initView()
        initListener()
        initData()
    }

    companion object {
        /**
         * The keys here must match the ones read in onViewCreated; overtimeTime is given in hours.
         */
        fun newInstance(position: Int, recordType: Int, overtimeTime: Float): HomeOvertimeRecordFragment {
            val fragment = HomeOvertimeRecordFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putInt("recordType", recordType)
            args.putFloat("overtimeTime", overtimeTime)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 设置休息
     */
    private fun offDayType() {
        adapter?.setData(mOffDayList)
        // The duration hint is hidden for off days, and selectValue also keeps it hidden while
        // OFF_DAY_STATUS holds.
        binding.tvOvettimeDuration.visibility = View.GONE
        binding.tvRulerHint.text = getString(R.string.E2)
        binding.tvOffDayType.text = getText(R.string.Z3)
        setOffDayNotSlideStatus()
    }

    // 加班
    private fun overtimeType() {
        adapter?.setData(mOvertimeList)
        val material_color = ContextCompat.getColor(App.getInstance(), R.color.t0)
        binding.rulerView.setRulerBackground(
            ContextCompat.getColor(
                App.getInstance(),
                R.color.G0
            )
        )
        binding.rulerView.setOvertimePointerImg(R.drawable.K4);
        binding.tvOvertimeTime.setTextColor(material_color)
        binding.tvRulerHint.text = getString(R.string.F2)
        binding.tvOffDayType.text = getText(R.string.p4)
        // Scrolling is turned on here because only rest type 2001 locks the ruler.
        binding.rulerView.setCanScrollable(true)
        // mCurrentTime is in minutes, so 480 is 8 hours; during initData it is still 0 at this
        // point, so the hint starts hidden until selectValue runs.
        if (mCurrentTime < 480) {
            binding.tvOvettimeDuration.visibility = View.GONE
        } else {
            binding.tvOvettimeDuration.visibility = View.VISIBLE
        }
    }

    /**
     * Styles the ruler for the current rest type: 2001 fixes the value at 8 hours and stops
     * scrolling, while any other type restores scrolling and keeps the current value.
     */
    private fun setOffDayNotSlideStatus() {
        if (mRestType == 2001) {
            val material_color =
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.y0
                )
            binding.tvOvertimeTime.setTextColor(material_color)
            binding.rulerView.setRulerBackground(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.J0
                )
            )
            binding.rulerView.setOvertimePointerImg(R.drawable.F4);
            binding.rulerView.setSelectValue("8.0")
            // selectValue is called directly so that the text and the listener receive 480 minutes
            // here.
            selectValue(8f)
            binding.rulerView.setCanScrollable(false)
        } else {
            val material_color =
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.K0
                )
            binding.tvOvertimeTime.setTextColor(material_color)
            binding.rulerView.setRulerBackground(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.Q0
                )
            )
            binding.rulerView.setOvertimePointerImg(R.drawable.G4);
            binding.rulerView.setCanScrollable(true)
        }
    }

    /**
     * Toggles the tapped item, with pos taken as an index into the active list. Tapping a selected
     * item clears it and resets the code to 1000 or 2000. Tapping another item selects it and
     * clears the rest, so at most one item stays selected.
     */
    override fun onWorkType(pos: Int, isSelect: Boolean) {
        if (mCurrentWorkStatus == OVERTIME_STATUS) {
            EventTracker.clickEvent("record_worktype_click", "记录弹窗_加班班次点击", "record_page")
            for ((index, item) in mOvertimeList.withIndex()) {
                if (pos == index) {
                    item.isSelected = !isSelect
                    if (item.isSelected) {
                        this.mOvertimeType = item.type
                    } else {
                        this.mOvertimeType = 1000
                    }
                } else {
                    item.isSelected = false
                }
            }
            adapter?.setData(mOvertimeList)
            mSelectedOvertimeDataListener?.invoke(mOvertimeType, mCurrentTime)
        } else if (mCurrentWorkStatus == OFF_DAY_STATUS) {
            EventTracker.clickEvent("record_resttype_click", "记录弹窗_休息类型点击", "record_page")
            for ((index, item) in mOffDayList.withIndex()) {
                if (pos == index) {
                    item.isSelected = !isSelect
                    if (item.isSelected) {
                        this.mRestType = item.type
                    } else {
                        this.mRestType = 2000
                    }
                } else {
                    item.isSelected = false
                }
            }
            adapter?.setData(mOffDayList)
            // For 2001 this locks the ruler and already reports 480 minutes through selectValue,
            // so the listener gets a second call below with the same values.
            setOffDayNotSlideStatus()
            mSelectedOvertimeDataListener?.invoke(mRestType, mCurrentTime)
        }
    }

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOvertimeRecordDialogNewBinding {
        // Inflated with attachToParent false, leaving the attachment to the fragment framework.
        return FragmentOvertimeRecordDialogNewBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mOvertimeJob?.cancel()
    }
}
