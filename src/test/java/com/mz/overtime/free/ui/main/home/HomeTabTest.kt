/*
 * Starts the app from its splash screen with each statistics rule and drives the home tab through
 * its record dialogs, date and month pickers and sample rows, reading views through view binding.
 * The helpers chain together. startMain yields the home binding, record opens the rule's dialog,
 * optionally picks a day, finds the shown page and drags its ruler, and recordsFollow runs three
 * records and checks totals and rows after each. The app does work off the main thread, so checks
 * first wait with settle, and anything animated is drawn with frames before it is read.
 */
package com.mz.overtime.free.ui.main.home

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.repo.sp.AttendanceConfig
import app.ui.widget.ScaleView
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.clickText
import com.mz.overtime.free.AppTestSupport.follow
import com.mz.overtime.free.AppTestSupport.idle
import com.mz.overtime.free.AppTestSupport.launch
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.databinding.DialogChooseDateBinding
import com.mz.overtime.free.databinding.DialogOvertimeRecordStandardBinding
import com.mz.overtime.free.databinding.FragmentHomeBinding
import com.mz.overtime.free.databinding.FragmentOvertimeRecordDialogNewBinding
import com.mz.overtime.free.databinding.ItemHomeOvertimeRecordingBinding
import com.mz.overtime.free.domain.model.SalarySettingHourItem
import com.mz.overtime.free.domain.model.SalarySettingStandardItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.ui.main.MainActivity
import com.mz.overtime.free.ui.main.home.dialog.HomeChooseDateDialog
import com.mz.overtime.free.ui.main.home.dialog.HomeChooseMonthDialog
import com.mz.overtime.free.ui.main.home.dialog.HomeOvertimeDetailTipsDialog
import com.mz.overtime.free.ui.main.home.dialog.HomeOvertimeRecordHourTwoDialog
import com.mz.overtime.free.ui.main.home.dialog.HomeOvertimeRecordStandardDialog
import com.mz.overtime.free.widget.RollingNumTextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The home tab from the app's start with each rule: period, totals, rule label, the record
 * dialogs (new, edited, on a picked day), the sample rows with their tips and the month dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    /**
     * Robolectric sets the clock back for each test but keeps the thread's animation clock, which
     * then starts the ruler's scroller in the future: it starts afresh here.
     */
    @Before
    fun freshAnimationClock() {
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
    }

    /** A cycle day that keeps today and the day two days back in one period. */
    private val cycleDay = if (Calendar.getInstance()[Calendar.DAY_OF_MONTH] > 2) 1 else 25

    /**
     * The cycle day is written before the splash starts, so the home tab reads it on its first
     * load.
     */
    private fun startMain(type: StatisticsType, cycleDay: Int = this.cycleDay): FragmentHomeBinding {
        afterFirstRun(type)
        AttendanceConfig.setAttendanceCycleDay(cycleDay)
        val splash = launch()
        idle(1000)
        // follow gives the screen the splash started, which must be MainActivity or the cast
        // throws.
        val main = follow(splash) as MainActivity
        return FragmentHomeBinding.bind(home(main).requireView())
    }

    /**
     * Fails unless exactly one HomeMainFragment is attached.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().single()

    /**
     * The binding's root context must be the MainActivity; the cast throws otherwise.
     */
    private fun homeOf(binding: FragmentHomeBinding) = home(binding.root.context as MainActivity)

    /** The attendance cycle holding today as the home tab writes it. */
    private fun period(cycleDay: Int): String {
        // Example with cycle day 28 on 10 March: the 10th is before the 28th, so the start is 28
        // February. The end is one month later minus a day, 27 March, giving "02.28~03.27". With
        // cycle day 1 the start is the 1st of this month and the end is the last day of the month.
        val start = Calendar.getInstance().apply {
            if (this[Calendar.DAY_OF_MONTH] < cycleDay) add(Calendar.MONTH, -1)
            set(Calendar.DAY_OF_MONTH, cycleDay)
        }
        // One day is subtracted here, instead of setting a day, so the end lands on the day before
        // the next cycle day even at month ends.
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1); add(Calendar.DAY_OF_MONTH, -1) }
        val format = SimpleDateFormat("MM.dd", Locale.US)
        return format.format(start.time) + "~" + format.format(end.time)
    }

    /** Lets the work the app does off the main thread (database, coroutines) land: until [done], or a while. */
    private fun settle(done: (() -> Boolean)? = null) {
        // Without a condition this waits 10 rounds of idle(100) plus a 50 ms sleep. With one, it
        // waits up to 80 rounds and returns early once done() is true. It never throws when done()
        // stays false; the assertion that follows reports the failure.
        repeat(if (done == null) 10 else 80) {
            idle(100)
            Thread.sleep(50)
            if (done?.invoke() == true) return
        }
    }

    /** Draws [root] for a second: the ruler and the pickers move only while drawn. */
    private fun frames(root: View) {
        // createBitmap throws for a zero width or height, so root must already be laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        repeat(20) {
            idle(50)
            root.draw(Canvas(bitmap))
        }
    }

    /** The number a RollingNumTextView shows (its rolling parts keep their text to themselves). */
    private fun shown(view: RollingNumTextView): String = (0 until view.childCount).joinToString("") {
        val child = view.getChildAt(it)
        if (child is TextView) child.text.toString()
        else child.javaClass.getDeclaredField("text").apply { isAccessible = true }.get(child).toString()
    }

    /**
     * Example: "2.5 h, 3050.00" for 2.5 hours under the standard rule with base 3000.
     */
    private fun totals(home: FragmentHomeBinding) = shown(home.tvHour) + " h, " + shown(home.tvAmount)

    /** Each list row as "hours pay", e.g. "2.5小时 +50.00". */
    private fun rows(home: FragmentHomeBinding): List<String> = (0 until home.recyclerView.childCount).map {
        val row = ItemHomeOvertimeRecordingBinding.bind(home.recyclerView.getChildAt(it))
        // The first two characters of the hour text are dropped, and the two amount texts are
        // joined with no space between them.
        row.tvHour.text.drop(2).toString() + " " + row.tvAddAmount.text + row.tvAmount.text
    }

    /**
     * Returns the newest attached dialog of type T, since a parent may hold several; last() throws
     * when there is none.
     */
    private inline fun <reified T : DialogFragment> dialog(parent: Fragment): T =
        parent.childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Both !! throw unless the dialog is showing with a window.
     */
    private fun DialogFragment.decor() = dialog!!.window!!.decorView

    /** The record page a dialog shows (ViewPager2 tags its pages "f" + position). */
    private fun shownPage(dialog: DialogFragment): FragmentOvertimeRecordDialogNewBinding {
        // Depth-first search that returns the first ViewPager2 found under the view, or null when
        // there is none.
        fun pager(view: View): ViewPager2? = view as? ViewPager2
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pager(group.getChildAt(it)) } }
        val position = pager(dialog.requireView())!!.currentItem
        // The page fragment exists only once the pager has laid out that position. Callers
        // therefore draw frames first; otherwise the !! throws.
        return FragmentOvertimeRecordDialogNewBinding.bind(dialog.childFragmentManager.findFragmentByTag("f$position")!!.requireView())
    }

    /** Drags [ruler] by [ticks] half hours (positive: more) at a walking pace. */
    private fun drag(ruler: View, ticks: Int) {
        // The ruler's first child must be the ScaleView that takes the touches.
        val scale = (ruler as ViewGroup).getChildAt(0) as ScaleView
        // Each half-hour tick is 24 dp. For ticks -2 at density 2, dx is -96 px, so the finger
        // moves 96 px to the right. A positive ticks value moves it left.
        val dx = ticks * 24 * scale.resources.displayMetrics.density
        val x = scale.width / 2f
        val y = scale.height / 2f
        // Down, move and up are spaced 1000 ms apart, so the gesture is slow and the ruler settles
        // close to where the finger stopped.
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x - dx, y, 0))
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x - dx, y, 0))
        idle()
    }

    /**
     * Records through the rule's dialog: opens it, picks the day [daysBack] when not 0, drags the
     * shown duration by [ticks] and saves. Returns the duration saved, as the dialog showed it.
     */
    private fun record(home: FragmentHomeBinding, ticks: Int, daysBack: Int = 0): String {
        // Tapping the record button opens a dialog that depends on the rule; settle lets it
        // attach.
        home.ivOvertimeRecord.performClick()
        settle()
        val fragment = homeOf(home)
        // The hourly rule has its own dialog type; the other rules share the standard one.
        val dialog: DialogFragment = if (AttendanceConfig.getWorkType() == StatisticsType.WORK_HOUR) {
            dialog<HomeOvertimeRecordHourTwoDialog>(fragment)
        } else dialog<HomeOvertimeRecordStandardDialog>(fragment)
        if (daysBack > 0) {
            // Tapping the date shows the day picker as a child dialog of the record dialog.
            clickText(dialog.decor(), "今天")
            val picker = dialog<HomeChooseDateDialog>(dialog)
            val days = DialogChooseDateBinding.bind(picker.requireView()).rvDate
            // The picker is drawn first so its list has rows to measure.
            frames(picker.decor())
            // This scrolls up by daysBack row heights, so it assumes rows of equal height with
            // earlier days above. The second round of frames lets the scroll finish before
            // confirming.
            days.smoothScrollBy(0, -daysBack * days.getChildAt(0).height)
            frames(picker.decor())
            clickText(picker.decor(), "确定")
            settle()
        }
        // The standard dialog opens on the rest page on rest days: the overtime page is chosen.
        if (dialog is HomeOvertimeRecordStandardDialog) {
            DialogOvertimeRecordStandardBinding.bind(dialog.requireView()).tvOvertime.performClick()
        }
        // Drawing lets the pager create its page before shownPage looks it up.
        frames(dialog.decor())
        val page = shownPage(dialog)
        drag(page.rulerView, ticks)
        // The duration is read after the drag and before saving, as the dialog showed it.
        val saved = page.tvOvertimeTime.text.toString()
        screenshot(dialog.decor(), "home-record-" + AttendanceConfig.getWorkType().name.lowercase())
        clickText(dialog.decor(), "保存")
        return saved
    }

    /** New today, edited today, new on a day two days back: the list and the totals follow. */
    private fun recordsFollow(home: FragmentHomeBinding, base: Int) {
        // Dragging down 2 ticks, one hour, gives 2.5 h. A new record therefore starts at 3.5 h
        // here. At 20 an hour, 2.5 h pays 50.
        assertEquals("2小时30分钟", record(home, -2))
        settle { totals(home) == "2.5 h, ${base + 50}.00" }
        assertEquals("2.5 h, ${base + 50}.00", totals(home))
        assertEquals(listOf("2.5小时 +50.00"), rows(home))

        // Opening the dialog again on the same day edits that record: 2.5 h plus one hour is 3.5
        // h, paying 70. The list stays at one row.
        assertEquals("3小时30分钟", record(home, +2))
        settle { totals(home) == "3.5 h, ${base + 70}.00" }
        assertEquals("3.5 h, ${base + 70}.00", totals(home))
        assertEquals(listOf("3.5小时 +70.00"), rows(home))

        // A new record two days back keeps the 3.5 h start untouched. The totals become 7.0 h and
        // 140, and a second row appears.
        assertEquals("3小时30分钟", record(home, 0, daysBack = 2))
        settle { totals(home) == "7.0 h, ${base + 140}.00" }
        assertEquals("7.0 h, ${base + 140}.00", totals(home))
        assertEquals(listOf("3.5小时 +70.00", "3.5小时 +70.00"), rows(home))
        val twoDaysBack = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
        // The second row holds the earlier day, so today's record is listed first.
        val row = ItemHomeOvertimeRecordingBinding.bind(home.recyclerView.getChildAt(1))
        assertTrue(row.tvDate.text.startsWith(SimpleDateFormat("MM月dd日", Locale.CHINA).format(twoDaysBack.time)))
        screenshot(home.root.rootView, "home-records-" + AttendanceConfig.getWorkType().name.lowercase())
    }

    /** Standard rule: base wage 3000, every overtime hour 20. */
    @Test
    fun standardRecordsShowWithHoursAndPay() {
        val home = startMain(StatisticsType.WORK_STANDARD)
        assertEquals("标准工时", home.tvWorkType.text)
        settle { home.tvDate.text == period(cycleDay) }
        assertEquals(period(cycleDay), home.tvDate.text)
        // The setting prompt shows while no salary is set.
        assertTrue(home.tvGoSetting.isShown)
        OvertimeDataRepository.getInstance().setSalarySettingStandard(
            SalarySettingStandardItem(0, 3000, 20.0, 20.0, 0.0, 20.0, 0.0, 20.0, 0.0, 0)
        )
        settle { home.tvAmount.isShown }
        // Once the salary is set, the prompt hides and the base of 3000 is in the total before any
        // record.
        assertFalse(home.tvGoSetting.isShown)
        assertEquals("0.0 h, 3000.00", totals(home))
        recordsFollow(home, 3000)
    }

    /** Complex rule: every hour worked or overtime pays 20; there is no base wage in the total. */
    @Test
    fun complexRecordsShowWithHoursAndPay() {
        val home = startMain(StatisticsType.WORK_COMPLEX)
        assertEquals("综合工时", home.tvWorkType.text)
        settle { home.tvDate.text == period(cycleDay) }
        assertEquals(period(cycleDay), home.tvDate.text)
        OvertimeDataRepository.getInstance().setSalarySettingComplex(
            SalarySettingStandardItem(0, 3000, 20.0, 20.0, 0.0, 20.0, 0.0, 20.0, 0.0, 0)
        )
        settle { home.tvAmount.isShown }
        // The same item as the standard test gives 0.00 here, because the complex total leaves out
        // the base.
        assertEquals("0.0 h, 0.00", totals(home))
        recordsFollow(home, 0)
    }

    /** Hourly rule: the seeded job "小时工" at 20 an hour. */
    @Test
    fun hourlyRecordsShowWithHoursAndPay() {
        val home = startMain(StatisticsType.WORK_HOUR)
        assertEquals("小时工", home.tvWorkType.text)
        settle { home.tvDate.text == period(cycleDay) }
        assertEquals(period(cycleDay), home.tvDate.text)
        // setSalarySettingHour is suspend, hence runBlocking.
        runBlocking { OvertimeDataRepository.getInstance().setSalarySettingHour(SalarySettingHourItem(0, "小时工", 20.0)) }
        settle { home.tvAmount.isShown }
        assertEquals("0.0 h, 0.00", totals(home))
        recordsFollow(home, 0)
    }

    /**
     * Without records the sample rows show; one opens the tips, whose button opens the record
     * dialog (where a rest day pins the ruler at 8 hours). The month dialog moves the period.
     */
    @Test
    fun sampleRowsOpenTheTips_monthDialogMovesThePeriod() {
        // Cycle day 28 makes the January period below a fixed "01.28~02.27" in any year.
        val home = startMain(StatisticsType.WORK_STANDARD, cycleDay = 28)
        val fragment = homeOf(home)
        // With no records, the list shows two sample rows.
        settle { home.recyclerView.childCount == 2 }
        assertEquals("今天加班啦", ItemHomeOvertimeRecordingBinding.bind(home.recyclerView.getChildAt(0)).tvOvertimeContent.text)
        assertEquals("0.0", shown(home.tvHour))
        assertTrue(home.tvGoSetting.isShown)
        screenshot(home.root.rootView, "home-samples")

        home.recyclerView.getChildAt(0).performClick()
        idle()
        clickText(dialog<HomeOvertimeDetailTipsDialog>(fragment).decor(), "去记录")
        settle()
        val record = dialog<HomeOvertimeRecordStandardDialog>(fragment)
        // "休假" then "休息日" picks the rest-day page, whose ruler shows 8 hours.
        clickText(record.decor(), "休假")
        clickText(record.decor(), "休息日")
        frames(record.decor())
        val rest = shownPage(record)
        assertEquals("8小时00分钟", rest.tvOvertimeTime.text.toString())
        drag(rest.rulerView, -4)
        // A drag of four ticks, two hours down, leaves the rest page at 8 hours.
        assertEquals("8小时00分钟", rest.tvOvertimeTime.text.toString())
        clickText(record.decor(), "取消")

        home.tvDate.performClick()
        idle()
        clickText(dialog<HomeChooseMonthDialog>(fragment).decor(), "1月")
        settle { home.tvDate.text.startsWith("01.") }
        // Picking January moves the period to 28 January through 27 February, and the revenue
        // label names January too.
        assertEquals("01.28~02.27", home.tvDate.text)
        assertEquals("1月总收入", home.tvTotalRevenue.text)
    }
}
