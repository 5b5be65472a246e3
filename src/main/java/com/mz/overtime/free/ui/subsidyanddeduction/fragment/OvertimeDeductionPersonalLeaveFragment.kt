/*
 * Edits the personal or sick leave deduction as a percentage of the hourly wage and shows the
 * resulting deduction per hour while the user types. The item arrives as a serialized
 * SurchargeModel in the arguments. The hourly wage comes from CalendarViewModel, which loads the
 * complex or the standard salary setting depending on the work type and feeds one of two LiveData
 * observers. On save the percentage is validated and turned into an hourly amount in hundredths
 * plus a stored fraction. The result is written through OvertimeDataRepository and the hosting
 * activity finishes.
 */
package com.mz.overtime.free.ui.subsidyanddeduction.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.mz.overtime.free.repo.OvertimeDataRepository
import app.ext.showToast
import app.repo.sp.AttendanceConfig
import app.web.tag.StatisticsType
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseFragment
import com.mz.overtime.free.databinding.FragmentOvertimeDeductionPersonalLeaveBinding
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.ui.statistics.CalendarViewModel
import java.util.Locale

/**
 *   @desc : 事假/病假扣款：按时薪的比例算出每小时扣款
 */
class OvertimeDeductionPersonalLeaveFragment : BaseFragment<FragmentOvertimeDeductionPersonalLeaveBinding>() {

    private val viewModel: CalendarViewModel by viewModels()

    private var surchargeModel: SurchargeModel? = null

    /**
     * 当前工资设置的时薪；未设置时为 0
     */
    private var wageHour = 0.0

    private fun initData() {
        arguments?.let {
            surchargeModel = it.getSerializable(TYPE_DEDUCTION_DATA) as? SurchargeModel
        }
        // amountAddition holds the ratio as a fraction, so "0.5" shows as "50"
        surchargeModel?.let {
            if (it.amountAddition.isNotEmpty()) {
                binding.etDeductionRatio.setText(toStringRatio(it.amountAddition.toDouble() * 100))
            }
        }
        // Both observers overwrite wageHour and refresh the shown amount, whichever setting
        // arrives.
        viewModel.mSettingStandardItem.observe(viewLifecycleOwner) {
            wageHour = it.wageHour
            showHourAmount()
        }
        viewModel.mSettingComplexData.observe(viewLifecycleOwner) {
            wageHour = it.wageHour
            showHourAmount()
        }
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_COMPLEX -> viewModel.getSalarySettingComplex()
            else -> viewModel.getSalarySettingStandard()
        }
    }

    private fun initListener() {
        // Every edit recomputes the amount, including the setText in initData. Until a setting
        // arrives wageHour is 0, so the first value shown is 0.00.
        binding.etDeductionRatio.doAfterTextChanged {
            showHourAmount()
        }
        binding.tvSave.setOnClickListener {
            val ratioText = binding.etDeductionRatio.text.toString()
            if (ratioText.isEmpty()) {
                "请输入比例".showToast()
            } else if ((ratioText.toDoubleOrNull() ?: 0.0) <= 0.0) {
                "比例需大于0".showToast()
            } else {
                surchargeModel?.let {
                    // The hourly amount is stored in hundredths, which the statistics charge per
                    // leave hour; the ratio is kept as a fraction to show it again.
                    val model = it.copy(
                        amount = Math.round(hourAmount(ratioText.toDouble()) * 100).toInt(),
                        amountAddition = (ratioText.toDouble() / 100).toString(),
                        select = true
                    )
                    OvertimeDataRepository.getInstance().updateSurcharge(model)
                    getString(R.string.D4).showToast()
                    // Result code 2 tells the calling activity that the item was saved.
                    activity?.setResult(2)
                    activity?.finish()
                }
            }
        }
    }

    /**
     * The ratio is taken as a percentage: 20.00 an hour at 50 gives 20.0 × 50 / 100 = 10.0, which
     * is saved as amount 1000 with amountAddition 0.5.
     */
    private fun hourAmount(ratio: Double): Double = wageHour * ratio / 100

    private fun showHourAmount() {
        val ratio = binding.etDeductionRatio.text.toString().toDoubleOrNull() ?: 0.0
        // An empty or unparsable field counts as ratio 0 and shows 0.00.
        binding.tvDeductionAmount.text = String.format("%.2f", hourAmount(ratio))
    }

    /**
     * Whole percentages drop the decimals and others keep two, so 50.0 shows as 50 and 12.5 as
     * 12.50. Locale.US keeps the decimal separator a dot.
     */
    private fun toStringRatio(ratio: Double): String =
        if (ratio % 1 == 0.0) ratio.toInt().toString() else String.format(Locale.US, "%.2f", ratio)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initListener runs first so that the ratio restored by initData already passes through
        // the text watcher.
        initListener()
        initData()
    }

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentOvertimeDeductionPersonalLeaveBinding {
        return FragmentOvertimeDeductionPersonalLeaveBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val TYPE_DEDUCTION_DATA = "type_deduction_data"

        /**
         * The model may be null. It is serialized into the arguments so that it is restored
         * together with the fragment.
         */
        fun newInstance(surchargeModel: SurchargeModel?): OvertimeDeductionPersonalLeaveFragment {
            return OvertimeDeductionPersonalLeaveFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TYPE_DEDUCTION_DATA, surchargeModel)
                }
            }
        }
    }
}
