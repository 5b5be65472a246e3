/*
 * Test helpers for the statistics, record and subsidy tests: they open the statistics screen by
 * way of the splash and main screens, seed records and wage settings through the repository
 * singleton, and drive Robolectric's main looper until the app's background writes and delayed
 * reloads finish. Seeding must come before a screen is opened, since the screens read what is
 * stored. waitFor advances the looper while polling; untilStored polls the repository without
 * advancing it. The view helpers (fragment, shownDialog, textsIn, tap) and the calendar provider
 * hook expect a screen already started.
 */
package com.mz.overtime.free.ui.statistics

import android.app.Activity
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.follow
import com.mz.overtime.free.AppTestSupport.launch
import com.mz.overtime.free.domain.model.OvertimeRecordHourItem
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import com.mz.overtime.free.domain.model.SalarySettingHourItem
import com.mz.overtime.free.domain.model.SalarySettingStandardItem
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.DialogFragment
import app.calendar.CalendarEventHelperTest.CalendarProviderStandIn
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mz.overtime.free.AppTestSupport.idle
import com.mz.overtime.free.repo.OvertimeDataRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * What the record, statistics and subsidy tests share: the screen opened from the main screen, the
 * records and wages they show, dates, waiting for the repository's background work, the fragments
 * and dialogs of a screen, results, a tap on a point of a view, and the host's calendar provider
 * (core's stand-in).
 */
object StatisticsTestSupport {

    /**
     * Calls getInstance on every read, so every helper here uses the same repository the app under
     * test uses.
     */
    val repo: OvertimeDataRepository get() = OvertimeDataRepository.getInstance()

    /**
     * Robolectric sets the clock back for each test but keeps the thread's animation clock, which then
     * starts the record dialog ruler's scroll in the future (as HomeTabTest found): it starts afresh.
     */
    fun freshAnimationClock() {
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
    }

    /** Opens RecordStatisticsActivity ([type], [time]) from the main screen, as the home tab's entries do. */
    fun open(type: Int, time: Long): RecordStatisticsActivity {
        // A statistics screen closed before asks for the splash when it was the last screen (ActivityUtils).
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // The splash starts first, and idle(1000) gives its delayed hand-over one second of looper
        // time before the main screen is taken.
        val splash = launch()
        idle(1000)
        val main = follow(splash)
        // Started from the real main activity, so the statistics screen gets the same caller and
        // back stack the home tab gives it.
        RecordStatisticsActivity.start(main, type, time)
        // follow returns the activity main asked to start; the cast throws if anything else was
        // started.
        return follow(main) as RecordStatisticsActivity
    }

    /** As the system does when [child] has finished: [parent] receives its result. */
    fun returnTo(parent: Activity, child: Activity) {
        // Precondition: the child has already finished itself; otherwise the result it holds is
        // not final.
        if (!child.isFinishing) throw AssertionError("${child.javaClass.simpleName} is still open")
        // Passes the child's own intent as the request, with the result code and data the child
        // set, to the parent's onActivityResult.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        // Runs whatever the parent posts in answer to the result, such as a reload.
        idle()
    }

    /** The root of [activity]'s own layout. */
    fun contentOf(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** [day] of [month] [year] at [hour]:00, local time. */
    fun at(year: Int, month: Int, day: Int, hour: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }.timeInMillis

    /**
     * Runs the suspend block against the repository on the calling thread and returns its value;
     * the test thread blocks until it ends.
     */
    fun <T> blocking(block: suspend OvertimeDataRepository.() -> T): T = runBlocking { repo.block() }

    /**
     * Seeds [rule]'s records in March 2025 (the 10th a Monday, the 15th a Saturday): on the 10th two (the
     * 19:00 one a 2-hour day shift, the other 1 hour of personal leave or another hourly job), 2 hours of
     * sick leave on the 11th and a rest day on the 12th (not hourly), 3 hours of work on the 15th.
     */
    fun seed(rule: StatisticsType) = blocking {
        // Durations are in minutes (120 is the 2-hour shift), and at() gives each record its local
        // start time.
        when (rule) {
            StatisticsType.WORK_HOUR -> {
                // Both hourly jobs are stored with their rates before any record names them.
                setSalarySettingHour(SalarySettingHourItem(0, "小时工", 25.0))
                setSalarySettingHour(SalarySettingHourItem(0, "搬运", 30.0))
                insertOvertimeHour(OvertimeRecordHourItem(0, at(2025, 3, 10, 19), "小时工", 3001, 120, 25.0, ""))
                insertOvertimeHour(OvertimeRecordHourItem(0, at(2025, 3, 10, 9), "搬运", 3000, 60, 30.0, ""))
                insertOvertimeHour(OvertimeRecordHourItem(0, at(2025, 3, 15, 10), "小时工", 3000, 180, 25.0, ""))
            }
            else -> {
                // The insert function is chosen once, so the standard and complex rules get the
                // same five records in their own tables.
                val insert: suspend (OvertimeRecordStandardItem) -> Int =
                    if (rule == StatisticsType.WORK_STANDARD) { item -> insertOvertimeRecordStandard(item) } else { item -> insertOvertimeComplex(item) }
                insert(OvertimeRecordStandardItem(0, at(2025, 3, 10, 19), 1001, 120))
                insert(OvertimeRecordStandardItem(0, at(2025, 3, 10, 9), 2002, 60))
                insert(OvertimeRecordStandardItem(0, at(2025, 3, 11, 9), 2003, 120))
                insert(OvertimeRecordStandardItem(0, at(2025, 3, 12, 9), 2001, 480))
                insert(OvertimeRecordStandardItem(0, at(2025, 3, 15, 10), 1000, 180))
            }
        }
    }

    /**
     * Seeds [rule]'s records and wages: base 4000, 20 an hour, overtime 30 (weekday), 40 (rest day), 60
     * (holiday) an hour; for the complex rule March 2025 has a 4-hour quota.
     */
    fun seedWithWages(rule: StatisticsType) {
        // The setting is dated at(2020, 2, 1), long before the seeded month, and the check below
        // reads it back for 1 March 2025.
        val wages = SalarySettingStandardItem(0, 4000, 20.0, 30.0, 0.0, 40.0, 0.0, 60.0, 0.0, at(2020, 2, 1))
        when (rule) {
            StatisticsType.WORK_STANDARD -> repo.setSalarySettingStandard(wages)
            StatisticsType.WORK_COMPLEX -> {
                repo.setSalarySettingComplex(wages)
                // Reads the year's work hours before March's 4-hour quota is saved in the same
                // blocking call.
                blocking { getWorkHoursPerMonth("2025"); saveWorkHours("2025-03", "4") }
            }
            else -> {}
        }
        // The settings are written in the background, so records are seeded only once the base
        // wage of 4000 can be read back; for the hourly rule there is nothing to wait for.
        untilStored("the wages") {
            when (rule) {
                StatisticsType.WORK_STANDARD -> getSalarySettingStandard(at(2025, 3, 1)).wageBasic == 4000
                StatisticsType.WORK_COMPLEX -> getSalarySettingComplex(at(2025, 3, 1)).wageBasic == 4000
                else -> true
            }
        }
        seed(rule)
    }

    /**
     * Runs the main looper until [done] holds, its clock keeping pace with the wall clock: the repository
     * works on other threads, and the screens reload after fixed delays. A larger [pace] (looper time per
     * 10 ms) hurries the delays along where nothing is being written.
     */
    fun waitFor(what: String, pace: Long = 10, done: () -> Boolean) {
        // A wall-clock deadline of 10 s, so a condition that never holds fails the test instead of
        // hanging it.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // The sleep gives the repository's threads real time, and idle(pace) then moves the
            // looper's clock on; with pace 100, a 500 ms delayed reload runs after about 5 rounds.
            Thread.sleep(10)
            idle(pace)
        }
        // Runs anything the last round posted before the caller asserts.
        idle()
    }

    /** Waits, with the main looper's clock standing still, for the repository's background write [done] checks. */
    fun untilStored(what: String, done: suspend OvertimeDataRepository.() -> Boolean) {
        // Same 10 s deadline as waitFor, but the looper is not advanced, so no reload or redraw
        // interleaves with the write being checked.
        val end = System.currentTimeMillis() + 10_000
        // Each check is its own runBlocking call on this thread, repeated every 20 ms.
        while (!blocking(done)) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets the screens' delayed reloads (500 ms after a change) run their course. */
    fun settle() {
        // 70 rounds of 10 ms of looper time make 700 ms, past the 500 ms reload delay.
        repeat(70) {
            Thread.sleep(10)
            idle(10)
        }
    }

    /**
     * single() throws if the activity holds none or more than one fragment of that type, so a
     * duplicated page fails the caller.
     */
    inline fun <reified T : Fragment> Activity.fragment(): T =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The dialog fragment shown under [tag] by [host] (an activity or a fragment). */
    inline fun <reified T : DialogFragment> shownDialog(host: Any, tag: String): T {
        // Any host that is not a Fragment is cast to FragmentActivity and throws if it is neither.
        val manager = if (host is Fragment) host.childFragmentManager else (host as FragmentActivity).supportFragmentManager
        // Lets a pending show() commit land before the lookup.
        idle()
        // A missing fragment, or one of another type, gives null and so the assertion.
        return manager.findFragmentByTag(tag) as? T ?: throw AssertionError("no $tag dialog")
    }

    /** Every text under [view], shown or not (a toast's). */
    fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A finger put down and lifted at ([x], [y]) of [view]. */
    fun tap(view: View, x: Float, y: Float) {
        // Down then up at the same point with zero event times is all a click needs; no move in
        // between.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, x, y, 0)
            view.dispatchTouchEvent(event)
            // Each event goes back to MotionEvent's pool once the view has handled it.
            event.recycle()
        }
        // Runs the click handler the view posts on the up event.
        idle()
    }

    /** The host's calendar provider, reached through CalendarContract's authority; its events as (title, start). */
    fun installCalendarProvider(): () -> List<Pair<String, Long>> {
        // Registers CalendarProviderStandIn under the calendar authority, so the app's resolver
        // calls reach it.
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarContract.AUTHORITY)
        return {
            // Each call of the returned function queries every event afresh; the cursor is closed
            // by use, and a null cursor fails at !!.
            RuntimeEnvironment.getApplication().contentResolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use {
                // The sequence ends when moveToNext returns false; the columns are found by name
                // on every row.
                generateSequence { if (it.moveToNext()) it else null }.map { row ->
                    row.getString(row.getColumnIndex(CalendarContract.Events.TITLE)) to row.getLong(row.getColumnIndex(CalendarContract.Events.DTSTART))
                }.toList()
            }
        }
    }
}
