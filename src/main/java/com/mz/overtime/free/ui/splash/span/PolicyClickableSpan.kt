/*
 * A ClickableSpan for the policy links. A click starts an ACTION_VIEW intent for the URL, and the
 * text is drawn in colour t0 without the default underline. SettingActivity also calls onClick
 * directly as a plain click handler.
 */
package com.mz.overtime.free.ui.splash.span

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.mz.overtime.free.R

/**
 * 协议文字的点击：用浏览器打开 url；主题色、无下划线
 */
class PolicyClickableSpan(private val context: Context, private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Replaces the default link colour and underline.
        ds.color = ContextCompat.getColor(context, R.color.t0)
        ds.isUnderlineText = false
    }
}
