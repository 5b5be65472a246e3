/*
 * Binds each PushMessageModel to an item row: title, content, a date formatted from its time, and
 * an unread dot shown only while status is 0. Rows are inflated from the item layout and wrapped
 * in the base view holder, while data storage and click dispatch come from
 * BaseRecyclerViewAdapter.
 */
package com.mz.overtime.free.ui.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemMessageLayoutBinding
import com.mz.overtime.free.repo.db.model.PushMessageModel
import app.overtime.salary.TimeRangeUtils

class MessageListAdapter :
    BaseRecyclerViewAdapter<PushMessageModel, ItemMessageLayoutBinding, BaseRvViewHolder<ItemMessageLayoutBinding>>() {
    override fun onBindViewHolder(holder: BaseRvViewHolder<ItemMessageLayoutBinding>, position: Int, itemData: PushMessageModel) {
        holder.binding.tvContent.text = itemData.content
        holder.binding.tvTitle.text = itemData.title
        holder.binding.tvDate.text = TimeRangeUtils.formatDate(itemData.time)
        // The GONE branch is needed because a recycled holder may still show the dot from an
        // earlier unread row.
        holder.binding.viewUnRead.visibility = if (itemData.status == 0) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder<ItemMessageLayoutBinding> {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies layout params.
        val binding = ItemMessageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(binding)
    }

}
