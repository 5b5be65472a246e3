/*
 * Lists hourly jobs and their wages. The add and modify pages appear as full-screen Dialogs over
 * this screen. The list comes from the view model's salarySettingHourList LiveData, and every
 * emission replaces the adapter data. Add, modify and delete therefore only call the view model
 * and never touch the adapter. Both add and modify save through insertSalarySettingHourData: a new
 * job is sent with id 0, and an edited one keeps its own id and name.
 */
package com.mz.overtime.free.ui.salarysetting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.showToast
import app.ui.salary.listener.TitleBarViewListener
import com.gyf.immersionbar.ImmersionBar
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.databinding.ActivityAddSalaryHourBinding
import com.mz.overtime.free.databinding.ActivityModifyHourlyWagesBinding
import com.mz.overtime.free.databinding.ActivitySalaryHourSettingBinding
import com.mz.overtime.free.domain.model.SalarySettingHourItem
import com.mz.overtime.free.ui.salarysetting.adapter.SalaryHourListAdapter
import com.mz.overtime.free.ui.salarysetting.viewmodel.SalaryHourSettingViewModel

/**
 * @desc 小时工工资列表：标题栏右侧“添加”新增工作，点击一行修改时薪或删除
 */
class HourlyWagesSettingListActivity : BaseCompatActivity<ActivitySalaryHourSettingBinding>() {
    private val viewModel: SalaryHourSettingViewModel by viewModels()
    private val mAdapter = SalaryHourListAdapter()

    override fun bindingInflater(inflater: LayoutInflater): ActivitySalaryHourSettingBinding =
        ActivitySalaryHourSettingBinding.inflate(inflater)

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.C5).fitsSystemWindows(true)
            .statusBarDarkFont(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        binding.topTitleBar.setRightTextClickListener(object : TitleBarViewListener {
            override fun onClick() {
                showAddDialog()
            }
        })
        // getItem can return null for a position with no item, and then no dialog opens.
        mAdapter.setOnItemClickListener { position ->
            mAdapter.getItem(position)?.let { showModifyDialog(it) }
        }
        viewModel.salarySettingHourList.observe(this) {
            mAdapter.setData(it)
        }
        // Starts the first load. The result arrives through the observer registered just above.
        viewModel.getSalarySettingHourListData()
    }

    /**
     * 添加与修改页以全屏对话框展示在本页之上，返回只关闭对话框
     */
    private fun newPageDialog(): Dialog = Dialog(this, R.style.AppTheme)

    private fun showAddDialog() {
        // A new Dialog and binding are made on every tap, so no input carries over from an earlier
        // opening.
        val dialog = newPageDialog()
        val pageBinding = ActivityAddSalaryHourBinding.inflate(layoutInflater)
        dialog.setContentView(pageBinding.root)
        pageBinding.titleBer.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() {
                dialog.dismiss()
            }
        })
        pageBinding.tvSave.setOnClickListener {
            val workName = pageBinding.etName.text.toString().trim()
            // Text that is not a number becomes 0.0 and is rejected by the check below. For
            // example, "abc" gives 0.0 and shows the wage toast.
            val wageHour = pageBinding.etHourlyRate.text.toString().toDoubleOrNull() ?: 0.0
            // The name is checked first, so when both fields are bad only the name toast shows.
            if (workName.isEmpty()) {
                "请输入工作名称".showToast()
                return@setOnClickListener
            }
            if (wageHour <= 0.0) {
                "请输入时薪".showToast()
                return@setOnClickListener
            }
            // Id 0 marks a new job for the view model. The dialog closes without waiting for the
            // insert; the list updates when the LiveData emits.
            viewModel.insertSalarySettingHourData(SalarySettingHourItem(0, workName, wageHour))
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showModifyDialog(item: SalarySettingHourItem) {
        val dialog = newPageDialog()
        val pageBinding = ActivityModifyHourlyWagesBinding.inflate(layoutInflater)
        dialog.setContentView(pageBinding.root)
        pageBinding.tvName.text = item.workName
        // A wage of 0 or less leaves the field empty instead of showing "0.0".
        pageBinding.etHourlyRate.setText(if (item.wageHour > 0) item.wageHour.toString() else "")
        pageBinding.titleBer.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() {
                dialog.dismiss()
            }
        })
        pageBinding.tvSave.setOnClickListener {
            val wageHour = pageBinding.etHourlyRate.text.toString().toDoubleOrNull() ?: 0.0
            if (wageHour <= 0.0) {
                "请输入时薪".showToast()
                return@setOnClickListener
            }
            // Only the wage changes here. The name is shown read-only and is passed through
            // together with the original id.
            viewModel.insertSalarySettingHourData(SalarySettingHourItem(item.id, item.workName, wageHour))
            dialog.dismiss()
        }
        pageBinding.tvDelete.setOnClickListener {
            // Deletes by the item as it was when the dialog opened.
            viewModel.deleteSalarySettingHourData(item)
            dialog.dismiss()
        }
        dialog.show()
    }
}
