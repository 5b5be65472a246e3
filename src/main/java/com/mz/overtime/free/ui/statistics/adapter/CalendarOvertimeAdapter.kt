/*
 * Lists overtime records by work type and amount, each with a coloured dot. The dot's colour comes
 * from mColorList, chosen by the row's position. Each row's dot background is a separate, mutated
 * copy of one drawable, tinted with that colour. Rows are inflated in onCreateViewHolder and
 * filled in onBindViewHolder.
 */
package com.mz.overtime.free.ui.statistics.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemCalendarOvertimeRecordBinding
import com.mz.overtime.free.ui.statistics.bean.CalendarIncomeDetailBean

class CalendarOvertimeAdapter(val mColorList: List<Int>) :
    BaseRecyclerViewAdapter<CalendarIncomeDetailBean, ItemCalendarOvertimeRecordBinding, BaseRvViewHolder<ItemCalendarOvertimeRecordBinding>>() {
    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemCalendarOvertimeRecordBinding>,
        position: Int,
        itemData: CalendarIncomeDetailBean
    ) {
        // mColorList holds color resource ids matched by position, starting over past its end as
        // the chart does.
        if (mColorList.isNotEmpty()) {
            // Here is how the index works with three colours: position 4 gives 4 % 3 = 1, so the
            // row uses mColorList[1]. When the list is empty, the whole block is skipped and the
            // dot is not recoloured.
            val color =
                ContextCompat.getColor(App.getInstance(), mColorList[position % mColorList.size])
            // mutate() gives this row its own state, so recolouring it leaves the other rows' dots alone.
            val background =
                ContextCompat.getDrawable(App.getInstance(), R.drawable.e2)?.mutate()
            // If the drawable can't be loaded, the dot keeps whatever background the holder
            // already has.
            if (background != null) {
                (background as GradientDrawable).color =
                    ColorStateList.valueOf(color)
                holder.binding.ivPoint.background = background
            }
        }
        // A colon is appended to the name so the amount reads as its value on the same row.
        holder.binding.tvWorkType.text = "${itemData.name}:"
        // The amount is shown as its raw string form, with no rounding or zero handling.
        holder.binding.tvTime.text = "${itemData.amount}"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemCalendarOvertimeRecordBinding> {
        return BaseRvViewHolder(
            ItemCalendarOvertimeRecordBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
