/*
 * The splash screen's retention dialog shown after the user declines the privacy policy. It cannot
 * be closed by Back or by tapping outside, so only its two buttons close it. Each button dismisses
 * the dialog through BaseDialog's dismiss(activity) and then tells the listener whether the user
 * stays (true) or still disagrees (false). Its width and background are applied in onStart, once
 * the window exists.
 */
package com.mz.overtime.free.ui.splash.dialog

import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseDialog
import com.mz.overtime.free.databinding.LayoutPrivacyDisagreeStayBinding
import com.mz.overtime.free.ui.splash.SplashActivity

/**
 * 不同意隐私政策后的挽留：再看看（true）或仍不同意并退出（false）
 */
class PrivacyDisagreeStayDialog(private val activity: SplashActivity) : BaseDialog(activity) {

    private var clickListener: ((isStay: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both calls are needed: setCanceledOnTouchOutside stops outside taps, and
        // setCancelable(false) also stops the Back key.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val binding = LayoutPrivacyDisagreeStayBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        binding.textBack.setOnClickListener {
            // The dialog is closed before the choice is reported, so the listener runs with the
            // dialog already dismissed.
            dismiss(activity)
            clickListener?.invoke(true)
        }
        binding.textDisagreeAgain.setOnClickListener {
            dismiss(activity)
            clickListener?.invoke(false)
        }
    }

    override fun onStart() {
        super.onStart()
        window?.let { win ->
            val attributes = win.attributes
            // Leaves 32dp on each side. For example, a 1080px screen at density 3 gives 1080 - 192
            // = 888px.
            attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64f)
            win.attributes = attributes
            win.setBackgroundDrawableResource(R.drawable.bg_privacy_grant_dialog)
        }
    }

    /**
     * Returns this so that setting the listener can be chained onto construction.
     */
    fun setClickListener(listener: (isStay: Boolean) -> Unit): PrivacyDisagreeStayDialog {
        this.clickListener = listener
        return this
    }
}
