/*
 * The settings screen: permission settings, user agreement, privacy policy, about, and a logout
 * row. The logout row is shown only when a user is logged in, and that is checked once, in
 * onCreated. The agreement and privacy entries reuse PolicyClickableSpan as a plain click handler,
 * so they open their URL in a browser just like the links in the splash policy text.
 */
package com.mz.overtime.free.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.repo.sp.AttendanceConfig
import app.web.WebUrls
import com.gyf.immersionbar.ImmersionBar
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.databinding.ActivitySettingBinding
import com.mz.overtime.free.ui.splash.span.PolicyClickableSpan

/**
 * @desc 设置：权限设置、用户协议、隐私政策、关于我们
 */
class SettingActivity : BaseCompatActivity<ActivitySettingBinding>() {

    companion object {
        /**
         * Lets callers that hold only a Context, such as MineFragment, open this screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivitySettingBinding =
        ActivitySettingBinding.inflate(inflater)

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.C5).fitsSystemWindows(true)
            .statusBarDarkFont(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // 未登录时不显示退出登录
        binding.llLogout.visibility = if (AttendanceConfig.CurrentUser.isLoggedIn()) View.VISIBLE else View.GONE
        binding.itemPermissionSetting.setOnClickListener {
            PermissionSettingsActivity.start(this)
        }
        // 协议页与隐私弹窗中的链接打开方式相同
        binding.itemUserAgreement.setOnClickListener {
            // The span's onClick ignores the view it is given and only starts a view intent for
            // the URL. If no app can handle it, nothing opens.
            PolicyClickableSpan(this, WebUrls.getUserAgreementUrl()).onClick(it)
        }
        binding.itemPrivacyPolicy.setOnClickListener {
            PolicyClickableSpan(this, WebUrls.getUserPrivacyUrl()).onClick(it)
        }
        binding.itemAboutMe.setOnClickListener {
            startActivity(Intent(this, AboutMeActivity::class.java))
        }
    }
}
