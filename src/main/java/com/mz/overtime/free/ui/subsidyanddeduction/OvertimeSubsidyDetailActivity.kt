/*
 * Edits an existing surcharge record or creates a new custom one, depending on a mode number
 * passed in the launching intent. onCreated wires the click handlers first, then initData reads
 * the intent extras and sets up the screen for that mode: which of the name, time-unit and amount
 * rows are shown, plus any prefilled name and amount. Amounts are kept as whole hundredths. They
 * are shown with two decimals and turned back into hundredths on save, by multiplying by 100 and
 * rounding. In the shift mode the tab switch sets mTimeUnit, which the save handler passes on. A
 * valid save changes or builds the model, marks it selected, writes it through
 * OvertimeDataRepository, shows a toast, sets result 2 and finishes.
 */
package com.mz.overtime.free.ui.subsidyanddeduction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.overtime.salary.Surcharge
import app.ext.showToast
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.gyf.immersionbar.ImmersionBar
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.databinding.ActivityOvertimeSubsidyDetailBinding
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.ui.subsidyanddeduction.widget.OvertimeSwitchView
import com.blankj.utilcode.util.ConvertUtils
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Also handles the time-unit tab switch through OnClickTabListener, which it registers only in the
 * shift mode.
 */
class OvertimeSubsidyDetailActivity : BaseCompatActivity<ActivityOvertimeSubsidyDetailBinding>(),
    OvertimeSwitchView.OnClickTabListener {

    /**
     * initData overwrites this with the intent extra, or 0 if the extra is missing. Mode 0 matches
     * no branch in initData or in the save handler, so nothing is set up and save does nothing.
     */
    private var mSubsidyType: Int = 1

    /**
     * Stays null when the screen is started with a timestamp instead of a model. In that case the
     * save branches for modes 1, 3 and 4 do nothing, because they run inside mSubsidyData?.apply.
     */
    private var mSubsidyData: SurchargeModel? = null

    /**
     * Read only by the new-subsidy save branch, which passes it to Surcharge.newCustomSubsidyMode.
     */
    private var mCurrentTime = System.currentTimeMillis()

    // 2 按日, 1 按月
    private var mTimeUnit: Int = 2

    /**
     * Mode values for the TYPE_SUBSIDY extra. Each value picks a branch in initData and in the
     * save handler.
     */
    companion object {
        const val TYPE_OTHER_SUBSIDY = 1
        const val TYPE_NEW_SUBSIDY = 2
        const val TYPE_SHIFT_SUBSIDY = 3
        const val TYPE_SUBSIDY_CUSTOM = 4

        /**
         * Intent extra keys. initData reads them back with the same keys.
         */
        const val TYPE_SUBSIDY = "type_subsidy"
        const val TYPE_SUBSIDY_DATA = "type_subsidy_data"
        const val TYPE_SUBSIDY_TIME = "type_subsidy_time"

        /**
         * This variant carries no model, so of the four modes only TYPE_NEW_SUBSIDY can save.
         */
        fun start(context: Context, subsidyType: Int, mCurrentTime: Long) {
            context.startActivity(
                startIntent(
                    context,
                    subsidyType,
                    mCurrentTime
                )
            )
        }

        /**
         * initData reads the model with getSerializableExtra and a safe cast. Anything that is not
         * a SurchargeModel leaves mSubsidyData null.
         */
        fun start(context: Context, subsidyType: Int, surchargeModel: SurchargeModel) {
            context.startActivity(
                startIntent(
                    context,
                    subsidyType,
                    surchargeModel
                )
            )
        }

        /**
         * Returns the intent without starting it, so a caller can launch it itself, for example to
         * receive the result code 2 that a save sets.
         */
        fun startIntent(context: Context, subsidyType: Int, mCurrentTime: Long): Intent{
            return  Intent(context, OvertimeSubsidyDetailActivity::class.java)
                .apply {
                    putExtra(
                        TYPE_SUBSIDY,
                        subsidyType
                    )
                    putExtra(
                        TYPE_SUBSIDY_TIME,
                        mCurrentTime
                    )
                }
        }

        fun startIntent(context: Context, subsidyType: Int, surchargeModel: SurchargeModel):Intent{
           return  Intent(context, OvertimeSubsidyDetailActivity::class.java)
                .apply {
                    putExtra(
                        TYPE_SUBSIDY,
                        subsidyType
                    )
                    putExtra(
                        TYPE_SUBSIDY_DATA,
                        surchargeModel
                    )
                }
        }
    }

    /**
     * Reads the extras before any view is filled in, because every branch below depends on
     * mSubsidyType and mSubsidyData.
     */
    private fun initData() {
        intent?.apply {
            // 补贴类型
            mSubsidyType = getIntExtra(
                TYPE_SUBSIDY,
                0
            )
            // 设置补贴数据
            getSerializableExtra(
                TYPE_SUBSIDY_DATA
            )?.let {
                // The safe cast yields null rather than throwing if the extra has another type.
                mSubsidyData =
                    it as? SurchargeModel
            }
            // 设置当前时间
            mCurrentTime = getLongExtra(
                TYPE_SUBSIDY_TIME,
                System.currentTimeMillis()
            )
        }

        // Each branch sets all three layout rows explicitly, so the visible rows depend only on
        // the mode and not on the layout defaults.
        when(mSubsidyType){
            // 其他补贴
            TYPE_OTHER_SUBSIDY -> {

                binding.layoutSubsidyName.visibility = View.GONE
                binding.layoutSubsidyTime.visibility = View.GONE
                binding.layoutSubsidyAmount.visibility = View.VISIBLE
                mSubsidyData?.let {
                    binding.tvTypeName.text = it.name
                    if(it.amount != -1){
                        binding.etSubsidyAmount.setText(
                            String.format(Locale.US, "%.2f",it.amount / 100.0)
                        )
                    }

                }

            }
            //新建补贴
            TYPE_NEW_SUBSIDY -> {
                binding.layoutSubsidyName.visibility = View.VISIBLE
                binding.layoutSubsidyTime.visibility = View.GONE
                binding.layoutSubsidyAmount.visibility = View.VISIBLE
                // A new subsidy has no model, so the title comes from a fixed string and the
                // amount field starts empty.
                binding.tvTypeName.text = getString(R.string.Q3)
            }
            // 排班补贴
            TYPE_SHIFT_SUBSIDY -> {
                binding.layoutSubsidyName.visibility = View.GONE
                binding.layoutSubsidyTime.visibility = View.VISIBLE
                binding.layoutSubsidyAmount.visibility = View.VISIBLE
                // Tab order matters: index 0 is daily and index 1 is monthly, which is what
                // onClickTab assumes when it maps positions to mTimeUnit.
                val menu = ArrayList<String>()
                menu.add("按日")
                menu.add("按月")
                binding.switchView.setTabContent(menu)
                binding.switchView.setOnClickTabListener(this@OvertimeSubsidyDetailActivity)
                mSubsidyData?.let {
                    binding.tvTypeName.text = it.name
                    // Maps the stored time unit to a tab: 2 selects tab 0 and 1 selects tab 1. Any
                    // other value leaves the switch at its own default tab.
                    when(it.timeUnit){
                        // 按日
                        2 ->{
                            binding.switchView.setCurrentTab(0)
                        }
                        // 按月
                        1 ->{
                            binding.switchView.setCurrentTab(
                                1
                            )
                        }
                        else ->{}
                    }
                    if(it.amount != -1) {
                        binding.etSubsidyAmount.setText(
                            String.format(Locale.US,
                                "%.2f",
                                it.amount / 100.0
                            )
                        )
                    }
                }

            }
            TYPE_SUBSIDY_CUSTOM -> {
                binding.layoutSubsidyName.visibility = View.VISIBLE
                binding.layoutSubsidyTime.visibility = View.GONE
                binding.layoutSubsidyAmount.visibility = View.VISIBLE
                mSubsidyData?.let {
                    binding.tvTypeName.text = it.name
                    // The custom mode also prefills the editable name, so the name can be changed
                    // and saved back through updateCustomSubsidy.
                    binding.etSubsidyName.setText(it.name)
                    if(it.amount != -1) {
                        binding.etSubsidyAmount.setText(
                            String.format(Locale.US,
                                "%.2f",
                                it.amount / 100.0
                            )
                        )
                    }
                }
            }
            else ->{}
        }

    }

    /**
     * Listeners are attached before initData runs, so the handlers exist before any view is
     * changed.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        initListener()
        initData()
    }

    private fun initListener(){
        // The tip appears only for the five model type codes handled below. Other types, or a null
        // model, ignore the tap.
        binding.ivTips.setOnClickListener {
            mSubsidyData?.let {
                when(it.type){
                    // 白班
                    66305->{
                        showTips(getString(R.string.T2))
                    }
                    // 早班
                    66306->{
                        showTips(getString(R.string.O3))
                    }
                    // 中班
                    66307->{
                        showTips(getString(R.string.H3))
                    }
                    // 晚班
                    66308->{
                        showTips(getString(R.string.T3))
                    }
                    // 夜班
                    66309->{
                        showTips(getString(R.string.R3))
                    }
                    else ->{}
                }
            }

        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvSave.setOnClickListener {
            when(mSubsidyType){
                TYPE_OTHER_SUBSIDY -> {
                    if(isAmountNotEmpty()){
                        mSubsidyData?.apply {
                            // Converts the typed amount to hundredths, for example "12.5" becomes
                            // 1250. roundToInt matters because 0.29 * 100 gives 28.999999999999996
                            // in double arithmetic, and truncating that would store 28.
                            updateDefaultSubsidy(
                                (binding.etSubsidyAmount.text.toString().toDouble() * 100).roundToInt()
                            )
                            select = true
                            OvertimeDataRepository.getInstance().updateSurcharge(
                                this
                            )
                            getString(R.string.D4).showToast()

                            // Result code 2 tells a caller that used startIntent that a record was
                            // saved.
                            setResult(2)
                            finish()
                        }
                    }
                }
                TYPE_NEW_SUBSIDY -> {
                    if(isSubsidyNameAndAmountNotEmpty()){
                        // Converted the same way as the other branches, but this branch needs no
                        // existing model, so it works with the timestamp-only start.
                        val amount = (binding.etSubsidyAmount.text.toString().toDouble() * 100).roundToInt()
                        // Builds a new record from the typed name, the amount in hundredths and
                        // the timestamp taken from the intent.
                        Surcharge.newCustomSubsidyMode(
                            binding.etSubsidyName.text.toString(),
                            amount,
                            mCurrentTime
                        ).apply {
                            select = true
                            OvertimeDataRepository.getInstance().updateSurcharge(
                                this
                            )
                            getString(R.string.D4).showToast()
                            setResult(2)
                            finish()
                        }
                    }
                }
                TYPE_SHIFT_SUBSIDY -> {
                    if(isAmountNotEmpty()){
                        mSubsidyData?.apply {
                            // Passes the unit chosen on the switch, 2 for daily or 1 for monthly,
                            // which stays 2 unless a tab click changes it.
                            updateShiftSubsidy(
                                (binding.etSubsidyAmount.text.toString().toDouble() * 100).roundToInt(),
                                mTimeUnit
                            )
                            select = true
                            OvertimeDataRepository.getInstance().updateSurcharge(
                                this
                            )
                            getString(R.string.D4).showToast()
                            setResult(2)
                            finish()
                        }
                    }
                }
                TYPE_SUBSIDY_CUSTOM -> {
                    if(isSubsidyNameAndAmountNotEmpty()){
                        mSubsidyData?.apply {
                            updateCustomSubsidy(
                                binding.etSubsidyName.text.toString(),
                                (binding.etSubsidyAmount.text.toString().toDouble() * 100).roundToInt()

                            )
                            select = true
                            OvertimeDataRepository.getInstance().updateSurcharge(
                                this
                            )
                            getString(R.string.D4).showToast()
                            setResult(2)
                            finish()
                        }
                    }
                }
                else -> {

                }
            }

        }
    }

    private fun isAmountNotEmpty():Boolean{
        if(binding.etSubsidyAmount.text.toString().isEmpty()){
            getString(R.string.O4).showToast()
        } else if ((binding.etSubsidyAmount.text.toString().toDoubleOrNull() ?: 0.0)  <= 0){
            getString(R.string.Y4).showToast()
        } else {
            return true
        }
        return false
    }

    /**
     * Checks in order: the name first, then the same amount rules as isAmountNotEmpty. Only the
     * first failure gets a toast.
     */
    private fun isSubsidyNameAndAmountNotEmpty():Boolean{
        if(binding.etSubsidyName.text.toString().isEmpty()){
            getString(R.string.S4).showToast()
        } else if(binding.etSubsidyAmount.text.toString().isEmpty()){
            getString(R.string.O4).showToast()
        } else if ((binding.etSubsidyAmount.text.toString().toDoubleOrNull() ?: 0.0)  <= 0){
            getString(R.string.Y4).showToast()
        } else {
            return true
        }
        return false
    }

    /**
     * Builds a new popup on every tap. It is full width and as tall as its content, and it is
     * focusable and outside-touchable, so a tap outside closes it.
     */
    private fun showTips(tips:String){
        val view = LayoutInflater.from(this).inflate(R.layout.X2, null)
        val mTriangleView = view.findViewById<ImageView>(R.id.b5)
        val tvTips = view.findViewById<TextView>(R.id.oi)
        tvTips.text = tips
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        val mTipWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            this.isOutsideTouchable = true  //设置外部点击关闭ppw
            this.isTouchable = true
            this.isFocusable = true
        }
        // Only the vertical screen position, location[1], is used, to place the popup just below
        // the icon.
        val location = IntArray(2).apply {
            binding.ivTips.getLocationOnScreen(this)
        }


        // 三角指示对准提示图标中心
        val param = LinearLayout.LayoutParams(mTriangleView.getLayoutParams()).apply {
            // Puts the triangle's left edge 12dp left of the icon's horizontal center. Example at
            // 3x density: left 300px, width 48px and 12dp = 36px give 300 - (36 - 24) = 288, which
            // is the center 324 minus 36.
            val triangleLeft =
                binding.ivTips.left - (ConvertUtils.dp2px(12f) - binding.ivTips.width / 2)
            setMargins(
                triangleLeft,
                0,
                0,
                0
            )
        }
        mTriangleView.setLayoutParams(param)


        // Shown at x 0 because the popup spans the full width. The y offset is the icon's bottom
        // edge in screen coordinates.
        mTipWindow?.showAtLocation(
            binding.ivTips,
            Gravity.NO_GRAVITY,
            0,
            location[1] + binding.ivTips.height
        )
    }

    /**
     * Supplies the view binding that the base class uses as binding.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityOvertimeSubsidyDetailBinding {
        return ActivityOvertimeSubsidyDetailBinding.inflate(inflater)
    }

    /**
     * Sets the status bar color with dark icons and fits content to the system windows. Keyboard
     * handling is enabled so the amount field can move above the soft keyboard.
     */
    override fun immersionBar() {
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.C5)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .keyboardMode(16).init()
    }

    /**
     * Position 0 is daily: it sets mTimeUnit to 2 and shows the tips icon. Any other position is
     * monthly: it sets 1 and hides the icon. Both cases swap the labels for the row and the unit.
     */
    override fun onClickTab(position: Int) {
        if(position == 0){
            mTimeUnit = 2
            binding.tvDailySubsidy.text = getString(R.string.Q2)
            binding.ivTips.visibility = View.VISIBLE
            binding.tvSubsidyAmount.text = getString(R.string.N4)
            binding.tvSubsidyUnit.text = getString(R.string.s4)
        } else {
            binding.tvDailySubsidy.text = getString(R.string.M3)
            binding.ivTips.visibility = View.GONE
            binding.tvSubsidyAmount.text = getString(R.string.M4)
            binding.tvSubsidyUnit.text = getString(R.string.J3)
            mTimeUnit = 1
        }
    }
}
