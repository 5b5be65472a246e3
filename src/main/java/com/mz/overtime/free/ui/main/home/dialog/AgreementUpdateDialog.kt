package com.mz.overtime.free.ui.main.home.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import app.web.WebUrls
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseDialog
import com.mz.overtime.free.databinding.LayoutPrivacyGrantBinding
import com.mz.overtime.free.ui.splash.SplashActivity
import com.mz.overtime.free.ui.splash.span.PolicyClickableSpan

/**
 * 协议更新提示：与隐私授权弹框同一布局，showUpdate 为 true 时显示更新说明
 */
class AgreementUpdateDialog(private val activity: SplashActivity, private val showUpdate: Boolean) :
    BaseDialog(activity) {

    private var clickListener: ((agree: Boolean) -> Unit)? = null

    private fun showUpdateContent(binding: LayoutPrivacyGrantBinding) {
        binding.textTitle.text = "协议更新提示"
        val text = "我们更新了《用户协议》和《隐私政策》，请你仔细阅读并同意后继续使用。"
        val userAgreementIndex = text.indexOf("用户协议")
        val privacyIndex = text.indexOf("隐私政策")
        val spannable = SpannableString(text)
        spannable.setSpan(PolicyClickableSpan(context, WebUrls.getUserAgreementUrl()),
            userAgreementIndex - 1, userAgreementIndex + 5, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(PolicyClickableSpan(context, WebUrls.getUserPrivacyUrl()),
            privacyIndex - 1, privacyIndex + 5, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textContent.text = spannable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val binding = LayoutPrivacyGrantBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        binding.textContent.movementMethod = LinkMovementMethod.getInstance()
        if (showUpdate) {
            showUpdateContent(binding)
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
            attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64f)
            win.attributes = attributes
            win.setBackgroundDrawableResource(R.drawable.bg_privacy_grant_dialog)
        }
    }

    fun setClickListener(listener: (agree: Boolean) -> Unit): AgreementUpdateDialog {
        this.clickListener = listener
        return this
    }
}
