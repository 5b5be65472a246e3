/*
 * Composite numeric input for one wage setting: a key label, an edit field, a unit label and an
 * optional tips icon, all configured from XML attributes. While the field has focus, one of two
 * watchers is attached to it: a decimal filter, or an integer filter when the integer-only
 * attribute is set. After each edit that watcher trims the text and pushes the parsed number to
 * the registered WageMultipleInputListener. Text set from code while the field is unfocused is not
 * filtered and not reported.
 */
package com.mz.overtime.free.ui.salarysetting.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ext.toStringEmpty
import app.ui.salary.listener.WageMultipleInputListener
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.BasicWageViewLayoutBinding

/**
 * 基本工资：自定义组合输入
 */
class BasicWageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kept as single instances so that removeTextChangedListener on focus loss detaches the same
     * object that was added on focus gain.
     */
    private val decimalTextWatcher = DecimalTextWatcher()
    private val integerTextWatcher = IntegerTextWatcher()
    val binding: BasicWageViewLayoutBinding
    private var multipleInputListener: WageMultipleInputListener? = null

    init {
        // Attributes are read by position in the BasicWageView styleable array: 0 integer-only
        // flag, 1 key, 2 unit, 3 tips flag. Reordering the declaration would swap them. Missing
        // strings become empty labels.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BasicWageView)

        val key = ta.getString(1) ?: ""
        val unit = ta.getString(2) ?: ""
        val isIntegerOnly = ta.getBoolean(0, false)
        val hasTips = ta.getBoolean(3, false)
        ta.recycle()

        binding = BasicWageViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvKey.text = key
        binding.tvUnit.text = unit
        binding.ivTips.visibility = if (hasTips) View.VISIBLE else View.GONE

        // Attaching on focus gain and detaching on focus loss limits filtering and reporting to
        // edits made while focused.
        binding.etValue.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                updateTextWatcher(
                    isIntegerOnly = isIntegerOnly,
                    hasFocus = hasFocus
                )
            }
    }

    private fun updateTextWatcher(isIntegerOnly: Boolean, hasFocus: Boolean) {
        if (hasFocus) {
            binding.etValue.addTextChangedListener(if (isIntegerOnly) integerTextWatcher else decimalTextWatcher)
        } else {
            binding.etValue.removeTextChangedListener(if (isIntegerOnly) integerTextWatcher else decimalTextWatcher)
        }
    }

    fun setEtValue(mValue: Double) {
        binding.etValue.setText(mValue.toStringEmpty())
    }

    fun setEtValue(mValue: Int) {
        binding.etValue.setText(mValue.toStringEmpty())
    }

    fun getEditText(): EditText = binding.etValue

    fun getEtValue(): String = binding.etValue.text.toString()

    fun getKey(): TextView = binding.tvKey

    fun getIvTips(): ImageView = binding.ivTips

    /**
     * With no listener set, edits are still trimmed but not reported.
     */
    fun setWageMultipleInputListener(inputListener: WageMultipleInputListener) {
        multipleInputListener = inputListener
    }

    private inner class DecimalTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Changing s here calls afterTextChanged again on the new text, and the empty-text return
         * ends the pass started by clear(). Example: in "12.345" the dot is at 2 with three
         * decimals, so index 5 is deleted, giving "12.34". "12345" has no dot and is cut to
         * "1234".
         */
        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                return //为空，则退出，解决清除时会崩溃
            }
            // A leading 0 or dot empties the field, so every kept value starts with 1–9. This pass
            // then continues on empty text and reports 0.0.
            if (s.subSequence(0, 1).toString() == "0" || s.subSequence(0, 1).toString() == ".") {
                s.clear()
            }
            binding.etValue.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            val input = s.toString()

            val dotIndex = input.indexOf('.')
            if (dotIndex > 0) {
                //已存在 小数点 情况
                //最多只能输入两位小数
                if (input.length - dotIndex - 1 > 2) {
                    s.delete(dotIndex + 3, dotIndex + 4)
                }
            } else {
                //不存在小数点 情况

                //最多只能输入整数4位
                if (input.length > 4) {
                    s.delete(4, s.length)
                }
            }

            //输入总长度不超过7位
            if (s.length > 7) {
                s.delete(7, s.length)
            }

            multipleInputListener?.onMultipleResult(if (s.isEmpty()) 0.0 else s.toString().toDouble())

        }
    }

    private inner class IntegerTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Only entries of three or more digits report their value; shorter ones report 0.0.
         * Example: "88" reports 0.0, and "123456" is cut to "12345" and reports 12345.0.
         */
        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                return //为空，则退出，解决清除时会崩溃
            }

            if (s.subSequence(0, 1).toString() == "0" || s.subSequence(0, 1).toString() == ".") {
                s.clear()
            }

            // The integer-only field (the monthly wage) accepts whole numbers only.
            binding.etValue.inputType = InputType.TYPE_CLASS_NUMBER
            if (s.length > 2) {
                if (s.length > 5) {
                    s.delete(5, s.length)
                }
                multipleInputListener?.onMultipleResult(s.toString().toDouble())
            } else {
                multipleInputListener?.onMultipleResult(0.0)
            }
        }
    }
}
