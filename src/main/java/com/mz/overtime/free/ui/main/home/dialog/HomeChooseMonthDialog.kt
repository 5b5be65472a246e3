/*
 * Shows a bottom sheet in which the user picks a month from a four-column grid, one year at a
 * time, from 2020 up to the current month. setMonthData must run before the view is created,
 * because initView builds the per-year month lists once and opens on the stored year and month.
 * The arrow buttons call changeYear, which moves currentYear within yearStart..yearEnd and hands
 * that year's months to the adapter. A grid tap comes back through onChooseMonth, which redraws
 * the selection, then forwards the year and month to the caller's listener and closes the dialog.
 */
package com.mz.overtime.free.ui.main.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mz.overtime.free.R
import app.repo.sp.AttendanceConfig
import com.mz.overtime.free.databinding.DialogChooseMonthBinding
import app.overtime.salary.EventTracker
import app.overtime.salary.SalaryCalculator
import com.mz.overtime.free.ui.main.home.adapter.HomeChooseMonthAdapter
import com.mz.overtime.free.ui.main.home.bean.HomeChooseMonthBean
import com.mz.overtime.free.ui.main.home.bean.HomeChooseMonthItemBean
import com.mz.overtime.free.ui.main.home.widget.HomeChooseMonthItemDecoration
import com.mz.overtime.free.widget.dialog.BaseDialog
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class HomeChooseMonthDialog : BaseDialog(), HomeChooseMonthAdapter.OnClickChooseMonthListener {

    /**
     * Callback to the caller, told the picked year and month (1-based) just before the dialog
     * closes.
     */
    interface OnClickChooseMonthListener {
        fun onChooseMonth(year: Int, month: Int)
    }

    private lateinit var binding: DialogChooseMonthBinding
    private var listener: OnClickChooseMonthListener? = null
    private var adapter: HomeChooseMonthAdapter? = null
    /**
     * Year and month passed in through setMonthData; they stay at 0 when it is never called.
     */
    private var chooseYear = 0
    private var chooseMonth = 0
    /**
     * One entry per year from yearStart to yearEnd, each holding only the months that can be
     * picked.
     */
    private var list: ArrayList<HomeChooseMonthBean>? = null
    private var yearStart = 0
    private var yearEnd = 0
    /**
     * Year now shown in the header; changeYear keeps it between yearStart and yearEnd.
     */
    private var currentYear = 0
    private val TYPE_PREVIOUS_YEAR = 1
    private val TYPE_NEXT_YEAR = 2
    /**
     * Same month items as the year on screen, so onChooseMonth can change their selection without
     * searching list again.
     */
    private val selectedList = ArrayList<HomeChooseMonthItemBean>()

    /**
     * 改变年份
     */
    private fun changeYear(type: Int) {
        binding.ivDateLeft.setImageResource(R.drawable.ic_arrow_left)
        binding.ivDateRight.setImageResource(R.drawable.ic_arrow_right)
        // When currentYear lies outside the range (for example 0 when no month was set), only the
        // arrow icons are reset and the grid stays as it is.
        if (yearStart <= currentYear && currentYear <= yearEnd) {
            if (type == TYPE_NEXT_YEAR) {
                // At a boundary the year does not move, but its arrow is still shown as disabled.
                if (currentYear != yearEnd) {
                    currentYear += 1
                }
                if (currentYear == yearEnd) {
                    binding.ivDateRight.setImageResource(R.drawable.ic_arrow_right_disabled)
                }
            } else if (type == TYPE_PREVIOUS_YEAR) {
                if (currentYear != yearStart) {
                    currentYear -= 1
                }
                if (currentYear == yearStart) {
                    binding.ivDateLeft.setImageResource(R.drawable.ic_arrow_left_disabled)
                }
            }
            binding.tvChooseDate.text = "${currentYear}年"
            // The month is marked only when the stored year equals the year now shown, so paging
            // to another year shows no selection.
            list?.forEach { yearBean ->
                if (currentYear == yearBean.year) {
                    yearBean.months.forEach { monthBean ->
                        monthBean.selected =
                            chooseYear == currentYear && monthBean.month == chooseMonth
                    }
                    selectedList.clear()
                    selectedList.addAll(yearBean.months)
                    adapter?.setData(yearBean.months)
                }
            }
        }
    }

    /**
     * 初始化监听事件
     */
    private fun initListener() {
        binding.tvCancel.setOnClickListener { view -> dismiss() }
        binding.ivDateLeft.setOnClickListener {
            EventTracker.clickEvent(
                "home_monthyear_click",
                "首页月份弹窗年份点击",
                "home_page"
            )
            changeYear(TYPE_PREVIOUS_YEAR)
        }
        binding.ivDateRight.setOnClickListener {
            EventTracker.clickEvent(
                "home_monthyear_click",
                "首页月份弹窗年份点击",
                "home_page"
            )
            changeYear(TYPE_NEXT_YEAR)
        }
    }

    /**
     * 初始化view
     */
    private fun initView() {
        EventTracker.customEvent("home_month_show", "月份日期展示", "home_page")
        initListener()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        adapter = HomeChooseMonthAdapter()
        adapter?.setOnClickChooseMonthListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(HomeChooseMonthItemDecoration(context))
        // If today is March 2024, yearEnd is 2024 and monthEnd is 3, so five year entries are
        // built: 2020 to 2023 with 12 months each and 2024 with months 1 to 3.
        list = ArrayList()
        yearStart = 2020
        yearEnd = Calendar.getInstance().get(Calendar.YEAR)
        val yearSize = yearEnd - yearStart
        val monthEnd = Calendar.getInstance().get(Calendar.MONTH) + 1
        for (z in 0..yearSize) {
            val year = yearStart + z
            val months = ArrayList<HomeChooseMonthItemBean>()
            for (month in 1..12) {
                if (year < yearEnd || (year == yearEnd && month <= monthEnd)) {
                    // Each item also carries the epoch millis of the first day of its month,
                    // parsed in the device time zone.
                    val millis = TimeUtils.string2Millis("${year}:${month}:1", "yyyy:MM:dd")
                    months.add(HomeChooseMonthItemBean(year, month, millis, true))
                }
            }
            val bean = HomeChooseMonthBean(year, months)
            list?.add(bean)
        }
        // The dialog opens on the stored year, and each arrow is disabled when that year is
        // already at its end of the range.
        currentYear = chooseYear
        binding.tvChooseDate.text = "${currentYear}年"
        if (currentYear >= yearEnd) {
            binding.ivDateRight.setImageResource(R.drawable.ic_arrow_right_disabled)
        } else {
            binding.ivDateRight.setImageResource(R.drawable.ic_arrow_right)
        }
        if (currentYear <= yearStart) {
            binding.ivDateLeft.setImageResource(R.drawable.ic_arrow_left_disabled)
        } else {
            binding.ivDateLeft.setImageResource(R.drawable.ic_arrow_left)
        }
        list?.forEach { yearBean ->
            if (chooseYear == yearBean.year) {
                yearBean.months.forEach { monthBean ->
                    monthBean.selected = monthBean.month == chooseMonth
                }
                selectedList.clear()
                selectedList.addAll(yearBean.months)
                adapter?.setData(yearBean.months)
            }
        }
        // 绑定薪资周期范围文案
        val ranges = SalaryCalculator.buildMonthDayRanges()
        val idx = AttendanceConfig.attendanceCycleDay() - 1
        val rangeText = if (idx < ranges.size) ranges[idx] else ""
        binding.tvPayrollRange.text = rangeText
    }

    override fun onChooseMonth(year: Int, month: Int) {
        EventTracker.clickEvent(
            "home_month_switch",
            "首页月份弹窗月度切换",
            "home_page"
        )
        // Only the tapped month is marked; the others in the shown year are cleared.
        selectedList.forEach { monthBean ->
            monthBean.selected = monthBean.month == month
        }
        adapter?.setData(selectedList)
        // The short delay leaves the new selection visible before the listener runs and the sheet
        // closes; the coroutine is tied to the dialog's lifecycle.
        this.lifecycleScope.launch {
            delay(200)
            listener?.onChooseMonth(year, month)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChooseMonthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet sits at the bottom with a fixed height of 286dp; initView runs only after the
        // binding exists.
        setGravity(Gravity.BOTTOM)
        setAnimStyle(R.style.BottomDialogAnimation)
        val height = SizeUtils.dp2px(286f)
        setDialogHeight(height)
        initView()
    }

    /**
     * Must run before the dialog is shown, since initView reads these values only once.
     */
    fun setMonthData(chooseYear: Int, chooseMonth: Int) {
        this.chooseYear = chooseYear
        this.chooseMonth = chooseMonth
    }

    fun setOnClickChooseMonthListener(listener: OnClickChooseMonthListener) {
        this.listener = listener
    }

}
