/*
 * Lets the user set the monthly and hourly base wage, the overtime multiples or fixed amounts for
 * workdays, rest days and holidays, and the effective date, for the standard or the complex work
 * type. The work type is read from AttendanceConfig each time it is needed. The view model
 * publishes one SalarySettingStandardItem, and this screen keeps it as shared mutable state. Each
 * input listener writes into that item, lets SalaryCalculator refill the untouched rates through
 * setItemData, and then redraws the rows. Saving hands the item to OvertimeDataRepository, sends a
 * local broadcast and moves on to AttendanceCycleActivity.
 */
package com.mz.overtime.free.ui.salarysetting

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ext.showToast
import app.mine.number.DatePickerBuilder
import app.overtime.salary.EventTracker
import app.overtime.salary.SalaryCalculator
import app.repo.sp.AttendanceConfig
import app.ui.salary.listener.TitleBarViewListener
import app.ui.salary.listener.WageMultipleInputListener
import app.web.tag.StatisticsType
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.databinding.ActivitySalarySettingBinding
import com.mz.overtime.free.databinding.DialogHourlyWageTipsBinding
import com.mz.overtime.free.domain.model.SalarySettingStandardItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.ui.attendance.AttendanceCycleActivity
import com.mz.overtime.free.ui.salarysetting.viewmodel.SalaryStandardSettingViewModel
import timber.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * @desc 标准工时工资设置
 */
class SalaryStandardSettingActivity : BaseCompatActivity<ActivitySalarySettingBinding>() {
    /**
     * Supplies the loaded item through LiveData. The load is started at the end of onCreated.
     */
    private val viewModel: SalaryStandardSettingViewModel by viewModels()
    /**
     * The single item that every listener edits in place and that save persists. It stays null
     * until the first emission, and while it is null every edit and the save's repository call do
     * nothing.
     */
    private var salarySettingStandardItem: SalarySettingStandardItem? = null

    // 0 默认值   1 月基本工资   2 小时基本工资
    private var currentInputPosition = 0
    /**
     * Set when the monthly input reports 0.0 and cleared by the next non-zero monthly input. While
     * it is set, save refuses to persist.
     */
    private var errorMouthWage: Boolean = false
    private var errorHourWage: Boolean = false
    private var errorWorkDay: Boolean = false
    private var errorWeekend: Boolean = false
    private var errorHoliday: Boolean = false

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.C5).statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * This is the date the picker opens on. It starts as today and is moved to the item's
     * activeDate in setData and after each pick.
     */
    private val selectedDate = Calendar.getInstance()
    /**
     * Called from the observer, so it runs again on each emission of the item.
     */
    private fun initListener() {
        binding.topTitleBar.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() {
                when (AttendanceConfig.getWorkType()) {
                    StatisticsType.WORK_STANDARD -> {
                        EventTracker.clickEvent(
                            "satandset_back",
                            "标准工时工资设置返回",
                            "satandset_page"
                        )
                    }

                    StatisticsType.WORK_COMPLEX -> {
                    }

                    else -> {
                    }
                }
                // Finishes without saving, so edits made only to the in-memory item are dropped.
                finish()
            }
        })
        binding.mouthBasicWage.setWageMultipleInputListener(object : WageMultipleInputListener {
            override fun onMultipleResult(multiple: Double) {
                // A zero monthly wage is rejected before it reaches the item, so the previous
                // wageBasic stays in place.
                if (multiple == 0.0) {
                    errorMouthWage = true
                    return
                }
                salarySettingStandardItem?.apply {
                    errorMouthWage = false
                    // The value is truncated rather than rounded, so an input of 5000.9 is stored
                    // as 5000.
                    wageBasic = multiple.toInt()
                    // The hourly wage is cleared so that it is not carried over from the old
                    // monthly figure. What it becomes is decided by setItemData.
                    wageHour = 0.0
                    setItemData(this)
                    // Position 1 makes setData leave the monthly field alone, so the text the user
                    // is typing is not rewritten underneath them.
                    currentInputPosition = 1
                    setData()
                }

            }

        })
        binding.hoursBasicWage.setWageMultipleInputListener(object : WageMultipleInputListener {
            override fun onMultipleResult(multiple: Double) {
                // A zero hourly wage returns without changing the item, but unlike the monthly
                // case nothing at save checks for it.
                if (multiple == 0.0) {
                    errorHourWage = true
                    return
                }
                salarySettingStandardItem?.apply {
                    wageHour = multiple
                    setItemData(this)
                    // Position 2 keeps setData from rewriting both the monthly and the hourly
                    // fields.
                    currentInputPosition = 2
                    setData()
                }

            }

        })
        binding.workDayView.setWageMultipleInputListener(object : WageMultipleInputListener {
            override fun onMultipleResult(multiple: Double) {
                Timber.i("workDayView   倍数:  $multiple")
                // Unlike the base wages, a zero multiple does not return early, so 0.0 is still
                // stored as the workday multiple.
                if (multiple == 0.0) {
                    errorWorkDay = true
                }
                salarySettingStandardItem?.apply {
                    overtimeDailyMultiple = multiple
                    setItemData(this)
                    currentInputPosition = 3
                    // Only this row is redrawn, and it is passed false because the position was
                    // just set to 3. This matches setData, where the active row receives false.
                    binding.workDayView.setData(
                        wageHour,
                        overtimeDailyMultiple,
                        wageOvertimeDaily,
                        currentInputPosition != 3
                    )
                }
            }
        })
        binding.workDayView.setResultInputListener(object : WageMultipleInputListener {
            // Typing a fixed workday amount clears the multiple to 0.0, so the amount replaces the
            // multiple instead of sitting next to it.
            override fun onMultipleResult(salaryd: Double) {
                salarySettingStandardItem?.apply {
                    wageOvertimeDaily = salaryd
                    overtimeDailyMultiple = 0.0
                    setItemData(this)
                    binding.workDayView.setData(
                        wageHour, overtimeDailyMultiple, -1.0, true
                    )
                }
            }
        })
        binding.weekendDayView.setWageMultipleInputListener(object : WageMultipleInputListener {
            override fun onMultipleResult(multiple: Double) {
                if (multiple == 0.0) {
                    errorWeekend = true
                }
                salarySettingStandardItem?.apply {
                    // Follows the same zero handling and redraw rule as the workday row, using
                    // position 4.
                    overtimeRestDayMultiple = multiple
                    setItemData(this)
                    currentInputPosition = 4
                    binding.weekendDayView.setData(
                        wageHour,
                        overtimeRestDayMultiple,
                        wageOvertimeRestDay,
                        currentInputPosition != 4
                    )
                }
            }
        })
        binding.weekendDayView.setResultInputListener(object : WageMultipleInputListener {
            override fun onMultipleResult(salaryd: Double) {
                salarySettingStandardItem?.apply {
                    // Same as the workday amount: the rest-day multiple is reset to 0.0 when a
                    // fixed amount is typed.
                    wageOvertimeRestDay = salaryd
                    overtimeRestDayMultiple = 0.0
                    setItemData(this)
                    binding.weekendDayView.setData(
                        wageHour, overtimeRestDayMultiple, -1.0, true
                    )
                }
            }
        })
        binding.holidayDayView.setWageMultipleInputListener(object : WageMultipleInputListener {
            override fun onMultipleResult(multiple: Double) {
                if (multiple == 0.0) {
                    errorHoliday = true
                }
                salarySettingStandardItem?.apply {
                    // Same pattern as the workday row, using position 5 for holidays.
                    overtimeHolidayMultiple = multiple
                    setItemData(this)
                    currentInputPosition = 5
                    binding.holidayDayView.setData(
                        wageHour,
                        overtimeHolidayMultiple,
                        wageOvertimeHoliday,
                        currentInputPosition != 5
                    )
                }
            }
        })
        binding.holidayDayView.setResultInputListener(object : WageMultipleInputListener {
            override fun onMultipleResult(salaryd: Double) {
                salarySettingStandardItem?.apply {
                    wageOvertimeHoliday = salaryd
                    overtimeHolidayMultiple = 0.0
                    setItemData(this)
                    setItemData(this)
                    binding.holidayDayView.setData(
                        wageHour, overtimeHolidayMultiple, -1.0, true
                    )
                }
            }
        })

        // Only the complex work type is tracked here, but the tips dialog opens for every type.
        binding.hoursBasicWage.getIvTips().setOnClickListener {
            when (AttendanceConfig.getWorkType()) {
                StatisticsType.WORK_STANDARD -> {
                }

                StatisticsType.WORK_COMPLEX -> {
                    EventTracker.clickEvent(
                        "comprehensive_set_Tips_click",
                        "综合工时_工资设定时薪提示按钮点击",
                        "comprehensive_page"
                    )
                }

                else -> {
                }
            }
            val content = StringUtils.getString(R.string.i5)
            showDialog(content)

        }
        binding.tvSave.setOnClickListener {
            when (AttendanceConfig.getWorkType()) {
                StatisticsType.WORK_STANDARD -> {
                    EventTracker.clickEvent(
                        "satandset_click",
                        "标准工时工资设置点击",
                        "satandset_page"
                    )
                }

                StatisticsType.WORK_COMPLEX -> {
                    EventTracker.clickEvent(
                        "comprehensive_set_preservation_click",
                        "综合工时_工资设定生效时期保存点击",
                        "comprehensive_page"
                    )
                }

                else -> {
                }
            }
            // An empty monthly wage is refused too: a setting without wages cannot be read back.
            if (errorMouthWage || salarySettingStandardItem?.wageBasic == 0) {
                "月基本工资必须大于2位数".showToast()
                return@setOnClickListener
            }
            // The repository write and the broadcast happen only when an item is loaded. The
            // navigation below runs in either case.
            salarySettingStandardItem?.let { salarySetting ->
                when (AttendanceConfig.getWorkType()) {
                    // Each work type is saved to its own setting. Any other type saves nothing but
                    // still broadcasts.
                    StatisticsType.WORK_STANDARD -> OvertimeDataRepository.getInstance().setSalarySettingStandard(salarySetting)
                    StatisticsType.WORK_COMPLEX -> OvertimeDataRepository.getInstance().setSalarySettingComplex(salarySetting)
                    else -> {
                    }
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(intentChangeWorkType)
            }
            // Closes any open HourlyWagesSettingListActivity before the cycle screen opens, which
            // removes it from the back stack.
            ActivityUtils.finishActivity(HourlyWagesSettingListActivity::class.java)
            val intent = Intent(this, AttendanceCycleActivity::class.java)
            // The cycle screen is started with the extra "mFrom" set to 1.
            intent.putExtra("mFrom", 1)
            startActivity(intent)
            finish()
        }


        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this lower bound is 1 February 2020.
        startDate.set(2020, 1, 1)

        // set(year, month, date) leaves the time-of-day fields as they are, so the upper bound is
        // the current moment.
        val endDate = Calendar.getInstance()
        // EndDate 为当前时间
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE))

        // Until setData runs, the picker opens on today.
        selectedDate.time = endDate.time
        binding.rlEffectiveDate.setOnClickListener {

            when (AttendanceConfig.getWorkType()) {
                StatisticsType.WORK_STANDARD -> {
                    EventTracker.clickEvent(
                        "satandset_effectivetime_click",
                        "生效时间点击",
                        "satandset_page"
                    )
                }

                StatisticsType.WORK_COMPLEX -> {
                    EventTracker.clickEvent(
                        "comprehensive_set_period_click",
                        "综合工时_工资设定生效时期按钮点击",
                        "comprehensive_page"
                    )
                }

                else -> {
                }
            }

            // The picked date is stored as activeDate in millis. It is also copied into
            // selectedDate so the picker reopens on the chosen day.
            val datePicker = DatePickerBuilder(this) { date, v ->
                val effectiveDate = TimeUtils.date2String(date, "yyyy年MM月dd日")
                binding.tvDate.setText(effectiveDate)
                salarySettingStandardItem?.apply {
                    activeDate = TimeUtils.date2Millis(date)
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(activeDate)
                    // The indexed set calls Calendar.set(year, month, date), which moves only the
                    // date and keeps selectedDate's time of day.
                    selectedDate[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] =
                        calendar[Calendar.DATE]
                }
            }
                .setSubmitColor(ColorUtils.getColor(R.color.T0))
                .setCancelColor(ColorUtils.getColor(R.color.y0))
                .setDate(selectedDate)
                .setSubmitTextSize(18)
                .setCancelTextSize(24)
                .setTitleText("生效日期")
                .setVisibleItemCount(5)
                .setItemSpacing(2.5f)
                .setRange(startDate, endDate)
                .build()
            datePicker.show()

        }


    }

    /**
     * Pushes the item into every view. The rows that currentInputPosition marks as being edited
     * are skipped.
     */
    private fun setData() {
        salarySettingStandardItem?.apply {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(activeDate)
            // selectedDate is synced before the wageBasic check, so even a hidden form keeps the
            // picker aligned with activeDate.
            selectedDate[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] =
                calendar[Calendar.DATE]

            // With no monthly wage the whole content block is hidden and nothing below it is
            // filled.
            if (wageBasic == 0) {
                binding.clContent.visibility = View.GONE
                return
            }
            binding.clContent.visibility = View.VISIBLE
            // Example: after a monthly edit (position 1) only the hourly field and the rows are
            // refreshed. After an hourly edit (position 2) neither base field is refreshed.
            if (1 != currentInputPosition && 2!= currentInputPosition) {
                binding.mouthBasicWage.setEtValue(this.wageBasic)
            }
            if (2!= currentInputPosition) {
                binding.hoursBasicWage.setEtValue(this.wageHour)
            }
            // Each row receives the current hourly wage so it can be drawn from the multiple. The
            // fourth argument is false only for the row being edited.
            binding.workDayView.setData(
                wageHour,
                overtimeDailyMultiple,
                wageOvertimeDaily,
                currentInputPosition != 3
            )
            binding.weekendDayView.setData(
                wageHour,
                overtimeRestDayMultiple,
                wageOvertimeRestDay,
                currentInputPosition != 4
            )
            binding.holidayDayView.setData(
                wageHour,
                overtimeHolidayMultiple,
                wageOvertimeHoliday,
                currentInputPosition != 5
            )
            binding.tvDate.setText(
                TimeUtils.date2String(
                    Date(activeDate), "yyyy年MM月dd日"
                )
            )
        }
    }

    /**
     * 未改动的天数 默认填充
     */
    private fun setItemData(salarySettingStandardItem: SalarySettingStandardItem) {
        // Picks the SalaryCalculator fill routine that matches the current work type. Any other
        // type leaves the item unchanged.
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> {
                SalaryCalculator.fillStandardDefaultRates(salarySettingStandardItem)
            }

            StatisticsType.WORK_COMPLEX -> {
                SalaryCalculator.fillDefaultRates(salarySettingStandardItem)
            }

            else -> {

            }
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivitySalarySettingBinding =
        ActivitySalarySettingBinding.inflate(inflater)

    override fun onCreated(savedInstanceState: Bundle?) {
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> {
                EventTracker.customEvent(
                    "satandset_show",
                    "标准工时工资设置展示",
                    "satandset_page"
                )
            }

            StatisticsType.WORK_COMPLEX -> {
                EventTracker.customEvent(
                    "comprehensive_set_show",
                    "综合工时_工资设定页面曝光",
                    "comprehensive_page"
                )
            }

            else -> {

            }
        }

        // Each emission replaces the local item and fully rebuilds listeners and views. The
        // effective-date event is sent only for the standard type.
        viewModel.salarySettingStandardItem.observe(this) { settingStandardItem ->
            salarySettingStandardItem = settingStandardItem
            initListener()
            setData()
            if (AttendanceConfig.getWorkType() == StatisticsType.WORK_STANDARD) {
                EventTracker.customEvent(
                    "satandset_effectivetime_show",
                    "生效时间展示",
                    "satandset_page"
                )
            }
        }

        // The load comes after the observer is registered, so its result reaches the callback
        // above. Any other work type never loads, and the screen stays empty.
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> {
                viewModel.getSalarySettingStandardItemData()
            }

            StatisticsType.WORK_COMPLEX -> {
                viewModel.getSalarySettingComplexItemData()
            }

            else -> {
            }
        }
    }

    /**
     * The local broadcast sent after a successful save. Nothing in this class listens for it.
     */
    private val intentChangeWorkType = Intent("action.change.work.type")

    /**
     * Shows the hourly-wage tip as a popup placed just under the tips icon, with its triangle
     * pointing at the icon.
     */
    private fun showDialog(content: String) {
        val dialog = Dialog(this, R.style.G3)
        val mINlf = LayoutInflater.from(this)
        val mBinding = DialogHourlyWageTipsBinding.inflate(mINlf, null, false)

        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(mBinding.root)
        val dialogWindow = dialog.window
        val layoutParams = dialogWindow?.attributes
        mBinding.tvContent.text = content
        // The triangle's left margin is the icon's left edge minus the key view's left margin,
        // which lines the pointer up with the icon horizontally. It is raised 6dp so that it
        // overlaps the popup's top.
        val layoutParamsTriangle = LinearLayout.LayoutParams(mBinding.ivTriangle.layoutParams)
        layoutParamsTriangle.setMargins(
            binding.hoursBasicWage.getIvTips().left - ((binding.hoursBasicWage.getKey().layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0),
            SizeUtils.dp2px(-6f),
            0,
            0
        )
        mBinding.ivTriangle.layoutParams = layoutParamsTriangle

        // Reads the platform's "status_bar_height" dimension. It is subtracted because window y
        // with top gravity is measured below the status bar, while the icon's position is taken in
        // screen coordinates.
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        val coords = IntArray(2)
        binding.hoursBasicWage.getIvTips().getLocationInWindow(coords) //获取在当前窗口内的绝对坐标
        // This overwrites the in-window coordinates from the previous line, so the y value below
        // is based on the icon's on-screen position.
        binding.hoursBasicWage.getIvTips().getLocationOnScreen(coords)
        if (layoutParams != null) {
            layoutParams.x = 0 // 新位置X坐标
            // Example: the icon at screen y 600 with a height of 40, under a 72-pixel status bar,
            // gives 600 + 40 − 72 − 15 = 553.
            layoutParams.y = coords[1] + binding.hoursBasicWage.getIvTips().height - statusBarHeight - 15 // 新位置Y坐标
            layoutParams.gravity = Gravity.TOP
            layoutParams.width =
                ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24F) // 宽度
            dialogWindow?.attributes = layoutParams
        }
        dialog.show()

    }

    companion object {
        /**
         * Opens this screen and stores mForm in the intent extra "mForm". Nothing in this class
         * reads that extra back.
         */
        fun startActivity(
            context: Context,
            mForm: Int
        ) {
            Intent(context, SalaryStandardSettingActivity::class.java).apply {
                putExtra("mForm", mForm)
            }.also(context::startActivity)
        }
    }
}
