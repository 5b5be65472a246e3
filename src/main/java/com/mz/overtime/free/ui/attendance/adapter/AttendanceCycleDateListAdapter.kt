/*
 * RecyclerView adapter that shows one cycle label per row in the tvDate view of
 * ItemChooseDateBinding. The base adapter passes each row's string as itemData, and the position
 * argument is not used.
 */
package com.mz.overtime.free.ui.attendance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemChooseDateBinding

/**
 * 考勤周期选择列表：每行一个周期文案
 */
class AttendanceCycleDateListAdapter :
    BaseRecyclerViewAdapter<String, ItemChooseDateBinding, BaseRvViewHolder<ItemChooseDateBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder<ItemChooseDateBinding> =
        BaseRvViewHolder(ItemChooseDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseRvViewHolder<ItemChooseDateBinding>, position: Int, itemData: String) {
        holder.binding.tvDate.text = itemData
    }
}
