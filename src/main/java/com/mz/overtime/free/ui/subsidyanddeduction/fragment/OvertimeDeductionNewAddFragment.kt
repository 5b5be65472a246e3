/*
 * Lets the user add a new custom deduction or edit an existing one, then save it and close the
 * host activity. newInstance packs the mode, a timestamp and an optional SurchargeModel into the
 * arguments, and onViewCreated reads them back, filling in the name and amount when editing. On
 * save, the input is checked, the amount is converted to hundredths, and the record is passed to
 * OvertimeDataRepository.updateSurcharge.
 */
package com.mz.overtime.free.ui.subsidyanddeduction.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mz.overtime.free.repo.OvertimeDataRepository
import app.overtime.salary.Surcharge
import app.ext.showToast
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseFragment
import com.mz.overtime.free.databinding.FragmentDeductionNewAddBinding
import com.mz.overtime.free.repo.db.model.SurchargeModel
import java.util.Locale
import kotlin.math.roundToInt

/**
 *   @desc : 自定义添加或者修改扣除项
 */
class OvertimeDeductionNewAddFragment : BaseFragment<FragmentDeductionNewAddBinding>() {
    /**
     * The deduction being edited; it is changed in place and stored only when the mode is
     * TYPE_DEDUCTION_CUSTOM.
     */
    private var surchargeModel: SurchargeModel? = null

    /**
     * Creation time, used only if the fragment has no arguments; the saved value is passed to
     * Surcharge.newCustomDeductionMode.
     */
    private var mCurrentTime = System.currentTimeMillis()

    /**
     * Stays TYPE_DEDUCTION_ADD_NEW when the fragment has no arguments.
     */
    private var mDeductionType = TYPE_DEDUCTION_ADD_NEW

    private fun initListener() {
        binding.tvSave.setOnClickListener {
            when {
                binding.etSubsidyName.text.toString().isEmpty() -> {
                    getString(R.string.c3).showToast()
                }
                binding.etSubsidyAmount.text.toString().isEmpty() -> {
                    getString(R.string.O4).showToast()
                }
                (binding.etSubsidyAmount.text.toString().toDoubleOrNull() ?: 0.0) <= 0.0 -> {
                    getString(R.string.Y4).showToast()
                }
                else -> {
                    if (binding.etSubsidyName.text.toString().isNotEmpty() && binding.etSubsidyAmount.text.toString().isNotEmpty()) {
                        // The amount is stored as an integer in hundredths, so "12.5" becomes
                        // 1250. The checks above ensure the text parses and is positive.
                        val amount: Int = (binding.etSubsidyAmount.text.toString().toDouble() * 100).roundToInt()
                        when (mDeductionType) {
                            TYPE_DEDUCTION_CUSTOM -> {//修改固定扣除项
                                surchargeModel?.let {
                                    it.updateDefaultDeduction(binding.etSubsidyName.text.toString(), amount)
                                    it.select = true
                                    OvertimeDataRepository.getInstance().updateSurcharge(it)
                                }
                            }
                            TYPE_DEDUCTION_ADD_NEW -> {
                                Surcharge.newCustomDeductionMode(binding.etSubsidyName.text.toString(), amount, mCurrentTime).apply {
                                    select = true
                                    //添加并保存
                                    OvertimeDataRepository.getInstance().updateSurcharge(this)
                                }
                            }
                        }
                        getString(R.string.D4).showToast()
                        // Every accepted save sets result code 2 on the host activity and closes
                        // it.
                        activity?.setResult(2)
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()

        // This runs after the listener is registered, which is fine because the listener reads
        // these fields only when clicked.
        arguments?.let {
            mCurrentTime = it.getLong(TYPE_CURRENT_TIME)
            surchargeModel = it.getSerializable(TYPE_DEDUCTION_DATA) as? SurchargeModel
            mDeductionType = it.getInt(TYPE_DEDUCTION)
        }

        if (mDeductionType == TYPE_DEDUCTION_CUSTOM) {
            surchargeModel?.let {
                binding.etSubsidyName.setText(it.name)
                if (it.amount != -1) {
                    binding.etSubsidyAmount.setText(String.format(Locale.US, "%.2f", it.amount / 100.0))
                }
            }
        }
    }

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentDeductionNewAddBinding {
        return FragmentDeductionNewAddBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val TYPE_CURRENT_TIME = "type_current_time"
        private const val TYPE_DEDUCTION_DATA = "type_deduction_data"
        private const val TYPE_DEDUCTION = "type_deduction"
        const val TYPE_DEDUCTION_ADD_NEW = 2
        const val TYPE_DEDUCTION_CUSTOM = 1

        /**
         * Builds the arguments read in onViewCreated. The model may be null when adding a new
         * deduction.
         */
        fun newInstance(type: Int, mCurrentTime: Long, surchargeModel: SurchargeModel?): OvertimeDeductionNewAddFragment {
            return OvertimeDeductionNewAddFragment().apply {
                arguments = Bundle().apply {
                    putLong(TYPE_CURRENT_TIME, mCurrentTime)
                    putSerializable(TYPE_DEDUCTION_DATA, surchargeModel)
                    putInt(TYPE_DEDUCTION, type)
                }
            }
        }
    }
}
