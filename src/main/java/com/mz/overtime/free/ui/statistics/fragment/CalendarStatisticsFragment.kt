/*
 * Shows one statistics period of overtime, income, subsidies and deductions, and lets the user
 * step a month back or forward. Setup runs in onViewCreated: it reads the start time from the
 * arguments, wires click handlers, LiveData observers and two activity-result launchers, then asks
 * CalendarViewModel for data. Each mStatisticsData emission dismisses the loading dialog and
 * redraws the page in setData. The work type from AttendanceConfig decides which wage setting is
 * queried, which wage settings page opens, and whether the subsidy and deduction sections are
 * shown at all. A local broadcast receiver and the results of the subsidy and deduction pages both
 * trigger reloads of the current period.
 */
package com.mz.overtime.free.ui.statistics.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import app.overtime.salary.EventTracker
import com.mz.overtime.free.base.BaseFragment
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import app.repo.sp.AttendanceConfig
import com.mz.overtime.free.databinding.FragmentCalendarStatisticsBinding
import com.mz.overtime.free.domain.model.OvertimeStatisticsData
import com.mz.overtime.free.domain.model.SurchargeStatisticsData
import app.web.tag.StatisticsType
import com.mz.overtime.free.ui.salarysetting.HourlyWagesSettingListActivity
import com.mz.overtime.free.ui.salarysetting.SalaryStandardSettingActivity
import com.mz.overtime.free.ui.salarysetting.SwitchWorkingHoursRulesActivity
import com.mz.overtime.free.ui.statistics.CalendarViewModel
import com.mz.overtime.free.ui.statistics.adapter.CalendarIncomeDetailAdapter
import com.mz.overtime.free.ui.statistics.adapter.CalendarOvertimeAdapter
import com.mz.overtime.free.ui.statistics.adapter.CanlendarOvertimeSubsidyAdapter
import com.mz.overtime.free.ui.statistics.bean.CalendarIncomeDetailBean
import com.mz.overtime.free.ui.statistics.bean.CircleItemBean
import com.mz.overtime.free.ui.statistics.dialog.CalendarOvertimeDetailDialog
import com.mz.overtime.free.ui.statistics.widget.CalendarStatisticsItemDecoration
import com.mz.overtime.free.ui.subsidyanddeduction.OvertimeSubsidyDeductionActivity
import app.subsidy.SurchargeDetailNavigator
import com.mz.overtime.free.widget.dialog.LoadingDialog
import java.util.Calendar

/**
 * Built through newInstance, so the requested time travels in the fragment arguments and is still
 * there when the fragment is re-created.
 */
class CalendarStatisticsFragment : BaseFragment<FragmentCalendarStatisticsBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(currentTime: Long): CalendarStatisticsFragment {
            val fragment = CalendarStatisticsFragment()
            val bundle = Bundle()
            // The key must match the one read in onViewCreated, where a missing value falls back
            // to the current time.
            bundle.putLong("currentTime", currentTime)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * viewModels() scopes the model to this fragment, so its LiveData survives configuration
     * changes but is not shared with the host activity.
     */
    private val viewModel: CalendarViewModel by viewModels()
    /**
     * The value passed to every loadStatisticalData call; setData overwrites it with the loaded
     * period's endDate, so switchMonth always steps from the end of the shown period.
     */
    private var mCurrentTime: Long = 0
    /**
     * Reused buffers: setData clears and refills both on each emission and hands the same
     * instances to the adapters.
     */
    private val mIncomeDetailList = ArrayList<CalendarIncomeDetailBean>()
    private val mOvertimeList = ArrayList<CalendarIncomeDetailBean>()
    private var mOvertimeAdapter: CalendarOvertimeAdapter? = null
    private var adapter: CalendarIncomeDetailAdapter? = null
    /**
     * A single receiver instance for the fragment's whole life, registered in onViewCreated and
     * unregistered in onDestroy.
     */
    private val receiver: LoginBroadcastReceiver = LoginBroadcastReceiver()
    /**
     * Five slice colours shared by the overtime chart and the overtime adapter, which gets this
     * list in its constructor.
     */
    private val colorList = listOf(
        R.color.t0,
        R.color.M0,
        R.color.K0,
        R.color.z0,
        R.color.r0
    )
    /**
     * Written only by setShowIncomeView; while false, the add-subsidy and add-deduction buttons
     * open wage settings instead of the entry page.
     */
    private var isSettingWage = false
    /**
     * Set in setSubsidyAndDeductionData from the loaded lists; the expand methods read them to
     * choose between the empty-state image and the list.
     */
    private var isDeductionNotData = false
    private var isSubsidyNotData = false

    /**
     * Whatever the starting value, after any call to setDeductionExpandStatus this holds the
     * opposite of what is shown: false while expanded, so the next click collapses.
     */
    private var isDeductionExpand = true // 默认展开状态
    private var isSubsidyExpand = true // 默认展开状态

    /**
     * Back the subsidy and deduction adapters; item clicks index into them by adapter position, so
     * they must hold the same rows the adapters display.
     */
    private val mSubsidyList = ArrayList<SurchargeStatisticsData>()
    private val mDeductionList = ArrayList<SurchargeStatisticsData>()
    private var mSubsidyAdapter: CanlendarOvertimeSubsidyAdapter? = null
    private var mDeductionAdapter: CanlendarOvertimeSubsidyAdapter? = null
    /**
     * Opens the work-type picker; its callback then continues to the wage settings page.
     */
    private var mActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Shared by the add buttons and the item detail pages; result codes 1 and 2 trigger a reload.
     */
    private var mSubsidyDeductionResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The loading dialog is shown only when the caller asks for it; the mStatisticsData observer
     * in initData is what dismisses it.
     */
    private fun getStatisticalData(isShowLoading: Boolean) {
        if (isShowLoading) {
            LoadingDialog.show(this)
        }
        viewModel.loadStatisticalData(mCurrentTime, true)
    }

    /**
     * Attaches both RecyclerViews, subscribes to the statistics LiveData, starts the first load
     * with a loading dialog, then sets up the income block and the subsidy and deduction sections
     * for the current work type.
     */
    private fun initData() {
        binding.apply {
            rvIncome.layoutManager = LinearLayoutManager(activity)
            adapter = CalendarIncomeDetailAdapter()
            binding.rvIncome.adapter = adapter

            rfOvertime.layoutManager = LinearLayoutManager(activity)
            rfOvertime.addItemDecoration(CalendarStatisticsItemDecoration(requireContext()))
            mOvertimeAdapter = CalendarOvertimeAdapter(colorList)
            rfOvertime.adapter = mOvertimeAdapter
        }

        // Observing with viewLifecycleOwner stops the callback once the view is destroyed, so
        // setData never runs against a dead binding.
        viewModel.mStatisticsData.observe(viewLifecycleOwner, { data ->
            LoadingDialog.dismiss()
            setData(data)
        })
        getStatisticalData(true)

        setAmountStatus()
        setSubsidyAndDeductionStatus()
    }

    /**
     * Runs before initData, so the wage-setting observers and both launchers exist before the
     * first requests go out.
     */
    private fun initListener() {
        binding.apply {
            ivBack.setOnClickListener {
                activity?.finish()
            }

            ivLeftSwitch.setOnClickListener {
                switchMonth(-1)
            }

            ivRightSwitch.setOnClickListener {
                switchMonth(1)
            }

            tvIncomeBreakdown.setOnClickListener {
                val dialog = CalendarOvertimeDetailDialog()
                dialog.show(childFragmentManager, "showDetail")
            }

            tvGoSetting.setOnClickListener {
                openWageSettings(true)
                setClickGoSettingButtomStatistic()
            }

            // Each work type reports its wage setting through its own LiveData, and
            // setAmountStatus requests only the one matching the current type; the result decides
            // between the income block and the Go Setting button.
            viewModel.mSettingStandardItem.observe(viewLifecycleOwner) {
                setShowIncomeView(it.wageBasic > 0)
            }

            // Null emissions are ignored. Hourly pay counts as set with more than one entry, or
            // with a single entry whose wageHour is above zero: one entry at 0 gives false, two
            // entries give true whatever their rates, an empty list gives false.
            viewModel.salarySettingHourItemList.observe(viewLifecycleOwner) {
                if (it != null) {
                    setShowIncomeView(it.size > 1 || (it.isNotEmpty() && it[0].wageHour > 0))
                }
            }
            viewModel.mSettingComplexData.observe(viewLifecycleOwner) {
                setShowIncomeView(it.wageBasic > 0)
            }

            // When the work-type picker returns, this opens the wage settings page for the newly
            // chosen type. If the type is still WORK_NONE, openWageSettings(false) does nothing.
            mActivityResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult? -> openWageSettings(false) }

            // Codes 1 and 2 both reload the statistics and ask the home page to refresh by local
            // broadcast; only code 1 shows the loading dialog. The sent action is not in this
            // fragment's own filter, so its receiver does not react to it.
            mSubsidyDeductionResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == 1 || result.resultCode == 2) {
                    LocalBroadcastManager.getInstance(App.getInstance())
                        .sendBroadcast(Intent("action.home.refresh"))
                    getStatisticalData(result.resultCode == 1)
                }
            }

            // 添加扣款
            tvAddDeduction.setOnClickListener { v: View? ->
                EventTracker.clickEvent(
                    "add_deduction_click",
                    "添加扣款按钮点击", "overtime_statistics_page"
                )
                // Without a wage setting the click goes to the wage settings page instead; for
                // WORK_NONE openWageSettings(false) does nothing, so the click has no visible
                // effect.
                if (isSettingWage) {
                    val context = context
                    if (context != null) {
                        // The third argument selects the entry kind: this button passes 2, the
                        // subsidy button passes 1.
                        val intent = OvertimeSubsidyDeductionActivity.startIntent(
                            context,
                            mCurrentTime,
                            2
                        )
                        mSubsidyDeductionResultLauncher?.launch(intent)
                    }
                } else {
                    openWageSettings(false)
                }
            }

            // 添加补贴
            tvAddSubsidy.setOnClickListener { v: View? ->
                EventTracker.clickEvent(
                    "List_deduction_items_click",
                    "添加补贴按钮点击", "overtime_statistics_page"
                )
                // Same gate as the deduction button; here the entry page opens with kind 1.
                if (isSettingWage) {
                    val context = context
                    if (context != null) {
                        val intent = OvertimeSubsidyDeductionActivity.startIntent(
                            context,
                            mCurrentTime,
                            1
                        )
                        mSubsidyDeductionResultLauncher?.launch(intent)
                    }
                } else {
                    openWageSettings(false)
                }
            }

            // 扣款：收起/展开
            layoutDeductionData.setOnClickListener { v: View? -> setDeductionExpandStatus(isDeductionExpand) }

            // 补贴：收起/展开
            layoutSubsidyData.setOnClickListener { v: View? -> setSubsidyExpandStatus(isSubsidyExpand) }
        }
    }

    /**
     * Requests the wage setting that matches the work type; the observers in initListener then
     * call setShowIncomeView. WORK_NONE hides the income block directly, and any other value
     * leaves the current view state untouched.
     */
    private fun setAmountStatus() {
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> {
                // 准时工
                viewModel.getSalarySettingStandard()
            }

            StatisticsType.WORK_HOUR -> {
                // 小时工
                viewModel.getSalarySettingHourList()
            }

            StatisticsType.WORK_COMPLEX -> {
                // 综合工
                viewModel.getSalarySettingComplex()
            }

            StatisticsType.WORK_NONE -> {
                setShowIncomeView(false)
            }

            else -> {

            }
        }
    }

    /**
     * Sends the wage-setting click event with a type parameter for standard, hourly and no work
     * type; for WORK_COMPLEX and any other type the map is sent empty.
     */
    private fun setClickGoSettingButtomStatistic() {
        val params = mutableMapOf<String, String>()
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> {
                params["type"] = "stand"
            }

            StatisticsType.WORK_HOUR -> {
                params["type"] = "hourly"
            }

            StatisticsType.WORK_NONE -> {
                params["type"] = "origin"
            }

            else -> {

            }
        }
        EventTracker.clickEvent(
            "satandstatis_salary_set_click",
            "统计页设置工资点击", "statistics_page", params
        )
    }


    /**
     * Redraws the page from one loaded period: header range and arrows, salary total, overtime
     * total, income breakdown, overtime chart and list, then subsidies and deductions.
     */
    private fun setData(data: OvertimeStatisticsData) {
        this.mCurrentTime = data.endDate

        val dateFormat = "MM.dd"
        // The year of startDate alone picks the format for both ends: a period starting in the
        // current year reads MM.dd~MM.dd, otherwise yyyy.MM.dd~yyyy.MM.dd, so a period that starts
        // last year and ends this year shows the year on both ends.
        val currentYearStatus =
            TimeUtils.millis2String(data.startDate, "yyyy") == TimeUtils.millis2String(
                System.currentTimeMillis(),
                "yyyy"
            )
        var finalDateFormat = dateFormat
        if (!currentYearStatus) {
            finalDateFormat = "yyyy.MM.dd"
        }
        val startDateStr =
            TimeUtils.millis2String(data.startDate, finalDateFormat)
        val endDateStr = TimeUtils.millis2String(data.endDate, finalDateFormat)

        var nowEndDate = Calendar.getInstance()
        // While the shown period contains the current moment, the forward arrow gets the x5 image
        // and is made unclickable; any other period, earlier or later, keeps it active with the w5
        // image.
        if (data.startDate <= nowEndDate.timeInMillis && nowEndDate.timeInMillis <= data.endDate) {
            binding.ivRightSwitch.setImageResource(R.drawable.x5)
            binding.ivRightSwitch.isClickable = false
        } else {
            binding.ivRightSwitch.setImageResource(R.drawable.w5)
            binding.ivRightSwitch.isClickable = true
        }

        binding.tvTimeRange.text = "$startDateStr~$endDateStr"

        // A positive total gets two decimals, e.g. 1234.5 becomes 1234.50; zero or a negative
        // total shows the fixed text 0.0.
        val amount = if (data.salarySum > 0) {
            String.format("%.2f", data.salarySum)
        } else {
            "0.0"
        }

        binding.tvAmount.text = amount
        binding.tvOvertimeTime.text = data.overtime.toString()

        mIncomeDetailList.clear()
        mOvertimeList.clear()

        // Each salaryDetail entry becomes one row with the map key and its value converted to
        // Float, in the map's iteration order.
        data.salaryDetail.entries.forEach { item ->
            val bean = CalendarIncomeDetailBean(item.key, item.value.toFloat())
            mIncomeDetailList.add(bean)
        }
        // An empty breakdown swaps the record block for the empty-state image.
        if (mIncomeDetailList.size > 0) {
            binding.layoutRecordData.visibility = View.VISIBLE
            binding.ivIncomeDetailNotData.visibility = View.GONE
        } else {
            binding.layoutRecordData.visibility = View.GONE
            binding.ivIncomeDetailNotData.visibility = View.VISIBLE
        }
        adapter?.setData(mIncomeDetailList)


        data.overtimeRecordMap.entries.forEach { item ->
            val bean = CalendarIncomeDetailBean(item.key, item.value.toFloat())
            mOvertimeList.add(bean)
        }
        // With no overtime records, the list, the chart and its surrounding block all hide
        // together.
        if (mOvertimeList.size > 0) {
            binding.rfOvertime.visibility = View.VISIBLE
            binding.layoutCircleView.visibility = View.VISIBLE
            binding.ivOvertimeNotData.visibility = View.GONE
        } else {
            binding.rfOvertime.visibility = View.GONE
            binding.layoutCircleView.visibility = View.GONE
            binding.ivOvertimeNotData.visibility = View.VISIBLE
        }

        val circleItemList = mutableListOf<CircleItemBean>()
        // Each overtime entry takes the colour at its own index in colorList, starting over after
        // five entries. The adapter receives the same list in the same order, so its rows line up
        // with the chart slices.
        mOvertimeList.forEachIndexed { index, item ->
            val circleItemBean = CircleItemBean(
                ContextCompat.getColor(App.getInstance(), colorList[index % colorList.size]), "", item.amount
            )
            circleItemList.add(circleItemBean)
        }
        // Chart and adapter are updated even while hidden, with lists that may be empty.
        binding.circleView.setData(circleItemList)
        mOvertimeAdapter?.setData(mOvertimeList)

        // Runs last; it also resets both sections to expanded after every load.
        setSubsidyAndDeductionData(data)
    }

    /**
     * Shows or hides the add button and either the empty image or the list, chosen by
     * isDeductionNotData, and swaps the arrow image. The flag then stores !isExpand, so the click
     * handler passing isDeductionExpand toggles: true expands and leaves false, the next click
     * passes false and collapses.
     */
    private fun setDeductionExpandStatus(isExpand: Boolean) {
        if (isExpand) {
            binding.tvAddDeduction.visibility = View.VISIBLE
            // Expanding shows only one of the two views and leaves the other as
            // setSubsidyAndDeductionData left it, which already hid it.
            if (isDeductionNotData) {
                binding.ivDeductionNotData.visibility = View.VISIBLE
            } else {
                binding.rvDeduction.visibility = View.VISIBLE
            }

            binding.ivDeductionDetail.setImageResource(R.drawable.b4)
        } else {
            binding.tvAddDeduction.visibility = View.GONE
            if (isDeductionNotData) {
                binding.ivDeductionNotData.visibility = View.GONE
            } else {
                binding.rvDeduction.visibility = View.GONE
            }

            binding.ivDeductionDetail.setImageResource(R.drawable.l4)
        }
        isDeductionExpand = !isExpand
    }

    /**
     * The only writer of isSettingWage; called from the wage-setting observers and, for WORK_NONE,
     * from setAmountStatus.
     */
    private fun setShowIncomeView(isShow: Boolean) {
        if (isShow) {
            binding.tvGoSetting.visibility = View.GONE
            binding.layoutIncome.visibility = View.VISIBLE
            isSettingWage = true
        } else {
            binding.tvGoSetting.visibility = View.VISIBLE
            binding.layoutIncome.visibility = View.GONE
            isSettingWage = false
        }
    }

    private fun setSubsidyAndDeductionData(data: OvertimeStatisticsData) {
        // Both totals always show two decimals, zero included, unlike the salary total in setData.
        val subsidySum = String.format("%.2f", data.subsidySum)
        binding.tvSubsidyAmount.text = String.format(
            getString(R.string.q2),
            subsidySum
        )

        val deductionSum = String.format("%.2f", data.deductionSum)
        binding.tvDeductionAmount.text = String.format(
            getString(R.string.U2),
            deductionSum
        )

        // Recorded before the visibility work so the expand methods called at the end see this
        // load's state.
        isSubsidyNotData = data.subsidyList.isEmpty()
        isDeductionNotData = data.deductionList.isEmpty()

        // A non-empty list replaces the backing rows; an empty one only switches to the empty
        // image and leaves mSubsidyList unchanged.
        if (data.subsidyList.isNotEmpty()) {
            binding.rvSubsidy.visibility = View.VISIBLE
            binding.ivSubsidyNotData.visibility = View.GONE
            mSubsidyList.clear()
            mSubsidyList.addAll(data.subsidyList)
            // mSubsidyAdapter is null until setSubsidyAndDeductionStatus has built it, and the
            // safe call then skips the update.
            mSubsidyAdapter?.setData(mSubsidyList)
        } else {
            binding.ivSubsidyNotData.visibility = View.VISIBLE
            binding.rvSubsidy.visibility = View.GONE
        }

        if (data.deductionList.isNotEmpty()) {
            binding.rvDeduction.visibility = View.VISIBLE
            binding.ivDeductionNotData.visibility = View.GONE
            mDeductionList.clear()
            mDeductionList.addAll(data.deductionList)
            mDeductionAdapter?.setData(mDeductionList)
        } else {
            binding.ivDeductionNotData.visibility = View.VISIBLE
            binding.rvDeduction.visibility = View.GONE
        }

        // 默认展开状态
        isDeductionExpand = true
        isSubsidyExpand = true
        // Deduction gets a literal true and subsidy the just-reset flag, so both sections reopen
        // expanded after every load, even if the user had collapsed them, and both flags end up
        // false.
        setDeductionExpandStatus(true)
        setSubsidyExpandStatus(isSubsidyExpand)
    }

    /**
     * Builds the subsidy and deduction sections for standard and complex work, with identical code
     * in both branches. Any other type hides both layouts and keeps whatever adapters were built
     * before.
     */
    private fun setSubsidyAndDeductionStatus() {
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> { // 准时工
                binding.layoutSubsidy.visibility = View.VISIBLE
                binding.layoutDeduction.visibility = View.VISIBLE

                // A new adapter is created on each call, at start and on every work type change;
                // setSubsidyAndDeductionData fills it through a null-safe call, so it gets rows
                // from the first load that completes after this point.
                mSubsidyAdapter = CanlendarOvertimeSubsidyAdapter().apply {
                    setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            EventTracker.clickEvent(
                                "single_subsidy_entrance_click",
                                "单项补贴入口点击", "overtime_statistics_page"
                            )
                            // position indexes mSubsidyList, which holds the rows given to this
                            // adapter; the detail page is handed mSubsidyDeductionResultLauncher,
                            // the same launcher whose codes 1 and 2 trigger a reload.
                            val data = mSubsidyList[position]
                            val context = this@CalendarStatisticsFragment.context
                            if (null != context) {
                                SurchargeDetailNavigator.jumpSubsidyDetail(
                                    context, data.surcharge.type, data.surcharge, mSubsidyDeductionResultLauncher
                                )
                            }
                        }
                    })
                }
                binding.rvSubsidy.layoutManager = LinearLayoutManager(context)
                binding.rvSubsidy.adapter = mSubsidyAdapter

                mDeductionAdapter = CanlendarOvertimeSubsidyAdapter().apply {
                    setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            EventTracker.clickEvent(
                                "single_deduction_entrance_click",
                                "单项扣款入口点击", "overtime_statistics_page"
                            )
                            // Same as the subsidy click, except that the deduction detail also
                            // receives the entry's date.
                            val data = mDeductionList[position]
                            val context = this@CalendarStatisticsFragment.context
                            if (null != context) {
                                SurchargeDetailNavigator.jumpDeductionDetail(
                                    context, data.surcharge.type, data.surcharge, data.surcharge.date, mSubsidyDeductionResultLauncher
                                )
                            }
                        }
                    })
                }
                binding.rvDeduction.layoutManager = LinearLayoutManager(context)
                binding.rvDeduction.adapter = mDeductionAdapter

                // Both flags are reset to true before the calls so the sections open expanded;
                // each call then flips its flag to false.
                isSubsidyExpand = true
                isDeductionExpand = true
                setSubsidyExpandStatus(isSubsidyExpand)
                setDeductionExpandStatus(isDeductionExpand)
            }

            // Same setup as WORK_STANDARD.
            StatisticsType.WORK_COMPLEX -> {
                binding.layoutSubsidy.visibility = View.VISIBLE
                binding.layoutDeduction.visibility = View.VISIBLE

                mSubsidyAdapter = CanlendarOvertimeSubsidyAdapter().apply {
                    setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            EventTracker.clickEvent(
                                "single_subsidy_entrance_click",
                                "单项补贴入口点击", "overtime_statistics_page"
                            )
                            val data = mSubsidyList[position]
                            val context = this@CalendarStatisticsFragment.context
                            if (null != context) {
                                SurchargeDetailNavigator.jumpSubsidyDetail(
                                    context, data.surcharge.type, data.surcharge, mSubsidyDeductionResultLauncher
                                )
                            }
                        }
                    })
                }
                binding.rvSubsidy.layoutManager = LinearLayoutManager(context)
                binding.rvSubsidy.adapter = mSubsidyAdapter

                mDeductionAdapter = CanlendarOvertimeSubsidyAdapter().apply {
                    setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            EventTracker.clickEvent(
                                "single_deduction_entrance_click",
                                "单项扣款入口点击", "overtime_statistics_page"
                            )
                            val data = mDeductionList[position]
                            val context = this@CalendarStatisticsFragment.context
                            if (null != context) {
                                SurchargeDetailNavigator.jumpDeductionDetail(
                                    context, data.surcharge.type, data.surcharge, data.surcharge.date, mSubsidyDeductionResultLauncher
                                )
                            }
                        }
                    })
                }
                binding.rvDeduction.layoutManager = LinearLayoutManager(context)
                binding.rvDeduction.adapter = mDeductionAdapter

                isSubsidyExpand = true
                isDeductionExpand = true
                setSubsidyExpandStatus(isSubsidyExpand)
                setDeductionExpandStatus(isDeductionExpand)
            }

            else -> {
                // The layouts hide, but mSubsidyAdapter and mDeductionAdapter keep any earlier
                // instances, so setSubsidyAndDeductionData can still push rows into the hidden
                // lists.
                binding.layoutSubsidy.visibility = View.GONE
                binding.layoutDeduction.visibility = View.GONE
            }
        }
    }

    /**
     * Mirror of setDeductionExpandStatus for the subsidy section, with the same inverted meaning
     * of isSubsidyExpand after the call.
     */
    private fun setSubsidyExpandStatus(isExpand: Boolean) {
        if (isExpand) {
            binding.tvAddSubsidy.visibility = View.VISIBLE
            if (isSubsidyNotData) {
                binding.ivSubsidyNotData.visibility = View.VISIBLE
            } else {
                binding.rvSubsidy.visibility = View.VISIBLE
            }
            binding.ivSubsidyDetail.setImageResource(R.drawable.b4)
        } else {
            binding.tvAddSubsidy.visibility = View.GONE
            if (isSubsidyNotData) {
                binding.ivSubsidyNotData.visibility = View.GONE
            } else {
                binding.rvSubsidy.visibility = View.GONE
            }
            binding.ivSubsidyDetail.setImageResource(R.drawable.l4)
        }
        isSubsidyExpand = !isExpand
    }

    /**
     * 按工作制类型跳转到对应的工资设置页面; 未设置工作制时, 仅在 isIntent 为 true 时跳转到工作制设定页面
     */
    private fun openWageSettings(isIntent: Boolean) {
        // Complex and standard work share the standard salary page, and hourly work opens the
        // hourly list; these pages are started without a result callback.
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_COMPLEX -> {
                startActivity(Intent(activity, SalaryStandardSettingActivity::class.java))
            }

            StatisticsType.WORK_STANDARD -> { //准时制
                startActivity(Intent(activity, SalaryStandardSettingActivity::class.java))
            }

            StatisticsType.WORK_HOUR -> {
                startActivity(Intent(activity, HourlyWagesSettingListActivity::class.java))
            }

            // With no work type, only the Go Setting click (isIntent true) opens the picker; the
            // add buttons and the picker's own callback pass false, so they never reopen it.
            StatisticsType.WORK_NONE -> {
                if (isIntent) {
                    val intent = Intent(activity, SwitchWorkingHoursRulesActivity::class.java)
                    mActivityResultLauncher?.launch(intent)
                }
            }

            else -> {

            }
        }
    }

    /**
     * 切换月份
     *
     * @param value 月份偏移量
     */
    private fun switchMonth(value: Int) {
        // Steps from mCurrentTime, which after a load is the shown period's endDate. Calendar.add
        // keeps the day of month when it fits and clamps it otherwise: an end on the 31st moved
        // back one month lands on the last day of the shorter month.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mCurrentTime
        calendar.add(Calendar.MONTH, value)
        mCurrentTime = calendar.timeInMillis
        // The load shows a loading dialog, and setData replaces mCurrentTime again when the result
        // arrives.
        getStatisticalData(true)
        switchMonthStatistics()
    }

    // 切换月数据统计
    private fun switchMonthStatistics() {
        // Only standard and hourly work send a month-switch event; other types send nothing.
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> { //准时制
                EventTracker.clickEvent(
                    "statistics_satandmonth_switch",
                    "标准工统计考勤月切换", "statistics_page"
                )
            }

            StatisticsType.WORK_HOUR -> { //小时工
                EventTracker.clickEvent(
                    "statistics_hourlymonth_switch",
                    "小时工统计考勤月切换", "statistics_page"
                )
            }

            else -> {

            }
        }
    }

    /**
     * Matches the registration in onViewCreated, so the receiver stays registered from view
     * creation until the fragment itself is destroyed, not just while the view exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(App.getInstance()).unregisterReceiver(receiver);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // topView is sized to the status bar height so the content below starts under it.
        binding.topView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ImmersionBar.getStatusBarHeight(this@CalendarStatisticsFragment)
        )
        val intentFilter = IntentFilter()
        //注册工作制切换与首页数据更新的广播接收者
        intentFilter.addAction("action.change.work.type")
        intentFilter.addAction("action.update.homepage.data")
        // Registered on the App.getInstance() manager; onDestroy unregisters from the same manager.
        LocalBroadcastManager.getInstance(App.getInstance()).registerReceiver(receiver, intentFilter)

        // Read before initListener and initData so the first load uses the requested time; a
        // bundle without the key falls back to now.
        arguments?.let {
            mCurrentTime = it.getLong("currentTime", System.currentTimeMillis())
        }
        // The overtime titles depend on the work type and are set only here, once per view.
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_COMPLEX -> {
                binding.tvOvertime.text = getString(R.string.q3)
                binding.tvOvertimeRecord.text = getString(R.string.t3)
            }

            else -> {
                binding.tvOvertime.text = getString(R.string.d4)
                binding.tvOvertimeRecord.text = getString(R.string.m4)
            }
        }
        // Order matters: listeners, observers and result launchers are registered first, then
        // initData starts loading and queries the wage setting.
        initListener()
        initData()

    }

    /**
     * Inflates without attaching to container, as a fragment's view must not be attached by its
     * inflater.
     */
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentCalendarStatisticsBinding {
        return FragmentCalendarStatisticsBinding.inflate(inflater, container, false)
    }

    /**
     * An inner class, so it can reach the view model, mCurrentTime and the section setup of the
     * fragment.
     */
    inner class LoginBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action.change.work.type" -> {
                    // A work type change re-queries the matching wage setting, reloads without a
                    // loading dialog and rebuilds the subsidy and deduction sections; the overtime
                    // titles set in onViewCreated stay as they were.
                    setAmountStatus()
                    viewModel.loadStatisticalData(mCurrentTime, true)
                    setSubsidyAndDeductionStatus()
                }

                // 首页数据更新时刷新统计数据
                "action.update.homepage.data" -> {
                    // Reloads the current period without a loading dialog; nothing else is reset.
                    viewModel.loadStatisticalData(mCurrentTime, true)
                }
            }
        }
    }
}
