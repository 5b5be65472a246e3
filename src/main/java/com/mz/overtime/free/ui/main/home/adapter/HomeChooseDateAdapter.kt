/*
 * Date-picker adapter in which each row inflates ItemChooseDateBinding and shows the bean's
 * preformatted date text; the bean's timestamp is not shown.
 */
package com.mz.overtime.free.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemChooseDateBinding
import com.mz.overtime.free.ui.main.home.bean.HomeChooseDateBean

/**
 * 日期选择列表：每行显示一天（MM月dd日）
 */
class HomeChooseDateAdapter :
    BaseRecyclerViewAdapter<HomeChooseDateBean, ItemChooseDateBinding, BaseRvViewHolder<ItemChooseDateBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder<ItemChooseDateBinding> {
        // Inflated against the parent but not attached, so the RecyclerView adds the row itself.
        val binding = ItemChooseDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemChooseDateBinding>,
        position: Int,
        itemData: HomeChooseDateBean
    ) {
        // Only the display text is bound, and the position is not used.
        holder.binding.tvDate.text = itemData.date
    }
}
