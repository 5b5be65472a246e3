/*
 * Shows a month calendar of overtime records, the records of the selected day, and a memo for that
 * day. Picking a day stores its millis in `timestamp` and asks `CalendarViewModel` to load that
 * day. The `mCalendarOvertimeData` observer then fills the list, the memo text and `calendarId`,
 * while the pointer data feeds the painter that marks the month. Records are saved through the
 * record dialogs, which call `onSaveOvertimeData`. Memos are saved through `onSaveMark`, which may
 * first request calendar permission through the PermissionsDispatcher-generated functions. Local
 * broadcasts reload this screen when the work type changes and tell the home screen to refresh
 * after edits.
 */
package com.mz.overtime.free.ui.statistics.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseFragment
import com.mz.overtime.free.databinding.FragmentCalenderRecordBinding
import com.mz.overtime.free.domain.model.OvertimeRecordHourItem
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import app.repo.sp.AttendanceConfig
import com.mz.overtime.free.ui.main.home.HomeMainViewModel
import com.mz.overtime.free.ui.main.home.dialog.HomeOvertimeRecordHourTwoDialog
import com.mz.overtime.free.ui.main.home.dialog.HomeOvertimeRecordStandardDialog
import app.ui.widget.OnClickSaveOvertimeDataListeneer
import com.mz.overtime.free.ui.salarysetting.SwitchWorkingHoursRulesActivity
import com.mz.overtime.free.ui.statistics.CalendarViewModel
import com.mz.overtime.free.ui.statistics.RecordStatisticsActivity
import com.mz.overtime.free.ui.statistics.adapter.CalendarOvertimeRecordAdapter
import app.calendar.CalendarEventHelper
import app.ui.statistics.painter.OvertimeCalendarPainter
import com.mz.overtime.free.ui.statistics.dialog.CalendarOvertimeDataDeleteDialog
import com.mz.overtime.free.ui.statistics.dialog.CalendarRecordMemorandumDialog
import com.mz.overtime.free.ui.statistics.widget.CalendarRecordItemDecoration
import com.mz.overtime.free.ui.subsidyanddeduction.OvertimeSubsidyDeductionActivity
import app.overtime.salary.EventTracker
import app.ext.setOnDebouncedClickListener
import app.ext.showToast
import app.web.tag.StatisticsType
import com.mz.overtime.free.widget.dialog.LoadingDialog
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

/**
 * @description: 日历记录
 */
@RuntimePermissions
class CalendarRecordFragment : BaseFragment<FragmentCalenderRecordBinding>(), CalendarOvertimeRecordAdapter.OnChangeOvertimeDataListener,
    OnClickSaveOvertimeDataListeneer, CalendarRecordMemorandumDialog.OnClickSaveMarkListener {
    /**
     * Records of the currently loaded day. Only the data observer replaces its contents, and its
     * first item supplies the memo text and the linked calendar event id.
     */
    private val overtimeList = arrayListOf<OvertimeRecordListBean>()
    private var adapter: CalendarOvertimeRecordAdapter? = null
    /**
     * Millis of the selected day. It starts as now, is replaced by the `currentTime` argument,
     * then by each calendar change. Queries, record dialogs, memo saves and the subsidy screen all
     * read it.
     */
    private var timestamp = System.currentTimeMillis()
    private val viewModel: HomeMainViewModel by viewModels()
    private val mCalendarViewModel: CalendarViewModel by viewModels()
    /**
     * Stays false until the first `setCalendarStatus` call, so the day-click event and the
     * day0/day1 exposure events are skipped for the first load.
     */
    private var isShowCalendar = false
    /**
     * Whether the memo block was visible at the last scroll. It lets the exposure event fire once
     * each time the block comes into view.
     */
    private var isShowMemorandum = false
    /**
     * Memo text of the selected day. It is set from the loaded data or from `onSaveMark`, and is
     * read when opening the memo dialog and when saving the memo or calendar event.
     */
    var remark = ""
    private val receiver = LoginBroadcastReceiver()
    /**
     * Cleared when the selected day lies after the current moment. Both record buttons then only
     * show a toast.
     */
    private var isCanClickRecordButton = true

    private var mSubsidyDeductionResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set when the `type` argument is 3. The data observer consumes it once.
     */
    private var isShowNoteBookDialog = false

    /**
     * Holds only the dialog opened automatically. The dialog opened by clicking the memo block
     * uses a local variable instead.
     */
    private var mNoteBookDialog: CalendarRecordMemorandumDialog? = null

    // 日历添加
    private var calendarId: Long = 0L
    /**
     * Latest memo-save coroutine, cancelled in `onDestroy`. A newer save replaces the reference to
     * an earlier one.
     */
    private var job: Job? = null

    // 插画类
    private val overtimeCalendarPainter by lazy {
        // Lazy so that it is first built in `initData`, after `binding` exists.
        OvertimeCalendarPainter(requireContext(), binding.calendarMonth)
    }

    /**
     * 请求日历读写权限
     */
    private val PERMISSIONS_REQUESTCALENDARPERMISSION = arrayOf<String>(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /**
     * 查询日历数据
     * @param getTime 查询的时间
     * @param isShowLoad 是否展示加载圈
     * @param isDelay 是否延迟查询
     */
    private fun getOvertimeRecordData(getTime: Long, isShowLoad: Boolean, isDelay: Boolean) {
        //显示加载圈
        if (isShowLoad) {
            // Dismissed by the data observer when the day's records arrive.
            LoadingDialog.show(this)
        }
        // `isDelay` is passed through unchanged; how it is handled depends on the view model.
        mCalendarViewModel.getOvertimeData(getTime, isDelay)
    }

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentCalenderRecordBinding {
        return FragmentCalenderRecordBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 顶部占位高度设为状态栏高度
        binding.topView.layoutParams = LinearLayout.LayoutParams(-1, ImmersionBar.getStatusBarHeight(this))
        // `Bundle.getLong` returns 0 when `currentTime` is absent, so a missing argument would
        // select the epoch day.
        arguments?.let {
            // Type 3 opens the memorandum dialog once the day is loaded. A missing type defaults to 1.
            isShowNoteBookDialog = it.getInt("type", 1) == 3
            // 接收传递过来的参数，当前月份日历的时间戳
            timestamp = it.getLong("currentTime")
        }
        // Both actions are registered, but the receiver reloads only on `action.change.work.type`.
        // This fragment sends that action itself, so it hears its own broadcasts too.
        val intentFilter = IntentFilter()
        intentFilter.addAction("action.change.work.type")
        intentFilter.addAction("action.update.homepage.data")
        // Stays registered until `onDestroy`, not `onDestroyView`.
        LocalBroadcastManager.getInstance(App.getInstance()).registerReceiver(receiver, intentFilter)
        // Runs in `onViewCreated`, before the fragment is started, which
        // `registerForActivityResult` inside `initListener` requires. The listeners are also in
        // place before `initData` applies the initial date.
        initListener()
        initData()
    }

    private fun initData() {
        // 插画类
        binding.calendarMonth.setCalendarPainter(overtimeCalendarPainter)

        // adapter数据设置
        binding.rvOvertimeInfo.addItemDecoration(CalendarRecordItemDecoration(requireContext()))
        binding.rvOvertimeInfo.layoutManager = LinearLayoutManager(context)
        adapter = CalendarOvertimeRecordAdapter(requireContext())
        adapter!!.setOnChangeOvertimeDataListener(this)
        binding.rvOvertimeInfo.adapter = adapter
        // 使用指定的时间戳转换成月份
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Formats the stored millis as yyyy-MM-dd so the calendar opens on that day and its month.
        binding.calendarMonth.setInitializeDate(TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd"))


        // Opens the subsidy/deduction screen for the selected day with mode 2. Its result is
        // handled by the launcher registered in `initListener`.
        adapter!!.setOnClickDeductionGoSettingListener {
            context?.let { ctx ->
                val intent = OvertimeSubsidyDeductionActivity.startIntent(ctx, timestamp, 2)
                mSubsidyDeductionResultLauncher?.launch(intent)
            }
        }
    }

    /**
     * Wires the buttons, calendar changes, scroll-based exposure tracking, both view-model
     * observers and the subsidy result launcher.
     */
    private fun initListener() {
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }

        // Behaves the same as `tvRecord`: recording is refused with a toast for future days.
        binding.ivAdd.setOnDebouncedClickListener {
            EventTracker.clickEvent("calendar_recordadd_click", "日历记录+点击", "calendar_page")
            if (isCanClickRecordButton) {
                overtimeRecord()
            } else {
                getString(R.string.text_not_record_future_dates).showToast()
            }
        }

        binding.ivLeftBtn.setOnClickListener {
            binding.calendarMonth.toLastPager()
            EventTracker.clickEvent("calendar_month_switch", "月份切换", "calendar_page")
        }

        binding.ivRightBtn.setOnClickListener {
            binding.calendarMonth.toNextPager()
            EventTracker.clickEvent("calendar_month_switch", "月份切换", "calendar_page")
        }

        // Runs for each selected date. It updates the title, starts a load for the date, stores it
        // in `timestamp`, and sets the state of the record button and the today button.
        binding.calendarMonth.setOnCalendarChangedListener { _, year, month, localDate, _ ->
            binding.textTitle.text = "${year}年${month}月"
            //当前的时间戳
            val calendar = Calendar.getInstance()
            // The result is discarded. `calendar` is only used at the future-day check as the
            // current moment.
            calendar.get(Calendar.DAY_OF_MONTH)
            if (isShowCalendar) {
                EventTracker.clickEvent("calendar_day_click", "日历模块点击", "calendar_page")
            }
            localDate?.toDate()?.let { date ->
                // 设置时间戳，该时间戳使用于数据查询
                mCalendarViewModel.setRecord(date.time, false)
                getOvertimeRecordData(date.time, true, true)
                // Assigned after the query starts, but the query already uses `date.time`
                // directly.
                timestamp = date.time
                // A day whose converted time is later than now disables recording. For example,
                // choosing tomorrow gives `isCanClickRecordButton = false` and the disabled
                // background, while any past day enables it.
                if (date.after(Date(calendar.time.time))) {
                    isCanClickRecordButton = false
                    binding.tvRecord.setBackgroundResource(R.drawable.bg_record_button_disabled)
                } else {
                    isCanClickRecordButton = true
                    binding.tvRecord.setBackgroundResource(R.drawable.bg_record_button)
                }
                // 是否为今天,如果为今日，"回到今天"按钮不可点击
                if (TimeUtils.isToday(date.time)) {
                    binding.tvToday.text = getString(R.string.text_today)
                    binding.tvToday.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_today_disabled))
                    binding.tvToday.isClickable = false
                    binding.tvToday.isSelected = false
                } else {
                    binding.tvToday.text = getString(R.string.text_back_to_today)
                    binding.tvToday.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_today_enabled))
                    binding.tvToday.isClickable = true
                    binding.tvToday.isSelected = true
                }
            }
        }

        //回到今天的按钮
        binding.tvToday.setOnClickListener {
            EventTracker.clickEvent("calendar_back_click", "回今天点击", "calendar_page")
            binding.calendarMonth.toToday()
        }

        // Each click builds a fresh memo dialog seeded with the current `remark`. Saving it
        // returns to `onSaveMark`.
        binding.layoutMemorandum.setOnDebouncedClickListener {
            EventTracker.clickEvent("calendar_Notes_click", "记事录模块点击", "calendar_page")
            val mNoteBookDialog = CalendarRecordMemorandumDialog()
            mNoteBookDialog.setData(remark)
            mNoteBookDialog.setOnClickSaveMarkListener(this)
            mNoteBookDialog.show(childFragmentManager, "showMemorandum")
        }

        binding.tvRecord.setOnDebouncedClickListener {
            EventTracker.clickEvent("calendar_recordbutton_click", "记录按钮点击", "calendar_page")
            if (isCanClickRecordButton) {
                overtimeRecord()
            } else {
                getString(R.string.text_not_record_future_dates).showToast()
            }
        }

        // `getLocalVisibleRect` returns true while any part of the memo block is on screen.
        // Scrolling it into view fires the exposure event once, scrolling it out resets the flag,
        // and scrolling back fires it again.
        binding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            //控件在屏幕已经显示部分的坐标，以它自身左上角为坐标系原点（0,0）。
            val localRect = Rect()
            binding.scrollview.getHitRect(localRect)
            if (binding.layoutMemorandum.getLocalVisibleRect(localRect)) { //如果能获取到的话，说明控件可见。
                if (!isShowMemorandum) {
                    EventTracker.customEvent("calendar_Notes_show", "记事录模块曝光", "calendar_page")
                    isShowMemorandum = true
                }
            } else {
                isShowMemorandum = false
            }
        })

        // The order matters: `setCalendarStatus` takes `remark` from the new list before the
        // auto-opened dialog reads it, so that dialog shows the loaded memo.
        mCalendarViewModel.mCalendarOvertimeData.observe(viewLifecycleOwner) { list ->
            LoadingDialog.dismiss()
            overtimeList.clear()
            overtimeList.addAll(list)
            setCalendarStatus()
            adapter!!.setData(overtimeList)
            // 判断是否展示记事本弹窗: once, after the day's remark is loaded
            if (isShowNoteBookDialog) {
                // Cleared before showing, so later reloads of the same or other days do not reopen
                // the dialog.
                isShowNoteBookDialog = false
                mNoteBookDialog = CalendarRecordMemorandumDialog()
                mNoteBookDialog!!.setData(remark)
                mNoteBookDialog!!.setOnClickSaveMarkListener(this)
                mNoteBookDialog!!.show(childFragmentManager, "showMemorandum")
            }
        }
        // 日历标记点数据
        mCalendarViewModel.mCalendarPointerData.observe(viewLifecycleOwner) { data ->
            overtimeCalendarPainter.setOvertimeTypeData(data)
        }

        // Only result codes 1 and 2 refresh the home screen and reload the selected day. Any other
        // result leaves the data as it is.
        mSubsidyDeductionResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1 || it.resultCode == 2) {
                //刷新首页数据
                LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(Intent("action.home.refresh"))
                getOvertimeRecordData(timestamp, true, true)
            }
        }
    }

    /**
     * "记录"按钮点击事件
     */
    private fun overtimeRecord() {
        // Passing true allows the work-hours rules screen to open when no work type is set.
        showOvertimeRecord(true, 0)
    }

    /**
     * 发送重新加载数据广播
     */
    private fun sendLoadHomeDataBroadcast() {
        // Besides other screens, this fragment's own receiver handles this action and reloads the
        // selected day without a loading dialog.
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(Intent("action.change.work.type"))
    }

    /**
     * 发送刷新首页数据广播
     */
    fun sendUpdataHomeDataBroadcast() {
        // This fragment also registers this action, but its receiver ignores it.
        Intent().apply {
            action = "action.update.homepage.data"
            LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(this)
        }
    }


    /**
     * 设置日历的数据状态
     */
    private fun setCalendarStatus() {

        // With records, the record button is hidden, the list and memo are shown, and `remark` and
        // `calendarId` come from the first record. With none, only the record button is shown.
        if (overtimeList.size > 0) {
            binding.tvRecord.visibility = View.GONE
            binding.rvOvertimeInfo.visibility = View.VISIBLE
            binding.layoutMemorandum.visibility = View.VISIBLE
            remark = overtimeList[0].mark
            calendarId = overtimeList[0].calendarDbId
            binding.tvMemorandum.text = remark
            // The event fires only once `isShowCalendar` is already true, so the first load is not
            // counted.
            if (isShowCalendar) {
                EventTracker.customEvent("calendar_day1_show", "日历模块有数据曝光", "calendar_page")
            }
            isShowCalendar = true
        } else {
            binding.tvRecord.visibility = View.VISIBLE
            binding.rvOvertimeInfo.visibility = View.GONE
            binding.layoutMemorandum.visibility = View.GONE
            if (isShowCalendar) {
                EventTracker.customEvent("calendar_day0_show", "日历模块无数据曝光", "calendar_page")
            }
            isShowCalendar = true
        }
    }

    /**
     * 有权限的情况下连接日历备忘录
     */
    private fun setDayRemarkAndCalendarEvent() {
        // Runs on the main dispatcher in `GlobalScope`. It removes the event linked to this day,
        // adds a new one whose start and end are both `timestamp`, stores the memo with the new
        // id, then updates the text, notifies the home screen and shows a toast.
        job = GlobalScope.launch(Dispatchers.Main) {
            // An id of 0 means no calendar event is linked to the day yet.
            if (calendarId > 0) {
                CalendarEventHelper.deleteCalendarEvent(App.getInstance(), calendarId)
            }
            calendarId = CalendarEventHelper.addCalendarEvent(
                App.getInstance(),
                remark,
                "加班记",
                true,
                timestamp,
                timestamp,
                arrayListOf()
            )
            // Stores the new event id with the memo, so a later save or delete can find the event.
            OvertimeDataRepository.getInstance()
                .saveDayRemark(timestamp, remark, calendarId)
            binding.tvMemorandum.text = remark
            //发送刷新首页数据的广播
            sendUpdataHomeDataBroadcast()
            getString(R.string.text_save_success).showToast()
        }
    }

    /**
     * 弹窗选择加班类型
     * @param isShowHourRuleActivity
     */
    private fun showOvertimeRecord(isShowHourRuleActivity: Boolean, selectedPos: Int) {
        // Standard and complex work share the standard dialog, and hour work uses the hour dialog.
        // `selectedPos` is 0 for a new record or the adapter position when editing. Other types do
        // nothing.
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD, StatisticsType.WORK_COMPLEX -> {
                val mHomeRecordDialog = HomeOvertimeRecordStandardDialog()
                mHomeRecordDialog.setCurrentDate(timestamp, selectedPos)
                mHomeRecordDialog.setOnClickSaveOvertimeDataListeneer(this)
                mHomeRecordDialog.show(childFragmentManager, "showOvertimeRecord")
            }
            StatisticsType.WORK_HOUR -> {
                val mHomeRecordDialog = HomeOvertimeRecordHourTwoDialog()
                mHomeRecordDialog.setCurrentDate(timestamp, selectedPos)
                mHomeRecordDialog.setOnClickSaveOvertimeDataListener(this)
                mHomeRecordDialog.show(childFragmentManager, "showOvertimeRecordHour")
            }
            StatisticsType.WORK_NONE -> {
                // Runs only when hosted by `RecordStatisticsActivity` and the flag allows it.
                // After the rules screen returns, it calls itself with false, so the rules screen
                // cannot open a second time.
                if(activity is RecordStatisticsActivity && isShowHourRuleActivity){
                    val intent = Intent(activity, SwitchWorkingHoursRulesActivity::class.java)
                    (activity as? RecordStatisticsActivity)?.launch(intent) {
                        showOvertimeRecord(false, 0)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * 修改数据
     */
    override fun onChangeData(pos: Int) {
        // Opens the record dialog for the tapped record's adapter position.
        EventTracker.clickEvent("calendar_record_modify", "打卡记录修改", "calendar_page")
        showOvertimeRecord(false, pos)
    }

    /**
     * 删除数据
     */
    override fun onDeleteData(id: Long) {
        EventTracker.clickEvent("calendar_record_del", "打卡记录删除", "calendar_page")
        // On confirm, the record is deleted for the selected day. The broadcast then makes this
        // fragment's receiver reload the day.
        val mOvertimeDataDeleteDialog = CalendarOvertimeDataDeleteDialog()
        //删除数据
        mOvertimeDataDeleteDialog.setClickListener {
            // 删除日历记事备忘录
            if (overtimeList.size == 1) {
                // The memo's calendar event is removed only when this is the day's last record.
                // With two records the event is kept.
                CalendarEventHelper.deleteCalendarEvent(App.getInstance(), overtimeList[0].calendarDbId)
            }
            mCalendarViewModel.deleteCalendarOvertimeData(id, timestamp)
            sendLoadHomeDataBroadcast()
        }
        mOvertimeDataDeleteDialog.show(childFragmentManager, "showDeteleDataDialog")
    }


    /**
     * 当前Fragment的广播接收器
     */
    inner class LoginBroadcastReceiver : BroadcastReceiver() {
        /**
         * Reloads the selected day with no loading dialog and no delay. Other actions are ignored.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action.change.work.type" -> {
                    //重新加载此时的日历数据
                    getOvertimeRecordData(timestamp, false, false)
                }
            }
        }
    }

    /**
     * Cancels any pending memo save and removes the receiver registered in `onViewCreated`.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        LocalBroadcastManager.getInstance(App.getInstance()).unregisterReceiver(receiver)
    }

    /**
     * 重写这个来使用PermissionsDispatcher
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Passes the result to the PermissionsDispatcher-generated handler, which calls
        // `requestCalendarPermission` or `requestCalendarPermissionDenied`.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        handleRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * 保存备忘录数据
     */
    override fun onSaveMark(date: Long, mark: String) {
        // On the first save the permission request runs, and both its granted and denied paths end
        // in saving the memo. Later saves add a calendar event when permission is held; without
        // permission they store the memo with calendar id 0.
        remark = mark
        if (!AttendanceConfig.CurrentUser.calendarPermissionRequested) {
            //申请日历权限
            requestCalendarPermissionWithPermissionCheck(this)
        } else {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSIONS_REQUESTCALENDARPERMISSION)) {
                setDayRemarkAndCalendarEvent()
            } else {
                job = GlobalScope.launch(Dispatchers.Main) {
                    // Calendar id 0 stores the memo with no linked event.
                    OvertimeDataRepository.getInstance().saveDayRemark(timestamp, mark, 0L)
                    binding.tvMemorandum.text = remark
                    //发送刷新首页数据的广播
                    sendUpdataHomeDataBroadcast()
                    getString(R.string.text_save_success).showToast()
                }
            }
        }
    }

    /**
     * 保存加班数据
     */
    override fun onSaveOvertimeData(
        OvertimeId: Long,
        timestamp: Long,
        hourTypeName: String,
        overtimeType: Int,
        overtimeTime: Int,
        markName: String,
        overtimePrice: Double
    ) {
        // A positive id means an existing record was edited. Otherwise it is new, and
        // lastRecordTime is overwritten on every new record.
        if (OvertimeId > 0) {
            // The record's own `timestamp` parameter shadows the field, while the reload below
            // reads the selected day through `this.timestamp`.
            getString(R.string.text_overtime_change_success).showToast()
        } else {
            AttendanceConfig.CurrentUser.lastRecordTime = System.currentTimeMillis()
            getString(R.string.text_overtime_record_success).showToast()
        }
        // Standard and complex build the same item type but call different insert methods. Other
        // work types save nothing, yet the screen still reloads and broadcasts.
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> {
                val mOvertimeRecord = OvertimeRecordStandardItem(OvertimeId, timestamp, overtimeType, overtimeTime)
                viewModel.insertOvertimeRecordStandard(mOvertimeRecord)
            }
            StatisticsType.WORK_HOUR -> {
                val mOvertimeRecord =
                    OvertimeRecordHourItem(OvertimeId, timestamp, hourTypeName, overtimeType, overtimeTime, overtimePrice, markName)
                viewModel.insertOvertimeHour(mOvertimeRecord)
            }
            StatisticsType.WORK_COMPLEX -> {
                val mOvertimeRecord = OvertimeRecordStandardItem(OvertimeId, timestamp, overtimeType, overtimeTime)
                viewModel.insertOvertimeComplex(mOvertimeRecord)
            }
            else -> {}
        }

        //重新加载此时的日历数据
        getOvertimeRecordData(this.timestamp, false, true)
        // Informs the view model of the selected day with flag true after a save.
        mCalendarViewModel.setRecord(this.timestamp, true)
        // This also triggers this fragment's own receiver, so the day is reloaded a second time
        // without delay.
        sendLoadHomeDataBroadcast()
    }

    /**
     * 当被申请权限被拒绝时触发
     */
    @OnPermissionDenied(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun requestCalendarPermissionDenied() {
        "日历权限未授权".showToast()
        // Marked as requested even when denied, so this and later saves skip the prompt and store
        // the remark without a calendar event.
        AttendanceConfig.CurrentUser.calendarPermissionRequested = true
        // With the flag now set, this call takes the second branch of `onSaveMark`. Without
        // permission it stores the memo with calendar id 0.
        onSaveMark(timestamp, remark)
    }

    /**
     * Called by the generated permission check once both calendar permissions are granted, whether
     * just now or earlier.
     */
    @NeedsPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun requestCalendarPermission() {
        // 记录已申请过日历权限
        AttendanceConfig.CurrentUser.calendarPermissionRequested = true
        //连接有权限的情况下
        setDayRemarkAndCalendarEvent()
    }

    companion object {
        /**
         * Type 3 opens the memo dialog once the first day's data loads. `mCurrentTime` picks the
         * initial day and month.
         */
        fun newInstance(type: Int, mCurrentTime: Long): CalendarRecordFragment {
            val fragment = CalendarRecordFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putLong("currentTime", mCurrentTime)
            fragment.arguments = bundle
            return fragment
        }
    }
}
