/*
 * Shows HomeWorkTypeBean items as an icon plus a name, where the icon's selected state and the
 * name's color follow each item's isSelected flag. Taps on either view go to the
 * OnClickWorkTypeListener with the bound position and flag. The adapter keeps no selection state
 * of its own, so the listener's owner must change the beans and refresh the list.
 */
package com.mz.overtime.free.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemHomeWorkTypeBinding
import com.mz.overtime.free.ui.main.home.bean.HomeWorkTypeBean

class HomeworkTypeAdapter :
    BaseRecyclerViewAdapter<HomeWorkTypeBean, ItemHomeWorkTypeBinding, BaseRvViewHolder<ItemHomeWorkTypeBinding>> {

    val mContext: Context?

    constructor(mContext: Context?) {
        this.mContext = mContext
    }

    private var listener: OnClickWorkTypeListener? = null

    fun setOnClickWorkTypeListener(listener: OnClickWorkTypeListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemHomeWorkTypeBinding>,
        position: Int,
        itemData: HomeWorkTypeBean
    ) {

        holder.binding.tvWorkTypeName.text = itemData.name
        // The color is set in both branches because recycled holders keep the color from their
        // last item.
        if (itemData.isSelected){
            holder.binding.tvWorkTypeName.setTextColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.u0
                )
            )
        }else{
            holder.binding.tvWorkTypeName.setTextColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.y0
                )
            )
        }

        // The icon's selected state is written on every bind, so a recycled view cannot keep an
        // old item's state.
        holder.binding.tvWorkType.isSelected = itemData.isSelected
        holder.binding.tvWorkType.setImageResource(itemData.imageRes)

        // The icon and the name send the same callback, so tapping either counts as the same
        // choice. With no listener set, the tap is dropped.
        holder.binding.tvWorkType.setOnClickListener {
            listener?.onWorkType(
                position,
                itemData.isSelected
            )
        }

        holder.binding.tvWorkTypeName.setOnClickListener {
            listener?.onWorkType(
                position,
                itemData.isSelected
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemHomeWorkTypeBinding> {
        // attachToRoot is false because the RecyclerView adds the item view itself. The parent is
        // passed so that the layout's root parameters are resolved.
        val binding = ItemHomeWorkTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BaseRvViewHolder(binding)
    }
    
    interface OnClickWorkTypeListener {
        fun onWorkType(pos: Int, isSelect: Boolean)
    }
}
