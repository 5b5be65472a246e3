/*
 * Waits for the app's work off the main thread by polling a condition while the main looper runs,
 * and reads the text of the latest toast. For a custom toast it falls back to the first non-empty
 * TextView inside it.
 */
package com.mz.overtime.free

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mz.overtime.free.AppTestSupport.idle
import org.robolectric.shadows.ShadowToast

/** Waits for work the app does off the main thread (database, GlobalScope) to show. */
object MiscTestSupport {

    /** Runs the main looper until [done] holds (database writes and flows run on other threads). */
    fun waitFor(done: () -> Boolean) {
        // At most 300 rounds, each with 50 ms of looper time and 20 ms of real sleep, so the wait
        // ends after about 6 s of real time.
        repeat(300) {
            idle(50)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The text of the last toast shown (the app's toasts carry their own view). */
    fun lastToast(): String? {
        idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        // The plain toast text is used when there is one. Otherwise the toast's own view is
        // searched in pre-order.
        return ShadowToast.getTextOfLatestToast() ?: toast.view?.let { firstText(it) }
    }

    private fun firstText(view: View): String? {
        if (view is TextView && view.text.isNotEmpty()) return view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) firstText(view.getChildAt(i))?.let { return it }
        return null
    }
}
