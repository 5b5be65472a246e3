/*
 * Shows one year's monthly working hours in a grid, lets the user step between years, and lets
 * them edit a month's hours through a number keyboard dialog. onCreated sets up the RecyclerView
 * first, then the listeners, then loads data. The year on screen is kept only as the text of
 * tvYear, and the arrow handlers parse it back to Int. mData holds the last non-empty list that
 * was loaded. Reads and writes run on IO inside GlobalScope, and results are applied on Main.
 */
package com.mz.overtime.free.ui.hourspermonth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.mz.overtime.free.repo.OvertimeDataRepository
import app.repo.sp.AttendanceConfig
import app.ui.month.getMonthByPosition
import app.overtime.salary.EventTracker
import app.overtime.salary.SalaryCalculator
import app.ext.showToast
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.databinding.ActivityModifyMonthWorkingHoursBinding
import com.mz.overtime.free.repo.db.model.WorkHourPerMonthSettingModel
import com.mz.overtime.free.ui.hourspermonth.adapter.HoursPerMonthAdapter
import com.mz.overtime.free.ui.hourspermonth.dialog.NumberKeyBoardDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

class ModifyMonthWorkingHoursActivity :
    BaseCompatActivity<ActivityModifyMonthWorkingHoursBinding>() {

    // Earliest year the user can navigate back to
    private val minYear = 2021
    /**
     * Four-digit year string from the device clock, for example "2024". Every year comparison
     * parses it with toInt.
     */
    private val currentYear = TimeUtils.getNowString(SimpleDateFormat("yyyy", Locale.getDefault()))
    /**
     * Replaced only by a non-empty load. The click handler indexes it by adapter position, so it
     * must match the list given to the adapter.
     */
    private var mData: List<WorkHourPerMonthSettingModel> = mutableListOf()

    private val adapter = HoursPerMonthAdapter()

    companion object {
        // Passes no extras, so the screen always opens on the current year.
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ModifyMonthWorkingHoursActivity::class.java))
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityModifyMonthWorkingHoursBinding {
        return ActivityModifyMonthWorkingHoursBinding.inflate(inflater)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initRv()
        initListener()
        initData()
    }

    private fun initData() {
        binding.tvYear.text = currentYear
        getWorkHoursPerMonthData(currentYear)
        initYearState()
        val attendanceDay = AttendanceConfig.attendanceCycleDay()
        // cycleDay is 1-based, so day 1 reads element 0 of the range list.
        val monthList = SalaryCalculator.buildMonthDayRanges()[attendanceDay - 1]
        binding.tvAttendance.text = String.format("当前考勤周期为：%s", monthList)
    }

    private fun initListener() {
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // If there is no item, or its hours are null, the method returns early and no
                // dialog opens.
                val any = adapter.getItem(position) ?: return
                val modelHours = any.hours ?: return
                LogUtils.d("hours:   $modelHours")
                val modelHoursDate = any.date

                NumberKeyBoardDialog.newInstance()
                    .setLeftClickListener(object : NumberKeyBoardDialog.BtnClickListener {
                        override fun onClick(mNumber: String) {
                            EventTracker.clickEvent(
                                "month_hours_modify_click",
                                "月工时修改",
                                "month_hours_page"
                            )
                            // The save runs asynchronously. The lines after this launch update the
                            // cell right away, and the success toast appears only after the IO
                            // write returns.
                            GlobalScope.launch(Dispatchers.Main) {
                                withContext(Dispatchers.IO) {
                                    OvertimeDataRepository.getInstance()
                                        .saveWorkHours(modelHoursDate, mNumber)
                                }
                                "保存成功!".showToast()
                            }
                            // Changes the model in mData in place. notifyItemChanged then redraws
                            // just that cell instead of the whole grid.
                            mData[position].hours = mNumber
                            adapter.notifyItemChanged(position)
                        }
                    }).setHourValue(modelHours)
                    .setMonthValue(getMonthByPosition(position))
                    .show(this@ModifyMonthWorkingHoursActivity)
            }
        })
        binding.ivLeft.setOnClickListener {
            // Takes the year from the label. "2023" becomes 2022, and changeYearState then reloads
            // and updates the arrows.
            val oldYear = binding.tvYear.text.toString().toInt()
            val newYear = oldYear - 1
            binding.tvYear.text = newYear.toString()
            changeYearState()
        }
        binding.ivRight.setOnClickListener {
            val oldYear = binding.tvYear.text.toString().toInt()
            val newYear = oldYear + 1
            binding.tvYear.text = newYear.toString()
            changeYearState()
        }
    }

    /**
     * Reloads the shown year and sets each arrow's icon and enabled state. With currentYear 2024:
     * at 2024 the right arrow is disabled; at 2023 it is enabled. At minYear 2021 the left arrow
     * is disabled; above 2021 it is enabled.
     */
    private fun changeYearState() {
        val inputYear = binding.tvYear.text.toString().toInt()
        // The load is asynchronous, so the grid keeps the previous year's cells until the result
        // arrives.
        getWorkHoursPerMonthData(binding.tvYear.text.toString())
        if (inputYear == currentYear.toInt()) {
            binding.ivRight.setImageResource(R.drawable.a3)
            binding.ivRight.isEnabled = false
        }
        if (inputYear < currentYear.toInt()) {
            binding.ivRight.setImageResource(R.drawable.Z2)
            binding.ivRight.isEnabled = true
        }

        if (inputYear == minYear) {
            binding.ivLeft.setImageResource(R.drawable.X2)
            binding.ivLeft.isEnabled = false
        }
        if (inputYear > minYear) {
            binding.ivLeft.setImageResource(R.drawable.W2)
            binding.ivLeft.isEnabled = true
        }
    }

    /**
     * Loads on IO and fills the list on the main thread. An empty result keeps the previous mData
     * and adapter contents and only shows a toast.
     */
    private fun getWorkHoursPerMonthData(mYear: String) {
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                OvertimeDataRepository.getInstance().getWorkHoursPerMonth(mYear)
            }
            if (list.isNotEmpty()) {
                mData = list
                adapter.setData(mData)
            } else {
                "获取数据失败".showToast()
            }
        }
    }

    private fun initRv() {
        binding.rvList.addItemDecoration(ItemHoursPerMonthDecoration())
        // Three columns per row. ItemHoursPerMonthDecoration is added before the adapter is set.
        binding.rvList.layoutManager = GridLayoutManager(this@ModifyMonthWorkingHoursActivity, 3)
        binding.rvList.adapter = adapter
    }

    /**
     * Sets the arrows for the opening view, which is always the current year. The right arrow
     * therefore starts disabled. If currentYear is below minYear, neither branch runs and the left
     * arrow keeps its layout defaults.
     */
    private fun initYearState() {
        val currentYearInt = currentYear.toInt()
        binding.ivRight.isEnabled = false
        when {
            currentYearInt == minYear -> {
                binding.ivLeft.setImageResource(R.drawable.X2)
                binding.ivLeft.isEnabled = false
                binding.ivRight.setImageResource(R.drawable.a3)
                binding.ivRight.isEnabled = false
            }
            currentYearInt > minYear -> {
                binding.ivLeft.setImageResource(R.drawable.W2)
                binding.ivLeft.isEnabled = true
            }
        }
    }

    /**
     * Colours the status bar, uses dark status icons, and makes the layout fit the system windows.
     */
    override fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.C5)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }

}
