/*
 * Shows a full-screen video ad on every Nth qualifying call to showAd, where N is
 * AdConfig.interInterval, or 5 when that is not positive. showAd counts the call through
 * shouldShowAd and logs the decision as a custom event. It then asks the ad SDK to load an ad, and
 * shows the ad when the cached callback hands it over while the activity is still alive. Sharing
 * one instance through getInstance keeps the count across screens.
 */
package app.ad

import androidx.appcompat.app.AppCompatActivity
import app.overtime.salary.tdCustomEvent
import app.repo.sp.AdConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import timber.log.Timber

class InterstitialAdHelper {
    private val tag = "CsjInterstitial"
    /**
     * Kept for the life of this helper and never reset.
     */
    private var showCount = 0L
    private fun shouldShowAd(): Boolean {
        val adConfig = AdConfig
        var isShowAd = false
        // When either flag is off, the count does not advance, so turning ads back on resumes from
        // the earlier count.
        if (adConfig.isAdShow && adConfig.isInterAdShow) {
            showCount++
            val showPeriod = adConfig.interInterval.takeIf { it > 0 } ?: 5
            // With interInterval 3, an ad is requested on counts 3, 6 and 9. With 0 or a negative
            // value, the period falls back to 5.
            isShowAd = showCount % showPeriod == 0L
        }
        return isShowAd
    }


    fun showAd(activity: AppCompatActivity) {
        val checkShow = shouldShowAd()
        // Logged on every call, shown or not, with the check result as its detail.
        tdCustomEvent("csj_inter_show_request", "checkShow:${checkShow}")

        if (!checkShow) {
            return
        }

        TTAdSdk.getAdManager().createAdNative(activity)
            .loadFullScreenVideoAd(
                AdSlot.Builder()
                    //传入广告位代码，务必要正确，否则无广告返回
                    .setCodeId("YOUR_CSJ_INTERSTITIAL_CODE_ID")
                    .setSupportDeepLink(true)
                    .build(),
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String?) {
                        Timber.tag(tag).d("load error:$code, $message")
                        // Failures are only logged and reported, with no retry. The count has
                        // already advanced, so the next ad waits a full period.
                        tdCustomEvent("csj_inter_load_err", "$code:$message")
                    }

                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    }

                    override fun onFullScreenVideoCached() {
                    }

                    // Only this overload shows the ad. The success event is reported even when a
                    // finishing activity or a null ad skips the show.
                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        Timber.tag(tag).i("video cached")
                        tdCustomEvent("csj_inter_load_success")
                        if (!activity.isFinishing && ad != null) {
                            tdCustomEvent("csj_inter_load_show")
                            ad.showFullScreenVideoAd(activity)
                        }
                    }

                }
            )
    }


    companion object{
        @Volatile
        private var instance: InterstitialAdHelper? = null

        @JvmStatic
        fun getInstance(): InterstitialAdHelper {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check stops two threads from each creating one.
            return instance ?: synchronized(this){
                instance ?: InterstitialAdHelper().also { instance = it }
            }
        }
    }
}
