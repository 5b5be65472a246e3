/*
 * A bottom-anchored dialog that records one day as either overtime/duty or rest/leave, using a
 * two-page ViewPager2 whose pages are HomeOvertimeRecordFragment instances. The chosen date's day
 * type from HolidayChecker sets default record types and minutes, then HomeMainViewModel loads
 * that date's records. Its LiveData feeds setData, which overrides the defaults from existing
 * records, rebuilds both pages and picks the starting page. Pages report edits back through
 * mSelectedOvertimeDataListener, and Save sends the selected tab's values to the listener.
 * setCurrentDate only takes effect if called before the view is created.
 */
package com.mz.overtime.free.ui.main.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import app.web.tag.StatisticsType
import app.repo.sp.AttendanceConfig
import com.mz.overtime.free.databinding.DialogOvertimeRecordStandardBinding
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import com.mz.overtime.free.ui.main.home.HomeMainViewModel
import com.mz.overtime.free.ui.main.home.adapter.HomeOvertimeStandardAdapter
import com.mz.overtime.free.ui.main.home.fragment.HomeOvertimeRecordFragment
import app.ui.widget.OnClickSaveOvertimeDataListeneer
import app.overtime.salary.EventTracker
import app.overtime.salary.HolidayChecker
import com.mz.overtime.free.widget.dialog.BaseDialog
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.Job
import java.util.Calendar

class HomeOvertimeRecordStandardDialog : BaseDialog(), HomeChooseDateDialog.OnChooseDateListener {

    private lateinit var binding: DialogOvertimeRecordStandardBinding
    /**
     * Replaced by setCurrentDate or the date picker, and on save by the timestamp of a matching
     * existing record.
     */
    private var mChooseDate = Calendar.getInstance().timeInMillis
    /**
     * Date captured when the view is built; the picker gets it together with the current choice.
     */
    private var mInitDate = 0L
    private var listener: OnClickSaveOvertimeDataListeneer? = null
    /**
     * Kept equal to the pager page index plus one by onPageSelected, and compared with recordType
     * / 1000 on save.
     */
    private var mChooseWorkStatus = 1 //当前选中的工作类型 1：加班/值班 2:休息/休假
    private val OVERTIME_STATUS = 1 //加班值班
    private val OFF_DAY_STATUS = 2 //休息/休假
    private var mCurrentWorkStatus = OVERTIME_STATUS
    private var adapter: HomeOvertimeStandardAdapter? = null
    private val fragments = ArrayList<HomeOvertimeRecordFragment>()
    private val mRecordList = ArrayList<OvertimeRecordListBean>()
    /**
     * The thousands digit of a record type selects the tab: 1000 / 1000 = 1 is overtime, 2001 /
     * 1000 = 2 is off day.
     */
    private var mOvertimeRecordType = 1000//加班/值班记录类型 id
    private var mOffDayRecordType = 2000//休息休假
    /**
     * Pages receive this in hours, so the default 210 minutes shows as 210 / 60.0 = 3.5.
     */
    private var mOvertimeTime = 210//加班时长,单位分钟
    private var mOffDayTime = 210//休息时长,单位分钟
    private var mShiftType: Int = 0 //保存时提交的记录类型
    private var mCurrentTime: Int = 0 //保存时提交的时长,单位分钟
    /**
     * Pager page index, 0 or 1.
     */
    private var showCurrentItem = 0 //根据记录类型判断显示 加班还是休息
    /**
     * Index into the loaded record list; only the record at this index can set the starting page.
     */
    private var selectedPos = 0//显示选中pos
    private var mOvertimeJob: Job? = null
    private val viewModel by viewModels<HomeMainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOvertimeRecordStandardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mOvertimeJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(R.style.F3)
        EventTracker.customEvent("record_show", "记录弹窗曝光", "record_page")
        // Order matters: initView snapshots mInitDate, initListener builds placeholder pages and
        // registers the observer, and only then initData starts the load.
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        // A limit of 2 keeps both pages alive, and with swiping disabled only the two tab labels
        // change pages.
        binding.vpOvertime.offscreenPageLimit = 2
        binding.vpOvertime.isUserInputEnabled = false

        // Shows "今天" for today, otherwise a month-day string.
        val currentDate = if (TimeUtils.isToday(mChooseDate)) {
            "今天"
        } else {
            TimeUtils.millis2String(mChooseDate, "MM月dd日")
        }

        mInitDate = mChooseDate
        binding.tvCurrentDate.text = currentDate
    }

    private fun initListener() {

        binding.tvOvertime.setOnClickListener {
            EventTracker.clickEvent(
                "record_worktab_click",
                "记录弹窗_加班tab点击",
                "record_page"
            )
            // Page changes go through onPageSelected, which updates mChooseWorkStatus and the tab
            // styling.
            binding.vpOvertime.setCurrentItem(0)
        }
        binding.tvOffDay.setOnClickListener {
            EventTracker.clickEvent(
                "record_resttab_click",
                "记录弹窗_休息tab点击",
                "record_page"
            )
            binding.vpOvertime.setCurrentItem(1)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvCurrentDate.setOnClickListener {
            val dialog = HomeChooseDateDialog()
            dialog.setOnChooseDateListener(this)
            dialog.setDate(mInitDate, mChooseDate, false)
            dialog.show(childFragmentManager, "showChooseDate")
        }
        binding.tvSave.setOnClickListener {
            EventTracker.clickEvent(
                "record_save_click",
                "记录弹窗_保存按钮点击",
                "record_page"
            )

            //根据记录类型筛选记录id
            var id = 0L
            var mark = ""
            // The last record in the thousands group of the selected tab wins, and it also
            // overwrites mChooseDate. If none matches, id stays 0, mark stays empty and the chosen
            // date is kept.
            mRecordList.forEachIndexed { _, bean ->
                if (bean.recordType / 1000 == mChooseWorkStatus) {
                    id = bean.id
                    mChooseDate = bean.recordTimestamp
                    mark = bean.mark
                }
            }
            // These fields hold the day-type defaults, the values loaded from records, or the
            // latest edits reported by a page.
            if (mChooseWorkStatus == OVERTIME_STATUS) {
                //保存时返回上次记录的加班类型和时间
                mCurrentTime = mOvertimeTime
                mShiftType = mOvertimeRecordType
            } else if (mChooseWorkStatus == OFF_DAY_STATUS) {
                mShiftType = mOffDayRecordType
                mCurrentTime = mOffDayTime
            }
            // The third argument is always an empty string and the last is always 0.0.
            listener?.onSaveOvertimeData(
                id,
                mChooseDate,
                "",
                mShiftType,
                mCurrentTime,
                mark,
                0.0
            )


            dismiss()
        }

        binding.vpOvertime.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 maps to OVERTIME_STATUS (1) and page 1 to OFF_DAY_STATUS (2).
                setWorkStatusData(position + 1)
            }
        })

        // Each emission rebuilds both pages and the adapter.
        viewModel.mOvertimeRecordListData.observe(this) {
            setData(it)
        }

        // Fills the pager right away with the field defaults (1000/210 and 2000/210), before any
        // load result arrives.
        setData(emptyList())
    }

    private fun initData() {
        //显示用户设置的工作类型文字描述
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> binding.tvOvertime.text =
                getString(R.string.d4)
            StatisticsType.WORK_COMPLEX -> binding.tvOvertime.text =
                getString(R.string.b5)
            else -> {}
        }
        getOvertimeRecorddata(mChooseDate)
    }

    /**
     * 根据日期类型设置默认记录类型和时长，并加载该日期的记录
     */
    private fun getOvertimeRecorddata(currenDate: Long) {
        // Code 1001 starts on the overtime page; 1002 and 1003 start on the off-day page with type
        // 2001 and 480 minutes. Those two cases leave the overtime fields as they were, and any
        // other code changes nothing.
        when (HolidayChecker.getDayType(currenDate)) {
            1001 -> {
                mCurrentWorkStatus = OVERTIME_STATUS
                showCurrentItem = 0
                mOvertimeRecordType = 1000
                mOvertimeTime = 210
                mOffDayRecordType = 2002
                mOffDayTime = 210
            }
            1002 -> {
                mCurrentWorkStatus = OFF_DAY_STATUS
                showCurrentItem = 1
                mOffDayRecordType = 2001
                mOffDayTime = 480
            }
            1003 -> {
                mCurrentWorkStatus = OFF_DAY_STATUS
                showCurrentItem = 1
                mOffDayRecordType = 2001
                mOffDayTime = 480
            }
            else -> {}
        }
        // The result arrives asynchronously through mOvertimeRecordListData and reaches setData.
        viewModel.loadOvertimeRecordData(currenDate)
    }

    private fun setData(datas: List<OvertimeRecordListBean>) {
        mRecordList.clear()
        mRecordList.addAll(datas)
        // A later record in the same group overrides an earlier one. Complex work type takes
        // hourSum as minutes; otherwise overtimeHour is converted, e.g. 1.5 * 60 = 90, with toInt
        // truncating any fraction.
        mRecordList.forEachIndexed { pos, bean ->
            if (bean.recordType / 1000 == 1) {
                // If no record sits at selectedPos, the page chosen from the day type is kept.
                if (pos == selectedPos) {//根据选中位置显示Fragment
                    showCurrentItem = 0
                }
                //重新赋值
                mOvertimeTime = if (AttendanceConfig.getWorkType() == StatisticsType.WORK_COMPLEX) {
                    bean.hourSum
                } else (bean.overtimeHour * 60).toInt()
                mOvertimeRecordType = bean.recordType
            } else if (bean.recordType / 1000 == 2) {
                if (pos == selectedPos) {//根据选中位置显示Fragment
                    showCurrentItem = 1
                }
                //重新赋值给UI显示界面使用
                mOffDayTime = if (AttendanceConfig.getWorkType() == StatisticsType.WORK_COMPLEX) {
                    bean.hourSum
                } else (bean.overtimeHour * 60).toInt()
                mOffDayRecordType = bean.recordType
            }

        }
        // Pages are created fresh on every call, so any edits made in the old pages are lost
        // unless already reported back.
        fragments.clear()
        //加班，休息时间单位从分钟，转为小时
        val workDayFragment =
            HomeOvertimeRecordFragment.newInstance(
                0,
                mOvertimeRecordType,
                (mOvertimeTime / 60.0).toFloat()
            )
        // Type 2001 always shows 8 hours, whatever mOffDayTime holds.
        val offDayFragment =
            HomeOvertimeRecordFragment.newInstance(
                1, mOffDayRecordType,
                if (mOffDayRecordType == 2001) 8f else (mOffDayTime / 60.0).toFloat()
            )

        fragments.add(workDayFragment)
        fragments.add(offDayFragment)
        fragments.forEach {
            // A type in the 1000s updates the overtime fields; any other type updates the off-day
            // fields.
            it.mSelectedOvertimeDataListener = { type, time ->
                if (type / 1000 == 1) {
                    mOvertimeRecordType = type
                    mOvertimeTime = time
                } else {
                    mOffDayRecordType = type
                    mOffDayTime = time
                }
            }
        }
        adapter = HomeOvertimeStandardAdapter(fragments, this)
        binding.vpOvertime.adapter = adapter
        binding.vpOvertime.setCurrentItem(showCurrentItem)
    }

    /**
     * 设置选中的日期及选中位置
     */
    fun setCurrentDate(mChooseDate: Long, selectedPosition: Int) {
        // Only stores the values; nothing reloads, so initView and the load read them later.
        this.mChooseDate = mChooseDate
        selectedPos = selectedPosition
    }

    fun setOnClickSaveOvertimeDataListeneer(listener: OnClickSaveOvertimeDataListeneer) {
        this.listener = listener
    }

    /**
     * The date picker's callback: it reloads defaults and records for the new date but leaves
     * mInitDate unchanged.
     */
    override fun onChooseDate(timestamp: Long) {
        mChooseDate = timestamp
        val currentDate = if (TimeUtils.isToday(timestamp)) {
            "今天"
        } else {
            TimeUtils.millis2String(mChooseDate, "MM月dd日")
        }
        binding.tvCurrentDate.text = currentDate
        getOvertimeRecorddata(mChooseDate)
    }

    /**
     * Expects 1 or 2; any other value changes nothing. The selected tab gets t0 for overtime or K0
     * for off day, and the other tab gets y0.
     */
    private fun setWorkStatusData(currentItem: Int) {
        if (currentItem == OVERTIME_STATUS) {
            binding.tvOvertime.isSelected = true
            binding.tvOffDay.isSelected = false
            mChooseWorkStatus = OVERTIME_STATUS
            binding.tvOvertime.setTextColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.t0
                )
            )
            binding.tvOffDay.setTextColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.y0
                )
            )
        } else if (currentItem == OFF_DAY_STATUS) {
            binding.tvOvertime.isSelected = false
            binding.tvOffDay.isSelected = true
            mChooseWorkStatus = OFF_DAY_STATUS
            binding.tvOvertime.setTextColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.y0
                )
            )
            binding.tvOffDay.setTextColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.K0
                )
            )
        }
    }
}
