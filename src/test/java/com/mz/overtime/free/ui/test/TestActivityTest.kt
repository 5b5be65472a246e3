/*
 * Sets up the app as after its first run, forces two ad settings, opens TestActivity under
 * Robolectric with native graphics, saves a screenshot of it, and checks the text shown in its nb
 * view line by line. The screens it opens are closed after each test.
 */
package com.mz.overtime.free.ui.test

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.content.Intent
import android.widget.TextView
import app.repo.sp.AdConfig
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.AppTestSupport.start
import com.mz.overtime.free.BuildConfig
import com.mz.overtime.free.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TestActivityTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    @Test
    fun showsBuildAndAdValues() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        // These settings are made before start, because the expected text below shows adShow true
        // and interInterval 3.
        AdConfig.isAdShow = true
        AdConfig.interInterval = 3
        val page = start(Intent(RuntimeEnvironment.getApplication(), TestActivity::class.java))
        screenshot(page.window.decorView, "test-activity")
        // The same flavor value fills both the flavor line and the channel line of the expected
        // text, so the check holds only while the screen shows them alike.
        val f = BuildConfig.FLAVOR
        assertEquals(
            "flavor:$f\ndebug:${BuildConfig.DEBUG}\nchannel:$f\nadShow:true\ninterAdShow:false\ninterInterval:3\n",
            page.findViewById<TextView>(R.id.nb).text.toString()
        )
    }
}
