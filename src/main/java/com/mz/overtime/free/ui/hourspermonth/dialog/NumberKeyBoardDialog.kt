/*
 * Shows a dialog at the bottom of the screen with its own number pad for entering a month's work
 * hours. Callers chain setHourValue, setMonthValue and setLeftClickListener, then show the dialog.
 * Once the view exists, convertView fills the title and field and wires the keys. Confirm trims
 * and checks the text, then dismisses and hands the text to the listener. The binding exists only
 * between onCreateView and onDestroyView, so the helpers return early while it is null.
 */
package com.mz.overtime.free.ui.hourspermonth.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ext.showToast
import timber.log.Timber
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.DialogKeyboardBinding
import com.mz.overtime.free.widget.dialog.BaseDialog

open class NumberKeyBoardDialog : BaseDialog() {



    companion object {


        /**
         * Takes no arguments, and the values set afterwards live in plain fields rather than in
         * fragment arguments.
         */
        fun newInstance(): NumberKeyBoardDialog{
            val fragment = NumberKeyBoardDialog()

            return fragment
        }

    }

    private var binding: DialogKeyboardBinding? = null

    private var leftClickListener: BtnClickListener? = null

    /**
     * These are stored until the view exists and are read once in convertView.
     */
    private var mHours = ""

    private var mMonth = ""


    /**
     * Text is always appended at the end, whatever the cursor position, and the cursor is then
     * moved to the end. For example, "8" plus "." gives "8.".
     */
    private fun appendInputText(inputText: String) {
        val editText = binding ?: return

        val text = editText.etHour.text.toString()
        var newText = "${text}${inputText}"
        editText.etHour.setText(newText)
        editText.etHour.setSelection(editText.etHour.length())
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun convertView() {
        Timber.i("hours  convertView:   ")
        val editText = binding ?: return

        // Let the EditText handle the touch (cursor) without bringing up the system keyboard
        editText.etHour.setOnTouchListener { v, event ->
            val inType = editText.etHour.inputType
            // The input type is TYPE_NULL only while the field handles this one event, then the
            // saved type is restored. Returning true consumes the touch.
            editText.etHour.inputType = InputType.TYPE_NULL
            editText.etHour.onTouchEvent(event)
            editText.etHour.inputType = inType
            // The cursor is kept at the end, because the keys only append to or delete from the
            // end.
            editText.etHour.setSelection(editText.etHour.length())
            true
        }
        binding?.etHour?.setText(mHours)
        binding?.tvTitle?.text = "请输入${mMonth}工时"

        editText.tvConfirm.setOnClickListener {

            var mNumber = editText.etHour.text.toString()
            if (mNumber.endsWith(".")) {
                // Only the trailing dot is dropped, so "8." is sent as "8" and "." counts as empty.
                mNumber = mNumber.dropLast(1)
            }
            if (TextUtils.isEmpty(mNumber)) {
                "工时不可为空".showToast()
                return@setOnClickListener
            }

            // The check compares text, so only exactly "0" is rejected; "0.5" or "00" pass.
            if (("0").equals(mNumber)) {
                "工时不可为0".showToast()
                return@setOnClickListener
            }
            // The dialog closes before the listener runs. If no listener is set, the entered value
            // is simply dropped.
            dismiss()
            leftClickListener?.onClick(mNumber)
        }

        editText.tvCancel.setOnClickListener {
            dismiss()

        }



        // This runs after the click handlers above, while the binding is known to be non-null.
        initListener()
    }


    private fun initListener() {
        binding?.run {
            tvOne.setOnClickListener {
                appendInputText("1")
            }
            tvTwo.setOnClickListener {
                appendInputText("2")
            }
            tvThree.setOnClickListener {
                appendInputText("3")
            }
            tvFour.setOnClickListener {
                appendInputText("4")
            }
            tvFive.setOnClickListener {
                appendInputText("5")
            }
            tvSix.setOnClickListener {
                appendInputText("6")
            }
            tvSeven.setOnClickListener {
                appendInputText("7")
            }
            tvEight.setOnClickListener {
                appendInputText("8")
            }
            tvNine.setOnClickListener {
                appendInputText("9")
            }
            tvZero.setOnClickListener {
                appendInputText("0")
            }
            tvDot.setOnClickListener {
                // One dot at most, so the hours always read as a number
                if (!etHour.text.toString().contains(".")) {
                    appendInputText(".")
                }
            }
            llDel.setOnClickListener {
                val length = etHour.length()
                // An empty field would make the delete range -1 to 0, so it returns first.
                if(length < 1){
                    return@setOnClickListener
                }
                val text = etHour.text
                // Removes the last character, regardless of where the cursor is.
                text?.delete(length - 1, length)
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(R.style.E3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogKeyboardBinding.inflate(inflater, container, false)
        Timber.i("hours:   ")
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the dialog from holding a destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        convertView()
    }


    /**
     * Returns this, so the setters can be chained after newInstance.
     */
    fun setLeftClickListener(clickListener: BtnClickListener): NumberKeyBoardDialog {
        leftClickListener = clickListener
        return this
    }

    fun setHourValue(mHour: String): NumberKeyBoardDialog{
        this.mHours = mHour
        return this
    }
    fun setMonthValue(month: String): NumberKeyBoardDialog{
        this.mMonth = month
        return this
    }




    /**
     * The single callback, which receives the confirmed text with any trailing dot removed.
     */
    interface BtnClickListener {
        fun onClick(mNumber: String)
    }
}
