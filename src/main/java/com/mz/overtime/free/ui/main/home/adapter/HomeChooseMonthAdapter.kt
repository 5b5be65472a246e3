/*
 * Builds one month cell per HomeChooseMonthItemBean, highlights the selected one, and reports taps
 * to an optional listener; the adapter never changes the selected flag itself, so the caller must
 * update the beans and refresh the list.
 */
package com.mz.overtime.free.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemDialogChooseMonthBinding
import com.mz.overtime.free.ui.main.home.bean.HomeChooseMonthItemBean
import java.util.Locale

class HomeChooseMonthAdapter : BaseRecyclerViewAdapter<HomeChooseMonthItemBean, ItemDialogChooseMonthBinding, BaseRvViewHolder<ItemDialogChooseMonthBinding>>() {

    /**
     * Stays null until setOnClickChooseMonthListener is called; while it is null, taps on a month
     * are ignored.
     */
    private var listener : OnClickChooseMonthListener? = null

    interface OnClickChooseMonthListener {
        fun onChooseMonth(year: Int,month: Int)
    }
    fun setOnClickChooseMonthListener(listener : OnClickChooseMonthListener)  {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemDialogChooseMonthBinding> {
        val binding = ItemDialogChooseMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemDialogChooseMonthBinding>,
        position: Int,
        itemData: HomeChooseMonthItemBean
    ) {
        val tvMonth = holder.binding.tvMonth
        val layoutMonth = holder.binding.layoutMonth
        // The Simplified Chinese locale pins the digit formatting, so a bean with month 3 always
        // shows "3月" whatever the device locale.
        tvMonth.text = String.format(Locale.SIMPLIFIED_CHINESE, "%d月", itemData.month)
        // Both branches set the colour and the selected state, because a recycled holder keeps
        // whatever the previous row left there.
        if (itemData.selected) {
            tvMonth.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.C5))
            layoutMonth.isSelected = true
        } else {
            tvMonth.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.u0))
            layoutMonth.isSelected = false
        }
        // Only the month text is clickable, not the whole layoutMonth. The lambda captures this
        // bind's itemData, so a rebound holder reports its new year and month.
        holder.binding.tvMonth.setOnClickListener {
            listener?.onChooseMonth(itemData.year,itemData.month)
        }
    }

}
