/*
 * Lets the user pick which weekdays count as workdays and saves the choice on leaving. onCreated
 * observes the view model's salary standard and then requests it. Each non-null result stores
 * non-zero overtime multiples in AttendanceConfig and reloads the weekday map from
 * OvertimeDataRepository into adapter items. An item click flips that item's selected flag. Both
 * the title bar back button and the hardware back key run list2HashMap, which keeps the page open
 * while nothing is selected. Otherwise it writes the flags back into the map, saves it and
 * finishes with RESULT_OK.
 */
package com.mz.overtime.free.ui.attendance

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.databinding.ActivityWorkDaySettingBinding
import com.mz.overtime.free.domain.model.WorkDaySettingItem
import com.mz.overtime.free.ui.attendance.adapter.WorkDaySettingListAdapter
import com.mz.overtime.free.ui.salarysetting.viewmodel.SalaryStandardSettingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.mz.overtime.free.repo.OvertimeDataRepository
import app.repo.sp.AttendanceConfig
import app.ui.salary.listener.TitleBarViewListener
import app.ext.showToast

/**
 * 工作日设置页面
 */
class WorkDaySettingActivity : BaseCompatActivity<ActivityWorkDaySettingBinding>() {
    private val viewModel by viewModels<SalaryStandardSettingViewModel>()

    private val mAdapter = WorkDaySettingListAdapter()
    /**
     * Maps each day name to its workday flag, in the repository's order. list2HashMap writes into
     * this same map before saving it.
     */
    private var hashMapData = LinkedHashMap<String, Boolean>()
    /**
     * Holds the same list instance that hashMap2List passes to the adapter. It is read on exit to
     * collect the selections.
     */
    private var mListData = mutableListOf<WorkDaySettingItem>()

    override fun bindingInflater(inflater: LayoutInflater): ActivityWorkDaySettingBinding = ActivityWorkDaySettingBinding.inflate(inflater)

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.C5).fitsSystemWindows(true).statusBarDarkFont(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {

        viewModel.salarySettingStandardItem.observe(this) {
            if (it != null) {
                // Zero leaves the stored value unchanged; 1.5 is stored as "1.5倍" and 2.0 as
                // "2.0倍".
                if (it.overtimeDailyMultiple != 0.0) {
                    AttendanceConfig.setWorkDayMultiple("${it.overtimeDailyMultiple}倍")
                }
                if (it.overtimeRestDayMultiple != 0.0) {
                    AttendanceConfig.setRestDayMultiple("${it.overtimeRestDayMultiple}倍")
                }
                hashMapData = OvertimeDataRepository.getInstance().getWorkWeekSettingData()
                hashMap2List(hashMapData)
            }
        }
        // Requested after the observer is attached, so the result reaches the block above.
        viewModel.getSalarySettingStandardItemData()

        initRv()
        initListener()
    }

    private fun hashMap2List(map: LinkedHashMap<String, Boolean>) {
        val list = mutableListOf<WorkDaySettingItem>()
        // LinkedHashMap iteration keeps insertion order, so rows appear in the order the
        // repository built the map.
        map.entries.forEach {
            list.add(WorkDaySettingItem(it.key, it.value))
        }
        mListData = list
        mAdapter.setData(list)
    }

    private fun initListener() {
        binding.titleBer.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() {
                // The returned flag is ignored here; with an empty selection the page only shows
                // the toast and stays open.
                list2HashMap(mListData)
            }
        })

        mAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val item = mAdapter.getItem(position)
                item?.apply {
                    // Changes the item in place and redraws only that row; nothing is saved until
                    // the page is left.
                    selected = !selected
                    mAdapter.notifyItemChanged(position)
                }
            }
        })
    }

    private fun initRv() {
        binding.apply {
            rvList.layoutManager = LinearLayoutManager(this@WorkDaySettingActivity)
            rvList.setHasFixedSize(true)
            rvList.adapter = mAdapter
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the page stays when no day is selected.
            // Returning false follows finish() and skips the default back handling.
            return list2HashMap(mListData)
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun list2HashMap(list: List<WorkDaySettingItem>): Boolean {
        val selectedList = mutableListOf<WorkDaySettingItem>()
        list.forEach {
            if (it.selected) {
                selectedList.add(it)
            }
        }
        // For example, if all seven flags are false, the toast is shown and true is returned
        // without saving.
        if (selectedList.isEmpty()) {
            "至少选择一天工作日".showToast()
            return true
        } else {
            list.forEach {
                // Only days already in the map are updated; an item whose mDay is missing from the
                // map is ignored rather than added.
                if (hashMapData.containsKey(it.mDay)) {
                    hashMapData.put(it.mDay, it.selected)
                }
            }
            OvertimeDataRepository.getInstance().setWorkWeekSettingData(hashMapData)
            setResult(Activity.RESULT_OK)
            finish()
        }
        return false
    }
}
