/*
 * Opens the app's Room database under its real name and checks that rows round-trip. One test
 * makes Room check the whole schema when the database is reopened. The other writes one row
 * through each temp-table DAO and reads it back. setUp opens a handle before each test and
 * tearDown closes it. The reopen test reassigns db itself, so tearDown closes the reopened handle.
 */
package com.mz.overtime.free.repo.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.mz.overtime.free.repo.db.model.OvertimeRecordStandardModel
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordComplexModelTemp
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordHourModelTemp
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordStandardModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingComplexModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingHourModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingStandardModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SurchargeComplexModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SurchargeStandardModelTemp
import com.mz.overtime.free.repo.db.modeltemp.WorkHourPerMonthSettingModelTemp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDataBase

    /**
     * Every call builds a new handle on the same file, which lets a test close the database and
     * open it again.
     */
    private fun open() = Room.databaseBuilder(context, AppDataBase::class.java, AppDataBase.DB_NAME).build()

    @Before
    fun setUp() {
        db = open()
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun opensAndReopensWithValidSchema() = runBlocking {
        val record = OvertimeRecordStandardModel(0, "u1", 1000L, 1001, 1001, 90, "备注", -1L, "")
        // insert returns the generated row id, which is used to build the expected row.
        val id = db.overtimeRecordStandardDao().insert(record)
        // Room's handle is closed before the file is opened directly, so only one connection
        // changes it.
        db.close()
        // Without Room's identity row the next open checks all 20 tables against the entities.
        SQLiteDatabase.openDatabase(context.getDatabasePath(AppDataBase.DB_NAME).path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE room_master_table")
        }
        // This open finds no identity row and has to check every table against the entities.
        db = open()
        // The record was inserted with id 0 and a key was generated, so the expected row carries
        // the returned id.
        assertEquals(listOf(record.copy(id = id)), db.overtimeRecordStandardDao().queryAll("u1"))
    }

    @Test
    fun tempTablesComeBack() = runBlocking {
        val recordStandard = OvertimeRecordStandardModelTemp(0, "u1", 1000L, 1001, 1001, 90, "", -1L, "r1")
        db.overtimeRecordStandardTempDao().insertAll(listOf(recordStandard))
        // The expected id of 1 assumes the table was empty before the insert. The query uses equal
        // bounds of 1000 and still returns the row, so its range includes both ends.
        assertEquals(listOf(recordStandard.copy(id = 1)), db.overtimeRecordStandardTempDao().getByUserKeyAndTimestampRange("u1", 1000L, 1000L))

        val recordComplex = OvertimeRecordComplexModelTemp(0, "u1", 1000L, 1001, 1001, 90, 480, "", -1L, "r2")
        db.overtimeRecordComplexTempDao().insertList(listOf(recordComplex))
        assertEquals(listOf(recordComplex.copy(id = 1)), db.overtimeRecordComplexTempDao().queryByDate("u1", 1000L, 1000L))

        val recordHour = OvertimeRecordHourModelTemp(0, "u1", 1000L, 3001, "小时工", 20.0, 60, 20.0, "", -1L, "r3")
        db.overtimeRecordHourTempDao().insertAll(listOf(recordHour))
        assertEquals(listOf(recordHour.copy(id = 1)), db.overtimeRecordHourTempDao().queryByUserKeyInRange("u1", 1000L, 1000L))

        val settingStandard = SalarySettingStandardModelTemp(0, "u1", 3480, 20.0, 30.0, 40.0, 60.0, 100L, "r4")
        db.salarySettingStandardTempDao().insertAll(listOf(settingStandard))
        // The row is found by the active date it was saved with, which is 100.
        assertEquals(listOf(settingStandard.copy(id = 1)), db.salarySettingStandardTempDao().getByUserKeyAndActiveDate("u1", 100L))

        val settingComplex = SalarySettingComplexModelTemp(0, "u1", 3480, 20.0, 30.0, 30.0, 60.0, 100L, "r5")
        db.salarySettingComplexTempDao().insertAll(listOf(settingComplex))
        assertEquals(listOf(settingComplex.copy(id = 1)), db.salarySettingComplexTempDao().getByUserKeyAndActiveDate("u1", 100L))

        val settingHour = SalarySettingHourModelTemp(0, "u1", "小时工", 25.0, "r6")
        db.salarySettingHourTempDao().insertAll(listOf(settingHour))
        assertEquals(listOf(settingHour.copy(id = 1)), db.salarySettingHourTempDao().getByUserKeyAndWorkName("u1", "小时工"))

        val surcharge = SurchargeStandardModelTemp(0, "u1", 0x010106, "岗位补贴", 5000, 1, "", 100L, true, "r7")
        db.surchargeStandardTempDao().insertAll(listOf(surcharge))
        assertEquals(listOf(surcharge.copy(id = 1)), db.surchargeStandardTempDao().queryByUserKeyNameDate("u1", "岗位补贴", 100L))

        val surchargeComplex = SurchargeComplexModelTemp(0, "u1", 0x010106, "岗位补贴", 5000, 1, "", 100L, false, "r8")
        db.surchargeComplexTempDao().insertList(listOf(surchargeComplex))
        assertEquals(listOf(surchargeComplex.copy(id = 1)), db.surchargeComplexTempDao().queryByUserKeyNameDate("u1", "岗位补贴", 100L))

        val month = WorkHourPerMonthSettingModelTemp(0, "u1", "2023-10", "2023", "136", "r9")
        db.workHourPerMonthSettingTempDao().insert(listOf(month))
        assertEquals(listOf(month.copy(id = 1)), db.workHourPerMonthSettingTempDao().queryByDate("u1", "2023-10"))

        // The row is removed by its last field, r8, and not by its id.
        db.surchargeComplexTempDao().deleteByRemoteId("r8")
        db.workHourPerMonthSettingTempDao().clearAll()
        // Both tables are empty afterwards: one because its single row was deleted by remote id,
        // the other because it was cleared.
        assertTrue(db.surchargeComplexTempDao().queryAll().isEmpty())
        assertTrue(db.workHourPerMonthSettingTempDao().queryAll().isEmpty())
    }
}
