/*
 * Checks how often InterstitialAdHelper requests, loads and shows an interstitial, by counting the
 * analytics events it logs under different AdConfig switches.
 */
package app.ad

import androidx.appcompat.app.AppCompatActivity
import app.repo.sp.AdConfig
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InterstitialAdHelperTest {

    /** The analytics events the helper sent (the TalkingData stand-in logs each). */
    private fun events() = ShadowLog.getLogsForTag("TalkingData").filter { it.msg.startsWith("event ") }
        .map { it.msg.removePrefix("event ").substringBefore(" ") }

    @Test
    fun withAdsOffNothingLoadsWithAdsOnEveryNthCallLoads() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val helper = InterstitialAdHelper.getInstance()

        // Ads off (as AdConfig keeps them): each call is only counted as a request.
        repeat(4) { helper.showAd(activity) }
        idle()
        // Four calls give exactly four request events and no others.
        assertEquals(List(4) { "csj_inter_show_request" }, events())

        // Ads on, every 3rd call: six calls load twice; the stand-in has no ad, so nothing shows.
        ShadowLog.clear()
        AdConfig.isAdShow = true
        AdConfig.isInterAdShow = true
        AdConfig.interInterval = 3
        repeat(6) { helper.showAd(activity) }
        idle()
        assertEquals(6, events().count { it == "csj_inter_show_request" })
        // At interval 3, six calls load on the third and sixth calls. Each load fails, which gives
        // two error events and no show event.
        assertEquals(2, events().count { it == "csj_inter_load_err" })
        assertEquals(0, events().count { it == "csj_inter_load_show" })
    }
}
