/*
 * Shows a list of income detail items, one row each with a type name and an amount.
 * onCreateViewHolder inflates the row layout into a BaseRvViewHolder, and onBindViewHolder fills
 * that holder's binding for each item.
 */
package com.mz.overtime.free.ui.statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemCalendarIncomeDetailBinding
import com.mz.overtime.free.ui.statistics.bean.CalendarIncomeDetailBean

class CalendarIncomeDetailAdapter :
    BaseRecyclerViewAdapter<CalendarIncomeDetailBean, ItemCalendarIncomeDetailBinding, BaseRvViewHolder<ItemCalendarIncomeDetailBinding>>() {
    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemCalendarIncomeDetailBinding>,
        position: Int,
        itemData: CalendarIncomeDetailBean
    ) {
        holder.binding.tvTypeName.text = itemData.name
        // Only positive amounts are formatted to two decimals, after converting to Float: 12.5
        // shows "12.50", while 0 or any negative amount shows a plain "0".
        holder.binding.tvAmount.text =
            if (itemData.amount > 0) String.format("%.2f", itemData.amount.toFloat()) else "0"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemCalendarIncomeDetailBinding> {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself. The
        // parent is still passed so the row's layout params are resolved.
        return BaseRvViewHolder(
            ItemCalendarIncomeDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
