/*
 * Shows three working-hour rule options and highlights the one tapped. Once the choice differs
 * from the saved work type, the commit button is enabled. The choice is held as a StatisticsType
 * ordinal in selectWorkType. Commit turns it back into an enum, stores it through
 * AttendanceConfig, and opens MainActivity in a fresh task before finishing. Back key presses are
 * swallowed, so committing is the only way forward from this screen.
 */
package com.mz.overtime.free.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.databinding.ActivityFirstChooseWorkingHourRulesBinding
import com.mz.overtime.free.ui.main.MainActivity
import com.gyf.immersionbar.ImmersionBar
import app.ext.setOnDebouncedClickListener
import app.overtime.salary.EventTracker
import app.repo.sp.AttendanceConfig
import app.web.tag.StatisticsType

class FirstChooseWorkingHourRulesActivity :
    BaseCompatActivity<ActivityFirstChooseWorkingHourRulesBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, FirstChooseWorkingHourRulesActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Starts as WORK_NONE's ordinal. It changes only when changeRules receives a choice different
     * from the saved type.
     */
    private var selectWorkType = StatisticsType.WORK_NONE.ordinal

    private fun changeRules(selectWorkType: Int) {
        binding.basicRulesView.setIvSelected(selectWorkType == StatisticsType.WORK_STANDARD.ordinal)
        binding.hourRulesView.setIvSelected(selectWorkType == StatisticsType.WORK_HOUR.ordinal)
        binding.complexRulesView.setIvSelected(selectWorkType == StatisticsType.WORK_COMPLEX.ordinal)
        // Highlighting runs before this check, so tapping the already saved type still marks it.
        // It then returns early, leaving selectWorkType and the commit button unchanged. For
        // example, with WORK_HOUR saved, tapping the hour option only updates the highlights.
        if (selectWorkType == AttendanceConfig.getWorkType().ordinal) {
            return
        } else {
            this.selectWorkType = selectWorkType
            // Also swaps the button background to drawable b1, so the enabled look appears with
            // the first differing choice.
            binding.tvCommit.isEnabled = (true)
            binding.tvCommit.setBackgroundResource(R.drawable.b1)
        }
    }

    private fun initListener() {
        binding.basicRulesView.setOnClickListener {
            EventTracker.clickEvent("jobtype_stand_click", "工时制度-标准工时点击", "jobtype_page")
            changeRules(StatisticsType.WORK_STANDARD.ordinal)
        }
        binding.hourRulesView.setOnClickListener {
            EventTracker.clickEvent("jobtype_hourly_click", "工时制度-小时工点击", "jobtype_page")
            changeRules(StatisticsType.WORK_HOUR.ordinal)
        }
        binding.complexRulesView.setOnClickListener {
            EventTracker.clickEvent("jobtype_comprehensive_click", "工时制度-综合工时点击", "jobtype_page")
            changeRules(StatisticsType.WORK_COMPLEX.ordinal)
        }
        binding.tvCommit.setOnDebouncedClickListener {
            setWorkType(selectWorkType)
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes this activity and everything under it.
            // Back from MainActivity therefore cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(intent)
            finish()
        }
    }

    private fun setWorkType(mSelectWorkType: Int) {
        // Every ordinal other than the standard and hour ones maps to WORK_COMPLEX.
        val type = when (mSelectWorkType) {
            StatisticsType.WORK_STANDARD.ordinal -> StatisticsType.WORK_STANDARD
            StatisticsType.WORK_HOUR.ordinal -> StatisticsType.WORK_HOUR
            else -> {
                StatisticsType.WORK_COMPLEX
            }
        }
        AttendanceConfig.setWorkType(type)
    }

    override fun immersionBar() {
        // Uses colour C5 for the status bar, with dark status-bar text and dark navigation icons.
        ImmersionBar.with(this).statusBarColor(R.color.C5).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityFirstChooseWorkingHourRulesBinding {
        return ActivityFirstChooseWorkingHourRulesBinding.inflate(inflater)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Logs the page-shown event first, then wires the option and commit listeners.
        EventTracker.customEvent("jobtype_show", "工时制度展示", "jobtype_page")
        initListener()
    }

    /**
     * Both the down and up events of the back key are consumed, so the system never sees a back
     * press and the activity stays open.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }


}
