/*
 * One row shows and changes the day each monthly attendance cycle starts, and another row opens
 * the work-day settings and lists the chosen weekdays. Choosing a cycle day saves it, generates
 * the year's work-hour settings again and broadcasts CHANGE_ATTENDANCE_CYCLE. Coming back from the
 * work-day screen reads the saved week again.
 */
package com.mz.overtime.free.ui.attendance

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.event.action.BroadcastActions
import app.overtime.salary.SalaryCalculator
import app.repo.sp.AttendanceConfig
import com.gyf.immersionbar.ImmersionBar
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.common.result.ResultLauncher
import com.mz.overtime.free.databinding.ActivityAttendanceCycleBinding
import com.mz.overtime.free.databinding.DialogAttendanceCycleBinding
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.ui.attendance.dialog.AttendanceCycleDateSelectionDialog

/**
 * @desc 考勤周期：周期行选择每月起始日，工作日行进入工作日设置
 */
class AttendanceCycleActivity : BaseCompatActivity<ActivityAttendanceCycleBinding>() {
    /**
     * Created as a field so that it already exists when onCreated launches the work-day screen
     * through it.
     */
    private val resultLauncher = ResultLauncher.register(this)

    override fun bindingInflater(inflater: LayoutInflater): ActivityAttendanceCycleBinding =
        ActivityAttendanceCycleBinding.inflate(inflater)

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.C5).fitsSystemWindows(true)
            .statusBarDarkFont(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // The cycle day is 1-based, the range list 0-based
        binding.cycle.setRightValue(SalaryCalculator.buildMonthDayRanges()[AttendanceConfig.attendanceCycleDay() - 1])
        setWorkDayValue()
        binding.cycle.setOnClickListener {
            AttendanceCycleDateSelectionDialog.newInstance()
                .setLeftClickListener(object : AttendanceCycleDateSelectionDialog.ConfirmClickListener {
                    override fun onConfirm(mDate: String, position: Int) {
                        // The dialog position is 0-based and the stored day is 1-based, so
                        // position 0 saves day 1. The day is saved before the regeneration and
                        // broadcast that follow.
                        AttendanceConfig.setAttendanceCycleDay(position + 1)
                        binding.cycle.setRightValue(mDate)
                        // Each month's standard hours follow the cycle, so the year is generated again.
                        OvertimeDataRepository.getInstance().generateWorkHourSettingData(true)
                        // Sent last, after the day is saved and the hours are generated again, so
                        // receivers see the new cycle.
                        LocalBroadcastManager.getInstance(this@AttendanceCycleActivity)
                            .sendBroadcast(Intent(BroadcastActions.CHANGE_ATTENDANCE_CYCLE))
                    }
                }).show(this)
        }
        binding.cycle.ivTips.setOnClickListener {
            showTips()
        }
        binding.workDay.setOnClickListener {
            // The callback runs when the work-day screen returns and reads the saved week again,
            // so the row text is current.
            resultLauncher.launchIntentForResult(Intent(this, WorkDaySettingActivity::class.java)) {
                setWorkDayValue()
            }
        }
    }

    /**
     * 已选工作日，如 "周一、周二、周三、周四、周五"
     */
    private fun setWorkDayValue() {
        val workWeek = OvertimeDataRepository.getInstance().getWorkWeekSettingData()
        // Keeps the weekdays mapped to true, in the map's iteration order, and shortens each name,
        // so 星期一 and 星期二 become 周一、周二. When no day is selected, the text is empty.
        binding.workDay.setRightValue(
            workWeek.filter { it.value }.keys.joinToString("、") { it.replace("星期", "周") }
        )
    }

    private fun showTips() {
        val dialog = Dialog(this, R.style.G3)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(DialogAttendanceCycleBinding.inflate(layoutInflater).root)
        val coords = IntArray(2)
        binding.cycle.ivTips.getLocationInWindow(coords)
        dialog.window?.let { window ->
            window.attributes = window.attributes.apply {
                gravity = Gravity.TOP
                // The dialog is anchored at the top of the window and offset to the icon's bottom
                // edge: an icon at y 300 with height 48 places it at 348.
                y = coords[1] + binding.cycle.ivTips.height
            }
        }
        dialog.show()
    }
}
