/*
 * Binds a list of OvertimeSubsidyBean entries into a RecyclerView that uses one row layout,
 * followed by an optional add row and then blank padding rows. setData replaces the entries and
 * the add flag, then redraws every row. getItemCount and onBindViewHolder both work out which rows
 * are entries, the add row or padding from list.size and isShowAdd, so the two must stay in step.
 * Row clicks and delete taps are not handled here; they are passed to callers through the two
 * listener properties.
 */
package com.mz.overtime.free.ui.subsidyanddeduction.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemOvertimeSubsidyBinding
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.ui.subsidyanddeduction.bean.OvertimeSubsidyBean

class OvertimeSubsidyAdapter(private val mContect: Context?) :
    RecyclerView.Adapter<BaseRvViewHolder<ItemOvertimeSubsidyBinding>>() {

    /**
     * Receives the position, the row's SurchargeModel (null for the add and padding rows) and a
     * flag that is true for those non-entry rows.
     */
    var onClickItemListener: ((position: Int, data: SurchargeModel?, isSelect: Boolean) -> Unit)? =
        null
    var onClickDeleteListener: ((position: Int, data: SurchargeModel) -> Unit)? = null
    /**
     * Private copy of the entries, so later changes to the caller's list do not reach the adapter
     * until setData is called again.
     */
    private val list = arrayListOf<OvertimeSubsidyBean>()
    private var isShowAdd: Boolean = true
    /**
     * Entries come first, then the add row if shown, then padding. For example, with 2 entries and
     * isShowAdd true the count is 6: rows 0 and 1 are entries, row 2 is the add row and rows 3 to
     * 5 are padding. With isShowAdd false the count is 5, and rows 2 to 4 are padding.
     */
    override fun getItemCount(): Int {
        return if (isShowAdd) {
            list.size + 4
        } else {
            list.size + 3
        }
    }

    fun setData(list: ArrayList<OvertimeSubsidyBean>, isShowAdd: Boolean) {
        this.isShowAdd = isShowAdd
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemOvertimeSubsidyBinding>,
        position: Int
    ) {
        // Holders are recycled, so a row that was last bound as invisible padding has to be made
        // visible again before any other case applies.
        holder.binding.layoutItem.visibility = View.VISIBLE
        if (list.size == position && isShowAdd) {
            holder.binding.ivAdd.visibility = View.VISIBLE
            holder.binding.ivDelete.visibility = View.GONE
            holder.binding.ivSelect.visibility = View.GONE
            holder.binding.layoutContent.visibility = View.GONE
        } else if (list.size <= position) {
            holder.binding.layoutItem.visibility = View.INVISIBLE
        } else {
            holder.binding.ivAdd.visibility = View.GONE
            holder.binding.ivDelete.visibility = View.GONE
            holder.binding.ivSelect.visibility = View.GONE
            holder.binding.layoutContent.visibility = View.VISIBLE
        }
        // Padding rows and the add row skip all content binding and only get the click listener in
        // the final branch.
        if (position < list.size) {
            val item = list[position]
            val data = item.surcharge
            if (data != null) {
                holder.binding.tvName.text = data.name
                // An amount of -1 marks an unset value; the fallback text is used only when
                // amountAddition is also empty.
                if (data.amount == -1 && data.amountAddition.isEmpty()) {
                    holder.binding.tvContent.text =
                        App.getInstance().getString(R.string.Z4)
                } else {
                    // Amounts are stored in hundredths, so an amount of 1550 is shown as 15.5 in
                    // the chosen unit's format. Any timeUnit other than 1, 2 or 4 gives empty
                    // text.
                    holder.binding.tvContent.text = when (data.timeUnit) {
                        2 -> {
                            String.format(
                                App.getInstance().getString(R.string.R2),
                                data.amount / 100.0
                            )
                        }

                        1 -> {
                            // For this type, a set amount takes precedence; otherwise
                            // amountAddition is shown as a monthly percentage.
                            if (data.type == 131336) {
                                if (data.amount != -1) {
                                    String.format(
                                        App.getInstance().getString(R.string.K3),
                                        String.format("%.2f", data.amount / 100.0)
                                    )
                                } else if (data.amountAddition.isNotEmpty()) {
                                    val addition = data.amountAddition.toDouble() * 100
                                    if (addition > 0) {
                                        String.format("%s%%/月", String.format("%.2f", addition))
                                    } else {
                                        // A zero or negative fraction is shown as 0%/月.
                                        String.format("%s%%/月", 0)
                                    }
                                } else {
                                    "0"
                                }
                            } else {
                                String.format(
                                    App.getInstance().getString(R.string.K3),
                                    String.format("%.2f", data.amount / 100.0)
                                )
                            }
                        }

                        4 -> {
                            String.format(
                                App.getInstance().getString(R.string.y3),
                                data.amount / 100.0
                            )
                        }

                        else -> ""
                    }
                }

                // The listener is set again on every bind because a recycled holder still carries
                // the listener from its previous position.
                holder.itemView.setOnClickListener {
                    val isAdd = list.size == position
                    onClickItemListener?.invoke(position, item.surcharge, isAdd)
                }

                holder.binding.ivDelete.setOnClickListener {
                    // data is non-null here because this code sits inside the null check.
                    onClickDeleteListener?.invoke(position, data)
                }

                // only these two types can be deleted
                if (data.type == 66047 || data.type == 131583) {
                    holder.binding.ivDelete.visibility = View.VISIBLE
                } else {
                    holder.binding.ivDelete.visibility = View.GONE
                }
                // When a row is selected, its select icon is shown in the unselected state.
                if (data.select) {
                    holder.binding.ivSelect.visibility = View.VISIBLE
                    holder.binding.ivSelect.isSelected = false
                } else {
                    holder.binding.ivSelect.visibility = View.GONE
                }
                // The selected state of the whole row controls its background, and both texts
                // switch to colour C5.
                if (item.isSelected) {
                    holder.binding.layoutItem.isSelected = true
                    holder.binding.tvName.setTextColor(
                        ContextCompat.getColor(
                            App.getInstance(),
                            R.color.C5
                        )
                    )
                    holder.binding.tvContent.setTextColor(
                        ContextCompat.getColor(
                            App.getInstance(),
                            R.color.C5
                        )
                    )
                } else {
                    holder.binding.layoutItem.isSelected = false
                    holder.binding.tvName.setTextColor(
                        ContextCompat.getColor(
                            App.getInstance(),
                            R.color.u0
                        )
                    )
                    // Unset amounts keep a separate content colour when the row is not selected.
                    if (data.amount == -1) {
                        holder.binding.tvContent.setTextColor(
                            ContextCompat.getColor(
                                App.getInstance(),
                                R.color.t0
                            )
                        )
                    } else {
                        holder.binding.tvContent.setTextColor(
                            ContextCompat.getColor(
                                App.getInstance(),
                                R.color.u0
                            )
                        )
                    }
                }
            }
        } else {
            // Every position from list.size onward, including invisible padding rows, reports a
            // click with null data and true.
            holder.itemView.setOnClickListener {
                onClickItemListener?.invoke(
                    position,
                    null,
                    true
                )
            }
        }

    }

    /**
     * There is only one view type, so every row, including the add and padding rows, is inflated
     * from the same layout. Passing false lets RecyclerView attach the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemOvertimeSubsidyBinding> {
        return BaseRvViewHolder(
            ItemOvertimeSubsidyBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


}
