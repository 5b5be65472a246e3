package com.mz.overtime.free.ui.statistics

import android.app.Activity
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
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
 * What the record, statistics and subsidy tests share: dates, waiting for the repository's
 * background work, the fragments and dialogs of a screen, a tap on a point of a view, and the
 * host's calendar provider (core's stand-in).
 */
object StatisticsTestSupport {

    val repo: OvertimeDataRepository get() = OvertimeDataRepository.getInstance()

    /** [day] of [month] [year] at [hour]:00, local time. */
    fun at(year: Int, month: Int, day: Int, hour: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }.timeInMillis

    fun <T> blocking(block: suspend OvertimeDataRepository.() -> T): T = runBlocking { repo.block() }

    /**
     * Runs the main looper until [done] holds, its clock keeping pace with the wall clock: the repository
     * works on other threads, and the screens reload after fixed delays.
     */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
            idle(10)
        }
        idle()
    }

    /** Waits, with the main looper's clock standing still, for the repository's background write [done] checks. */
    fun untilStored(what: String, done: suspend OvertimeDataRepository.() -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!blocking(done)) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets the screens' delayed reloads (500 ms after a change) run their course. */
    fun settle() {
        repeat(70) {
            Thread.sleep(10)
            idle(10)
        }
    }

    inline fun <reified T : Fragment> Activity.fragment(): T =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The dialog fragment shown under [tag] by [host] (an activity or a fragment). */
    inline fun <reified T : DialogFragment> shownDialog(host: Any, tag: String): T {
        val manager = if (host is Fragment) host.childFragmentManager else (host as FragmentActivity).supportFragmentManager
        idle()
        return manager.findFragmentByTag(tag) as? T ?: throw AssertionError("no $tag dialog")
    }

    /** A finger put down and lifted at ([x], [y]) of [view]. */
    fun tap(view: View, x: Float, y: Float) {
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /** The host's calendar provider, reached through CalendarContract's authority; its events as (title, start). */
    fun installCalendarProvider(): () -> List<Pair<String, Long>> {
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarContract.AUTHORITY)
        return {
            RuntimeEnvironment.getApplication().contentResolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use {
                generateSequence { if (it.moveToNext()) it else null }.map { row ->
                    row.getString(row.getColumnIndex(CalendarContract.Events.TITLE)) to row.getLong(row.getColumnIndex(CalendarContract.Events.DTSTART))
                }.toList()
            }
        }
    }
}
