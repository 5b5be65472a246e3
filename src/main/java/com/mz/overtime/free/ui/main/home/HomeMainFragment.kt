/*
 * Shows one month of overtime records on the home screen: the hour and income totals, the date
 * range and a clickable list, plus the dialogs for adding a record. onViewCreated runs initView,
 * which sets the current year, month and mCurrentTime and builds the list and month dialog. It
 * then runs initListener, which wires the clicks and the HomeDataFlow observer, and initData,
 * which asks the view model to load the month of mCurrentTime. Each HomeDataFlow emission redraws
 * the whole screen. The work type stored in AttendanceConfig decides which record dialog opens,
 * which salary settings screen starts and which record type is saved.
 */
package com.mz.overtime.free.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseFragment
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import app.web.tag.StatisticsType
import com.mz.overtime.free.databinding.FragmentHomeBinding
import com.mz.overtime.free.domain.model.OvertimeRecordHourItem
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import app.home.flow.HomeDataFlow
import app.repo.sp.AttendanceConfig
import app.repo.sp.AttendanceConfig.CurrentUser
import com.mz.overtime.free.ui.main.MainActivity
import com.mz.overtime.free.ui.main.home.adapter.HomeOvertimeAdapter
import com.mz.overtime.free.ui.main.home.dialog.HomeChooseMonthDialog
import com.mz.overtime.free.ui.main.home.dialog.HomeOvertimeDetailTipsDialog
import com.mz.overtime.free.ui.main.home.dialog.HomeOvertimeRecordHourTwoDialog
import com.mz.overtime.free.ui.main.home.dialog.HomeOvertimeRecordStandardDialog
import com.mz.overtime.free.ui.main.home.widget.HomeItemDecoration
import app.ui.widget.OnClickSaveOvertimeDataListeneer as OnSaveOvertimeDataListener
import com.mz.overtime.free.ui.salarysetting.HourlyWagesSettingListActivity
import com.mz.overtime.free.ui.salarysetting.SalaryStandardSettingActivity
import com.mz.overtime.free.ui.salarysetting.SwitchWorkingHoursRulesActivity
import com.mz.overtime.free.ui.statistics.RecordStatisticsActivity
import app.overtime.salary.EventTracker
import app.ext.setOnDebouncedClickListener
import app.ext.showToast
import java.util.Calendar

class HomeMainFragment : BaseFragment<FragmentHomeBinding>(), HomeChooseMonthDialog.OnClickChooseMonthListener, OnSaveOvertimeDataListener,
    BaseRecyclerViewAdapter.OnItemClickListener, HomeOvertimeDetailTipsDialog.OnClickBtnGoRecordListener {

    /**
     * Scoped to this fragment; it loads the month's records and inserts the records saved from the
     * record dialogs.
     */
    private val viewModel by viewModels<HomeMainViewModel>()
    /**
     * Created once in initView and reused for every month choice, so it must exist before the date
     * label can be tapped.
     */
    private lateinit var mChooseMonthDialog: HomeChooseMonthDialog
    private var adapter: HomeOvertimeAdapter? = null
    /**
     * Mirrors the list last handed to the adapter so that click positions can index it. It is
     * replaced only when a non-empty list arrives, so on an empty month it keeps the previous
     * entries.
     */
    private val mOvertimeList: ArrayList<OvertimeRecordListBean> = ArrayList()
    /**
     * A moment inside the month being shown. It is set to now in initView and to the cycle day in
     * onChooseMonth, and it is passed to loadOvertimeRecordMonth and
     * RecordStatisticsActivity.start.
     */
    private var mCurrentTime: Long = 0
    /**
     * One-based month, for example 12 for December, because initView adds 1 to Calendar.MONTH.
     */
    private var currentMonth = 0
    private var currentYear = 0
    /**
     * A pending request to open the record dialog, set from outside through
     * setShowOvertimeRecordStatus and used up in onHiddenChanged.
     */
    private var isShowDialog = false
    private var lastClickTime: Long = 0
    private val CLICK_DELAY_TIME = 1000

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: initData loads the month of mCurrentTime, which would still be
        // 0 (the epoch) without it.
        initView()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.customEvent("home_show", "记加班首页展示", "home_page")
    }

    private fun initData() {

        // The prompt stays visible until the record button is tapped once, which stores the shown
        // flag.
        if (!CurrentUser.isRecordPromptShown()) {
            binding.ivClickRecordPrompt.visibility = View.VISIBLE
        } else {
            binding.ivClickRecordPrompt.visibility = View.GONE
        }

        setLoginStatus()
        // The first load passes true, while a month picked from the dialog loads with false.
        viewModel.loadOvertimeRecordMonth(mCurrentTime, true)
    }

    private fun initListener() {
        binding.ivOvertimeRecord.setOnDebouncedClickListener {
            EventTracker.clickEvent("home_button_click", "首页点击_记录按钮", "home_page")
            binding.ivClickRecordPrompt.visibility = View.GONE
            CurrentUser.setRecordPromptShown(true)
            showOvertimeRecord(true)
        }

        binding.tvDate.setOnDebouncedClickListener {
            EventTracker.clickEvent("home_month_click", "首页月份选择", "home_page")
            // A DialogFragment that is already added throws if shown again, so a second tap while
            // it is open is ignored.
            if (!mChooseMonthDialog.isAdded) {
                mChooseMonthDialog.setMonthData(currentYear, currentMonth)
                mChooseMonthDialog.show(childFragmentManager, "showChooseMonth")
            }
        }

        binding.tvAmount.setOnDebouncedClickListener {
            EventTracker.clickEvent("home_salary_click", "首页点击_月收入", "home_page")

            // Compares year and month as "yyyy:MM" strings. If the shown month is the current one,
            // mCurrentTime becomes now, so statistics open at today rather than at the cycle day
            // stored when the month was picked. For another month, the picked time is kept.
            var formedDate = TimeUtils.millis2String(mCurrentTime, "yyyy:MM")
            var formedNow = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy:MM")

            if (formedDate == formedNow) {
                mCurrentTime = System.currentTimeMillis()
            }

            context?.let { context ->
                RecordStatisticsActivity.start(context, 2, mCurrentTime)
            }


        }

        binding.tvHour.setOnDebouncedClickListener {
            EventTracker.clickEvent("home_hours_click", "首页点击_月加班工时", "home_page")

            // Same current-month refresh as the income tap, but this tap starts statistics with 1
            // instead of 2.
            var formedDate = TimeUtils.millis2String(mCurrentTime, "yyyy:MM")
            var formedNow = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy:MM")

            if (formedDate == formedNow) {
                mCurrentTime = System.currentTimeMillis()
            }

            context?.let { context ->
                RecordStatisticsActivity.start(context, 1, mCurrentTime)
            }
        }

        binding.ivCalender.setOnDebouncedClickListener {
            EventTracker.clickEvent("home_calendar_click", "首页点击_日历图标", "home_page")

            // Same refresh as the hour tap, and it also starts statistics with 1.
            var formedDate = TimeUtils.millis2String(mCurrentTime, "yyyy:MM")
            var formedNow = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy:MM")

            if (formedDate == formedNow) {
                mCurrentTime = System.currentTimeMillis()
            }

            context?.let { RecordStatisticsActivity.start(it, 1, mCurrentTime) }
        }

        binding.tvGoSetting.setOnDebouncedClickListener {
            EventTracker.clickEvent("home_salary_set_click", "首页点击_工资设置", "home_page")
            startSalarySetting()
        }

        binding.layoutStatistics.setOnDebouncedClickListener {
            EventTracker.clickEvent("home_stats_click", "首页点击_加班统计", "home_page")

            // Same refresh, and it starts statistics with 2, as the income tap does.
            var formedDate = TimeUtils.millis2String(mCurrentTime, "yyyy:MM")
            var formedNow = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy:MM")

            if (formedDate == formedNow) {
                mCurrentTime = System.currentTimeMillis()
            }
            context?.let { RecordStatisticsActivity.start(it, 2, mCurrentTime) }
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the binding
        // is gone.
        HomeDataFlow.getInstance().observe(viewLifecycleOwner) { entity ->
            setWorkComplexStatus()


            binding.tvHour.setValue(entity.overtimeTimeSum, 1)
            binding.tvAmount.setValue(entity.salarySum, 2)

            // Without a salary setting, the income and its unit are hidden and the settings link
            // takes their place.
            if (entity.salarySetting) {
                binding.tvGoSetting.visibility = View.GONE
                binding.tvAmount.visibility = View.VISIBLE
                binding.tvAmountUnit.visibility = View.VISIBLE
            } else {
                binding.tvGoSetting.visibility = View.VISIBLE
                binding.tvAmount.visibility = View.GONE
                binding.tvAmountUnit.visibility = View.GONE
            }


            // For example, a start on 5 March and an end on 4 April give the label "03.05~04.04".
            val startTime = TimeUtils.millis2String(entity.startTime, "MM.dd")
            val endTime = TimeUtils.millis2String(entity.endTime, "MM.dd")

            binding.tvDate.text = String.format("%s~%s", startTime, endTime)


            if (entity.overtimeRecordList.isNotEmpty()) {

                binding.layoutHomeMain.setBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.home_list_background))
                binding.ivNotOvertimeRecord.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE

                // The mirror list is refilled before the adapter, so positions in onItemClick
                // match the rows on screen.
                mOvertimeList.clear()
                mOvertimeList.addAll(entity.overtimeRecordList)

                adapter?.setData(entity.overtimeRecordList)
            } else {
                // The list is hidden but neither the adapter nor mOvertimeList is cleared.
                binding.layoutHomeMain.setBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.home_empty_background))
                binding.ivNotOvertimeRecord.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }


    private fun initView() {

        // Calendar.MONTH is zero-based, so January gives 0 and is stored as 1.
        var calendar = Calendar.getInstance()
        currentYear = calendar[Calendar.YEAR]
        currentMonth = calendar[Calendar.MONTH] + 1

        mCurrentTime = calendar.timeInMillis

        // Makes topView as tall as the status bar, so the content below starts under it.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ImmersionBar.getStatusBarHeight(this))

        binding.topView.layoutParams = params
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(HomeItemDecoration(context))
        adapter = HomeOvertimeAdapter()
        adapter?.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter
        mChooseMonthDialog = HomeChooseMonthDialog()

        mChooseMonthDialog.setOnClickChooseMonthListener(this)

        // Only the revenue label is set here; the overtime label comes from setWorkComplexStatus.
        binding.tvTotalRevenue.text = "${currentMonth}月总收入"

        setWorkComplexStatus()
    }

    /**
     * Called by the month dialog. The labels set here are provisional, because the next data
     * emission calls setWorkComplexStatus, which rewrites tvTotalOvertime and keeps the month
     * number only for WORK_COMPLEX.
     */
    override fun onChooseMonth(year: Int, month: Int) {
        currentMonth = month
        currentYear = year

        binding.tvTotalOvertime.text = "${month}月总加班"
        binding.tvTotalRevenue.text = "${month}月总收入"

        var calendar = Calendar.getInstance()
        // Calendar months are zero-based while month is 1-based, so month - 1 is passed; choosing
        // 3 sets Calendar month 2. The day is the attendance cycle day (1-28, so it exists in every
        // month), and seconds and milliseconds keep their values from getInstance().
        calendar.set(year, month - 1, AttendanceConfig.attendanceCycleDay(), 0, 0)
        mCurrentTime = calendar.timeInMillis

        viewModel.loadOvertimeRecordMonth(mCurrentTime, false)
    }

    override fun onItemClick(pos: Int) {
        // A negative id, for example -1, opens the tips dialog instead of details; that dialog's
        // button comes back through onGoRecord.
        if (mOvertimeList[pos].id < 0) {
            EventTracker.clickEvent("home_fakerecord_click", "首页点击_假记录模块", "home_page")
            val dialog = HomeOvertimeDetailTipsDialog()
            //点击去记录
            dialog.setOnClickBtnGoRecordListener(this)
            dialog.show(childFragmentManager, "showdetailTips")
        } else {
            // A real record opens statistics with 1 at that record's own timestamp.
            var time = mOvertimeList[pos].recordTimestamp
            //点击详情

            context?.let { context ->
                RecordStatisticsActivity.start(context, 1, time)
            }

            overtimeRecordClickStatistics(pos)
        }
    }

    /**
     * Sends a general click event and then one more event chosen by record type.
     */
    private fun overtimeRecordClickStatistics(position: Int) {

        EventTracker.clickEvent("home_records_click", "首页点击_加班记录模块", "home_page")

        var bean = mOvertimeList[position]

        // 记录类型的千位：1 标准工上班，2 标准工休假，3 小时工上班
        val overTimeType = bean.recordType / 1000

        // For example, recordType 2005 / 1000 = 2 gives the rest-day event. A thousands digit
        // outside 1 to 3 sends only the general event.
        when (overTimeType) {
            1 -> {
                EventTracker.clickEvent("home_standwork_click", "标准工上班记录点击", "home_page")
            }
            2 -> {
                EventTracker.clickEvent("home_standrest_click", "标准工休假记录点击", "home_page")
            }
            3 -> {
                EventTracker.clickEvent("home_hourly_click", "小时工时上班记录点击", "home_page")
            }
        }
    }

    private fun isFastClick(): Boolean {
        val current = System.currentTimeMillis()
        val flag = current - lastClickTime >= CLICK_DELAY_TIME
        lastClickTime = current
        return flag
    }

    private fun setLoginStatus() {
        // When logged out, tvAppName takes the header space. When logged in, it is made INVISIBLE,
        // so it still keeps its space.
        if (CurrentUser.isLoggedIn()) {
            binding.ivHead.visibility = View.VISIBLE
            binding.tvName.visibility = View.VISIBLE
            binding.tvAppName.visibility = View.INVISIBLE
        } else {
            binding.ivHead.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            binding.tvAppName.visibility = View.VISIBLE
        }
    }

    override fun onGoRecord() {
        showOvertimeRecord(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires on hide and show transactions. The flag is cleared before opening,
        // so one request opens the dialog only once.
        if (isShowDialog && !hidden) {
            isShowDialog = false
            showOvertimeRecord(true)
        }
    }

    fun setShowOvertimeRecordStatus(isShowDialog: Boolean) {
        this.isShowDialog = isShowDialog
    }

    /**
     * Sets the work type label and the overtime title. Only WORK_COMPLEX puts the month number in
     * the title, and an unknown type leaves the label empty.
     */
    private fun setWorkComplexStatus() {
        var title = ""
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> {
                binding.tvWorkType.text = getString(R.string.text_work_standard)
                title = "月总加班"
            }
            StatisticsType.WORK_HOUR -> {
                binding.tvWorkType.text = getString(R.string.text_work_hour)
                title = "月总加班"
            }
            StatisticsType.WORK_COMPLEX -> {
                binding.tvWorkType.text = getString(R.string.text_work_complex)
                title = "${currentMonth}月总工时"
            }
            else -> {
                binding.tvWorkType.text = ""
                title = "月总加班"
            }
        }

        binding.tvTotalOvertime.text = title
    }

    //显示记录弹框
    private fun showOvertimeRecord(isSwitchWorkType: Boolean) {
        // isSwitchWorkType guards the WORK_NONE path. The block passed to launch calls this again
        // with false, so if the type is still WORK_NONE then, the switch screen does not open a
        // second time.
        var overtimeStatistics = AttendanceConfig.getWorkType()

        when (overtimeStatistics) {
            //根据不同的用户行为 展示不同的记录加班类型数据
            StatisticsType.WORK_STANDARD -> {
                // Standard and complex share the standard dialog. This fragment is its listener,
                // so a save arrives in onSaveOvertimeData.
                val dialog = HomeOvertimeRecordStandardDialog()
                dialog.setOnClickSaveOvertimeDataListeneer(this)
                dialog.show(childFragmentManager, "showOvertimeRecord")

            }
            StatisticsType.WORK_HOUR -> {
                val dialog = HomeOvertimeRecordHourTwoDialog()
                dialog.setOnClickSaveOvertimeDataListener(this)
                dialog.show(childFragmentManager, "showOvertimeRecordHour")
            }
            StatisticsType.WORK_COMPLEX -> {
                val dialog = HomeOvertimeRecordStandardDialog()
                dialog.setOnClickSaveOvertimeDataListeneer(this)
                dialog.show(childFragmentManager, "showOvertimeRecord")
            }

            StatisticsType.WORK_NONE -> {
                val mainActivity = activity
                if (mainActivity is MainActivity && isSwitchWorkType) {
                    val intent = Intent(mainActivity, SwitchWorkingHoursRulesActivity::class.java)

                    mainActivity.launch(intent) {
                        showOvertimeRecord(false)
                    }
                }
            }
            else -> {
            }
        }
    }

    //跳转工资设置页面
    private fun startSalarySetting() {
        // Chooses the salary screen by work type; standard and complex share one screen. For
        // WORK_NONE, the type must first be picked on the switch screen, and the block passed to
        // launch calls this method again to pick the screen from the type stored by then.
        var overtimeStatistics = AttendanceConfig.getWorkType()
        when (overtimeStatistics) {
            StatisticsType.WORK_STANDARD -> {
                var intent = Intent(activity, SalaryStandardSettingActivity::class.java)
                startActivity(intent)
            }
            StatisticsType.WORK_HOUR -> {
                var intent = Intent(activity, HourlyWagesSettingListActivity::class.java)
                startActivity(intent)
            }
            StatisticsType.WORK_COMPLEX -> {
                var intent = Intent(activity, SalaryStandardSettingActivity::class.java)
                startActivity(intent)
            }

            StatisticsType.WORK_NONE -> {
                val mainActivity = activity
                if (mainActivity is MainActivity) {
                    val intent = Intent(mainActivity, SwitchWorkingHoursRulesActivity::class.java)
                    mainActivity.launch(intent) {
                        startSalarySetting()
                    }
                }


            }
            else -> {
            }
        }
    }

    /**
     * Builds the item for the work type stored at save time. Standard and complex both build a
     * standard item but go to different insert methods. Only hour records keep the name, price and
     * remark. Other types insert nothing, yet still show a toast.
     */
    override fun onSaveOvertimeData(id: Long, recordTimestamp: Long, recordHourName: String, recordType: Int, overtimeTime: Int, remark: String, hourPrice: Double) {
        var overtimeStatistics = AttendanceConfig.getWorkType()
        when (overtimeStatistics) {
            StatisticsType.WORK_STANDARD -> {
                val item = OvertimeRecordStandardItem(id, recordTimestamp, recordType, overtimeTime)
                viewModel.insertOvertimeRecordStandard(item)
            }
            StatisticsType.WORK_HOUR -> {
                val item = OvertimeRecordHourItem(id, recordTimestamp, recordHourName, recordType, overtimeTime, hourPrice, remark)

                viewModel.insertOvertimeHour(item)
            }
            StatisticsType.WORK_COMPLEX -> {
                val item = OvertimeRecordStandardItem(id, recordTimestamp, recordType, overtimeTime)
                viewModel.insertOvertimeComplex(item)
            }
            else -> {
            }
        }

        // A positive id shows the change message. An id of zero or below counts as new: it stamps
        // lastRecordTime with now and shows the record message.
        if (id > 0) {
            val str = getString(R.string.text_overtime_change_success)
            str.showToast()

        } else {
            val current = System.currentTimeMillis()
            CurrentUser.lastRecordTime = current
            val str = getString(R.string.text_overtime_record_success)
            str.showToast()
        }
    }
}
