// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): it never has an ad, so every load reports an error.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

object TTAdSdk {
    @JvmStatic
    fun init(context: Context, appId: String) {
        Log.d("TTAdSdk", "init $appId")
    }

    @JvmStatic
    fun getAdManager(): TTAdManager = TTAdManager()
}

class TTAdManager internal constructor() {
    fun createAdNative(context: Context): TTAdNative = TTAdNative()
}

/** Where an ad is asked for. Every load answers, on the main thread, with [onError] "no ad". */
class TTAdNative internal constructor() {
    private val main = Handler(Looper.getMainLooper())

    fun loadFullScreenVideoAd(adSlot: AdSlot, listener: FullScreenVideoAdListener) {
        main.post { listener.onError(NO_AD, "no ad for ${adSlot.codeId}") }
    }

    /**
     * The timeout is ignored and no ad is ever loaded, unlike Pangle's SDK, which fetches a splash
     * ad and calls onTimeout when loading takes longer than the timeout.
     */
    fun loadSplashAd(adSlot: AdSlot, listener: SplashAdListener, timeout: Int) {
        main.post { listener.onError(NO_AD, "no ad for ${adSlot.codeId}") }
    }

    interface FullScreenVideoAdListener {
        fun onError(code: Int, message: String?)
        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?)
        fun onFullScreenVideoCached()
        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?)
    }

    interface SplashAdListener {
        fun onError(code: Int, message: String?)
        fun onTimeout()
        fun onSplashAdLoad(ad: TTSplashAd?)
    }

    private companion object {
        const val NO_AD = -1
    }
}

class AdSlot private constructor(val codeId: String?) {
    class Builder {
        private var codeId: String? = null

        fun setCodeId(codeId: String): Builder = apply { this.codeId = codeId }

        /** Deep links only matter to an ad that is shown. */
        fun setSupportDeepLink(supportDeepLink: Boolean): Builder = this

        fun build(): AdSlot = AdSlot(codeId)
    }
}

interface TTFullScreenVideoAd {
    fun showFullScreenVideoAd(activity: Activity)
}

interface TTSplashAd {
    fun getSplashView(): View
}
