/*
 * Binds each OvertimeRecordListBean of the chosen day to a row. The record type divided by 1000
 * gives a category. Category 2 is shown as leave: off-day icon, leave hours and no income.
 * Category 3 uses the work name in its label, and the rest count as work or overtime. Leave types
 * 2002 and 2003 also get a deduction area. That area shows either the deducted amount or, when
 * overtimeWage is negative, a prompt whose button calls goSettingListener. The change and delete
 * buttons report the row position and the record id to OnChangeOvertimeDataListener.
 */
package com.mz.overtime.free.ui.statistics.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.overtime.salary.OvertimeIconUtil
import app.overtime.salary.SalaryCalculator
import app.repo.sp.AttendanceConfig
import app.web.tag.StatisticsType
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemOffDayInfoBinding
import com.mz.overtime.free.domain.model.OvertimeRecordListBean

/**
 * 日历页所选日期的记录列表：每条记录可修改、删除；事假/病假记录另显示扣款，未设置扣款时可去设置
 */
class CalendarOvertimeRecordAdapter(private val mContext: Context) :
    BaseRecyclerViewAdapter<OvertimeRecordListBean, ItemOffDayInfoBinding, BaseRvViewHolder<ItemOffDayInfoBinding>>() {

    /**
     * Set by the host screen. While it is unset, the change and delete buttons do nothing.
     */
    private var listener: OnChangeOvertimeDataListener? = null
    private var goSettingListener: (() -> Unit)? = null

    interface OnChangeOvertimeDataListener {
        fun onChangeData(pos: Int)
        fun onDeleteData(id: Long)
    }

    fun setOnChangeOvertimeDataListener(listener: OnChangeOvertimeDataListener) {
        this.listener = listener
    }

    fun setOnClickDeductionGoSettingListener(listener: () -> Unit) {
        goSettingListener = listener
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemOffDayInfoBinding>,
        position: Int,
        itemData: OvertimeRecordListBean
    ) {
        val binding = holder.binding
        // Integer division keeps only the thousands digit. For example, 2003 / 1000 = 2 and 1005 /
        // 1000 = 1.
        val category = itemData.recordType / 1000
        // 事假 2002、病假 2003 按时长扣款
        val isLeave = itemData.recordType == 2002 || itemData.recordType == 2003

        // Category 2 looks its icon up with getOffDayIcon and every other category with
        // getOvertimeIcon. When the lookup returns null, w4 is used.
        binding.ivWorkType.setImageResource(
            (if (category == 2) OvertimeIconUtil.getOffDayIcon(itemData.recordType)
            else OvertimeIconUtil.getOvertimeIcon(itemData.recordType)) ?: R.drawable.w4
        )
        binding.tvWorkType.text = workTypeLabel(itemData)
        // Order matters: 2001 is tested before the general category-2 case, so it shows the U4
        // text instead of hours. Category 1 with overtimeType 1000 reads as work hours. Everything
        // else, category 3 included, reads as overtime hours.
        binding.tvOvertimeTime.text = when {
            category == 2 && itemData.recordType == 2001 -> mContext.getString(R.string.U4)
            category == 2 -> "休假" + itemData.overtimeHour + "小时"
            category == 1 && itemData.overtimeType == 1000 -> "工作" + itemData.overtimeHour + "小时"
            else -> "加班" + itemData.overtimeHour + "小时"
        }
        binding.tvOvertimeInfo.text = itemData.mark

        // 金额：上班/加班为收入，休假不计收入（事假、病假的扣款见下方扣款栏）
        val amountColor = ContextCompat.getColor(mContext, if (category == 2) R.color.K0 else R.color.t0)
        binding.tvAmount.setTextColor(amountColor)
        binding.tvAddUnit.setTextColor(amountColor)
        binding.tvAmountUnit.setTextColor(amountColor)
        if (category == 2) {
            binding.tvAddUnit.visibility = View.GONE
            // INVISIBLE keeps the unit's space in the row, while GONE removes the plus sign
            // entirely.
            binding.tvAmountUnit.visibility = View.INVISIBLE
            binding.tvAmount.text = "--"
        } else {
            binding.tvAddUnit.visibility = View.VISIBLE
            binding.tvAmountUnit.visibility = View.VISIBLE
            binding.tvAddUnit.text = "+"
            // A wage of 0 or less shows "0". A positive wage is shown with two decimals, for
            // example 123.456 becomes "123.46".
            binding.tvAmount.text =
                if (itemData.overtimeWage > 0) String.format("%.2f", itemData.overtimeWage) else "0"
        }

        // overtimeWage -1: no leave deduction is set for this month
        if (isLeave && itemData.overtimeWage < 0) {
            binding.layoutDeduction.visibility = View.VISIBLE
            binding.layoutDeductionAmount.visibility = View.GONE
        } else if (isLeave) {
            binding.layoutDeduction.visibility = View.GONE
            binding.layoutDeductionAmount.visibility = View.VISIBLE
            binding.tvDeductionAmount.text = String.format("-%.2f元", itemData.overtimeWage)
        } else {
            binding.layoutDeduction.visibility = View.GONE
            binding.layoutDeductionAmount.visibility = View.GONE
        }

        // Listeners are set again on every bind, so a recycled row never keeps the previous
        // record's handlers.
        binding.tvGoSetting.setOnClickListener {
            goSettingListener?.invoke()
        }
        binding.tvChange.setOnClickListener {
            // Reports the position captured when the row was bound.
            listener?.onChangeData(position)
        }
        binding.tvDelete.setOnClickListener {
            // Deletion is keyed by the record id, not by the position.
            listener?.onDeleteData(itemData.id)
        }
    }

    /**
     * 与首页记录相同：小时工为班次名加工作名，休假为班次名，其余为班次名加加班类型
     */
    private fun workTypeLabel(itemData: OvertimeRecordListBean): String {
        // shiftName can be empty, and each branch below checks for that before joining it with a
        // space.
        val shiftName = SalaryCalculator.getShiftName(itemData.recordType)
        return when (itemData.recordType / 1000) {
            // Category 3 gives "shift workName" when there is a shift name, otherwise the work
            // name alone.
            3 -> if (!TextUtils.isEmpty(shiftName)) shiftName + " " + itemData.workName else itemData.workName
            // Leave shows only the shift name, even when that is empty.
            2 -> shiftName
            else -> if (!TextUtils.isEmpty(shiftName)) {
                shiftName + " " + SalaryCalculator.getOvertimeTypeLabel(itemData.overtimeType)
            } else if (AttendanceConfig.getWorkType() == StatisticsType.WORK_COMPLEX && itemData.overtimeType == 1000) {
                "上班"
            } else {
                SalaryCalculator.getOvertimeTypeLabel(itemData.overtimeType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder<ItemOffDayInfoBinding> {
        return BaseRvViewHolder(ItemOffDayInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
