/*
 * Generic RecyclerView adapter base that owns the item list and passes each bound item to a
 * subclass's three-argument onBindViewHolder. It reports debounced item clicks, by position, to
 * one optional listener. setData replaces the list and refreshes everything, while addData appends
 * items and notifies a range insert.
 */
package com.mz.overtime.free.base

import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ext.setOnDebouncedClickListener

abstract class BaseRecyclerViewAdapter<T, VB : ViewBinding, VH : BaseRvViewHolder<VB>> :
    RecyclerView.Adapter<VH>() {



    protected val dataList = ArrayList<T>()
    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    /**
     * Returns null instead of throwing for an out-of-range position; for example, position 5 on a
     * 5-item list gives null.
     */
    open fun getItem(@IntRange(from = 0) position: Int): T? {
        return if (position >= 0 && position < dataList.size) {
            dataList[position]
        } else {
            null
        }
    }

    // When the list holds only the newly added items, refresh everything
    private fun compatibilityDataSizeChanged(size: Int) {
        val dataSize = dataList.size
        // Equal sizes mean the list was empty before addData; for example, adding 3 items to an
        // empty list gives 3 == 3, so a full refresh follows the range insert.
        if (dataSize == size) {
            notifyDataSetChanged()
        }
    }

    fun addData(newData: List<T>) {
        dataList.addAll(newData)
        // The insert starts at the old size: with 4 existing items plus 3 new ones, this notifies
        // an insert at index 4 with count 3.
        notifyItemRangeInserted(
            dataList.size - newData.size, newData.size
        )
        compatibilityDataSizeChanged(newData.size)
    }

    open fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }


    abstract fun onBindViewHolder(holder: VH, position: Int, itemData: T)

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, position, dataList[position])
        holder.itemView.setOnDebouncedClickListener {
            // The position is captured at bind time, but the listener is read at click time, so a
            // listener set after binding is still used.
            onItemClickListener?.onItemClick(position)
        }
    }

    fun setData(itemData: List<T>) {
        dataList.clear()
        dataList.addAll(itemData)
        notifyDataSetChanged()

    }

}
