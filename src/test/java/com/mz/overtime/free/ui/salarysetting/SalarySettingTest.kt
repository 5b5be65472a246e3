/*
 * Robolectric UI tests that drive the salary-setting screens with simulated input, then check what
 * reaches the repository's database and what other screens show afterwards. Each test first seeds
 * a work rule through afterFirstRun and then opens screens with start. The private helpers type
 * into wage fields, gather the date picker's wheels from the newest dialog and drag each wheel to
 * its first item. Saves finish asynchronously, so each result is polled with waitFor before it is
 * read through runBlocking, and single() then also asserts that exactly one row exists.
 */
package com.mz.overtime.free.ui.salarysetting

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.home.flow.HomeDataFlow
import app.overtime.salary.HolidayChecker
import app.overtime.salary.TimeRangeUtils
import app.repo.sp.AttendanceConfig
import app.web.tag.StatisticsType
import com.contrarywind.view.WheelView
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
import com.mz.overtime.free.domain.model.OvertimeHomeData
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.ui.attendance.AttendanceCycleActivity
import com.mz.overtime.free.ui.main.MainActivity
import com.mz.overtime.free.ui.statistics.RecordStatisticsActivity
import com.mz.overtime.free.ui.salarysetting.adapter.SalaryHourListAdapter
import com.mz.overtime.free.ui.salarysetting.widget.BasicWageView
import com.mz.overtime.free.widget.dialog.MessageDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SalarySettingTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    /**
     * A getter rather than a stored value, so each use calls getInstance again.
     */
    private val repo get() = OvertimeDataRepository.getInstance()

    /**
     * Builds the Intent on the application context, so any activity class can be opened without an
     * existing screen; start returns the launched activity.
     */
    private fun open(cls: Class<out Activity>): Activity =
        start(Intent(RuntimeEnvironment.getApplication(), cls))

    /** Types [text] into the wage field [id] as a user does (the field filters while it has focus). */
    private fun type(activity: Activity, id: Int, text: String) {
        // The field is read from inside the custom wage view rather than by its own id.
        val edit = activity.findViewById<BasicWageView>(id).getEditText()
        edit.requestFocus()
        edit.setText(text)
        // Runs pending main-looper work so that derived fields, such as the hourly wage, are
        // updated before the caller asserts on them.
        idle()
    }

    /** The wheels of the date picker on screen. */
    private fun pickers(): List<WheelView> {
        // Depth-first walk, so the wheels come back in view-tree order. The walk fails with an
        // exception if no dialog with a window is showing.
        val wheels = mutableListOf<WheelView>()
        fun collect(v: View) {
            if (v is WheelView) wheels += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        return wheels
    }

    /** Drags [wheel] slowly down past its first item and lets go, as a user does. */
    private fun scrollToFirst(wheel: WheelView) {
        // The arguments are down time, event time, action, x, y and meta state; x stays at 10
        // throughout.
        fun event(action: Int, y: Float, t: Long) = MotionEvent.obtain(0, t, action, 10f, y, 0)
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0f, 0))
        // A 5000-pixel downward move spread over ten seconds gives almost no velocity, so the
        // wheel settles where the drag ends instead of flinging.
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 5000f, 10_000))
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 5000f, 20_000))
        idle(500)
    }

    @Test
    fun standardSettingSavedWithDefaultsAndDate_homeIncomeFollows() {
        // The standard rule must be active, because the home income and the DAO checked below
        // belong to it.
        afterFirstRun(StatisticsType.WORK_STANDARD)
        // 2 hours of overtime today: paid at the rate of today's kind of day
        val today = System.currentTimeMillis()
        // 120 minutes, which the home total counts as 2 hours.
        runBlocking { repo.insertOvertimeRecordStandard(OvertimeRecordStandardItem(0, today, 1001, 120)) }
        val main = open(MainActivity::class.java)
        var home: OvertimeHomeData? = null
        HomeDataFlow.getInstance().observe(main as MainActivity) { home = it }
        // Pairs with the later wait for GONE, so home data is read only after this view has been
        // shown and then hidden again.
        waitFor { main.findViewById<View>(R.id.Ci)?.visibility == View.VISIBLE }

        val setting = open(SalaryStandardSettingActivity::class.java)
        screenshot(setting.window.decorView, "salary-1-empty")
        type(setting, R.id.x7, "5220")
        // hourly wage 5220 / 174 = 30; multiples 1.5, 2, 3 by default
        assertEquals("30.0", setting.findViewById<BasicWageView>(R.id.U3).getEtValue())
        // effective date: the earliest the picker offers, 1 Feb 2020
        clickText(setting.window.decorView, setting.findViewById<TextView>(R.id.Wg).text.toString())
        // Every wheel (for example year, month and day) goes to its first entry, which gives the
        // earliest date the picker offers.
        pickers().forEach { scrollToFirst(it) }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        screenshot(setting.window.decorView, "salary-2-filled")
        clickText(setting.window.decorView, "保存")

        // A successful save moves on to the attendance cycle screen.
        assertTrue(follow(setting) is AttendanceCycleActivity)
        val dao = repo.database().salarySettingStandardDao()
        // The save is asynchronous, so the table is polled until a row appears.
        waitFor { runBlocking { dao.queryAll(AttendanceConfig.CurrentUser.userKey()) }.isNotEmpty() }
        val saved = runBlocking { dao.queryAll(AttendanceConfig.CurrentUser.userKey()) }.single()
        // Each overtime rate is the 30.0 hourly wage times its multiple: 30 × 1.5 = 45, 30 × 2 =
        // 60, 30 × 3 = 90.
        assertEquals(listOf(5220.0, 30.0, 45.0, 60.0, 90.0),
            listOf(saved.wageBasic.toDouble(), saved.wageHour, saved.wageOvertimeDaily, saved.wageOvertimeRestDay, saved.wageOvertimeHoliday))
        // Only the first ten characters (the date part) are compared, so the time of day in the
        // stored value does not matter.
        assertEquals("2020-02-01", TimeRangeUtils.formatDate(saved.activeDate).substring(0, 10))

        // home: base wage plus 2 h at today's rate
        val rate = when (HolidayChecker.getDayType(today)) { 1001 -> 45.0; 1002 -> 60.0; else -> 90.0 }
        waitFor { main.findViewById<View>(R.id.Ci).visibility == View.GONE }
        // home is set by the observer registered above. The !! fails the test if no value was ever
        // emitted.
        assertEquals(5220 + 2 * rate, home!!.salarySum, 0.001)
    }

    @Test
    fun wageBelowTheInputRulesIsRefused() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        val setting = open(SalaryStandardSettingActivity::class.java)
        // nothing typed yet, then a monthly wage of 2 digits
        for (wage in listOf(null, "12")) {
            wage?.let { type(setting, R.id.x7, it) }
            clickText(setting.window.decorView, "保存")
            assertEquals("月基本工资必须大于2位数", lastToast())
            assertNull(shadowOf(setting).nextStartedActivity)
        }
        // Neither refused attempt may have written a row.
        assertTrue(runBlocking { repo.database().salarySettingStandardDao().queryAll(AttendanceConfig.CurrentUser.userKey()) }.isEmpty())
    }

    @Test
    fun complexSettingSaved_statisticsFollow() {
        afterFirstRun(StatisticsType.WORK_COMPLEX)
        // 2 hours of work today, within the month's standard hours: paid at the hourly wage
        runBlocking { repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, System.currentTimeMillis(), 1001, 120)) }
        val setting = open(SalaryStandardSettingActivity::class.java)
        type(setting, R.id.x7, "5220")
        clickText(setting.window.decorView, setting.findViewById<TextView>(R.id.Wg).text.toString())
        pickers().forEach { scrollToFirst(it) }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        clickText(setting.window.decorView, "保存")
        val cycle = follow(setting)
        assertTrue(cycle is AttendanceCycleActivity)
        val dao = repo.database().salarySettingComplexDao()
        waitFor { runBlocking { dao.queryAll(AttendanceConfig.CurrentUser.userKey()) }.isNotEmpty() }
        val saved = runBlocking { dao.queryAll(AttendanceConfig.CurrentUser.userKey()) }.single()
        // This matches the standard-rule expectations except the fourth value, the rest-day rate,
        // which is 30 × 1.5 = 45 instead of 60.
        assertEquals(listOf(5220.0, 30.0, 45.0, 45.0, 90.0),
            listOf(saved.wageBasic.toDouble(), saved.wageHour, saved.wageOvertimeDaily, saved.wageOvertimeRestDay, saved.wageOvertimeHoliday))

        // (the complex rule's rest-day default is 1.5 too)
        // statistics tab: 2 h x 30 = 60.00
        RecordStatisticsActivity.start(cycle, 2, System.currentTimeMillis())
        // follow returns the screen that cycle started, here the statistics screen.
        val statistics = follow(cycle)
        waitFor { findText(statistics.window.decorView, "60.00") != null }
    }

    @Test
    fun hourlyJobsAddedEditedDeleted_recordDialogOffersThemWithTheirWages() {
        afterFirstRun(StatisticsType.WORK_HOUR)
        val list = open(HourlyWagesSettingListActivity::class.java)
        waitFor { findText(list.window.decorView, "小时工") != null }
        // Each call opens a new dialog and fills the name and wage fields in the newest one before
        // saving.
        fun add(name: String, wage: String) {
            clickText(list.window.decorView, "添加")
            val page = ShadowDialog.getLatestDialog()
            page.findViewById<EditText>(R.id.V2).setText(name)
            page.findViewById<EditText>(R.id.T2).setText(wage)
            clickText(page.window!!.decorView, "保存")
        }
        add("兼职A", "25")
        add("兼职B", "30")
        // Waiting for the second job also covers the first, because the two are added in order.
        waitFor { findText(list.window.decorView, "兼职B") != null }
        screenshot(list.window.decorView, "hourly-1-list")
        // edit the seeded job's wage, delete 兼职B
        clickText(list.window.decorView, "小时工")
        // Clicking an existing row opens the same dialog, prefilled, for editing.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.T2).setText("20")
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "保存")
        // The list shows the wage as a Double, so 20 is displayed as "20.0".
        waitFor { findText(list.window.decorView, "20.0") != null }
        clickText(list.window.decorView, "兼职B")
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "删除")
        waitFor { findText(list.window.decorView, "兼职B") == null }
        // Both the repository and the adapter must keep insertion order, with the seeded job first
        // and the deleted job absent.
        assertEquals(listOf("小时工" to 20.0, "兼职A" to 25.0),
            runBlocking { repo.getSalarySettingHourList() }.map { it.workName to it.wageHour })
        assertEquals(listOf("小时工", "兼职A"), (list.findViewById<RecyclerView>(R.id.m9).adapter as SalaryHourListAdapter)
            .getListData().map { it.workName })

        // the home tab's record dialog offers the jobs; a record takes its job's wage
        val main = open(MainActivity::class.java)
        // Lets the home screen finish loading before the button is pressed.
        idle(1000)
        main.findViewById<View>(R.id.o5).performClick()
        idle()
        // The record dialog sits in a child fragment manager of one of the main screen's
        // fragments. single() requires exactly one DialogFragment there.
        val dialog = (main as MainActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single()
        waitFor { findText(dialog.requireView(), "兼职A") != null }
        // A deleted job must not be offered.
        assertNull(findText(dialog.requireView(), "兼职B"))
        screenshot(dialog.requireView(), "hourly-2-record-dialog")
        clickText(dialog.requireView(), "兼职A")
        clickText(dialog.requireView(), "保存")
        val records = repo.database().overtimeRecordHourDao()
        waitFor { runBlocking { records.queryAll(AttendanceConfig.CurrentUser.userKey()) }.isNotEmpty() }
        val record = runBlocking { records.queryAll(AttendanceConfig.CurrentUser.userKey()) }.single()
        // The record copies the chosen job's wage at save time.
        assertEquals("兼职A" to 25.0, record.workName to record.hourSalary)
    }

    @Test
    fun switchingTheRuleAsksFirst_homeShowsTheNewRule() {
        // a 3 h record under the complex rule, a 1 h record under the standard one
        afterFirstRun(StatisticsType.WORK_COMPLEX)
        // 180 minutes, shown on the home screen as 3.0 hours once the complex rule is active.
        runBlocking { repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, System.currentTimeMillis(), 1001, 180)) }
        // Switching the rule between inserts makes the standard rule current, so the home screen
        // starts on its 60-minute (1.0 hour) record.
        AttendanceConfig.setWorkType(StatisticsType.WORK_STANDARD)
        runBlocking { repo.insertOvertimeRecordStandard(OvertimeRecordStandardItem(0, System.currentTimeMillis(), 1001, 60)) }
        val main = open(MainActivity::class.java)
        waitFor { findText(main.window.decorView, "加班1.0小时") != null }
        assertEquals("标准工时", main.findViewById<TextView>(R.id.Bj).text.toString())

        val switch = open(SwitchWorkingHoursRulesActivity::class.java)
        clickText(switch.window.decorView, "综合工时")
        // Choosing a different rule opens a confirmation dialog instead of switching right away.
        val ask = (switch as SwitchWorkingHoursRulesActivity).supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
        screenshot(ask.requireDialog().window!!.decorView, "switch-1-confirm")
        // Declining must leave the rule unchanged and keep the switch screen open.
        clickText(ask.requireView(), "暂不")
        assertEquals(StatisticsType.WORK_STANDARD, AttendanceConfig.getWorkType())
        assertFalse(switch.isFinishing)

        clickText(switch.window.decorView, "综合工时")
        // Confirming stores the new rule and finishes the switch screen.
        clickText(switch.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single().requireView(), "切换")
        assertEquals(StatisticsType.WORK_COMPLEX, AttendanceConfig.getWorkType())
        assertTrue(switch.isFinishing)
        // The main screen, still alive underneath, must update to the complex rule's 3-hour
        // record.
        waitFor { findText(main.window.decorView, "工作3.0小时") != null }
        assertEquals("综合工时", main.findViewById<TextView>(R.id.Bj).text.toString())
    }
}
