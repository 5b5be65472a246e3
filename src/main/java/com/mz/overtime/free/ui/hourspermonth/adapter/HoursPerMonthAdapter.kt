/*
 * Binds each monthly work-hours setting to one list row, showing the hours with a per-hour suffix,
 * a month label and a flag. The label is taken from the row's position, while the flag compares
 * the item's date with the current month. That month is formatted once, when the adapter is built.
 */
package com.mz.overtime.free.ui.hourspermonth.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.overtime.salary.TimeRangeUtils
import app.ui.month.getMonthByPosition
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemRvHoursPerMonthBinding
import com.mz.overtime.free.repo.db.model.WorkHourPerMonthSettingModel

class HoursPerMonthAdapter : BaseRecyclerViewAdapter<WorkHourPerMonthSettingModel,
        ItemRvHoursPerMonthBinding, BaseRvViewHolder<ItemRvHoursPerMonthBinding>>() {

    /**
     * Computed once per adapter, so rows are compared against the month in which the adapter was
     * created.
     */
    private val currentMonth = TimeRangeUtils.formatMonth(System.currentTimeMillis())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemRvHoursPerMonthBinding> {

        return BaseRvViewHolder(
            ItemRvHoursPerMonthBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemRvHoursPerMonthBinding>,
        position: Int,
        itemData: WorkHourPerMonthSettingModel

    ) {
        // The hours value goes in through %s, so a value of 8.5 shows as "8.5/小时".
        holder.binding.tvHour.text = "%s/小时".format(itemData.hours)
        // The label depends only on the row index and not on itemData.date.
        holder.binding.tvMonth.text = getMonthByPosition(position)

        // This is exact string equality, so itemData.date must be in the same form that
        // formatMonth produces.
        val isCurrentMonth = currentMonth == itemData.date

        holder.binding.tvFlag.visibility = if (isCurrentMonth) View.VISIBLE else View.GONE


    }


}
