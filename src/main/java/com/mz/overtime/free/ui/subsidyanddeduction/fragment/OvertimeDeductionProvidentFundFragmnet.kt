/*
 * Edits the provident fund deduction either as a fixed amount or as a percentage of the basic
 * wage, switching between the two input layouts through an OvertimeSwitchView tab bar. initData
 * reads the serialized SurchargeModel from the arguments and picks the starting tab from what the
 * model holds. onClickTab records the tab in mCurrentTab and toggles the layouts. The save click
 * validates only the active tab's field, writes the updated copy through OvertimeDataRepository
 * and finishes the activity.
 */
package com.mz.overtime.free.ui.subsidyanddeduction.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mz.overtime.free.repo.OvertimeDataRepository
import app.ext.showToast
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseFragment
import com.mz.overtime.free.databinding.FragmentOvertimeDeductionProvidentFundBinding
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.ui.subsidyanddeduction.widget.OvertimeSwitchView
import java.util.Locale

/**
 *   @desc : 公积金扣款：按固定金额，或按基本工资的比例
 */
class OvertimeDeductionProvidentFundFragmnet : BaseFragment<FragmentOvertimeDeductionProvidentFundBinding>(),
    OvertimeSwitchView.OnClickTabListener {

    private var surchargeModel: SurchargeModel? = null

    /**
     * 0 按金额, 1 按比例
     */
    private var mCurrentTab = 0

    private fun initData() {
        arguments?.let {
            surchargeModel = it.getSerializable(TYPE_DEDUCTION_DATA) as? SurchargeModel
        }
        // The order of the titles fixes the indices: 0 is the amount tab and 1 the ratio tab,
        // matching the values of mCurrentTab.
        binding.switchView.setTabContent(arrayListOf("按金额", "按比例"))
        binding.switchView.setOnClickTabListener(this)
        // A positive amount is a fixed monthly sum in hundredths; otherwise a stored ratio is a
        // fraction of the basic wage, so "0.12" shows as "12".
        val model = surchargeModel
        // A model with a positive amount, or with no stored ratio, opens on the amount tab. A
        // model with amount 0 and an empty ratio shows both fields empty.
        if (model != null && model.amount <= 0 && model.amountAddition.isNotEmpty()) {
            binding.etProportion.setText(toStringRatio(model.amountAddition.toDouble() * 100))
            binding.switchView.setCurrentTab(1)
        } else {
            if (model != null && model.amount > 0) {
                // Hundredths become currency units, so 120050 shows as 1200.50.
                binding.etSubsidyAmount.setText(String.format(Locale.US, "%.2f", model.amount / 100.0))
            }
            binding.switchView.setCurrentTab(0)
        }
    }

    private fun initListener() {
        binding.tvSave.setOnClickListener {
            // Without a model the click ends here, before any validation.
            val model = surchargeModel ?: return@setOnClickListener
            val saved = if (mCurrentTab == 0) {
                val amountText = binding.etSubsidyAmount.text.toString()
                if (amountText.isEmpty()) {
                    getString(R.string.O4).showToast()
                    return@setOnClickListener
                } else if ((amountText.toDoubleOrNull() ?: 0.0) <= 0.0) {
                    getString(R.string.Y4).showToast()
                    return@setOnClickListener
                }
                // The amount is kept in hundredths, so 1200.5 is stored as 120050. The ratio is
                // cleared so that initData reopens this tab next time.
                model.copy(amount = Math.round(amountText.toDouble() * 100).toInt(), amountAddition = "", select = true)
            } else {
                // In ratio mode an entry of 12 is stored as amountAddition 0.12 together with
                // amount -1.
                val ratioText = binding.etProportion.text.toString()
                if (ratioText.isEmpty()) {
                    "请输入比例".showToast()
                    return@setOnClickListener
                } else if ((ratioText.toDoubleOrNull() ?: 0.0) <= 0.0) {
                    "比例需大于0".showToast()
                    return@setOnClickListener
                }
                // amount -1 makes the statistics take basic wage x amountAddition
                model.copy(amount = -1, amountAddition = (ratioText.toDouble() / 100).toString(), select = true)
            }
            OvertimeDataRepository.getInstance().updateSurcharge(saved)
            getString(R.string.D4).showToast()
            // Result code 2 tells the calling activity that the item was saved.
            activity?.setResult(2)
            activity?.finish()
        }
    }

    /**
     * Called by the switch view with the tapped tab; mCurrentTab decides which field the save
     * click reads.
     */
    override fun onClickTab(position: Int) {
        mCurrentTab = position
        if (position == 0) {
            binding.layoutAmount.visibility = View.VISIBLE
            binding.layoutAutomatic.visibility = View.GONE
        } else {
            binding.layoutAmount.visibility = View.GONE
            binding.layoutAutomatic.visibility = View.VISIBLE
        }
    }

    /**
     * Whole values drop the decimals: 12.0 shows as 12 and 12.5 as 12.50.
     */
    private fun toStringRatio(ratio: Double): String =
        if (ratio % 1 == 0.0) ratio.toInt().toString() else String.format(Locale.US, "%.2f", ratio)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are attached before initData fills the fields and sets the tab.
        initListener()
        initData()
    }

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentOvertimeDeductionProvidentFundBinding {
        return FragmentOvertimeDeductionProvidentFundBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val TYPE_DEDUCTION_DATA = "type_deduction_data"

        fun newInstance(surchargeModel: SurchargeModel?): OvertimeDeductionProvidentFundFragmnet {
            return OvertimeDeductionProvidentFundFragmnet().apply {
                arguments = Bundle().apply {
                    putSerializable(TYPE_DEDUCTION_DATA, surchargeModel)
                }
            }
        }
    }
}
