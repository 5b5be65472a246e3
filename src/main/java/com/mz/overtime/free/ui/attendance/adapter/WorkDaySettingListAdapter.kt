/*
 * Shows work-day setting items in a RecyclerView. Each row gets a day name, the image's selected
 * state and a pay multiple. The multiple is read from AttendanceConfig on every bind, so config
 * changes appear only when rows are bound again.
 */
package com.mz.overtime.free.ui.attendance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.repo.sp.AttendanceConfig
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemRvWorkdaySettingLayoutBinding
import com.mz.overtime.free.domain.model.WorkDaySettingItem
import timber.log.Timber

class WorkDaySettingListAdapter : BaseRecyclerViewAdapter<WorkDaySettingItem, ItemRvWorkdaySettingLayoutBinding, BaseRvViewHolder<ItemRvWorkdaySettingLayoutBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemRvWorkdaySettingLayoutBinding> {
        // The parent is passed so its layout params apply, with attachToRoot false because the
        // RecyclerView attaches the item view itself.
        return BaseRvViewHolder(ItemRvWorkdaySettingLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemRvWorkdaySettingLayoutBinding>,
        position: Int,
        itemData: WorkDaySettingItem
    ) {
        Timber.i("bind -> index:$position,data:$itemData")
        // Every occurrence of 星期 in the day name is replaced by 周 before display.
        holder.binding.tvText.text = itemData.mDay.replace("星期","周")
        // The image's selected state mirrors the item's flag, which also picks the multiple below.
        holder.binding.ivImage.isSelected = itemData.selected

        Timber.i("bind -> workDayMultiple :${AttendanceConfig.workDayMultiple()},restDayMultiple :${AttendanceConfig.restDayMultiple()}")
        // Selected days show the work-day multiple, the others the rest-day multiple
        holder.binding.tvMultiple.text = if(itemData.selected) AttendanceConfig.workDayMultiple() else AttendanceConfig.restDayMultiple()
    }
}
