/*
 * Starts the app from its splash screen with the complex rule, opens the mine tab and walks its
 * rows. Each listed row must open its own screen and return on back, and the account row must
 * start nothing. A rule switch made from the tab must change the stored rule, the tab's label and
 * where the salary row leads. The switch screen is built with a Robolectric controller from the
 * intent the tab started, so it can be recreated.
 */
package com.mz.overtime.free.ui.main.mine

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.app.Activity
import app.repo.sp.AttendanceConfig
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.clickText
import com.mz.overtime.free.AppTestSupport.findText
import com.mz.overtime.free.AppTestSupport.follow
import com.mz.overtime.free.AppTestSupport.idle
import com.mz.overtime.free.AppTestSupport.launch
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.AppTestSupport.start
import com.mz.overtime.free.AppTestSupport.toBackground
import com.mz.overtime.free.AppTestSupport.toForeground
import com.mz.overtime.free.ui.attendance.AttendanceCycleActivity
import com.mz.overtime.free.ui.feedback.FeedbackActivity
import com.mz.overtime.free.ui.hourspermonth.ModifyMonthWorkingHoursActivity
import com.mz.overtime.free.ui.salarysetting.HourlyWagesSettingListActivity
import com.mz.overtime.free.ui.salarysetting.SalaryStandardSettingActivity
import com.mz.overtime.free.ui.salarysetting.SwitchWorkingHoursRulesActivity
import com.mz.overtime.free.ui.setting.SettingActivity
import com.mz.overtime.free.widget.dialog.MessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The mine tab from the app's start: each row opens its screen and back returns; the rule label
 * follows a rule switch made from the tab, and the account row leads nowhere.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineFragmentTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    /** Taps [row] on [main] and returns the screen it opened, started as the system would. */
    private fun open(main: Activity, row: String): Activity {
        clickText(main.window.decorView, row)
        // The idle lets the click's work run before follow reads the started screen.
        idle(1000)
        return follow(main)
    }

    /** Back from [screen]: it finishes and the main screen is what is left. */
    private fun back(screen: Activity) {
        screen.onBackPressed()
        idle()
        // The main screen is not checked directly; isFinishing on the opened screen is what shows
        // that back left it.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun rowsOpenTheirScreens_ruleLabelFollowsASwitch() {
        afterFirstRun(StatisticsType.WORK_COMPLEX)
        val splash = launch()
        idle(1000)
        val main = follow(splash)
        // The tab lives in the main window, so its decor view is reused for every later lookup,
        // even after the background round trip.
        clickText(main.window.decorView, "我的")
        val mine = main.window.decorView
        screenshot(mine, "mine")
        assertNotNull(findText(mine, "综合工时"))

        // Under the complex rule the salary row opens the standard salary screen; compare the last
        // line.
        val rows = listOf(
            "工资设置" to SalaryStandardSettingActivity::class.java,
            "每月标准工时" to ModifyMonthWorkingHoursActivity::class.java,
            "考勤周期" to AttendanceCycleActivity::class.java,
            "意见反馈" to FeedbackActivity::class.java,
            "设置" to SettingActivity::class.java,
        )
        for ((row, screen) in rows) {
            val opened = open(main, row)
            // The row label is the failure message, so a mismatch names the row.
            assertEquals(row, screen, opened.javaClass)
            back(opened)
        }
        // Clearing the queue of started intents makes the null check below see only what the
        // account row starts.
        shadowOf(main).clearNextStartedActivities()
        clickText(mine, "账号与安全")
        assertNull(shadowOf(main).nextStartedActivity)

        // The rule switch: a restored confirmation (text and listeners gone) closes itself.
        clickText(mine, "切换")
        // The switch row only queues its intent; the screen is then created by the controller from
        // that same intent.
        val intent = shadowOf(main).nextStartedActivity
        val controller = Robolectric.buildActivity(SwitchWorkingHoursRulesActivity::class.java, intent).setup()
        clickText(controller.get().window.decorView, "小时工")
        // Tapping another rule shows exactly one confirmation before anything changes.
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<MessageDialog>().size)
        controller.recreate()
        idle()
        assertEquals(0, controller.get().supportFragmentManager.fragments.filterIsInstance<MessageDialog>().size)

        clickText(controller.get().window.decorView, "小时工")
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
        // The dialog's own "切换" button confirms the switch.
        clickText(dialog.dialog!!.window!!.decorView, "切换")
        // The rule is stored as soon as the switch is confirmed.
        assertEquals(StatisticsType.WORK_HOUR, AttendanceConfig.getWorkType())
        // The confirmed switch starts the hourly wages list from the switch screen.
        val wages = follow(controller.get())
        assertEquals(HourlyWagesSettingListActivity::class.java, wages.javaClass)
        back(wages)

        // A background and foreground round trip lets the tab refresh. The tab then shows the
        // hourly label, and the salary row opens the hourly wages list instead of the standard
        // screen it opened earlier.
        toBackground(main)
        toForeground(main)
        assertNotNull(findText(mine, "小时工"))
        assertEquals(HourlyWagesSettingListActivity::class.java, open(main, "工资设置").javaClass)
    }
}
