/*
 * Lets the user choose one of three working-hour rules and saves the choice in AttendanceConfig.
 * On start, the three rule views are marked from the stored type. A tap highlights the tapped
 * view, and only when it differs from the stored type does a confirmation dialog appear.
 * Confirming saves the type, sends CHANGE_WORK_TYPE as a local broadcast and finishes: with mFrom
 * = 1 in the launching intent it opens the matching salary setting screen, otherwise it sets
 * RESULT_OK. Declining redraws the highlight from the stored type, so the views match
 * AttendanceConfig again.
 */
package com.mz.overtime.free.ui.salarysetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import app.web.tag.StatisticsType
import com.mz.overtime.free.databinding.ActivitySwitchWorkingHoursRulesBinding
import app.repo.sp.AttendanceConfig
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.event.action.BroadcastActions
import app.ui.salary.listener.TitleBarViewListener
import app.overtime.salary.EventTracker
import com.mz.overtime.free.widget.dialog.MessageDialog
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmStatic

class SwitchWorkingHoursRulesActivity : BaseCompatActivity<ActivitySwitchWorkingHoursRulesBinding>() {

    /**
     * Set from the mFrom extra in onCreated; 1 picks the salary-settings branch in setWorkType,
     * and any other value, including the default 0, picks RESULT_OK.
     */
    var mForm = 0

    /**
     * The base setup runs first, then this screen's status-bar color and dark font are applied on
     * top.
     */
    override fun immersionBar() {
        super.immersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.C5)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }

    private fun changeRules(type: Int) {
        // Highlights the tapped rule at once, before any confirmation; the dialog's negative
        // button undoes this through setRulesViewState.
        binding.basicRulesView.setIvSelected(type == StatisticsType.WORK_STANDARD.ordinal)
        binding.hourRulesView.setIvSelected(type == StatisticsType.WORK_HOUR.ordinal)
        binding.complexRulesView.setIvSelected(type == StatisticsType.WORK_COMPLEX.ordinal)
        // Tapping the rule that is already stored only refreshes the highlight: no dialog is shown
        // and nothing is saved.
        if (type == AttendanceConfig.getWorkType().ordinal) {
            return
        }
        MessageDialog.Builder()
            .setTitle("切换工时制度")
            .setContent(StringUtils.getString(R.string.s0))
            .setPositiveButton("切换") {
                it.dismiss()
                setWorkType(type = type)
            }.setNegativeButton("暂不") {
                // Restores the highlight from the stored type, undoing the early selection made at
                // the top of this method.
                setRulesViewState()
                it.dismiss()
            }.create().show(this@SwitchWorkingHoursRulesActivity)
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
            EventTracker.clickEvent("jobtype_comprehensive_click", "工时制度_综合工时点击", "jobtype_page")
            changeRules(StatisticsType.WORK_COMPLEX.ordinal)
        }
        binding.titleBer.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() {
                EventTracker.clickEvent("jobtype_back", "工时制度返回", "jobtype_page")
                finish()
            }
        })
    }

    private fun setWorkType(type: Int) {
        // Maps the ordinal back to the enum; any value that is not the standard or hourly ordinal
        // falls to WORK_COMPLEX, so WORK_COMPLEX.ordinal and any unexpected number both give
        // WORK_COMPLEX.
        val workType: StatisticsType = when (type) {
            StatisticsType.WORK_STANDARD.ordinal -> {
                StatisticsType.WORK_STANDARD
            }
            StatisticsType.WORK_HOUR.ordinal -> {
                StatisticsType.WORK_HOUR
            }
            else -> {
                StatisticsType.WORK_COMPLEX
            }
        }
        // Saved before the broadcast goes out, so anything that reads AttendanceConfig on receipt
        // sees the new type.
        AttendanceConfig.setWorkType(workType)
        // The home tab and the statistics reload the new rule's data on this broadcast.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(BroadcastActions.CHANGE_WORK_TYPE))
        if (1 == mForm) {// open the salary settings that match the new work type
            // Reads back the type just saved; standard and complex share one salary screen, while
            // hourly opens its own list.
            when (AttendanceConfig.getWorkType()) {
                StatisticsType.WORK_STANDARD, StatisticsType.WORK_COMPLEX -> {
                    startActivity(Intent(this, SalaryStandardSettingActivity::class.java))
                }
                StatisticsType.WORK_HOUR -> {
                    startActivity(Intent(this, HourlyWagesSettingListActivity::class.java))
                }
                else -> {}
            }
        } else {
            // Only this branch sets a result, so a caller waiting for a result gets RESULT_OK only
            // when mForm is not 1.
            setResult(Activity.RESULT_OK)
        }
        // Both branches close this screen once the new type has been saved and broadcast.
        finish()
    }

    private fun setRulesViewState() {
        // WORK_NONE clears all three highlights, and the empty else leaves the views unchanged for
        // any other StatisticsType value.
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_STANDARD ->{
                binding.basicRulesView.setIvSelected(true)
                binding.hourRulesView.setIvSelected(false)
                binding.complexRulesView.setIvSelected(false)
            }
            StatisticsType.WORK_HOUR ->{
                binding.hourRulesView.setIvSelected(true)
                binding.basicRulesView.setIvSelected(false)
                binding.complexRulesView.setIvSelected(false)
            }
            StatisticsType.WORK_COMPLEX ->{
                binding.complexRulesView.setIvSelected(true)
                binding.basicRulesView.setIvSelected(false)
                binding.hourRulesView.setIvSelected(false)
            }
            StatisticsType.WORK_NONE ->{
                binding.basicRulesView.setIvSelected(false)
                binding.hourRulesView.setIvSelected(false)
                binding.complexRulesView.setIvSelected(false)
            }
            else -> {}
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivitySwitchWorkingHoursRulesBinding {
        return ActivitySwitchWorkingHoursRulesBinding.inflate(inflater)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        EventTracker.customEvent("jobtype_show", "工时制度展示", "jobtype_page")
        // A missing extra gives 0, which leads to the RESULT_OK path after a switch.
        mForm = intent.getIntExtra("mFrom", 0)
        // The selection is drawn from the stored type before the click listeners are attached.
        setRulesViewState()
        initListener()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, SwitchWorkingHoursRulesActivity::class.java)
            )
        }
    }
}
