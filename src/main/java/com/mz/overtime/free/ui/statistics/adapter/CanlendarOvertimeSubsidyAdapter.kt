/*
 * Lists surcharge statistics, one row per SurchargeStatisticsData, showing the surcharge's name
 * and its computed result. The row is inflated in onCreateViewHolder, and its binding is filled in
 * onBindViewHolder.
 */
package com.mz.overtime.free.ui.statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemCalendarOvertimeSubsidyBinding
import com.mz.overtime.free.domain.model.SurchargeStatisticsData

class CanlendarOvertimeSubsidyAdapter :
    BaseRecyclerViewAdapter<SurchargeStatisticsData, ItemCalendarOvertimeSubsidyBinding, BaseRvViewHolder<ItemCalendarOvertimeSubsidyBinding>>() {
    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemCalendarOvertimeSubsidyBinding>,
        position: Int,
        itemData: SurchargeStatisticsData
    ) {
        // The label comes from the nested surcharge object, not from the statistics entry itself.
        holder.binding.tvTypeName.text = itemData.surcharge.name
        // Zero is included in this branch, so 0 shows as "0.00" and 3.456 shows as "3.46". Only a
        // negative result falls back to a plain "0".
        if (itemData.result >= 0) {
            holder.binding.tvAmount.text = String.format("%.2f", itemData.result)
        } else {
            holder.binding.tvAmount.text = "0"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemCalendarOvertimeSubsidyBinding> {
        return BaseRvViewHolder(
            ItemCalendarOvertimeSubsidyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
