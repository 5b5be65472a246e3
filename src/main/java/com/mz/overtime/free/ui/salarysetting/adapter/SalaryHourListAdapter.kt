/*
 * Shows salary-hour items in a RecyclerView. Each row inflates its own binding and shows the
 * item's workName as its title and its wageHour on the right.
 */
package com.mz.overtime.free.ui.salarysetting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemSalaryHourRvLayoutBinding
import com.mz.overtime.free.domain.model.SalarySettingHourItem

/**
 * Rows come from the base adapter's own data; mData reads that same list.
 */
class SalaryHourListAdapter : BaseRecyclerViewAdapter<SalarySettingHourItem, ItemSalaryHourRvLayoutBinding, BaseRvViewHolder<ItemSalaryHourRvLayoutBinding>>() {

    /**
     * Read again on every access, so it always follows whatever dataList holds at that moment.
     */
    private val mData: MutableList<SalarySettingHourItem> get() = dataList

    /**
     * Hands out that same list typed as read-only, so callers see later changes to it.
     */
    fun getListData(): List<SalarySettingHourItem> = mData

    interface OnItemClickListener {
        fun onItemClick(pos: Int, settingHourItem: SalarySettingHourItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemSalaryHourRvLayoutBinding> =
        BaseRvViewHolder(
            ItemSalaryHourRvLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemSalaryHourRvLayoutBinding>,
        position: Int, itemData: SalarySettingHourItem
    ) {
        holder.binding.run {
            tvTitle.text = itemData.workName
            // wageHour is shown through plain toString, with no formatting.
            tvRight.text = itemData.wageHour.toString()
        }
    }
}
