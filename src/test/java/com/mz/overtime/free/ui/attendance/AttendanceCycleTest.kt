/*
 * Drives the attendance cycle screen under Robolectric and checks that its two settings reach the
 * rest of the app. The first test changes the cycle day through the picker dialog. It then follows
 * the new day into the stored config, the row's label, a main screen opened beforehand and a
 * statistics screen. The second test toggles work days on the screen that the work-days row opens,
 * and checks that leaving with none selected is refused. Both tests start from afterFirstRun with
 * the standard rule.
 */
package com.mz.overtime.free.ui.attendance

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repo.sp.AttendanceConfig
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.clickText
import com.mz.overtime.free.AppTestSupport.findText
import com.mz.overtime.free.AppTestSupport.follow
import com.mz.overtime.free.AppTestSupport.idle
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.AppTestSupport.start
import com.mz.overtime.free.MiscTestSupport.lastToast
import com.mz.overtime.free.MiscTestSupport.waitFor
import com.mz.overtime.free.R
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.ui.attendance.dialog.AttendanceCycleDateSelectionDialog
import com.mz.overtime.free.ui.main.MainActivity
import com.mz.overtime.free.ui.setting.widget.KeyValueView
import com.mz.overtime.free.ui.statistics.RecordStatisticsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttendanceCycleTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    /**
     * Starts cls with an explicit intent built on the application context and returns the activity
     * that start gives back.
     */
    private fun open(cls: Class<out Activity>): Activity = start(Intent(RuntimeEnvironment.getApplication(), cls))

    /**
     * Clicks the row and returns the cycle-day dialog it shows. single() fails when no such dialog
     * or more than one is attached, so each earlier dialog must be dismissed (here by confirming
     * it) before the next call.
     */
    private fun cycleDialog(activity: Activity): AttendanceCycleDateSelectionDialog {
        (activity as AttendanceCycleActivity).findViewById<KeyValueView>(R.id.b2).performClick()
        // The idle lets the click's dialog fragment attach before the fragment list is read.
        idle(1000)
        return activity.supportFragmentManager.fragments.filterIsInstance<AttendanceCycleDateSelectionDialog>().single()
    }

    @Test
    fun cycleDayChosen_homePeriodAndStatisticsFollow() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        // This is set before any screen opens, so the cycle screen first reads day 5: the 5th of
        // this month to the 4th of the next.
        AttendanceConfig.setAttendanceCycleDay(5)
        // The main screen is opened first and stays alive behind the cycle screen. The check
        // further down therefore shows that it picks up the new day without being reopened.
        val main = open(MainActivity::class.java)
        val cycle = open(AttendanceCycleActivity::class.java)
        val row = cycle.findViewById<KeyValueView>(R.id.b2)
        assertEquals("本月5号 ~ 下月4号", row.rightValue)

        // confirmed without moving the picker: the saved day stays
        clickText(cycleDialog(cycle).requireView(), "确定")
        // Both the stored day and the label must be unchanged after a confirm with no scroll.
        assertEquals(5, AttendanceConfig.attendanceCycleDay())
        assertEquals("本月5号 ~ 下月4号", row.rightValue)

        // the picker moved to the 16th
        val dialog = cycleDialog(cycle)
        screenshot(dialog.requireDialog().window!!.decorView, "cycle-1-picker")
        // Positions are zero-based, so item 15 is day 16. The 3000 ms idle gives the smooth scroll
        // time to stop before confirming.
        dialog.requireView().findViewById<RecyclerView>(R.id.m9).smoothScrollToPosition(15)
        idle(3000)
        clickText(dialog.requireView(), "确定")
        assertEquals(16, AttendanceConfig.attendanceCycleDay())
        assertEquals("本月16号 ~ 下月15号", row.rightValue)

        // the period that holds today runs from a 16th to the next month's 15th
        val start = Calendar.getInstance().apply {
            // Example: on 10 March the calendar moves to 10 February and then to 16 February. On
            // 20 March it stays in March and becomes 16 March. Calendar carries January back into
            // December of the previous year.
            if (get(Calendar.DAY_OF_MONTH) < 16) add(Calendar.MONTH, -1)
            set(Calendar.DAY_OF_MONTH, 16)
        }
        // The end is one month after the start, pinned to the 15th. For a start on 16 February,
        // the end is 15 March.
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 15) }
        // Calendar months are zero-based, hence the +1. A February start gives "02.16" and its end
        // gives "03.15".
        val startText = "%02d.16".format(start[Calendar.MONTH] + 1)
        val endText = "%02d.15".format(end[Calendar.MONTH] + 1)
        // The main screen's period text must become exactly "start~end", for example
        // "02.16~03.15".
        waitFor { main.findViewById<TextView>(R.id.si).text.toString() == "$startText~$endText" }
        // Opens the statistics screen from the cycle screen for the current time; follow returns
        // that screen.
        RecordStatisticsActivity.start(cycle, 2, System.currentTimeMillis())
        val statistics = follow(cycle)
        // The statistics text is first awaited until it holds the start part, then checked to end
        // with the end part. It may carry other text before the period.
        waitFor { statistics.findViewById<TextView>(R.id.rj).text.contains("$startText~") }
        assertTrue(statistics.findViewById<TextView>(R.id.rj).text.endsWith(endText))
    }

    @Test
    fun workDaysToggledAndSaved_atLeastOneKept() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        val cycle = open(AttendanceCycleActivity::class.java)
        val row = cycle.findViewById<KeyValueView>(R.id.kk)
        assertEquals("周一、周二、周三、周四、周五", row.rightValue)
        // Tapping the work-days row starts another screen, which follow returns.
        clickText(cycle.window.decorView, "工作日")
        val workDays = follow(cycle)
        idle(500)
        screenshot(workDays.window.decorView, "cycle-2-work-days")
        // Only the ACTION_DOWN half of a back press is dispatched. Both outcomes below come from
        // the screen acting on that single event.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)

        // every work day off: leaving is refused
        listOf("周一", "周二", "周三", "周四", "周五").forEach { clickText(workDays.window.decorView, it) }
        workDays.dispatchKeyEvent(back)
        assertEquals("至少选择一天工作日", lastToast())
        // The refusal keeps the screen open, so the toggles can still be changed afterwards.
        assertFalse(workDays.isFinishing)

        // Saturday on: saved, and the cycle screen shows it
        clickText(workDays.window.decorView, "周六")
        // With Saturday selected, the same key event now finishes the screen.
        workDays.dispatchKeyEvent(back)
        assertTrue(workDays.isFinishing)
        // The save happens on leaving. The stored map's true entries are Saturday alone, so
        // turning the five weekdays off was kept too. The stored key spells the day differently
        // from the row label checked below.
        assertEquals(listOf("星期六"), OvertimeDataRepository.getInstance().getWorkWeekSettingData().filter { it.value }.keys.toList())
        // Robolectric does not deliver activity results by itself. The intent that the cycle
        // screen started for a result is answered by hand with RESULT_OK and no data, and the row
        // is read only after that.
        shadowOf(cycle).receiveResult(shadowOf(cycle).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals("周六", row.rightValue)
    }
}
