/*
 * Shows a privacy consent dialog for SplashActivity and passes the user's agree or disagree choice
 * to an optional callback. The dialog cannot be cancelled, so only its two buttons close it. Each
 * button dismisses the dialog first and then invokes the callback. When firstPrivacy is true, the
 * body text is replaced with a string whose two policy titles are clickable links. onStart fixes
 * the window width and background each time the dialog is shown.
 */
package com.mz.overtime.free.ui.splash.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseDialog
import com.mz.overtime.free.databinding.LayoutPrivacyGrantBinding
import com.mz.overtime.free.ui.splash.SplashActivity
import com.mz.overtime.free.ui.splash.span.PolicyClickableSpan
import app.web.WebUrls
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class PrivacyGrantDialog(private val activity: SplashActivity, private val firstPrivacy: Boolean)
    : BaseDialog(activity) {

    /**
     * If this is null, the buttons only dismiss the dialog.
     */
    private var clickListener: ((agree: Boolean) -> Unit)? = null

    private fun showFirstPrivacy(binding: LayoutPrivacyGrantBinding) {
        binding.textTitle.text = "欢迎使用加班记"
        val textRes = context.resources.getString(R.string.privacy_first_content)
        val userAgreementIndex = textRes.indexOf("用户协议")
        val privacyIndex = textRes.indexOf("隐私政策")
        val spannable = SpannableString(textRes)
        // the clickable range also covers the character before and after the four-character title
        spannable.setSpan(PolicyClickableSpan(context, WebUrls.getUserAgreementUrl()),
                userAgreementIndex - 1, userAgreementIndex + 5,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Worked example: if the title starts at index 10, the span covers indexes 9 to 14,
        // because the end index 15 is exclusive.
        spannable.setSpan(PolicyClickableSpan(context, WebUrls.getUserPrivacyUrl()),
                privacyIndex - 1, privacyIndex + 5,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textContent.text = spannable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val binding = LayoutPrivacyGrantBinding.inflate(LayoutInflater.from(context),
                null, false)
        setContentView(binding.root)
        // Without LinkMovementMethod, the ClickableSpans would not receive taps, so the links
        // would not open.
        binding.textContent.movementMethod = LinkMovementMethod.getInstance()
        // When firstPrivacy is false, the text from the layout stays as it is.
        if (firstPrivacy) {
            showFirstPrivacy(binding)
        }
        binding.textAgreeAction.setOnClickListener {
            dismiss(activity)
            clickListener?.invoke(true)
        }
        binding.textDisagreeAction.setOnClickListener {
            dismiss(activity)
            clickListener?.invoke(false)
        }
    }

    override fun onStart() {
        super.onStart()
        window?.let { win ->
            val attributes = win.attributes
            // Worked example: on a screen 1080 px wide with density 3, 64 dp is 192 px, so the
            // dialog is 888 px wide, leaving 32 dp on each side.
            attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64f)
            win.attributes = attributes
            win.setBackgroundDrawableResource(R.drawable.bg_privacy_grant_dialog)
        }
    }

    /**
     * Returns the dialog so the call can be chained after the constructor.
     */
    fun setClickListener(listener: (agree: Boolean) -> Unit): PrivacyGrantDialog {
        this.clickListener = listener
        return this
    }
}
