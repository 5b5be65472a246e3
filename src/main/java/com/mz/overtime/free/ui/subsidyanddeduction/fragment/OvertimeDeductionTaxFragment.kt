/*
 * Edits the amount of the individual income tax deduction. The SurchargeModel comes in through the
 * arguments, and its current amount, if set, is shown in the field. On save, a positive amount is
 * converted to hundredths, written into the model and stored through OvertimeDataRepository, then
 * the host activity gets result code 2 and closes. Both the page view and the save click are
 * recorded with EventTracker.
 */
package com.mz.overtime.free.ui.subsidyanddeduction.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mz.overtime.free.repo.OvertimeDataRepository
import app.overtime.salary.EventTracker
import app.ext.showToast
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseFragment
import com.mz.overtime.free.databinding.FragmentOvertimeDeductionTaxBinding
import com.mz.overtime.free.repo.db.model.SurchargeModel
import java.util.Locale
import kotlin.math.roundToInt

/**
 *   @desc : 个税修改
 */
class OvertimeDeductionTaxFragment : BaseFragment<FragmentOvertimeDeductionTaxBinding>() {
    /**
     * Set only from the arguments in initData; while it is null, saving does nothing.
     */
    private var surchargeModel: SurchargeModel? = null

    private fun initData() {
        arguments?.let {
            surchargeModel = it.getSerializable(TYPE_DEDUCTION_DATA) as? SurchargeModel
        }
        surchargeModel?.let {
            if (it.amount != -1) {
                binding.etSubsidyAmount.setText(String.format(Locale.US, "%.2f", (it.amount / 100.0)))
            }
        }
    }

    private fun initListener() {
        binding.tvSave.setOnClickListener {
            if (binding.etSubsidyAmount.text.toString().isEmpty()) {
                getString(R.string.O4).showToast()
            } else if ((binding.etSubsidyAmount.text.toString().toDoubleOrNull() ?: 0.0) <= 0.0) {
                getString(R.string.Y4).showToast()
            } else {
                // "12.5" becomes 1250 hundredths; the checks above ensure the text parses.
                val amount: Int = (binding.etSubsidyAmount.text.toString().toDouble() * 100).roundToInt()
                // With no model, a valid click logs no event, saves nothing and leaves the screen
                // open.
                surchargeModel?.let {
                    EventTracker.clickEvent(
                        "individual_income_tax_preservation_click",
                        "个人所得税保存按钮点击",
                        "List_deduction_items_page"
                    )
                    it.updateDefaultDeduction(amount)
                    it.select = true
                    OvertimeDataRepository.getInstance().updateSurcharge(it)
                    getString(R.string.D4).showToast()
                    activity?.setResult(2)
                    activity?.finish()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created, before the listener and the data are set up.
        EventTracker.customEvent(
            "individual_income_tax_show",
            "个人所得税页面曝光",
            "List_deduction_items_page"
        )
        initListener()
        initData()
    }

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentOvertimeDeductionTaxBinding {
        return FragmentOvertimeDeductionTaxBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val TYPE_DEDUCTION_DATA = "type_deduction_data"

        /**
         * Stores the model under the key that initData reads; a null model leaves saving inactive.
         */
        fun newInstance(surchargeModel: SurchargeModel?): OvertimeDeductionTaxFragment {
            return OvertimeDeductionTaxFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TYPE_DEDUCTION_DATA, surchargeModel)
                }
            }
        }
    }
}
