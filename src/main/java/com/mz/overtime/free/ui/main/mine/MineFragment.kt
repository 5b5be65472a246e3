/*
 * The "mine" tab: it shows the name of the current work-hour rule and opens the rule, salary,
 * monthly hours, attendance cycle, feedback, settings and statistics screens. The rule label is
 * read from AttendanceConfig each time it is shown. It is refreshed in onViewCreated, in onResume
 * and whenever the fragment is unhidden, because the rule can change in screens opened from here
 * and a hidden fragment is not resumed when shown again. The salary entry picks its target screen
 * from the stored work type at click time.
 */
package com.mz.overtime.free.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ext.setOnDebouncedClickListener
import app.repo.sp.AttendanceConfig
import app.web.tag.StatisticsType
import com.gyf.immersionbar.ImmersionBar
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseFragment
import com.mz.overtime.free.databinding.FragmentMineBinding
import com.mz.overtime.free.ui.attendance.AttendanceCycleActivity
import com.mz.overtime.free.ui.feedback.FeedbackActivity
import com.mz.overtime.free.ui.hourspermonth.ModifyMonthWorkingHoursActivity
import com.mz.overtime.free.ui.salarysetting.HourlyWagesSettingListActivity
import com.mz.overtime.free.ui.salarysetting.SalaryStandardSettingActivity
import com.mz.overtime.free.ui.salarysetting.SwitchWorkingHoursRulesActivity
import com.mz.overtime.free.ui.setting.SettingActivity
import com.mz.overtime.free.ui.statistics.RecordStatisticsActivity

/**
 * 我的：当前工时制度，以及工资、每月工时、考勤周期、反馈、设置的入口
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the placeholder view to the status bar height so the content below starts under
        // the system bar.
        binding.viewStatus.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        initListener()
        setWorkTypeStatus()
    }

    override fun onResume() {
        super.onResume()
        // Picks up a rule changed in a screen that was opened from here.
        setWorkTypeStatus()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so the label is refreshed here as
        // well.
        if (!hidden) {
            setWorkTypeStatus()
        }
    }

    private fun initListener() {
        binding.ivCalender.setOnDebouncedClickListener {
            // Passes 1 and the current time in milliseconds to RecordStatisticsActivity.start.
            // When the fragment is detached the context is null and the click does nothing.
            context?.let { RecordStatisticsActivity.start(it, 1, System.currentTimeMillis()) }
        }
        binding.rlHourlyWorkSelect.setOnDebouncedClickListener {
            // Without the mFrom extra, the rule screen opens with no follow-up to the salary
            // settings.
            startActivity(Intent(activity, SwitchWorkingHoursRulesActivity::class.java))
        }
        binding.tvChangeWorkTime.setOnDebouncedClickListener {
            // mFrom 1: after a switch the rule screen goes on to the new rule's salary settings.
            startActivity(Intent(activity, SwitchWorkingHoursRulesActivity::class.java).putExtra("mFrom", 1))
        }
        binding.salarySetting.setOnDebouncedClickListener {
            startSalarySetting()
        }
        binding.hoursPerMouth.setOnDebouncedClickListener {
            startActivity(Intent(activity, ModifyMonthWorkingHoursActivity::class.java))
        }
        binding.attendanceCycle.setOnDebouncedClickListener {
            startActivity(Intent(activity, AttendanceCycleActivity::class.java))
        }
        binding.feedback.setOnDebouncedClickListener {
            startActivity(Intent(activity, FeedbackActivity::class.java))
        }
        binding.setting.setOnDebouncedClickListener {
            context?.let { SettingActivity.start(it) }
        }
    }

    //跳转当前工时制度的工资设置页面
    private fun startSalarySetting() {
        // WORK_HOUR opens the list of hourly wages. WORK_NONE means no rule is chosen yet, so the
        // rule picker opens instead. Every other type opens the salary standard screen.
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_HOUR -> {
                startActivity(Intent(activity, HourlyWagesSettingListActivity::class.java))
            }
            StatisticsType.WORK_NONE -> {
                startActivity(Intent(activity, SwitchWorkingHoursRulesActivity::class.java))
            }
            else -> {
                startActivity(Intent(activity, SalaryStandardSettingActivity::class.java))
            }
        }
    }

    private fun setWorkTypeStatus() {
        // WORK_NONE and any unknown type show an empty label.
        binding.tvWorkValue.text = when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD -> getString(R.string.text_work_standard)
            StatisticsType.WORK_HOUR -> getString(R.string.text_work_hour)
            StatisticsType.WORK_COMPLEX -> getString(R.string.text_work_complex)
            else -> ""
        }
    }
}
