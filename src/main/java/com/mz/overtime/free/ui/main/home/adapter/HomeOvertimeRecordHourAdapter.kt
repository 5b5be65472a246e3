/*
 * Binds HomeOvertimeHourBean items into clickable hour labels, each showing the item's workName
 * and styled by its isSelected flag. The adapter never changes selection itself. A tap only
 * reports the bound position and flag to the registered OnClickWorkTypeListener, which must update
 * the data and have the list rebound before the label's look changes.
 */
package com.mz.overtime.free.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemOvertimeRecordHourBinding
import com.mz.overtime.free.ui.main.home.bean.HomeOvertimeHourBean

class HomeOvertimeRecordHourAdapter :
    BaseRecyclerViewAdapter<HomeOvertimeHourBean, ItemOvertimeRecordHourBinding, BaseRvViewHolder<ItemOvertimeRecordHourBinding>> {

    constructor()

    /**
     * Null until setOnClickWorkTypeListener is called, so taps made before then do nothing.
     */
    private var listener: OnClickWorkTypeListener? = null

    fun setOnClickWorkTypeListener(listener: OnClickWorkTypeListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemOvertimeRecordHourBinding>,
        position: Int,
        itemData: HomeOvertimeHourBean
    ) {

        holder.binding.tvHour.text = itemData.workName

        // Both branches set the selected state and the text color, because a recycled holder still
        // carries the previous item's styling.
        if (itemData.isSelected) {
            holder.binding.tvHour.isSelected = true
            holder.binding.tvHour.setTextColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.t0
                )
            )
        } else {
            holder.binding.tvHour.isSelected = false
            holder.binding.tvHour.setTextColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.y0
                )
            )
        }

        // The lambda captures position and isSelected at bind time, so the listener gets the
        // values from the last bind rather than the current data.
        holder.binding.tvHour.setOnClickListener {
            listener?.onHourType(position, itemData.isSelected)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemOvertimeRecordHourBinding> {
        val binding = ItemOvertimeRecordHourBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BaseRvViewHolder(binding)
    }



    interface OnClickWorkTypeListener {
        fun onHourType(pos: Int, isSelect: Boolean)
    }
}
