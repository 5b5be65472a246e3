/*
 * Asks TTAdSdk for one splash ad per showAd call, through a newly created TTAdNative, and ends
 * every outcome in SplashActivity.startToMain. Errors, timeouts, a null ad or a finishing activity
 * pass 0, while a displayed ad passes AD_SHOW_TIME. Each listener path makes exactly one such
 * call.
 */
package com.mz.overtime.free.ad

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.mz.overtime.free.ui.splash.SplashActivity
import timber.log.Timber

/**
 * 开屏广告：加载到 container 中；出错、超时或展示结束后都交给 [SplashActivity.startToMain]
 */
class CsjSplashAd(private val activity: SplashActivity) {
    private val tag = "CsjSplash"

    fun showAd(container: FrameLayout) {
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadSplashAd(
                AdSlot.Builder()
                    //传入广告位代码，务必要正确，否则无广告返回
                    .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                    .setSupportDeepLink(true)
                    .build(),
                object : TTAdNative.SplashAdListener {
                    override fun onError(code: Int, message: String?) {
                        Timber.tag(tag).d("load error:$code, $message")
                        activity.startToMain(0)
                    }

                    override fun onTimeout() {
                        Timber.tag(tag).d("load timeout")
                        activity.startToMain(0)
                    }

                    override fun onSplashAdLoad(ad: TTSplashAd?) {
                        // The result arrives in a callback, so the activity may already be
                        // closing; in that case no view is added.
                        if (ad == null || activity.isFinishing) {
                            activity.startToMain(0)
                            return
                        }
                        // Clearing first leaves the ad view as the container's only child.
                        container.removeAllViews()
                        container.addView(ad.getSplashView())
                        // The ad stays for its display time, then the splash moves on.
                        activity.startToMain(AD_SHOW_TIME)
                    }
                },
                AD_TIMEOUT
            )
    }

    private companion object {
        /**
         * Passed to loadSplashAd as its timeout argument, the limit whose expiry is reported
         * through onTimeout.
         */
        const val AD_TIMEOUT = 3500
        const val AD_SHOW_TIME = 5000L
    }
}
