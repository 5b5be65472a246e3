/*
 * Overtime-pay setting row: a key label, a multiplier text and two numeric fields, the multiple
 * and the result. Each field is filtered to at most three integer digits and two decimals. Each
 * field attaches its own watcher only while focused. That watcher trims the text after every edit
 * and reports the parsed value to its own listener: etMultiple goes to the one set by
 * setWageMultipleInputListener, and etResult to the one set by setResultInputListener. setData
 * fills the fields from code; an unfocused field then passes no filter and reports nothing.
 */
package com.mz.overtime.free.ui.salarysetting.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.salary.listener.WageMultipleInputListener
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.OvertimePaySettingLayoutBinding
import com.blankj.utilcode.util.LogUtils

@SuppressLint("CustomViewStyleable")
class OvertimePaySettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: OvertimePaySettingLayoutBinding
    private val multipleTextWatcher = MultipleTextWatcher()
    private val resultTextWatcher = ResultTextWatcher()

    private var flagEtMultiple = false
    private var flagResult = false
    /**
     * Mirror the current focus of each field, written by the focus listeners below.
     */
    private var etMultipleHasFocus = false
    private var etResultHasFocus = false


    private var multipleInputListener: WageMultipleInputListener? = null
    private var resultInputListener: WageMultipleInputListener? = null

    init {
        // Only index 0, the key label, is read from the OvertimePaySettingView styleable array.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.OvertimePaySettingView)
        val key = ta.getString(0) ?: ""
        ta.recycle()

        binding =
            OvertimePaySettingLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvKey.text = key

        binding.etMultiple.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                LogUtils.d(" etMultiple   hasFocus:  $hasFocus")
                etMultipleHasFocus = hasFocus
                if (hasFocus) {
                    binding.etMultiple.addTextChangedListener(multipleTextWatcher)
                } else {
                    binding.etMultiple.removeTextChangedListener(multipleTextWatcher)
                }
            }

        binding.etResult.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                etResultHasFocus = hasFocus
                if (hasFocus) {
                    binding.etResult.addTextChangedListener(resultTextWatcher)
                } else {
                    binding.etResult.removeTextChangedListener(resultTextWatcher)
                }
            }
    }

    /**
     * The multiplier is always shown. The multiple is written only when setMultiple is true, and
     * the result only when it is not negative. Example: setData(1.5, 2.0, -1.0, true) shows "1.5"
     * and "2.0" and leaves the result field unchanged.
     */
    fun setData(mMultiplier: Double, multiple: Double, result: Double, setMultiple: Boolean) {
        binding.tvMultiplier.text = mMultiplier.toString()
        if (setMultiple)
            binding.etMultiple.setText(multiple.toString())
        if (result >= 0)
            binding.etResult.setText(result.toString())
    }

    /**
     * Start offset of the latest change in each field, captured in onTextChanged and used when the
     * integer part grows past three digits.
     */
    private var multipleStartPosition: Int = 0
    private var resultStartPosition: Int = 0

    fun setWageMultipleInputListener(inputListener: WageMultipleInputListener) {
        multipleInputListener = inputListener
    }

    fun setResultInputListener(inputListener: WageMultipleInputListener) {
        resultInputListener = inputListener
    }

    private inner class ResultTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            resultStartPosition = start
        }

        /**
         * Example with a dot: typing 9 at offset 1 of "123.45" gives "1923.45". The dot is at 4,
         * more than 3, and the start 1 is below 3, so index 1 is deleted and the text returns to
         * "123.45". Typing at offset 3 instead deletes index 3, the digit before the dot, with the
         * same result.
         */
        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                return //为空，则退出，解决清除时会崩溃
            }

            // A leading 0 or dot empties the field. The re-entrant call on the empty text returns
            // early, and this pass then reports 0.0.
            if (s.subSequence(0, 1).toString() == "0" || s.subSequence(0, 1).toString() == ".") {
                s.clear()
            }

            val input = s.toString()

            val dotIndex = input.indexOf('.')
            if (dotIndex > 0) {
                //已存在 小数点 情况

                //最多只能输入两位小数
                if (input.length - dotIndex - 1 > 2) {
                    s.delete(dotIndex + 3, dotIndex + 4)
                }
                // When the integer part is longer than three digits, one digit is removed. It is
                // taken at the edit position if that lies in the first three places, otherwise
                // just before the dot.
                if (dotIndex>3) {
                    if (resultStartPosition < 3) {
                        s.delete(resultStartPosition, resultStartPosition + 1)
                    } else {
                        s.delete(dotIndex - 1, dotIndex)
                    }
                }

            } else {
                //不存在小数点 情况

                //最多只能输入整数3位
                if (s.length > 3) {
                    // Without a dot, "1234" becomes "123".
                    s.delete(3, s.length)
                }
            }

            resultInputListener?.onMultipleResult(if (s.isNotEmpty()) s.toString().toDouble() else 0.0)

        }

    }


    /**
     * Same trimming rules as ResultTextWatcher, applied to etMultiple and reported to
     * multipleInputListener.
     */
    private inner class MultipleTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            multipleStartPosition = start

        }

        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                return //为空，则退出，解决清除时会崩溃
            }

            if (s.subSequence(0, 1).toString() == "0" || s.subSequence(0, 1).toString() == ".") {
                s.clear()
            }

            val input = s.toString()

            val dotIndex = input.indexOf('.')
            if (dotIndex > 0) {
                //已存在 小数点 情况

                //最多只能输入两位小数
                if (input.length - dotIndex - 1 > 2) {
                    s.delete(dotIndex + 3, dotIndex + 4)
                }
                if (dotIndex>3) {
                    if (multipleStartPosition < 3) {
                        s.delete(multipleStartPosition, multipleStartPosition + 1)
                    } else {
                        s.delete(dotIndex - 1, dotIndex)
                    }
                }

            } else {
                //不存在小数点 情况

                //最多只能输入整数3位
                if (s.length > 3) {
                    s.delete(3, s.length)
                }
            }
            multipleInputListener?.onMultipleResult(if (s.isNotEmpty()) s.toString().toDouble() else 0.0)


        }
    }


}
