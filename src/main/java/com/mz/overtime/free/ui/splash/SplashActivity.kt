/*
 * Runs the cold-start splash screen and decides where the app goes next. If privacy consent is
 * still needed, it loops between the consent dialog and a stay-or-leave dialog until the user
 * agrees or the activity finishes. Otherwise it either shows a splash ad in flContainer or waits
 * briefly and navigates to the main screen or the work-rule chooser. The job field makes sure only
 * one pending navigation runs at a time.
 */
package com.mz.overtime.free.ui.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mz.overtime.free.R
import com.mz.overtime.free.ad.CsjSplashAd
import com.mz.overtime.free.databinding.ActivitySplashBinding
import com.mz.overtime.free.ui.main.MainActivity
import com.mz.overtime.free.ui.main.home.dialog.AgreementUpdateDialog
import com.mz.overtime.free.ui.splash.dialog.PrivacyDisagreeStayDialog
import com.mz.overtime.free.ui.splash.dialog.PrivacyGrantDialog
import com.gyf.immersionbar.ImmersionBar
import app.web.tag.StatisticsType as WorkMode
import app.repo.sp.AdConfig
import app.repo.sp.AttendanceConfig
import app.repo.sp.AttendanceConfig.CurrentUser
import app.overtime.salary.EventTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Built lazily, so the ad object is only created when showAd first runs, after the consent and
     * ad-enabled checks.
     */
    private val splashAd by lazy { CsjSplashAd(this@SplashActivity) }
    /**
     * Holds the pending navigation coroutine so a later startToMain call can cancel an earlier
     * one.
     */
    private var job: Job? = null

    /**
     * Agreeing runs grantListener. Declining opens the stay dialog, which passes the same listener
     * back here, so the listener runs only after an eventual agreement.
     */
    private fun showPrivacyAgreeDialog(grantListener: () -> Unit) {
        PrivacyGrantDialog(this@SplashActivity, true).setClickListener { isAgree: Boolean ->
            if (isAgree) {
                grantListener()
            } else {
                showPrivacyDisagreeStayDialog(grantListener)
            }
        }.show(this@SplashActivity)
    }

    /**
     * Choosing to stay reopens the consent dialog. Leaving finishes the activity without running
     * grantListener.
     */
    private fun showPrivacyDisagreeStayDialog(grantListener: () -> Unit) {
        PrivacyDisagreeStayDialog(this@SplashActivity).setClickListener { isStay: Boolean ->
            if (isStay) {
                showPrivacyAgreeDialog(grantListener)
            } else {
                finish()
            }
        }.show(this@SplashActivity)
    }

    /**
     * Same agree-or-retry loop as the privacy dialogs, but for an updated agreement. A final
     * decline finishes the activity.
     */
    private fun showAgreementUpdateDialog(grantListener: () -> Unit) {
        AgreementUpdateDialog(this@SplashActivity, true).setClickListener { isAgree: Boolean ->
            if (isAgree) {
                grantListener()
            } else {
                showAgreementUpdateDisAgreeDialog(grantListener)
            }
        }.show(this@SplashActivity)
    }

    private fun showAgreementUpdateDisAgreeDialog(grantListener: () -> Unit) {
        PrivacyDisagreeStayDialog(this@SplashActivity).setClickListener { isStay: Boolean ->
            if (isStay) {
                showAgreementUpdateDialog(grantListener)
            } else {
                finish()
            }
        }.show(this@SplashActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.decorView.setBackgroundColor(Color.WHITE)
        ImmersionBar.with(this)
            .barColor(R.color.C5)
            .navigationBarColorInt(Color.WHITE)
            .init()
        onCreated()
    }

    private fun onCreated() {
        EventTracker.clickEvent(
            "overtime_start_cold",
            "安卓_无忧记_开屏_冷启动",
            ""
        )
        // On first consent, the flag is cleared before navigating so the next cold start skips the
        // dialog. This path goes to the permission screen instead of the ad or main screen.
        if (CurrentUser.isPrivacyAgreeNeeded()) {
            showPrivacyAgreeDialog {
                CurrentUser.setPrivacyAgreeNeeded(false)
                startActivity(Intent(this, SplashPermissionActivity::class.java))
                finish()
            }
        } else if (isAdOpen()) {
            showAd()
        } else {
            startToMain(500)
        }
    }

    private fun isAdOpen(): Boolean {
        return AdConfig.isAdShow
    }

    private fun showAd() {
        lifecycleScope.launch {
            // Waits 1000 ms before placing the ad. Because the coroutine runs in lifecycleScope,
            // it is dropped if the activity is destroyed during the wait.
            delay(1000)
            splashAd.showAd(binding.flContainer)
        }
    }

    /**
     * 导航到主页
     */
    fun startToMain(delayed: Long) {
        // Cancelling first means repeated calls keep only the latest delay. For example, calls of
        // 500 and then 0 navigate once, immediately.
        job?.cancel()
        job = lifecycleScope.launch {
            delay(delayed)
            // Clears any ad views from the container before leaving the splash.
            binding.flContainer.removeAllViews()
            //判断选择的是什么模式了
            if(AttendanceConfig.getWorkType() == WorkMode.WORK_NONE){
                //没有选择过
                FirstChooseWorkingHourRulesActivity.start(this@SplashActivity)
            }else {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }

        }
    }

}
