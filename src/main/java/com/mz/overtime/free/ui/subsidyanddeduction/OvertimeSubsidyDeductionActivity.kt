/*
 * Shows the subsidy or deduction items for one date in a three-column grid, lets the user toggle
 * one selection, and acts on it from a bottom tab: set its amount, mark it selected or cancelled,
 * or delete it. The date and kind come from intent extras that start or startIntent set. onCreated
 * runs initView before initListener and initData, because the listeners need the adapter built
 * there and the query needs the type and date read there. A repository LiveData rebuilds the grid
 * on each non-empty emission, so writes made from the bottom tab show up without a manual refresh.
 */
package com.mz.overtime.free.ui.subsidyanddeduction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import app.event.result.IntentResultLauncher
import com.mz.overtime.free.common.result.ResultLauncher
import com.mz.overtime.free.databinding.ActivitySubsidyBinding
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.ui.subsidyanddeduction.adapter.OvertimeSubsidyAdapter
import com.mz.overtime.free.ui.subsidyanddeduction.bean.OvertimeSubsidyBean
import com.mz.overtime.free.ui.subsidyanddeduction.widget.SubsidyItemDecoration
import app.overtime.salary.EventTracker
import app.ext.showToast
import com.mz.overtime.free.widget.dialog.MessageDialog
import com.gyf.immersionbar.ImmersionBar
import app.subsidy.SurchargeDetailNavigator
import kotlinx.coroutines.launch

/**
 * Fulfils IntentResultLauncher by returning the ResultLauncher registered in initView; launcher is
 * null until onCreated has run.
 */
class OvertimeSubsidyDeductionActivity : BaseCompatActivity<ActivitySubsidyBinding>(),
    IntentResultLauncher {
    companion object {
        /**
         * The extra keys are private, so callers must build the intent through start or
         * startIntent, which both put the same two extras.
         */
        private const val TYPE_CURRENT_DATE = "type_current_date"
        private const val TYPE_SUBSIDY_OR_DEDUCTION = "type_subsidy_or_deduction"
        const val TYPE_SUBSIDY = 1
        const val TYPE_DEDUCTION = 2
        /**
         * Starts the screen with no way to receive a result; use startIntent with a result
         * launcher when the caller needs the result codes set in onBackPressed or the result
         * callback.
         */
        fun start(context: Context, currentDate: Long, subsidyType: Int) {
            val intent = Intent(context, OvertimeSubsidyDeductionActivity::class.java).apply {
                putExtra(TYPE_CURRENT_DATE, currentDate)
                putExtra(TYPE_SUBSIDY_OR_DEDUCTION, subsidyType)
            }
            context.startActivity(intent)
        }
        fun startIntent(context: Context, currentDate: Long, subsidyType: Int): Intent {
            val intent = Intent(context, OvertimeSubsidyDeductionActivity::class.java)
            intent.putExtra(TYPE_CURRENT_DATE, currentDate)
            intent.putExtra(TYPE_SUBSIDY_OR_DEDUCTION, subsidyType)
            return intent
        }
    }

    private var resultLauncher: ResultLauncher? = null
    override val launcher: ResultLauncher?
        get() = resultLauncher

    private var adapter: OvertimeSubsidyAdapter? = null
    /**
     * Replaced in initView by the date extra; the current time stays only when the extra is
     * absent.
     */
    private var mCurrentDate = System.currentTimeMillis()
    /**
     * Only initView writes this, and an extra that is neither 1 nor 2 leaves it at TYPE_SUBSIDY
     * without setting any titles.
     */
    private var mCurrentType = TYPE_SUBSIDY // 1 表示补贴，2表示扣款
    private val mSubsidyList = arrayListOf<OvertimeSubsidyBean>() //扣款 补贴列表
    private var mSelectedSubsidyData: SurchargeModel? = null //选中的扣款 补贴 ，用于底部操作按钮
    private var mSubsidyType: Int = 0
    /**
     * Counts non-empty list emissions, so a value above 1 means the list was reloaded at least
     * once after the first load.
     */
    private var mDataLoadCount = 0
    /**
     * Row index of the selected item, or -1 for none; it outlives reloads so each new emission can
     * mark the same row again.
     */
    private var mSelectedPosition: Int = -1

    private var mActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_status_bar).fitsSystemWindows(true).statusBarDarkFont(true).init()
    }

    /**
     * A result is set only after a reload, e.g. first load plus one after an edit gives 2 and
     * returns TYPE_SUBSIDY; with one load the screen closes with no result set.
     */
    override fun onBackPressed() {
        if (mDataLoadCount > 1)
            setResult(TYPE_SUBSIDY)
        finish()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initView()
        initListener()
        initData()
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivitySubsidyBinding {
        return ActivitySubsidyBinding.inflate(inflater)
    }

    /**
     * The observer is tied to this activity's lifecycle; an empty list is ignored, so the old grid
     * and mDataLoadCount stay as they were.
     */
    private fun getSubsidyAndDeductionData() {
        OvertimeDataRepository.getInstance().getSurchargeList(mCurrentType, mCurrentDate).observe(this) {
            if (it.isNotEmpty()) {
                mDataLoadCount++
                var addCount = 0 //判断是否已有足够多的添加项
                mSubsidyList.clear()
                it.forEachIndexed { index, surchargeModel ->
                    if (surchargeModel.type == 66047 || surchargeModel.type == 131583) {
                        addCount++
                    }
                    // The selection is matched by row index, not by id, and setBottomTabStatus
                    // swaps mSelectedSubsidyData for the fresh model from this emission.
                    val isSelect = index == mSelectedPosition
                    if (isSelect) {
                        setBottomTabStatus(true, surchargeModel)
                    }
                    mSubsidyList.add(OvertimeSubsidyBean(isSelect, surchargeModel))
                }
                // The adapter gets the same list instance on every reload and on every selection
                // change.
                adapter?.setData(mSubsidyList, addCount < 10)
            }
        }
    }


    private fun initData() {
        getSubsidyAndDeductionData()
    }

    private fun initListener() {
        binding.tvBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvSubsidy.setOnClickListener {
            setContinueUseStatus()
        }
        // These assignments need the adapter that initView creates; with the opposite call order
        // they would be made on null and never take effect.
        adapter?.onClickItemListener = { position, surchargeModel, isAddBtn ->
            setItemClick(position, surchargeModel, isAddBtn)
        }
        adapter?.onClickDeleteListener = { _, surchargeModel ->
            val title: String = when (mCurrentType) {
                TYPE_SUBSIDY -> getString(R.string.text_subsidy_delete_tips)
                TYPE_DEDUCTION -> getString(R.string.text_deduction_delete_tips)
                else -> {
                    ""
                }
            }
            // The selection is cleared with the bottom tab, so a later reload re-selects nothing.
            MessageDialog.Builder().setTitle(title).setContent("")
                .setNegativeButton(getText(R.string.text_cancel), listener = {
                    it.dismiss()
                }).setPositiveButton(getString(R.string.text_confirm), listener = {
                    OvertimeDataRepository.getInstance().deleteSurcharge(surchargeModel.id)
                    getString(R.string.text_already_delete).showToast()
                    it.dismiss()
                    binding.layoutBottomTab.visibility = View.GONE
                    mSelectedPosition = -1
                    mSelectedSubsidyData = null
                }).create().show(this@OvertimeSubsidyDeductionActivity)
        }
        binding.tvSelectSet.setOnClickListener {
            //设置
            setAmount()
        }
        // Changes the held model in place and writes it back; does nothing when no item is
        // selected.
        binding.tvCancelSubsidy.setOnClickListener {
            mSelectedSubsidyData?.let {
                OvertimeDataRepository.getInstance().updateSurcharge(it.apply {
                    select = false
                })
                getString(R.string.text_already_cancel).showToast()
            }
        }
        binding.tvSetAmount.setOnClickListener {
            //设置
            setAmount()
        }
        binding.tvSetUnselectAmount.setOnClickListener {
            //设置
            setAmount()
        }
        // Same in-place write as cancel but with select set to true, and it shows no toast.
        binding.tvSelectedSubsidy.setOnClickListener {
            mSelectedSubsidyData?.let { data ->
                OvertimeDataRepository.getInstance().updateSurcharge(data.apply { select = true })
            }
        }
        // Registered in onCreated, before the activity is started, as the result API requires. A
        // TYPE_DEDUCTION result closes this screen and passes that code up; other codes are
        // ignored, and the observer picks up any changes.
        mActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == TYPE_DEDUCTION) {
                    setResult(TYPE_DEDUCTION)
                    finish()
                }
            }
    }

    private fun initView() {
        resultLauncher = ResultLauncher.register(this)
        // Sizes the spacer view to the status bar height so the content sits below the bar.
        binding.topView.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImmersionBar.getStatusBarHeight(this))
        intent?.let {
            mCurrentDate =
                it.getLongExtra(TYPE_CURRENT_DATE, System.currentTimeMillis())
            val type =
                it.getIntExtra(TYPE_SUBSIDY_OR_DEDUCTION, TYPE_SUBSIDY)
            // Titles and the tracking event are set only for the two known types.
            when (type) {
                TYPE_SUBSIDY -> {
                    mCurrentType = TYPE_SUBSIDY
                    binding.tvBack.text = getString(R.string.text_subsidy_title)
                    binding.tvSubsidy.text = getString(R.string.text_continue_to_use_subsidy)
                    binding.tvSelectedSubsidy.text = getString(R.string.text_select_subsidy)
                    binding.tvCancelSubsidy.text = getString(R.string.text_cancel_subsidy)
                    EventTracker.customEvent(
                        "List_subsidy_items_show", "补贴项目列表页面曝光", "List_deduction_items_page"
                    )
                }
                TYPE_DEDUCTION -> {
                    mCurrentType = TYPE_DEDUCTION
                    binding.tvBack.text = getString(R.string.text_deduction_title)
                    binding.tvSubsidy.text = getString(R.string.text_continue_to_use_deduction)
                    binding.tvSelectedSubsidy.text = getString(R.string.text_select_deduction)
                    binding.tvCancelSubsidy.text = getString(R.string.text_cancel_deduction)
                    EventTracker.customEvent(
                        "List_deduction_items_show", "扣款项目列表页面曝光", "List_deduction_items_page"
                    )
                }
            }
        }
        adapter =
            OvertimeSubsidyAdapter(this)
        // Three items per row; SubsidyItemDecoration adds the spacing between cells.
        binding.rvSubsidy.layoutManager = GridLayoutManager(this, 3)
        binding.rvSubsidy.addItemDecoration(
            SubsidyItemDecoration(this)
        )
        binding.rvSubsidy.adapter = adapter
        // Colours the continue button from the repository check as the screen opens;
        // setContinueUseStatus runs the same check again on each tap.
        lifecycleScope.launch {
            val isFirst =
                OvertimeDataRepository.getInstance().canContinueUse(mCurrentType, mCurrentDate)
            if (isFirst) {
                binding.tvSubsidy.setTextColor(
                    ContextCompat.getColor(
                        this@OvertimeSubsidyDeductionActivity, R.color.color_continue_enable
                    )
                )
            } else {
                binding.tvSubsidy.setTextColor(
                    ContextCompat.getColor(
                        this@OvertimeSubsidyDeductionActivity, R.color.color_continue_disable
                    )
                )
            }
        }
    }


    /**
     * Opens the detail screen of the selected item through the result launcher so its result
     * reaches the callback above; the deduction path also passes the date, and with no selection
     * nothing happens.
     */
    private fun setAmount() {
        when (mCurrentType) {
            TYPE_SUBSIDY -> { //补贴设置
                mSelectedSubsidyData?.let {
                    SurchargeDetailNavigator.jumpSubsidyDetail(
                        this, it.type, it, mActivityResultLauncher
                    )
                }
            }
            TYPE_DEDUCTION -> { //扣款设置
                mSelectedSubsidyData?.let {
                    SurchargeDetailNavigator.jumpDeductionDetail(
                        this, it.type, it, mCurrentDate, mActivityResultLauncher
                    )
                }
            }
        }
    }

    /**
     * status sets only the tab's visibility; a null model leaves every view and field unchanged.
     */
    private fun setBottomTabStatus(status: Boolean, surchargeModel: SurchargeModel?) {
        surchargeModel?.let {
            mSelectedSubsidyData = it
            if (status) {
                binding.layoutBottomTab.visibility = View.VISIBLE
            } else {
                binding.layoutBottomTab.visibility = View.GONE
            }
            // The three panels are exclusive: amount -1 with no additions shows only tvSelectSet;
            // otherwise select chooses, e.g. amount 50 with select true shows layoutSetSubsidy.
            if (it.amount == -1 && it.amountAddition.isEmpty()) {
                binding.tvSelectSet.visibility = View.VISIBLE
                binding.layoutSetSubsidy.visibility = View.GONE
                binding.layoutSetUnselect.visibility = View.GONE
            } else {
                if (it.select) { //已选择
                    binding.tvSelectSet.visibility = View.GONE
                    binding.layoutSetSubsidy.visibility = View.VISIBLE
                    binding.layoutSetUnselect.visibility = View.GONE
                } else { //未选择
                    binding.tvSelectSet.visibility = View.GONE
                    binding.layoutSetSubsidy.visibility = View.GONE
                    binding.layoutSetUnselect.visibility = View.VISIBLE
                }
            }
            mSubsidyType = it.type
        }
    }

    /**
     * Re-runs the repository check: when it is false a toast is shown, when true a confirm dialog
     * calls continueUseLast with the current type and date.
     */
    private fun setContinueUseStatus() {
        lifecycleScope.launch {
            val isFirst =
                OvertimeDataRepository.getInstance().canContinueUse(mCurrentType, mCurrentDate)
            if (isFirst) {
                var title = ""
                var message = ""
                when (mCurrentType) {
                    TYPE_SUBSIDY -> {
                        title = getString(R.string.text_continue_to_use_last_subisy)
                        message = getString(R.string.text_continue_to_use_last_subisy_tips)
                    }
                    TYPE_DEDUCTION -> {
                        title = getString(R.string.text_continue_to_use_last_deduction)
                        message = getString(R.string.text_continue_to_use_last_deduction_tips)
                    }
                }
                MessageDialog.Builder().setTitle(title).setContent(message)
                    .setNegativeButton(getString(R.string.text_cancel), listener = {
                        it.dismiss()
                    }).setPositiveButton(getString(R.string.text_continus_to_use), listener = {
                        OvertimeDataRepository.getInstance()
                            .continueUseLast(mCurrentType, mCurrentDate)
                        getString(R.string.text_continus_to_use_success).showToast()
                        it.dismiss()
                    }).create().show(supportFragmentManager, "continueUse")
            } else {
                getString(R.string.text_not_continue_to_use_tips).showToast()
            }
        }
    }

    /**
     * The add button launches a detail screen for a result: the subsidy path passes no model, the
     * deduction path passes the tapped one.
     */
    private fun setItemClick(position: Int, surchargeModel: SurchargeModel?, isAddBtn: Boolean) {
        if (isAddBtn) {//添加按钮
            when (mCurrentType) {
                TYPE_SUBSIDY -> {
                    mActivityResultLauncher?.launch(
                        OvertimeSubsidyDetailActivity.startIntent(
                            this, 2, mCurrentDate
                        )
                    )
                }
                TYPE_DEDUCTION -> {
                    mActivityResultLauncher?.launch(
                        OvertimeDeductionDetailActivity.startIntent(
                            this, 5, mCurrentDate,
                            surchargeModel
                        )
                    )
                }
            }
        } else {
            setSelectedStatus(position, surchargeModel)
        }
    }

    /**
     * Toggles the tapped row and clears all others, e.g. with row 3 selected, tapping 3 sets
     * mSelectedPosition to -1 and hides the tab, while tapping 5 selects 5 and clears 3.
     */
    private fun setSelectedStatus(position: Int, surchargeModel: SurchargeModel?) {
        var isSelect = false
        var addCount = 0 //判断是否已有足够多的添加项(用于判断是否隐藏添加按钮)
        mSubsidyList.forEachIndexed { index, overtimeSubsidyBean ->
            if (overtimeSubsidyBean.surcharge?.type == 66047 || overtimeSubsidyBean.surcharge?.type == 131583) {
                addCount++
            }
            if (index == position) {
                isSelect = !overtimeSubsidyBean.isSelected
                mSelectedPosition = if (isSelect) index else -1
                overtimeSubsidyBean.isSelected = isSelect
            } else {
                overtimeSubsidyBean.isSelected = false
            }
        }
        adapter?.setData(mSubsidyList, addCount < 10)
        // The tapped model is passed even when deselecting, so mSelectedSubsidyData still holds it
        // while the tab is hidden.
        setBottomTabStatus(isSelect, surchargeModel)
    }


}
