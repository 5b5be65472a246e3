/*
 * Tests the launch path through helper calls. freshInstall or afterFirstRun sets the stored state,
 * launch starts the launcher activity, and follow takes the next screen started. Dialogs are
 * always looked up as the latest shown. Two tests reach state directly: one loads the preference
 * file through reflection on SpDelegate and MMKV, and the other moves AdConfig's last refresh time
 * back by hand. The last test leaves the process lifecycle in the background, because that
 * lifecycle outlives a single test.
 */
package com.mz.overtime.free.ui.splash

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.Manifest
import android.app.Dialog
import app.repo.sp.AdConfig
import app.repo.sp.AttendanceConfig
import app.repo.sp.AttendanceConfig.CurrentUser
import app.repo.sp.SpDelegate
import app.web.tag.StatisticsType
import androidx.startup.InitializationProvider
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.answerPermissions
import com.mz.overtime.free.AppTestSupport.toBackground
import com.mz.overtime.free.AppTestSupport.toForeground
import com.mz.overtime.free.AppTestSupport.clickText
import com.mz.overtime.free.AppTestSupport.findText
import com.mz.overtime.free.AppTestSupport.follow
import com.mz.overtime.free.AppTestSupport.freshInstall
import com.mz.overtime.free.AppTestSupport.idle
import com.mz.overtime.free.AppTestSupport.launch
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.AppTestSupport.start
import com.mz.overtime.free.ui.main.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Properties

/**
 * The start path, from the manifest's launcher activity: consent, permissions, the first rule
 * choice, the main screen; later starts, the ad path and the relaunch after the background.
 * Each screen is saved under target/screens (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    /**
     * Returns whichever dialog was shown last. It is looked up again after every click, since a
     * click can replace the dialog on screen.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun disagreeingOffersStayOrLeave() {
        freshInstall()
        val splash = launch()
        screenshot(latestDialog().window!!.decorView, "1-consent")

        // 不同意 does not exit: it brings up a second dialog that offers to stay or to quit.
        clickText(latestDialog().window!!.decorView, "不同意")
        val stay = latestDialog().window!!.decorView
        screenshot(stay, "2-disagree")
        clickText(stay, "再看看")
        // 再看看 returns to the consent dialog, which is recognised by its agree button.
        assertNotNull(findText(latestDialog().window!!.decorView, "同意并继续"))

        clickText(latestDialog().window!!.decorView, "不同意")
        clickText(latestDialog().window!!.decorView, "仍不同意并退出")
        assertTrue(splash.isFinishing)
        // Refusing stores nothing, so consent is still needed on the next start.
        assertTrue(CurrentUser.isPrivacyAgreeNeeded())
    }

    @Test
    fun agreeingLeadsToPermissionsRuleChoiceAndMain() {
        freshInstall()
        val splash = launch()
        clickText(latestDialog().window!!.decorView, "同意并继续")

        val permission = follow(splash)
        // Phone state is requested first, and answering it brings the storage request.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(permission).lastRequestedPermission.requestedPermissions[0])
        screenshot(permission.window.decorView, "3-permission")
        answerPermissions(permission, granted = false)
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(permission).lastRequestedPermission.requestedPermissions[0])
        answerPermissions(permission, granted = false)

        // Refusing both opens the rule choice once.
        val started = generateSequence { shadowOf(permission).nextStartedActivity }
            .filter { it.component?.className == FirstChooseWorkingHourRulesActivity::class.java.name }.toList()
        assertEquals(1, started.size)
        // Robolectric records started intents without running them, so the rule-choice screen is
        // started by hand.
        val choose = start(started.single())
        clickText(choose.window.decorView, "标准工时")
        screenshot(choose.window.decorView, "4-rule-choice")
        clickText(choose.window.decorView, "开始使用")
        assertEquals(StatisticsType.WORK_STANDARD, AttendanceConfig.getWorkType())

        val main = follow(choose)
        assertTrue(main is MainActivity)
        // A second of idle time lets the home screen load before the screenshot and the tab
        // switch.
        idle(1000)
        screenshot(main.window.decorView, "5-home")
        clickText(main.window.decorView, "我的")
        screenshot(main.window.decorView, "6-mine")
        assertNotNull(findText(main.window.decorView, "标准工时"))

        // The choices are in the preference file, which a restart reads back.
        val store = SpDelegate::class.java.getDeclaredField("defaultMMkv").apply { isAccessible = true }.get(null) as MMKV
        val file = MMKV::class.java.getDeclaredField("file").apply { isAccessible = true }.get(store) as File
        val saved = Properties().apply { file.inputStream().use { load(it) } }
        // The work type is stored as the enum's ordinal, written as text.
        assertEquals(StatisticsType.WORK_STANDARD.ordinal.toString(), saved.getProperty("work_type"))
        assertEquals("false", saved.getProperty("privacy_agree_needed"))
    }

    @Test
    fun laterStartSkipsConsent_adPathFallsThroughToMain() {
        afterFirstRun(StatisticsType.WORK_COMPLEX)
        val splash = launch()
        // On a later start no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog())
        idle(1000)
        assertTrue(follow(splash) is MainActivity)

        // The ad stand-in never has an ad: the splash hands on to the main screen.
        AdConfig.isAdShow = true
        val adSplash = launch()
        idle(5000)
        assertTrue(follow(adSplash) is MainActivity)
    }

    @Test
    fun comingBackAfterTheIntervalRelaunchesTheSplash() {
        afterFirstRun(StatisticsType.WORK_HOUR)
        // The host's part: the manifest's startup provider starts the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.mz.overtime.free.androidx-startup")
        val splash = launch()
        idle(1000)
        val main = follow(splash)
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // The wall clock does not move in a test: the time spent in the background is set back.
        val interval = AdConfig.refreshIntervalSeconds * 1000
        toBackground(main)
        // Only half the interval has passed, so returning to the foreground starts nothing.
        AdConfig.lastRefreshTime -= interval / 2
        toForeground(main)
        assertNull(app.nextStartedActivity)

        toBackground(main)
        // The interval plus one second has passed, so returning starts SplashActivity.
        AdConfig.lastRefreshTime -= interval + 1000
        toForeground(main)
        assertEquals(SplashActivity::class.java.name, app.nextStartedActivity?.component?.className)
        // The process lifecycle is one for the whole test run: leave it in the background, where
        // the next test's App finds it.
        toBackground(main)
    }
}
