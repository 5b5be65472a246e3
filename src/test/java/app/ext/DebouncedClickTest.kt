/*
 * Checks setOnDebouncedClickListener: two immediate clicks run the action once, and a click after
 * the main looper has idled for 600 ms runs it again.
 */
package app.ext

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebouncedClickTest {

    @Test
    fun quickRepeatedClicksRunOnce_laterClickRunsAgain() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnDebouncedClickListener { clicks++ }

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // Robolectric's looper moves its clock forward here, so the wait is simulated rather than
        // slept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, clicks)
    }
}
