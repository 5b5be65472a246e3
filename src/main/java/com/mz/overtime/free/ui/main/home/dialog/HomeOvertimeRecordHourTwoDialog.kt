/*
 * Shows a bottom dialog for recording overtime against hourly wage types on a chosen date. Hour
 * types and the day's existing records are loaded off the main thread. The results feed a
 * horizontal chip list (rvHour) and a ViewPager2 that has one page per hour type, and the chips
 * and pages are kept in step. Each page reports its edits into recordMap, keyed by work name. On
 * save, the selected hour type's entry is merged with any existing record of the same name and
 * passed to the save listener. A date change or an "action.change.work.type" local broadcast runs
 * the load again.
 */
package com.mz.overtime.free.ui.main.home.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.databinding.DialogOvertimeHourRecord2Binding
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import com.mz.overtime.free.ui.main.home.adapter.HomeOvertimeHourAdapter
import com.mz.overtime.free.ui.main.home.adapter.HomeOvertimeRecordHourAdapter
import com.mz.overtime.free.ui.main.home.adapter.HomeworkTypeAdapter
import com.mz.overtime.free.ui.main.home.bean.HomeOvertimeHourBean
import com.mz.overtime.free.ui.main.home.bean.HomeOvertimeRecord
import com.mz.overtime.free.ui.main.home.fragment.HomeOvertimeHourRecordFragment
import com.mz.overtime.free.ui.main.home.widget.HomeHourTypeItemDecoration
import app.ui.widget.OnClickSaveOvertimeDataListeneer as OnSaveOvertimeDataListener
import com.mz.overtime.free.ui.salarysetting.HourlyWagesSettingListActivity
import app.overtime.salary.EventTracker
import com.mz.overtime.free.widget.dialog.BaseDialog
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeOvertimeRecordHourTwoDialog : BaseDialog(), HomeChooseDateDialog.OnChooseDateListener,
    HomeOvertimeRecordHourAdapter.OnClickWorkTypeListener, HomeworkTypeAdapter.OnClickWorkTypeListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    private var listener: OnSaveOvertimeDataListener? = null
    /**
     * Duration used on save, in minutes; it is overwritten from recordMap when the selected hour
     * type has an entry.
     */
    private var mCurrentTime = 0 // 当前选择时长（分钟）
    private var mRecordType = 3000 // 当前选择加班类型
    private var mChooseDate = Calendar.getInstance().timeInMillis
    //当前界面初始化时间
    private var mInitDate = 0L

    private var mOvertimeJob: Job? = null

    lateinit var binding: DialogOvertimeHourRecord2Binding

    var mHourAdapter: HomeOvertimeRecordHourAdapter? = null // 班次适配器
    var adapter: HomeOvertimeHourAdapter? = null // 面板适配器
    /**
     * Index into the loaded record list that should decide the opening page; -1 never equals a
     * list index, so by default the first matching record decides.
     */
    var selectedOvertimeRecordPos = -1 // 选择加班记录
    /**
     * Assigned only by setWorkStatusData and onHourType; while it is null, save sends nothing to
     * the listener and just dismisses.
     */
    private var mSelectedHourBean: HomeOvertimeHourBean? = null // 选择班次
    var mOvertimeList = arrayListOf<OvertimeRecordListBean>() // 加班列表
    val mHourList = arrayListOf<HomeOvertimeHourBean>() // 班次数据
    var fragments = arrayListOf<HomeOvertimeHourRecordFragment>() // fragment数据
    var recordMap = hashMapOf<String, HomeOvertimeRecord>()  // 小时名称对应的加班

    private fun initData() {
        getOvertimeRecordAndHourWorkdata(mChooseDate)
    }

    /**
     * Must be called before the dialog's view is created, because initView and initData read
     * mChooseDate.
     */
    fun setCurrentDate(mChooseDate: Long, selectedOvertimeRecordPos: Int) {
        this.mChooseDate = mChooseDate
        this.selectedOvertimeRecordPos = selectedOvertimeRecordPos
    }

    /**
     * Builds every list on a background coroutine, then replaces the fields and adapters together
     * on the main thread. The job is kept so that onDestroy can cancel a load still running. Each
     * call starts a new job without cancelling the previous one.
     */
    private fun getOvertimeRecordAndHourWorkdata(date: Long) {
        mRecordType = 3000
        var recordType = 3000
        var time = 3.5f
        var isFirst = true // 默认选中第一个
        var pos = 0 // 选中班次索引
        mOvertimeJob = GlobalScope.launch {
            val workdata = OvertimeDataRepository.getInstance().getSalarySettingHourList()
            val overtimeList = OvertimeDataRepository.getInstance().getOvertimeRecordList(date)
            /**
             * 获取之后：
             * 1、公共数据添加
             * 2、加班数据特殊处理
             * The lists the adapters read are built apart here and swapped in on the main thread.
             */
            val hourList = arrayListOf<HomeOvertimeHourBean>()
            val pages = arrayListOf<HomeOvertimeHourRecordFragment>()
            val records = hashMapOf<String, HomeOvertimeRecord>()
            // Only the first hour type starts selected in its bean; the page chosen below then
            // resets the selection through setWorkStatusData or onHourType.
            workdata.forEachIndexed { index, it ->
                val bean = HomeOvertimeHourBean(it.id, it.workName, it.wageHour, index == 0)
                hourList.add(bean) // 班次数据处理

                // Reset for each hour type so that a type without a record gets the 3000 type and
                // 3.5 hours, rather than values left over from the previous type.
                recordType = 3000
                time = 3.5f

                // Trace with records [A, B], hours [A, B] and selectedOvertimeRecordPos 1: hour A
                // meets record 0 while isFirst is true, so pos becomes 0; hour B meets record 1 at
                // the chosen index, so pos becomes 1. If no record matches any hour type, pos
                // stays 0.
                overtimeList.forEachIndexed { recordPos, record ->
                    if (record.workName == it.workName && (isFirst || recordPos == selectedOvertimeRecordPos)) {
                        isFirst = false
                        pos = index
                    }
                    // 已有记录时使用记录的类型和时长
                    if (it.workName == record.workName) {
                        recordType = record.recordType
                        time = record.overtimeHour.toFloat()
                    }
                }
                // Converts hours to minutes, so the 3.5 default becomes 210.
                val record = HomeOvertimeRecord(recordType, (time*60).toInt())
                records[it.workName] = record

                val fragment = HomeOvertimeHourRecordFragment.newInstance(it.workName, recordType, time)
                // The page's callback writes into recordMap by work name. That field holds this
                // load's map once the main-thread swap has run.
                fragment.mSelectedOvertimeDataListener = { hourType, type, time ->
                    recordMap[hourType]?.let {
                        it.recordType = type
                        it.time = time
                    }
                }
                pages.add(fragment)
            }
            withContext(Dispatchers.Main) {
                mOvertimeList = ArrayList(overtimeList)
                mHourList.clear()
                mHourList.addAll(hourList)
                fragments = pages
                recordMap = records
                mHourAdapter?.setData(mHourList)
                // A new pager adapter is needed because fragments now refers to a different list
                // from the one the old adapter was built with.
                this@HomeOvertimeRecordHourTwoDialog.adapter =
                    HomeOvertimeHourAdapter(fragments, this@HomeOvertimeRecordHourTwoDialog)
                binding.vpOvertime.adapter = this@HomeOvertimeRecordHourTwoDialog.adapter
                binding.vpOvertime.currentItem = pos
            }

        }
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // 日期选择
        binding.tvCurrentDate.setOnClickListener {
            val dateDialog = HomeChooseDateDialog().apply {
                // 设置日期选择回调
                setOnChooseDateListener(this@HomeOvertimeRecordHourTwoDialog)
                setDate(
                    this@HomeOvertimeRecordHourTwoDialog.mInitDate,
                    this@HomeOvertimeRecordHourTwoDialog.mChooseDate,
                    false
                )
            }
            dateDialog.show(childFragmentManager, "showChooseDate")
        }
        // 保存
        binding.tvSave.setOnClickListener {
            EventTracker.clickEvent("record_save_click", "记录弹窗_保存按钮点击", "record_page")
            var tempDate = mChooseDate
            var pageRecord: HomeOvertimeRecord? = null
            mSelectedHourBean?.let {
                var tempHourName = it.workName
                val tempWage = it.wageHour
                pageRecord = recordMap[it.workName]
                pageRecord?.let {
                    mCurrentTime = pageRecord!!.time
                    mRecordType = pageRecord!!.recordType
                }
                var overtimeId: Long = 0
                var tempMark = ""
                // 处理旧数据
                mOvertimeList.forEach { old ->
                    // 修改数据
                    if (it.workName == old.workName) {
                        overtimeId = old.id
                        tempDate = old.recordTimestamp
                        tempMark = old.mark
                        tempHourName = old.workName
                    }
                }
                listener?.onSaveOvertimeData(
                    overtimeId,
                    tempDate,
                    tempHourName,
                    mRecordType,
                    mCurrentTime,
                    tempMark,
                    tempWage
                )
            }

            dismiss()
        }

        binding.vpOvertime.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the chip selection and mSelectedHourBean in step with the page shown in
                // the pager.
                setWorkStatusData(position)
            }
        })

        binding.layoutAdd.setOnClickListener {
            EventTracker.clickEvent("record_houradd_click", "记录弹窗_小时工添加点击", "record_page")
            jumpToAddHourType()
        }
        binding.ivAdd.setOnClickListener {
            EventTracker.clickEvent("record_houradd_click", "记录弹窗_小时工添加点击", "record_page")
            jumpToAddHourType()
        }
        // Switches between the two add buttons each time the chip list is laid out (see
        // onGlobalLayout); the listener is removed in onDestroy.
        binding.rvHour.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    /**
     * Shows "今天" or a month/day string for the starting date, and records that date as mInitDate.
     */
    private fun initView() {
        if (TimeUtils.isToday(mChooseDate)) {
            "今天"
        } else {
            TimeUtils.millis2String(mChooseDate, "MM月dd日")
        }.apply {
            mInitDate = mChooseDate
            binding.tvCurrentDate.text = this
        }

        binding.rvHour.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHour.addItemDecoration(HomeHourTypeItemDecoration(App.getInstance()))
        mHourAdapter = HomeOvertimeRecordHourAdapter()
        mHourAdapter!!.setOnClickWorkTypeListener(this)
        binding.rvHour.adapter = mHourAdapter

        // Starts with the current, possibly empty, fragment list; initData's load replaces this
        // adapter.
        adapter = HomeOvertimeHourAdapter(fragments, this)
        binding.vpOvertime.adapter = adapter
        // Swiping is turned off, so pages change only through chip clicks or the page set after a
        // load.
        binding.vpOvertime.offscreenPageLimit = 5
        binding.vpOvertime.isUserInputEnabled = false

        // 广播更新数据接收
        val intentFilter = IntentFilter()
        intentFilter.addAction("action.change.work.type")
        // Registered on the application context; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(App.getInstance()).registerReceiver(receiver, intentFilter)
    }

    private fun jumpToAddHourType() {
        startActivity(Intent(activity, HourlyWagesSettingListActivity::class.java))
    }

    private fun setWorkStatusData(
        position: Int
    ) {
        // Marks only the item at position as selected; a position outside the list clears every
        // selection and leaves mSelectedHourBean as it was.
        mHourList.forEachIndexed { index, item ->
            if (position == index) {
                item.isSelected = true
                mSelectedHourBean = item
            } else {
                item.isSelected = false
            }
        }
        binding.rvHour.scrollToPosition(position)
        mHourAdapter?.setData(mHourList)
    }

    /**
     * Updates the label and reloads the hour types and records for the new day; mInitDate is left
     * unchanged.
     */
    override fun onChooseDate(timestamp: Long) {
        mChooseDate = timestamp
        if (TimeUtils.isToday(mChooseDate)) {
            "今天"
        } else {
            TimeUtils.millis2String(mChooseDate, "MM月dd日")
        }.apply {
            binding.tvCurrentDate.text = this
        }
        getOvertimeRecordAndHourWorkdata(mChooseDate)
    }

    override fun onWorkType(pos: Int, isSelect: Boolean) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOvertimeHourRecord2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cancels any pending load so that its main-thread block does not run against a destroyed
     * view, then removes the receiver and the layout listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        mOvertimeJob?.cancel()
        LocalBroadcastManager.getInstance(App.getInstance()).unregisterReceiver(receiver)
        binding.rvHour.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    private val receiver = LoginBroadcastReceiver()

    inner class LoginBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action.change.work.type" -> {
                    getOvertimeRecordAndHourWorkdata(mChooseDate)
                }
            }
        }

    }

    /**
     * Once the chip list is wider than the screen minus 92dp, the separate add layout is shown;
     * otherwise the icon next to the chips is shown. For example, with a 1080px screen at density
     * 3 the threshold is 1080 − 276 = 804px.
     */
    override fun onGlobalLayout() {
        if (binding.rvHour.width > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(92f)) {
            binding.ivAdd.visibility = View.GONE
            binding.layoutAdd.visibility = View.VISIBLE
        } else {
            binding.ivAdd.visibility = View.VISIBLE
            binding.layoutAdd.visibility = View.GONE
        }
    }

    /**
     * Order matters here: initView creates the adapters and the receiver, initListener needs the
     * pager and chip views, and initData starts the load whose result fills those adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(R.style.F3)
        EventTracker.customEvent("record_show", "记录弹窗曝光", "record_page")
        initView()
        initListener()
        initData()
    }

    fun setOnClickSaveOvertimeDataListener(listener: OnSaveOvertimeDataListener) {
        this.listener = listener
    }

    /**
     * Selects the tapped chip and moves the pager to the same index; the page-change callback then
     * runs setWorkStatusData for that position again.
     */
    override fun onHourType(pos: Int, isSelect: Boolean) {
        EventTracker.clickEvent("record_hourname_click", "记录弹窗_小时工名点击", "record_page")
        mHourList.forEachIndexed { index, item ->
            if (pos == index) {
                item.isSelected = true
                mSelectedHourBean = item
            } else {
                item.isSelected = false
            }
        }
        mHourAdapter?.setData(mHourList)
        binding.vpOvertime.currentItem = pos
    }

}
