/*
 * Edits the current month's standard hours with the month-hours screen's number keypad. It then
 * checks that the value is stored, shown again after reopening and used when a complex-rule record
 * is split into work and overtime. The steps run in order: wait for the year list, tap the month,
 * clear the keypad and type, confirm and wait for the save toast, finish, reopen, then query the
 * repository with runBlocking. It starts from afterFirstRun with the complex rule, which the split
 * at the end needs.
 */
package com.mz.overtime.free.ui.hourspermonth

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.content.Intent
import android.widget.EditText
import app.overtime.salary.TimeRangeUtils
import app.repo.sp.AttendanceConfig
import app.ui.month.getMonthByPosition
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.clickText
import com.mz.overtime.free.AppTestSupport.findText
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.AppTestSupport.start
import com.mz.overtime.free.MiscTestSupport.lastToast
import com.mz.overtime.free.MiscTestSupport.waitFor
import com.mz.overtime.free.R
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.ui.hourspermonth.dialog.NumberKeyBoardDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModifyMonthWorkingHoursTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    @Test
    fun monthHoursEditedWithTheKeypad_keptAfterLeaving_complexSplitUsesThem() {
        afterFirstRun(StatisticsType.WORK_COMPLEX)
        val repo = OvertimeDataRepository.getInstance()
        val intent = Intent(RuntimeEnvironment.getApplication(), ModifyMonthWorkingHoursActivity::class.java)
        // This is the label for the current zero-based month index. It is used both to wait for
        // the list and to tap the month's row.
        val month = getMonthByPosition(Calendar.getInstance()[Calendar.MONTH])
        val hours = start(intent) as ModifyMonthWorkingHoursActivity
        waitFor { findText(hours.window.decorView, month) != null }
        screenshot(hours.window.decorView, "hours-1-year")

        clickText(hours.window.decorView, month)
        // Tapping the month shows exactly one keypad dialog; single() fails otherwise.
        val keypad = hours.supportFragmentManager.fragments.filterIsInstance<NumberKeyBoardDialog>().single()
        val keys = keypad.requireView()
        // The "1.5" check below holds only if these four deletes leave the field empty.
        repeat(4) { clickText(keys, "删除") }
        // a second dot is not taken
        listOf("1", ".", "5", ".").forEach { clickText(keys, it) }
        // The trailing dot typed above was refused, leaving "1.5".
        assertEquals("1.5", keys.findViewById<EditText>(R.id.S2).text.toString())
        screenshot(keypad.requireDialog().window!!.decorView, "hours-2-keypad")
        clickText(keys, "确定")
        waitFor { lastToast() == "保存成功!" }
        // The screen is finished, so the value seen next must come from storage.
        hours.finish()

        val again = start(intent)
        // The reopened screen shows the stored hours as "1.5/小时" once its data has loaded.
        waitFor { findText(again.window.decorView, "1.5/小时") != null }
        val key = TimeRangeUtils.formatMonth(System.currentTimeMillis())
        // The month key comes from the current time, the same month edited above, and the stored
        // hours are the text "1.5".
        assertEquals("1.5", runBlocking { repo.queryMonthData(key) }.hours)

        // 2 h of work under the complex rule: 1.5 h within the month's hours, 0.5 h overtime
        runBlocking { repo.insertOvertimeComplex(OvertimeRecordStandardItem(0, System.currentTimeMillis(), 1001, 120)) }
        // The query must return exactly one complex record for the current user, the one just
        // inserted.
        val record = runBlocking { repo.database().overtimeRecordComplexDao().queryAll(AttendanceConfig.CurrentUser.userKey()) }.single()
        // The record's last argument is 120 minutes. The month's 1.5 h is 90 minutes, counted as
        // work time, and the remaining 120 − 90 = 30 minutes are overtime.
        assertEquals(90 to 30, record.workTime to record.overtimeTime)
    }
}
