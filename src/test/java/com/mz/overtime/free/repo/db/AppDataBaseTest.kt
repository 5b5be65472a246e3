package com.mz.overtime.free.repo.db

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import com.mz.overtime.free.repo.db.model.GoldTaskModel
import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel
import com.mz.overtime.free.repo.db.model.OvertimeRecordHourModel
import com.mz.overtime.free.repo.db.model.OvertimeRecordStandardModel
import com.mz.overtime.free.repo.db.model.PushMessageModel
import com.mz.overtime.free.repo.db.model.SalarySettingComplexModel
import com.mz.overtime.free.repo.db.model.SalarySettingHourModel
import com.mz.overtime.free.repo.db.model.SalarySettingStandardModel
import com.mz.overtime.free.repo.db.model.SurchargeComplexModel
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordComplexModelTemp
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordHourModelTemp
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordStandardModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingComplexModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingHourModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingStandardModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SurchargeComplexModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SurchargeStandardModelTemp
import com.mz.overtime.free.repo.db.modeltemp.WorkHourPerMonthSettingModelTemp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDataBase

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
        val id = db.overtimeRecordStandardDao().insert(record)
        db.close()
        // Without Room's identity row the next open checks all 20 tables against the entities.
        SQLiteDatabase.openDatabase(context.getDatabasePath(AppDataBase.DB_NAME).path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE room_master_table")
        }
        db = open()
        assertEquals(listOf(record.copy(id = id)), db.overtimeRecordStandardDao().queryAll("u1"))
    }

    @Test
    fun overtimeRecordsComeBack() = runBlocking {
        val standard = OvertimeRecordStandardModel(0, "u1", 1000L, 1001, 1001, 90, "", -1L, "")
        val standardId = db.overtimeRecordStandardDao().insert(standard)
        assertEquals(listOf(standard.copy(id = standardId)), db.overtimeRecordStandardDao().flowData("u1").first())

        val complex = OvertimeRecordComplexModel(0, "u1", 2000L, 1001, 1002, 60, 480, "备注", 7L)
        val synced = complex.copy(recordTimestamp = 3000L, remoteId = "abc")
        val complexId = db.overtimeRecordComplexDao().insert4(complex)
        db.overtimeRecordComplexDao().insertList(listOf(synced))
        assertEquals(complex.copy(id = complexId), db.overtimeRecordComplexDao().queryById(complexId))
        assertEquals(2, db.overtimeRecordComplexDao().flowData("u1").first().size)
        // The default remoteId "" counts as not synced, a server id does not.
        assertEquals(listOf(complexId), db.overtimeRecordComplexDao().queryNotSyncedList("u1").map { it.id })

        val hour = OvertimeRecordHourModel(0, "u1", 4000L, 3001, "小时工", 20.5, 120, 41.0, "", -1L, "")
        db.overtimeRecordHourDao().insertAll(listOf(hour))
        assertEquals(listOf(hour.copy(id = 1)), db.overtimeRecordHourDao().flowData("u1").first())
        assertEquals(1L, db.overtimeRecordHourDao().countByUserKey("u1"))
    }

    @Test
    fun salarySettingsComeBack() = runBlocking {
        val standard = SalarySettingStandardModel(0, "u1", 3480, 20.0, 30.0, 40.0, 60.0, 100L, "")
        val standardId = db.salarySettingStandardDao().insert(standard)
        assertEquals(listOf(standard.copy(id = standardId)), db.salarySettingStandardDao().flowData("u1").first())

        val complex = SalarySettingComplexModel(0, "u1", 3480, 20.0, 30.0, 30.0, 60.0, 100L, "")
        val complexId = db.salarySettingComplexDao().insert(complex)
        assertEquals(listOf(complex.copy(id = complexId)), db.salarySettingComplexDao().flowData("u1").first())

        val hour = SalarySettingHourModel(0, "u1", "小时工", 25.0)
        val hourId = db.salarySettingHourDao().insert(hour)
        assertEquals(hour.copy(id = hourId), db.salarySettingHourDao().queryByWorkName("u1", "小时工"))
        assertEquals(listOf(hour.copy(id = hourId)), db.salarySettingHourDao().flowData("u1").first())
    }

    @Test
    fun surchargesComeBack() = runBlocking {
        val subsidy = SurchargeModel(0, "u1", 0x010106, "岗位补贴", 5000, 1, "", 100L, true)
        val deduction = SurchargeModel(0, "u1", 0x020107, "社保", -1, 1, "0.08", 100L, false)
        db.surchargeDao().insertList(listOf(subsidy, deduction))
        val stored = db.surchargeDao().queryByDate("u1", 100L)
        assertEquals(listOf(subsidy, deduction), stored.map { it.copy(id = 0) })
        assertEquals(stored, db.surchargeDao().flowByDate("u1", 100L).await())

        val complex = SurchargeComplexModel(0, "u1", 0x020401, "事假扣款", 2000, 4, "", 100L, true)
        val complexId = db.surchargeComplexDao().insert(complex)
        assertEquals(listOf(complex.copy(id = complexId)), db.surchargeComplexDao().flowByDate("u1", 100L).await())
    }

    @Test
    fun pushMessagesComeBack() = runBlocking {
        val older = PushMessageModel(0, "u1", "m1", "notice", "标题1", "内容1", "none", "", 100L, 0, "t1")
        val newer = older.copy(messageId = "m2", time = 200L, taskId = "t2")
        db.pushMessageDao().insertAll(listOf(older, newer))
        db.pushMessageDao().updateMessageRead("u1", "m1")
        assertEquals(listOf("m2" to 0, "m1" to 1), db.pushMessageDao().observeList("u1").await().map { it.messageId to it.status })
        assertEquals("m2", db.pushMessageDao().queryByTaskId("t2")?.messageId)
    }

    @Test
    fun goldTasksComeBack() = runBlocking {
        val task = GoldTaskModel(0, "u1", "签到", "sign", null, 10, null, 0, 1, 2)
        db.goldTaskDao().insert(task)
        assertEquals(listOf(task.copy(id = 1)), db.goldTaskDao().flowData("u1").first())
        db.goldTaskDao().deleteByCategory("u1", 2)
        assertTrue(db.goldTaskDao().queryByCategory("u1", 2).isEmpty())
    }

    @Test
    fun tempTablesComeBack() = runBlocking {
        val recordStandard = OvertimeRecordStandardModelTemp(0, "u1", 1000L, 1001, 1001, 90, "", -1L, "r1")
        db.overtimeRecordStandardTempDao().insertAll(listOf(recordStandard))
        assertEquals(listOf(recordStandard.copy(id = 1)), db.overtimeRecordStandardTempDao().getByUserKeyAndTimestampRange("u1", 1000L, 1000L))

        val recordComplex = OvertimeRecordComplexModelTemp(0, "u1", 1000L, 1001, 1001, 90, 480, "", -1L, "r2")
        db.overtimeRecordComplexTempDao().insertList(listOf(recordComplex))
        assertEquals(listOf(recordComplex.copy(id = 1)), db.overtimeRecordComplexTempDao().queryByDate("u1", 1000L, 1000L))

        val recordHour = OvertimeRecordHourModelTemp(0, "u1", 1000L, 3001, "小时工", 20.0, 60, 20.0, "", -1L, "r3")
        db.overtimeRecordHourTempDao().insertAll(listOf(recordHour))
        assertEquals(listOf(recordHour.copy(id = 1)), db.overtimeRecordHourTempDao().queryByUserKeyInRange("u1", 1000L, 1000L))

        val settingStandard = SalarySettingStandardModelTemp(0, "u1", 3480, 20.0, 30.0, 40.0, 60.0, 100L, "r4")
        db.salarySettingStandardTempDao().insertAll(listOf(settingStandard))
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

        db.surchargeComplexTempDao().deleteByRemoteId("r8")
        db.workHourPerMonthSettingTempDao().clearAll()
        assertTrue(db.surchargeComplexTempDao().queryAll().isEmpty())
        assertTrue(db.workHourPerMonthSettingTempDao().queryAll().isEmpty())
    }

    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        // Room computes on its query executor and posts the value to the main looper.
        repeat(500) {
            if (value == null) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        removeObserver(observer)
        return value!!
    }
}
