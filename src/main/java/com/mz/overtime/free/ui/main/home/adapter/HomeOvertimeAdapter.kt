/*
 * Binds each overtime or leave record to a list row showing date, signed wage, status label, note,
 * icon and an hour text. Records are grouped by recordType / 1000 into 1, 2 or 3. onBindViewHolder
 * first resets the amount views, then picks the amount text and label by group, then hands each
 * group to its own colour and hour helper. The helpers only set colours and text on the binding
 * they are given and keep no state. Record types 2002 and 2003 get a minus sign and a visible
 * amount, while the other group-2 types hide both.
 */
package com.mz.overtime.free.ui.main.home.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.overtime.salary.EventTracker
import app.overtime.salary.OvertimeIconUtil
import app.overtime.salary.SalaryCalculator
import app.repo.sp.AttendanceConfig
import app.web.tag.StatisticsType
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseRecyclerViewAdapter
import com.mz.overtime.free.base.BaseRvViewHolder
import com.mz.overtime.free.databinding.ItemHomeOvertimeRecordingBinding
import com.mz.overtime.free.domain.model.OvertimeRecordListBean

class HomeOvertimeAdapter :
    BaseRecyclerViewAdapter<OvertimeRecordListBean, ItemHomeOvertimeRecordingBinding, BaseRvViewHolder<ItemHomeOvertimeRecordingBinding>>() {

    /**
     * Sets the sign as a side effect and returns the amount text. The sign is "-" for types 2002
     * and 2003 and "+" for every other type. The amount is the wage to two decimals in the default
     * locale, so 12.5 gives "12.50"; zero or a negative wage gives "0".
     */
    private fun setDataStatus(bean: OvertimeRecordListBean, binding: ItemHomeOvertimeRecordingBinding): String {
        binding.tvAddAmount.visibility
        if (bean.recordType == 2002 || bean.recordType == 2003) {
            binding.tvAddAmount.setText("-")
        } else {
            binding.tvAddAmount.setText("+")
        }
        return if (bean.overtimeWage > 0) {
            String.format("%.2f", bean.overtimeWage)
        } else {
            "0"
        }
    }

    /**
     * Used for group-2 records. It runs after the amount text is chosen, so its visibility
     * settings override those made earlier in onBindViewHolder. INVISIBLE on the unit keeps its
     * space in the layout, while GONE on the sign removes it.
     */
    private fun setOffDayData(binding: ItemHomeOvertimeRecordingBinding, bean: OvertimeRecordListBean) {
        if (bean.recordType == 2002 || bean.recordType == 2003) {
            binding.tvAddAmount.visibility = View.VISIBLE
            binding.tvAmountUnit.visibility = View.VISIBLE
        } else {
            binding.tvAddAmount.visibility = View.GONE
            binding.tvAmountUnit.visibility = View.INVISIBLE
        }
        val color = ContextCompat.getColor(App.getInstance(), R.color.K0)
        binding.tvAmount.setTextColor(color)
        binding.tvAddAmount.setTextColor(color)
        binding.tvAmountUnit.setTextColor(color)
    }

    /**
     * Groups 1 and 3 share this colour and leave visibility as onBindViewHolder set it.
     */
    private fun setOvertimeData(binding: ItemHomeOvertimeRecordingBinding) {
        val color = ContextCompat.getColor(App.getInstance(), R.color.t0)
        binding.tvAmount.setTextColor(color)
        binding.tvAddAmount.setTextColor(color)
        binding.tvAmountUnit.setTextColor(color)
    }

    /**
     * overtimeHourType picks the text: 1 and 2 build labelled hour texts, 3 shows a fixed string
     * resource, and 4 builds a working-hours text. Any other value leaves tvHour unchanged from a
     * previous bind.
     */
    private fun setOvertimeHourData(
        binding: ItemHomeOvertimeRecordingBinding,
        bean: OvertimeRecordListBean,
        color: Int,
        overtimeHourType: Int
    ) {
        when (overtimeHourType) {
            1 -> {
                //work off day
                val spanWork = SpannableString("休假" + bean.overtimeHour + "小时")
                val workHourSpan = ForegroundColorSpan(color)
                // Both the prefix and the "小时" suffix are two characters, so the span [2,
                // length-2) colours only the hour value. If overtimeHour prints as 2.5, the text
                // has length 9 and the span covers indices 2 to 7.
                spanWork.setSpan(workHourSpan, 2, spanWork.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvHour.text = spanWork
            }
            2 -> {
                //work add
                val spanWork = SpannableString("加班" + bean.overtimeHour + "小时")
                val workHourSpan = ForegroundColorSpan(color)
                spanWork.setSpan(workHourSpan, 2, spanWork.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvHour.text = spanWork
            }
            3 -> {
                //fixed off day text
                binding.tvHour.text = (App.getInstance()).getString(R.string.U4)
            }
            4 -> {
                //working hours
                val spanWork = SpannableString("工作" + bean.overtimeHour + "小时")
                val workHourSpan = ForegroundColorSpan(color)
                spanWork.setSpan(workHourSpan, 2, spanWork.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvHour.text = spanWork
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemHomeOvertimeRecordingBinding>,
        position: Int,
        itemData: OvertimeRecordListBean
    ) {
        // Integer division gives the group, for example 3005 / 1000 = 3. Groups 1 and 3 get
        // drawable i2 and every other group gets h2.
        if (itemData.recordType / 1000 == 1 || itemData.recordType / 1000 == 3) {
            holder.binding.ivLine.setImageResource(R.drawable.i2)
        } else {
            holder.binding.ivLine.setImageResource(R.drawable.h2)
        }

        // Only records with a positive id report the tracking events below. These events fire on
        // every bind, so scrolling a row back into view reports it again.
        if (itemData.id > 0) {
            // The image is hidden first so a recycled holder doesn't keep it; it is shown again
            // only when tag is 1.
            holder.binding.ivExample.visibility = View.GONE

            if (itemData.tag == 1) {
                holder.binding.ivExample.visibility = View.VISIBLE
                holder.binding.ivExample.setImageResource(R.drawable.A5)
            }

            if (itemData.recordType / 1000 == 1) {
                EventTracker.clickEvent("home_standwork_show","标准工上班记录展示","home_page")
            } else if (itemData.recordType / 1000 == 2) {
                EventTracker.clickEvent("home_standrest_show","标准工休假记录展示","home_page")
            } else if (itemData.recordType / 1000 == 3) {
                EventTracker.clickEvent("home_hourly_show","小时工时上班记录展示","home_page")
            }
        } else {
            // A record whose id is zero or negative shows the q4 image and sends no tracking
            // event.
            holder.binding.ivExample.setImageResource(R.drawable.q4)
            holder.binding.ivExample.visibility = View.VISIBLE
        }
        // These views are reset to VISIBLE because the branches below and setOffDayData may hide
        // them on a reused holder.
        holder.binding.tvAmount.visibility = View.VISIBLE
        holder.binding.tvAddAmount.visibility = View.VISIBLE
        holder.binding.tvAmountUnit.visibility = View.VISIBLE
        holder.binding.tvDate.setText(itemData.dateAndWeek)
        // A zero or positive wage goes through setDataStatus. A negative wage shows "--" with the
        // sign and unit hidden for group-2 types other than 2002 and 2003; any other type still
        // goes through setDataStatus, which shows "0".
        holder.binding.tvAmount.text = if (itemData.overtimeWage > 0) {
            setDataStatus(itemData, holder.binding)
        } else if (itemData.overtimeWage == 0.0) {
            setDataStatus(itemData, holder.binding)
        } else {
            if (itemData.recordType / 1000 == 2 &&
                itemData.recordType != 2002 &&
                itemData.recordType != 2003
            ) {
                holder.binding.tvAddAmount.visibility = View.GONE
                holder.binding.tvAmountUnit.visibility = View.INVISIBLE
                "--"
            } else {
                holder.binding.tvAddAmount.visibility = View.VISIBLE
                holder.binding.tvAmountUnit.visibility = View.VISIBLE
                setDataStatus(itemData, holder.binding)
            }
        }

        // The shift name is looked up again whenever it is not empty. Group 3 prefixes it to
        // workName, group 2 shows it alone, and other groups prefix it to the overtime type label.
        holder.binding.tvOvertimeStatus.text =
            if (itemData.recordType / 1000 == 3) {
                if (!TextUtils.isEmpty(SalaryCalculator.getShiftName(itemData.recordType))) {
                    SalaryCalculator.getShiftName(itemData.recordType) + " " + itemData.workName
                } else {
                    itemData.workName
                }
            } else if (itemData.recordType / 1000 == 2) {
                SalaryCalculator.getShiftName(itemData.recordType)
            } else {
                if (!TextUtils.isEmpty(SalaryCalculator.getShiftName(itemData.recordType))) {
                    SalaryCalculator.getShiftName(itemData.recordType) + " " + SalaryCalculator.getOvertimeTypeLabel(itemData.overtimeType)
                } else {
                    // With no shift name, the complex work type and overtimeType 1000 show a fixed
                    // label instead of the type label.
                    if (AttendanceConfig.getWorkType() == StatisticsType.WORK_COMPLEX && itemData.overtimeType == 1000) {
                        "上班"
                    } else {
                        SalaryCalculator.getOvertimeTypeLabel(itemData.overtimeType)
                    }
                }
            }
        holder.binding.tvOvertimeContent.text = itemData.mark

        // w4 stays the icon when a lookup returns null or the group is not 1, 2 or 3.
        var ivOvertimeStatus: Int = R.drawable.w4
        val addColor = ContextCompat.getColor(App.getInstance(), R.color.t0)
        val offColor = ContextCompat.getColor(App.getInstance(), R.color.K0)

        when (itemData.recordType / 1000) {
            1 -> {
                val resId =
                    OvertimeIconUtil.getOvertimeIcon(itemData.recordType)
                if (resId != null) {
                    ivOvertimeStatus = resId
                }
                setOvertimeData(holder.binding)
                // Mode 4 shows working hours when overtimeType is 1000; other overtime types use
                // mode 2.
                setOvertimeHourData(
                    holder.binding, itemData, addColor,
                    if (1000 == itemData.overtimeType) 4 else 2
                )
            }
            2 -> {
                val resId =
                    OvertimeIconUtil.getOffDayIcon(itemData.recordType)
                if (resId != null) {
                    ivOvertimeStatus = resId
                }
                setOffDayData(holder.binding, itemData)
                // Type 2001 shows the fixed string from mode 3 and not an hour count; the other
                // group-2 types use mode 1 in the off-day colour.
                setOvertimeHourData(
                    holder.binding, itemData, offColor,
                    if (itemData.recordType == 2001) 3 else 1
                )
            }
            3 -> {
                val resId =
                    OvertimeIconUtil.getOvertimeIcon(itemData.recordType)
                if (resId != null) {
                    ivOvertimeStatus = resId
                }

                setOvertimeData(holder.binding)
                // Group 3 always uses mode 2 and the same colour as group 1.
                setOvertimeHourData(holder.binding, itemData, addColor, 2)
            }
        }

        holder.binding.ivOvertimeStatus.setImageResource(ivOvertimeStatus)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemHomeOvertimeRecordingBinding> {
        // The attachToParent argument is false because RecyclerView attaches the row itself.
        val binding = ItemHomeOvertimeRecordingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(binding)
    }
}
