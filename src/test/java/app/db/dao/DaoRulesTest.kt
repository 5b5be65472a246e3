/*
 * Exercises the date-range queries of the complex and standard record DAOs on a Room database that
 * is opened for each test and closed after it.
 */
package app.db.dao

import androidx.room.Room
import com.mz.overtime.free.repo.db.AppDataBase
import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel
import com.mz.overtime.free.repo.db.model.OvertimeRecordStandardModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun recordsInADateRangeIncludeBothBoundsForTheUserOnly() = runBlocking {
        val complex = db.overtimeRecordComplexDao()
        // Timestamps 99 and 201 sit just outside the range 100 to 200. The u2 row sits inside the
        // range, so only the user filter can drop it.
        listOf(99L, 100L, 150L, 200L, 201L).forEach {
            complex.insert(OvertimeRecordComplexModel(0, "u1", it, 1000, 1000, 0, 480, "", -1L))
        }
        complex.insert(OvertimeRecordComplexModel(0, "u2", 150L, 1000, 1000, 0, 480, "", -1L))
        // Both bounds are inclusive. queryByDate returns the newest row first and queryByDateAsc
        // the oldest first.
        assertEquals(listOf(200L, 150L, 100L), complex.queryByDate("u1", 100L, 200L).map { it.recordTimestamp })
        assertEquals(listOf(100L, 150L, 200L), complex.queryByDateAsc("u1", 100L, 200L).map { it.recordTimestamp })

        val standard = db.overtimeRecordStandardDao()
        listOf(99L, 100L, 200L, 201L).forEach {
            standard.insert(OvertimeRecordStandardModel(0, "u1", it, 1001, 1001, 60, "", -1L, ""))
        }
        // The standard DAO keeps the same inclusive bounds and the same descending order.
        assertEquals(listOf(200L, 100L), standard.queryByDate("u1", 100L, 200L).map { it.recordTimestamp })
    }
}
