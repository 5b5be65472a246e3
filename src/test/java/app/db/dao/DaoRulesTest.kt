package app.db.dao

import androidx.room.Room
import com.mz.overtime.free.repo.db.AppDataBase
import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel
import com.mz.overtime.free.repo.db.model.OvertimeRecordStandardModel
import com.mz.overtime.free.repo.db.model.SalarySettingComplexModel
import com.mz.overtime.free.repo.db.model.SalarySettingStandardModel
import com.mz.overtime.free.repo.db.model.SurchargeComplexModel
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.repo.db.model.WorkHourPerMonthSettingModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaoRulesTest {

    private lateinit var db: AppDataBase

    @Before
    fun setUp() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java, AppDataBase.DB_NAME).build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun standardSetting(user: String, wageBasic: Int, activeDate: Long) =
        SalarySettingStandardModel(0, user, wageBasic, 0.0, 0.0, 0.0, 0.0, activeDate, "")

    private fun complexSetting(wageBasic: Int, activeDate: Long) =
        SalarySettingComplexModel(0, "u1", wageBasic, 0.0, 0.0, 0.0, 0.0, activeDate, "")

    @Test
    fun settingInForceIsTheLatestStartedOnOrBeforeTheDate() = runBlocking {
        val dao = db.salarySettingStandardDao()
        dao.insertList(listOf(standardSetting("u1", 3000, 100L), standardSetting("u1", 4000, 200L), standardSetting("u2", 5000, 150L)))
        assertEquals(3000, dao.queryByDate("u1", 150L)?.wageBasic)
        assertEquals(4000, dao.queryByDate("u1", 200L)?.wageBasic)
        assertNull(dao.queryByDate("u1", 50L))
    }

    @Test
    fun deletingSettingsFromADateKeepsTheEarlierOnes() = runBlocking {
        val dao = db.salarySettingComplexDao()
        dao.insertList(listOf(complexSetting(3000, 100L), complexSetting(4000, 200L), complexSetting(5000, 300L)))
        assertEquals(listOf(4000, 5000), dao.queryDeleteSetting("u1", 200L).map { it.wageBasic })
        dao.deleteSetting("u1", 200L)
        assertEquals(listOf(3000), dao.queryAll("u1").map { it.wageBasic })
    }

    @Test
    fun recordsInADateRangeIncludeBothBoundsForTheUserOnly() = runBlocking {
        val complex = db.overtimeRecordComplexDao()
        listOf(99L, 100L, 150L, 200L, 201L).forEach {
            complex.insert4(OvertimeRecordComplexModel(0, "u1", it, 1000, 1000, 0, 480, "", -1L))
        }
        complex.insert4(OvertimeRecordComplexModel(0, "u2", 150L, 1000, 1000, 0, 480, "", -1L))
        assertEquals(listOf(200L, 150L, 100L), complex.queryByDate("u1", 100L, 200L).map { it.recordTimestamp })
        assertEquals(listOf(100L, 150L, 200L), complex.queryByDateAsc("u1", 100L, 200L).map { it.recordTimestamp })

        val standard = db.overtimeRecordStandardDao()
        listOf(99L, 100L, 200L, 201L).forEach {
            standard.insert(OvertimeRecordStandardModel(0, "u1", it, 1001, 1001, 60, "", -1L, ""))
        }
        assertEquals(listOf(200L, 100L), standard.queryByDate("u1", 100L, 200L).map { it.recordTimestamp })
    }

    @Test
    fun surchargesOfACycleAreThoseDatedWithinIt() = runBlocking {
        val dao = db.surchargeDao()
        dao.insertList(listOf(99L, 100L, 200L, 201L).map { SurchargeModel(0, "u1", 0x010106, "岗位补贴", 100, 1, "", it, true) })
        assertEquals(listOf(100L, 200L), dao.queryByDateRange("u1", 100L, 200L).map { it.date }.sorted())

        val complex = db.surchargeComplexDao()
        complex.insertList(listOf(100L, 201L).map { SurchargeComplexModel(0, "u1", 0x010106, "岗位补贴", 100, 1, "", it, true) })
        assertEquals(listOf(100L), complex.queryByDateRange("u1", 100L, 200L).map { it.date })
    }

    @Test
    fun aMonthsWorkHoursAreReadAndUpdatedByMonth() = runBlocking {
        val dao = db.workHourPerMonthSettingDao()
        dao.insertList(listOf("2023-09" to "168", "2023-10" to "136", "2024-01" to "176").map { (month, hours) ->
            WorkHourPerMonthSettingModel(0, "u1", month, month.take(4), hours)
        })
        assertEquals("136", dao.queryByDate("u1", "2023-10")?.hours)
        dao.update("u1", "2023-10", "144")
        assertEquals("144", dao.queryByDate("u1", "2023-10")?.hours)
        assertEquals(listOf("2023-09", "2023-10"), dao.queryByYear("u1", "2023").map { it.date }.sorted())
    }
}
