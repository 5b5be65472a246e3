/*
 * Checks the message center against messages written straight into the push-message table. Both
 * stored titles must appear on screen. Tapping one opens the statistics screen at that message's
 * time and marks only that message read. The mark-all control then marks the rest and goes away.
 * Results are read back from the database through status(), and each check polls with waitFor
 * because the screen loads and writes outside the test's own steps.
 */
package com.mz.overtime.free.ui.message

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.content.Intent
import app.repo.sp.AttendanceConfig.CurrentUser
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.clickText
import com.mz.overtime.free.AppTestSupport.findText
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.AppTestSupport.start
import com.mz.overtime.free.MiscTestSupport.waitFor
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.repo.db.model.PushMessageModel
import com.mz.overtime.free.ui.statistics.RecordStatisticsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageCenterTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    @Test
    fun listsStoredMessages_opensOne_marksAllRead() {
        // Puts the app in its after-first-run state under the standard rule before anything reads
        // CurrentUser.userKey(). The rows below are stored under that key.
        afterFirstRun(StatisticsType.WORK_STANDARD)
        // nothing in the app inserts messages: they are put in as a push would
        val dao = OvertimeDataRepository.getInstance().database().pushMessageDao()
        // The two messages differ only in id, title and time. All other arguments are the same, so
        // any difference on screen or in status comes from those three.
        fun message(id: String, title: String, time: Long) =
            PushMessageModel(0, CurrentUser.userKey(), id, "1", title, "点击查看", "1", "", time, 0, id)
        runBlocking { dao.insertAll(listOf(message("m1", "加班提醒", 1_700_000_000_000), message("m2", "本月统计", 1_710_000_000_000))) }
        // Turns the stored list into a title-to-status map, so one comparison checks every message
        // at once. The titles must stay distinct, since associate keeps only the last entry for a
        // repeated key.
        fun status() = runBlocking { dao.getList(CurrentUser.userKey()) }.associate { it.title to it.status }

        val center = start(Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity::class.java))
        waitFor { findText(center.window.decorView, "本月统计") != null && findText(center.window.decorView, "加班提醒") != null }
        screenshot(center.window.decorView, "message-1")

        clickText(center.window.decorView, "本月统计")
        val opened = shadowOf(center).nextStartedActivity
        assertEquals(RecordStatisticsActivity::class.java.name, opened.component!!.className)
        // The extra carries the message's own time, m2's 1_710_000_000_000, not the current time.
        assertEquals(1_710_000_000_000, opened.getLongExtra("extra_current_time", 0))
        // Opening one message changes its status to 1. The other message stays at 0.
        waitFor { status() == mapOf("加班提醒" to 0, "本月统计" to 1) }

        clickText(center.window.decorView, "标为已读")
        // After 标为已读 both messages are at 1, including the one that was never opened.
        waitFor { status() == mapOf("加班提醒" to 1, "本月统计" to 1) }
        // Once nothing is unread, the mark-all text is expected to be gone from the screen.
        waitFor { findText(center.window.decorView, "标为已读") == null }
    }
}
