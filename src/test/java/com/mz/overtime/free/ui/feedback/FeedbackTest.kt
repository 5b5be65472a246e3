/*
 * Checks the feedback screen's input rules. The counter shows the typed length against a
 * 300-character limit, the submit button is enabled only while there is text, and submitting shows
 * a toast and closes the screen. Each step sets the text directly and reads the counter and button
 * at once, with no idling in between.
 */
package com.mz.overtime.free.ui.feedback

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.clickText
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.AppTestSupport.start
import com.mz.overtime.free.MiscTestSupport.lastToast
import com.mz.overtime.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    @Test
    fun countsCharactersUpToTheLimit_submitOnlyWithText() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        val feedback = start(Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java))
        val text = feedback.findViewById<EditText>(R.id.Y2)
        val count = feedback.findViewById<TextView>(R.id.Bh)
        val submit = feedback.findViewById<TextView>(R.id.Sg)
        // The button is disabled before anything is typed.
        assertFalse(submit.isEnabled)

        text.setText("加班记录很好用")
        // The sample text has seven characters, hence "7/300".
        assertEquals("7/300", count.text.toString())
        assertTrue(submit.isEnabled)
        screenshot(feedback.window.decorView, "feedback-1")

        text.setText("")
        assertEquals("0/300", count.text.toString())
        // Clearing the text turns the button off again.
        assertFalse(submit.isEnabled)

        text.setText("好".repeat(301))
        // The field receives 301 characters but the counter stops at 300, so the field keeps at
        // most 300 and the extra one is dropped.
        assertEquals("300/300", count.text.toString())
        clickText(feedback.window.decorView, "提交")
        assertEquals("提交成功", lastToast())
        // A successful submit both shows the toast and finishes the screen.
        assertTrue(feedback.isFinishing)
    }
}
