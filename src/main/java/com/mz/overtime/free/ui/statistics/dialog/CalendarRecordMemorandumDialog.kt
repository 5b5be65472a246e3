/*
 * Shows a cancellable, bottom-anchored dialog where the user edits a memorandum note and hands it
 * back through a callback. The caller passes any existing note with setData before the view is
 * built and registers an OnClickSaveMarkListener. onViewCreated then fills the text field, focuses
 * it and opens the soft keyboard. Save reports non-empty text to the listener, and both buttons
 * close the dialog.
 */
package com.mz.overtime.free.ui.statistics.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.DialogRecordMemorandumBinding
import com.mz.overtime.free.widget.dialog.BaseDialog

class CalendarRecordMemorandumDialog : BaseDialog() {

    private lateinit var binding: DialogRecordMemorandumBinding
    private var listener: OnClickSaveMarkListener? = null
    /**
     * Text to prefill. It is read only once, in onViewCreated, so setData has to be called before
     * the view is created to have any effect.
     */
    private var mark: String = ""
    private var date: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogRecordMemorandumBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(R.style.F3)
        setCanCancel(true)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSave.setOnClickListener {
            // Empty input skips the callback but still closes the dialog, so saving an empty field
            // never reports anything to the listener.
            if (!TextUtils.isEmpty(binding.etMemorandum.text.toString())) {
                listener?.onSaveMark(date, binding.etMemorandum.text.toString())
            }
            dismiss()
        }
        // Text equal to the R.string.R1 resource is treated as no note and is not copied into the
        // field.
        if (mark.isNotEmpty() && getString(R.string.R1) != mark) {
            binding.etMemorandum.setText(mark)
        }
        // Allow the dialog window to interact with the soft keyboard
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        binding.etMemorandum.isFocusableInTouchMode = true;
        binding.etMemorandum.requestFocus();
        // The keyboard is requested 100 ms after focus is requested, rather than in the same pass.
        Handler().postDelayed({
            val inputManager = binding.etMemorandum.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.etMemorandum, 0)
        }, 100)
    }

    fun setData(mark: String) {
        this.mark = mark
    }

    /**
     * This writes through binding directly, so it may only be called after onCreateView; before
     * that the lateinit property throws.
     */
    fun setMarkContent(mark: String) {
        binding.etMemorandum.setText(mark)
    }


    fun setOnClickSaveMarkListener(listener: OnClickSaveMarkListener) {
        this.listener = listener
    }

    interface OnClickSaveMarkListener {
        fun onSaveMark(date: Long, mark: String)
    }

}
