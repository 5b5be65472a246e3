/*
 * Hosts a single deduction editor screen whose title and fragment are chosen by a deduction type
 * code in the launching Intent. Callers either launch it with start or get the Intent from
 * startIntent; both fill the same three extras: the type, a timestamp and an optional
 * SurchargeModel. onCreated reads those extras in initView, maps the type to a title and a
 * fragment, and adds that fragment to container z3 only when no fragment is there yet.
 */
package com.mz.overtime.free.ui.subsidyanddeduction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.base.BaseFragment
import com.mz.overtime.free.databinding.ActivityOvertimeDeductionDetailBinding
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.ui.subsidyanddeduction.fragment.OvertimeDeductionNewAddFragment
import com.mz.overtime.free.ui.subsidyanddeduction.fragment.OvertimeDeductionPersonalLeaveFragment
import com.mz.overtime.free.ui.subsidyanddeduction.fragment.OvertimeDeductionProvidentFundFragmnet
import com.mz.overtime.free.ui.subsidyanddeduction.fragment.OvertimeDeductionTaxFragment
import com.gyf.immersionbar.ImmersionBar

class OvertimeDeductionDetailActivity : BaseCompatActivity<ActivityOvertimeDeductionDetailBinding>() {

    companion object {
        const val TYPE_DEDUCTION = "type_deduction"
        const val TYPE_DEDUCTION_DATA  = "type_deduction_data"
        const val TYPE_CURRENT_TIME = "type_current_time"
        const val TYPE_DEDUCTION_PERSONAL_LEAVE = 1
        const val TYPE_DEDUCTION_SICK_LEAVE = 2
        const val TYPE_DEDUCTION_PROVIDENT_FUND = 3
        const val TYPE_DEDUCTION_TAX = 4
        const val TYPE_DEDUCTION_NEW_ADD = 5
        const val TYPE_DEDUCTION_OTHER = 6
        const val TYPE_DEDUCTION_CUSTOM = 7
        /**
         * The type should be one of the TYPE_DEDUCTION_* codes; any other value falls to the else
         * branch in initView. The model is passed as a Serializable extra and may be null.
         */
        fun start(context: Context, deductionType : Int, mCurrentTime : Long, surchargeModel: SurchargeModel?){
            val intent = Intent(context, OvertimeDeductionDetailActivity::class.java)
            intent.putExtra(TYPE_DEDUCTION, deductionType)
            intent.putExtra(TYPE_CURRENT_TIME, mCurrentTime)
            intent.putExtra(TYPE_DEDUCTION_DATA, surchargeModel)
            context.startActivity(intent)
        }

        /**
         * Builds the same Intent as start but does not launch it, leaving how and when to start it
         * to the caller.
         */
        fun startIntent(context: Context, deductionType : Int, mCurrentTime : Long, surchargeModel: SurchargeModel?):Intent{
            val intent = Intent(context, OvertimeDeductionDetailActivity::class.java)
            intent.putExtra(TYPE_DEDUCTION, deductionType)
            intent.putExtra(TYPE_CURRENT_TIME, mCurrentTime)
            intent.putExtra(TYPE_DEDUCTION_DATA, surchargeModel)
            return intent
        }
    }

    /**
     * Zero matches no TYPE_DEDUCTION_* code, so a missing type extra ends up in the else branch.
     */
    private var mDeductionType : Int = 0

    private var surchargeModel: SurchargeModel? = null

    /**
     * This is replaced by the TYPE_CURRENT_TIME extra, and the current clock is used when that
     * extra is missing.
     */
    private var mCurrentTime : Long = System.currentTimeMillis()

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.C5).fitsSystemWindows(true).statusBarDarkFont(true).keyboardEnable(true).keyboardMode(16).init()
    }

    /**
     * initView has to run first, because it reads the extras and attaches the fragment.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        initView()
        initListener()
        initData()

    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityOvertimeDeductionDetailBinding {
        return ActivityOvertimeDeductionDetailBinding.inflate(inflater)
    }

    private fun initListener(){
        binding.layoutBack.setOnClickListener {
            finish()
        }
    }

    private fun initData(){

    }

    private fun initView(){
        intent?.let {
            mDeductionType = it.getIntExtra(TYPE_DEDUCTION, 0)

            mCurrentTime = it.getLongExtra(TYPE_CURRENT_TIME, System.currentTimeMillis())

            // The cast assumes that any non-null extra is a SurchargeModel; any other Serializable
            // type would throw ClassCastException.
            val data = it.getSerializableExtra(TYPE_DEDUCTION_DATA)
            data?.let {
                surchargeModel = data as SurchargeModel
            }
        }

        var name = ""
        // The personal-leave fragment is the fallback for every branch below that does not replace
        // it.
        var myFragment:BaseFragment<*> = OvertimeDeductionPersonalLeaveFragment.newInstance(surchargeModel)
        when(mDeductionType){
            TYPE_DEDUCTION_PERSONAL_LEAVE -> {
                name = getString(R.string.u4)
                myFragment = OvertimeDeductionPersonalLeaveFragment.newInstance(surchargeModel)
            }
            // Sick leave reuses the personal-leave fragment, and only the title differs.
            TYPE_DEDUCTION_SICK_LEAVE -> {
                name = getString(R.string.I4)
                myFragment = OvertimeDeductionPersonalLeaveFragment.newInstance(surchargeModel)
            }
            TYPE_DEDUCTION_PROVIDENT_FUND -> {
                name = getString(R.string.w4)
                myFragment = OvertimeDeductionProvidentFundFragmnet.newInstance(surchargeModel)
            }
            TYPE_DEDUCTION_TAX -> {
                name = getString(R.string.h3)
                myFragment = OvertimeDeductionTaxFragment.newInstance(surchargeModel)
            }
            TYPE_DEDUCTION_NEW_ADD -> {
                name = getString(R.string.P3)
                // The new-add fragment gets mode argument 2 here and 1 for TYPE_DEDUCTION_CUSTOM,
                // along with mCurrentTime.
                myFragment = OvertimeDeductionNewAddFragment.newInstance(2,mCurrentTime,surchargeModel)
            }
            // Without a model the default fragment is kept
            TYPE_DEDUCTION_OTHER -> {
                // The title comes from the model's name and is empty when there is no model.
                name = surchargeModel?.name ?: ""
                if (surchargeModel != null) {
                    myFragment = OvertimeDeductionTaxFragment.newInstance(surchargeModel)
                }
            }
            // With a model, this opens the new-add fragment in mode 1. Without one, it shows the
            // personal-leave fallback under an empty title.
            TYPE_DEDUCTION_CUSTOM -> {
                name = surchargeModel?.name ?: ""
                if (surchargeModel != null) {
                    myFragment = OvertimeDeductionNewAddFragment.newInstance(1,mCurrentTime,surchargeModel)
                }
            }
            else -> {
                // Any unknown code behaves like TYPE_DEDUCTION_OTHER. For example, a missing type
                // extra gives 0, an empty title and the personal-leave fragment with a null model.
                name = surchargeModel?.name ?: ""
                if (surchargeModel != null) {
                    myFragment = OvertimeDeductionTaxFragment.newInstance(surchargeModel)
                }
            }
        }
        binding.tvTypeName.text = name

        // After recreation the fragment manager has already restored the fragment in z3, so adding
        // again would stack a duplicate; in that case the fragment built above is discarded.
        if (supportFragmentManager.findFragmentById(R.id.z3) == null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.z3, myFragment)
            // This lets the add go through even after state has been saved, at the cost of the
            // transaction being lost if the activity is later restored.
            ft.commitAllowingStateLoss()
        }
    }
}
