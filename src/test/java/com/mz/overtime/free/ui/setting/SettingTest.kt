/*
 * Checks the settings area after a first run under the standard rule. Each row of SettingActivity
 * opens its screen or an agreement page. Long presses on the about page copy two contact values to
 * the clipboard with a toast. The permission page shows granted and denied permissions and
 * refreshes after a visit to the system's app-details page. Robolectric's shadows take the
 * system's part: started intents are read from the shadow activity or application, and permissions
 * are granted on the shadow application.
 */
package com.mz.overtime.free.ui.setting

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.web.WebUrls
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.clickText
import com.mz.overtime.free.AppTestSupport.follow
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.AppTestSupport.start
import com.mz.overtime.free.AppTestSupport.toBackground
import com.mz.overtime.free.AppTestSupport.toForeground
import com.mz.overtime.free.MiscTestSupport.lastToast
import com.mz.overtime.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    /**
     * Read on each use, so it is always the application Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun everyRowOpensItsScreen_backReturns_signOutHiddenWithoutSignIn() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        val setting = start(Intent(app, SettingActivity::class.java))
        screenshot(setting.window.decorView, "setting-1")
        // B6 must be GONE as soon as the screen opens.
        assertEquals(View.GONE, setting.findViewById<View>(R.id.B6).visibility)

        for ((row, screen) in listOf("权限设置" to PermissionSettingsActivity::class.java, "关于我们" to AboutMeActivity::class.java)) {
            clickText(setting.window.decorView, row)
            // follow gives the screen the row started. Back must finish only that screen, leaving
            // settings open for the next row.
            val opened = follow(setting)
            assertEquals(screen, opened.javaClass)
            opened.onBackPressed()
            assertTrue(opened.isFinishing)
            assertFalse(setting.isFinishing)
        }
        // the agreement pages open as the consent dialog opens them
        for ((row, url) in listOf("用户协议" to WebUrls.getUserAgreementUrl(), "隐私政策" to WebUrls.getUserPrivacyUrl())) {
            clickText(setting.window.decorView, row)
            // These rows start a VIEW intent with the page's URL rather than an app screen, so the
            // recorded intent is compared by action and data.
            val page = shadowOf(setting).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to url, page.action to page.dataString)
        }
    }

    @Test
    fun aboutPageCopiesEmailAndQq() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        val about = start(Intent(app, AboutMeActivity::class.java))
        screenshot(about.window.decorView, "setting-2-about")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        for ((row, value) in listOf(R.id.G5 to "feedback@example.com", R.id.H5 to "10000000")) {
            // A long press, not a click, copies. Each row's value must be the clipboard's first
            // item, followed by the 复制成功 toast.
            about.findViewById<View>(row).performLongClick()
            assertEquals(value, clipboard.primaryClip!!.getItemAt(0).text.toString())
            assertEquals("复制成功", lastToast())
        }
    }

    @Test
    fun permissionPageShowsGrantedAndDenied_opensTheAppSettings() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        // Calendar access is granted before the page opens. Storage and phone state stay denied.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val page = start(Intent(app, PermissionSettingsActivity::class.java))
        screenshot(page.window.decorView, "setting-3-permissions")
        // calendar, storage, phone state
        val switches = listOf(R.id.P4, R.id.a5, R.id.r5).map { page.findViewById<View>(it) }
        // isSelected shows granted (true) or denied (false), in the order calendar, storage, phone
        // state.
        assertEquals(listOf(true, false, false), switches.map { it.isSelected })

        // the system's app details page (the host's part: a settings app that answers it)
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${app.packageName}"))
        // Registers an activity for the app-details intent, so the package manager resolves it.
        shadowOf(app.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        // granted there: shown on return
        switches[2].performClick()
        // The click on the phone-state switch starts the app-details page, not a runtime
        // permission request.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        toBackground(page)
        // Permission is granted while the page is in the background, as it would be on the details
        // page.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        toForeground(page)
        // On return only the third switch changes, so the page reads the permissions again on
        // coming back.
        assertEquals(listOf(true, false, true), switches.map { it.isSelected })
    }
}
