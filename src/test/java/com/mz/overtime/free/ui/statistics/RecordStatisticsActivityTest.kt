/*
 * Opens RecordStatisticsActivity with a page type and a time through StatisticsTestSupport, then
 * works on its calendar and statistics fragments through their view bindings. Records are seeded
 * per rule. Results are read on screen and also in stored data through blocking and untilStored.
 * The calendar content provider is installed so memo events can be listed. settle() after each
 * change keeps frame-driven views in step. The per-rule loops finish their activity before the
 * next rule's afterFirstRun.
 */
package com.mz.overtime.free.ui.statistics

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.repo.sp.AttendanceConfig.CurrentUser
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.clickText
import com.mz.overtime.free.AppTestSupport.findText
import com.mz.overtime.free.AppTestSupport.recreate
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.DialogRecordMemorandumBinding
import com.mz.overtime.free.databinding.FragmentCalendarStatisticsBinding
import com.mz.overtime.free.databinding.FragmentCalenderRecordBinding
import com.mz.overtime.free.databinding.ItemCalendarIncomeDetailBinding
import com.mz.overtime.free.databinding.ItemCalendarOvertimeRecordBinding
import com.mz.overtime.free.databinding.ItemOffDayInfoBinding
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.at
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.blocking
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.fragment
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.freshAnimationClock
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.installCalendarProvider
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.open
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.seed
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.seedWithWages
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.settle
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.shownDialog
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.tap
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.untilStored
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.waitFor
import com.mz.overtime.free.ui.statistics.dialog.CalendarOvertimeDetailDialog
import com.mz.overtime.free.ui.statistics.dialog.CalendarRecordMemorandumDialog
import com.mz.overtime.free.ui.statistics.fragment.CalendarRecordFragment
import com.mz.overtime.free.ui.statistics.fragment.CalendarStatisticsFragment
import com.mz.overtime.free.ui.subsidyanddeduction.OvertimeSubsidyDeductionActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The record calendar and the statistics of RecordStatisticsActivity, as the home tab opens them,
 * over records and wages entered for March 2025 (StatisticsTestSupport.seed).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordStatisticsActivityTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    /**
     * Runs before every test, so animation time starts from the same point in each one.
     */
    @Before
    fun setUp() = freshAnimationClock()

    /**
     * Binds only the rows the RecyclerView has attached; rows scrolled out of view are not
     * included.
     */
    private fun rows(binding: FragmentCalenderRecordBinding) =
        (0 until binding.rvOvertimeInfo.childCount).map { ItemOffDayInfoBinding.bind(binding.rvOvertimeInfo.getChildAt(it)) }

    @Test
    fun calendarMarksPagesAndEditsTheDay_eachRule() {
        val app = RuntimeEnvironment.getApplication()
        // The same steps run under all three rules in one test. The expected marks, the edit
        // dialog's tag and the leave row depend on the rule.
        for (rule in listOf(StatisticsType.WORK_STANDARD, StatisticsType.WORK_COMPLEX, StatisticsType.WORK_HOUR)) {
            afterFirstRun(rule)
            seed(rule)
            // events() lists the provider's events as text-and-time pairs, checked after the memo
            // is saved.
            val events = installCalendarProvider()
            shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            // With the flag set and both permissions granted, the memo save below is expected to
            // add an event without asking for access.
            CurrentUser.calendarPermissionRequested = true

            // at(2025, 3, 10, 12) is noon on 10 March 2025, the day whose records are checked.
            val activity = open(RecordStatisticsActivity.TYPE_CALENDAR, at(2025, 3, 10, 12))
            val calendar = activity.fragment<CalendarRecordFragment>()
            val binding = FragmentCalenderRecordBinding.bind(calendar.requireView())
            // The fragment's own ViewModel, whose mCalendarPointerData maps date text to mark
            // kinds.
            val marks = ViewModelProvider(calendar)[CalendarViewModel::class.java].mCalendarPointerData
            waitFor("the 10th's records") { rows(binding).size == 2 }
            assertEquals("2025年3月", binding.textTitle.text.toString())
            // 0: work and leave, 1: rest or leave only, 2: work only
            val rest = if (rule == StatisticsType.WORK_HOUR) mapOf() else mapOf("2025-03-11" to 1, "2025-03-12" to 1)
            // Under the hourly rule the 10th is 2 and no rest days are marked. Under the other
            // rules the 10th is 0, and the 11th and 12th are 1.
            assertEquals(mapOf("2025-03-10" to if (rule == StatisticsType.WORK_HOUR) 2 else 0, "2025-03-15" to 2) + rest, marks.value)
            // The 10th has two rows, and single() requires exactly one day shift among them.
            val dayShift = rows(binding).single { it.tvWorkType.text.startsWith("白班") }

            // Edit: the day shift becomes an early shift.
            dayShift.tvChange.performClick()
            // The edit dialog is found by its fragment tag, which differs under the hourly rule.
            val edit = shownDialog<DialogFragment>(calendar, if (rule == StatisticsType.WORK_HOUR) "showOvertimeRecordHour" else "showOvertimeRecord")
            waitFor("the record dialog") { findText(edit.requireView(), "早班") != null }
            // Once the day's records are in, the ruler scrolls to the record's hours as its frames are
            // drawn (here by the screenshot).
            settle()
            screenshot(edit.requireDialog().window!!.decorView, "calendar-edit-$rule")
            clickText(edit.requireView(), "早班")
            clickText(edit.requireView(), "保存")
            // The edited record must have 2 as its value mod 1000 and something other than 2 as
            // its thousands: 1002 passes, 2002 does not.
            untilStored("the edit") { getOvertimeRecordList(at(2025, 3, 10)).any { it.recordType % 1000 == 2 && it.recordType / 1000 != 2 } }
            waitFor("the edited record") { rows(binding).any { it.tvWorkType.text.startsWith("早班") } }
            settle()
            screenshot(binding.scrollview.getChildAt(0), "calendar-$rule")
            assertEquals(2, rows(binding).size)
            // takeLast(5) compares only the tail of the time text, the 2.0小时 part.
            assertEquals("2.0小时", rows(binding).single { it.tvWorkType.text.startsWith("早班") }.tvOvertimeTime.text.takeLast(5))

            if (rule != StatisticsType.WORK_HOUR) {
                // Leave with no deduction rule set offers the month's deductions.
                shadowOf(activity).clearNextStartedActivities()
                // 去设置 > is clicked only within the 事假 row.
                clickText(rows(binding).single { it.tvWorkType.text == "事假" }.root, "去设置 >")
                val deductions = shadowOf(activity).nextStartedActivity
                assertEquals(OvertimeSubsidyDeductionActivity::class.java.name, deductions.component!!.className)
                assertEquals(OvertimeSubsidyDeductionActivity.TYPE_DEDUCTION, deductions.getIntExtra("type_subsidy_or_deduction", 0))
            }

            // Delete the 09:00 record, after confirming.
            rows(binding).first { !it.tvWorkType.text.startsWith("早班") }.tvDelete.performClick()
            clickText(shownDialog<DialogFragment>(calendar, "showDeteleDataDialog").requireView(), "删除")
            waitFor("the deletion") { rows(binding).size == 1 }
            waitFor("the 10th's new mark") { marks.value!!["2025-03-10"] == 2 }
            settle()

            // The day's memo, with calendar permission also a calendar event on that day.
            binding.layoutMemorandum.performClick()
            val memo = shownDialog<CalendarRecordMemorandumDialog>(calendar, "showMemorandum")
            DialogRecordMemorandumBinding.bind(memo.requireView()).etMemorandum.setText("带电脑")
            clickText(memo.requireView(), "保存")
            waitFor("the memo") { binding.tvMemorandum.text.toString() == "带电脑" }
            settle()
            // Exactly one event, carrying the memo text, at at(2025, 3, 10).
            assertEquals(listOf("带电脑" to at(2025, 3, 10)), events())

            // Another month and back: the 1st is chosen; a tap on the 10th shows its record and memo again.
            binding.ivLeftBtn.performClick()
            assertEquals("2025年2月", binding.textTitle.text.toString())
            // Paging to another month selects its 1st. With nothing stored there, the empty view
            // tvRecord shows.
            waitFor("February's empty day") { binding.tvRecord.isShown }
            binding.ivRightBtn.performClick()
            assertEquals("2025年3月", binding.textTitle.text.toString())
            waitFor("March 1st's empty day") { binding.tvRecord.isShown }
            // March 2025 starts on a Saturday: the grid starts on Sunday 23 February, the 10th is row 2, column 1.
            val month = binding.calendarMonth
            // Centre of column 1 is 1.5 cell widths across; centre of row 2 is 2.5 cell heights
            // down, on a 7 by 6 grid.
            tap(month, month.width / 7f * 1.5f, month.height / 6f * 2.5f)
            waitFor("the 10th again") { binding.rvOvertimeInfo.isShown }
            assertEquals(1, rows(binding).size)
            assertEquals("带电脑", binding.tvMemorandum.text.toString())
            // The memo is also shown on the day's remaining row.
            assertEquals("带电脑", rows(binding)[0].tvOvertimeInfo.text.toString())
            // The screen is closed before the next rule's afterFirstRun.
            activity.finish()
        }
    }

    @Test
    fun memoOpensWithTheDaysMemoAndIsKeptWhenCalendarAccessIsRefused() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        seed(StatisticsType.WORK_STANDARD)
        // A memo stored before the screen opens, so the dialog has to load it.
        blocking { saveDayRemark(at(2025, 3, 10), "旧备忘", 0) }
        val events = installCalendarProvider()

        // The memo entry (type 3) opens the memo dialog once the day's memo is loaded.
        val activity = open(RecordStatisticsActivity.TYPE_CALENDAR_SHOW_NOTEBOOK_DIALOG, at(2025, 3, 10, 12))
        val calendar = activity.fragment<CalendarRecordFragment>()
        waitFor("the memo dialog") { calendar.childFragmentManager.findFragmentByTag("showMemorandum") != null }
        val memo = shownDialog<CalendarRecordMemorandumDialog>(calendar, "showMemorandum")
        val text = DialogRecordMemorandumBinding.bind(memo.requireView()).etMemorandum
        assertEquals("旧备忘", text.text.toString())

        // The first save asks for calendar access; refused, the memo is saved to the day without an event.
        text.setText("新备忘")
        clickText(memo.requireView(), "保存")
        val request = shadowOf(activity).lastRequestedPermission
        // Both calendar permissions are asked for in a single request.
        assertEquals(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), request.requestedPermissions.toList())
        // The refusal is delivered to the activity by hand, with both results set to denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        // The memo is copied onto both of the day's records, and calendarDbId stays 0 on each.
        waitFor("the memo") { blocking { getOvertimeRecordList(at(2025, 3, 10)) }.map { it.mark to it.calendarDbId } == listOf("新备忘" to 0L, "新备忘" to 0L) }
        waitFor("the memo shown") { FragmentCalenderRecordBinding.bind(calendar.requireView()).tvMemorandum.text.toString() == "新备忘" }
        // The request is recorded even though access was refused.
        assertTrue(CurrentUser.calendarPermissionRequested)
        assertEquals(emptyList<Pair<String, Long>>(), events())
    }

    /**
     * The same row listing as above, for any RecyclerView and any binding function.
     */
    private fun <T> rows(list: RecyclerView, bind: (View) -> T) = (0 until list.childCount).map { bind(list.getChildAt(it)) }

    @Test
    fun statisticsShowThePeriodsIncomeAndHours_eachRule() {
        // Worked out by hand: standard 4000 base + 2.0 h x 30 (weekday) + 3.0 h x 40 (Saturday);
        // complex, quota 4 h: the 10th's 2 h and 2 of the 15th's 3 h at 20/h, the last hour at 40;
        // hourly: 小时工 (2 + 3) h x 25, 搬运 1 h x 30.
        val expected = mapOf(
            StatisticsType.WORK_STANDARD to listOf("4180.00", "5.0", setOf("基本工资 4000.00", "加班工资 180.00"), setOf("平时加班: 2.0", "休息日加班: 3.0")),
            StatisticsType.WORK_COMPLEX to listOf("120.00", "5.0", setOf("上班工资 80.00", "加班工资 40.00"), setOf("平时上班: 4.0", "休息日加班: 1.0")),
            StatisticsType.WORK_HOUR to listOf("155.00", "6.0", setOf("小时工 125.00", "搬运 30.00"), setOf("小时工: 5.0", "搬运: 1.0"))
        )
        // Within the current year the range drops the year, so the expected text depends on when
        // the test runs.
        val range = if (Calendar.getInstance().get(Calendar.YEAR) == 2025) "03.01~03.31" else "2025.03.01~2025.03.31"
        for ((rule, figures) in expected) {
            afterFirstRun(rule)
            seedWithWages(rule)
            val activity = open(RecordStatisticsActivity.TYPE_STATISTICS, at(2025, 3, 10, 12))
            val statistics = activity.fragment<CalendarStatisticsFragment>()
            val binding = FragmentCalendarStatisticsBinding.bind(statistics.requireView())
            // The March range appearing shows that the period has loaded.
            waitFor("the statistics") { binding.tvTimeRange.text.toString() == range }
            settle()
            assertTrue(binding.layoutIncome.isShown && !binding.tvGoSetting.isShown)
            // Walks up from layoutIncome to the ancestor whose parent is the ScrollView, so the
            // screenshot covers the whole scrolled content.
            screenshot(generateSequence(binding.layoutIncome as View) { it.parent as? View }.first { it.parent is ScrollView }, "statistics-$rule")
            assertEquals(figures[0], binding.tvAmount.text.toString())
            assertEquals(figures[1], binding.tvOvertimeTime.text.toString())
            // Compared as sets, so the order of the rows does not matter.
            assertEquals(figures[2], rows(binding.rvIncome, ItemCalendarIncomeDetailBinding::bind).map { "${it.tvTypeName.text} ${it.tvAmount.text}" }.toSet())
            val hours = rows(binding.rfOvertime, ItemCalendarOvertimeRecordBinding::bind)
            assertEquals(figures[3], hours.map { "${it.tvWorkType.text} ${it.tvTime.text}" }.toSet())
            // Each type keeps its own dot colour.
            assertEquals(listOf(R.color.t0, R.color.M0).map { ContextCompat.getColor(activity, it) },
                hours.map { (it.ivPoint.background as GradientDrawable).color!!.defaultColor })
            // Subsidies and deductions belong to the standard and complex rules.
            assertEquals(rule != StatisticsType.WORK_HOUR, binding.layoutSubsidy.isShown && binding.layoutDeduction.isShown)

            binding.tvIncomeBreakdown.performClick()
            val detail = shownDialog<CalendarOvertimeDetailDialog>(statistics, "showDetail")
            assertTrue(detail.requireDialog().isShowing)
            clickText(detail.requireView(), "我知道了")
            // After 我知道了 the dialog's fragment is gone from the child manager.
            assertNull(statistics.childFragmentManager.findFragmentByTag("showDetail"))
            activity.finish()
        }
    }

    /** Recreated, as after a rotation, the screen keeps one calendar and one statistics page. */
    @Test
    fun recreatedScreenKeepsOnePageOfEach() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        seedWithWages(StatisticsType.WORK_STANDARD)
        // recreate returns the new activity instance, and both lookups below run on that instance.
        val activity = recreate(open(RecordStatisticsActivity.TYPE_STATISTICS, at(2025, 3, 10, 12)))
        activity.fragment<CalendarRecordFragment>()
        val binding = FragmentCalendarStatisticsBinding.bind(activity.fragment<CalendarStatisticsFragment>().requireView())
        // 4180.00 is the standard rule's expected total: 4000 + 2 x 30 + 3 x 40.
        waitFor("the statistics") { binding.tvAmount.text.toString() == "4180.00" }
        assertTrue(binding.root.isShown)
    }

    @Test
    fun periodsMoveBackAndForwardUpToTheCurrentOne() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        // Uses the real current date, so the periods tested move with the clock.
        val now = Calendar.getInstance()
        val activity = open(RecordStatisticsActivity.TYPE_CALENDAR, now.timeInMillis)
        clickText(activity.window.decorView, "统计")
        val binding = FragmentCalendarStatisticsBinding.bind(activity.fragment<CalendarStatisticsFragment>().requireView())
        // Builds the expected text from the month's first to last day, leaving out the year when
        // it equals now's year.
        fun range(month: Calendar): String {
            val first = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
            val last = (first.clone() as Calendar).apply { add(Calendar.MONTH, 1); add(Calendar.DAY_OF_MONTH, -1) }
            val format = SimpleDateFormat(if (first.get(Calendar.YEAR) == now.get(Calendar.YEAR)) "MM.dd" else "yyyy.MM.dd")
            return format.format(first.time) + "~" + format.format(last.time)
        }
        // The first of the previous month, which range() turns into that month's period.
        val previous = (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        val arrow = binding.ivRightSwitch
        // Taps the arrow's centre with a touch event rather than calling performClick.
        fun tapArrow() = tap(arrow, arrow.width / 2f, arrow.height / 2f)

        waitFor("this period") { binding.tvTimeRange.text.toString() == range(now) }
        tapArrow()
        settle()
        // The forward arrow from the current period leaves the range unchanged.
        assertEquals("the next period is not reached", range(now), binding.tvTimeRange.text.toString())
        binding.ivLeftSwitch.performClick()
        waitFor("the previous period") { binding.tvTimeRange.text.toString() == range(previous) }
        tapArrow()
        waitFor("this period again") { binding.tvTimeRange.text.toString() == range(now) }
    }
}
