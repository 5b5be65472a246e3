/*
 * Declares the overtime operations a presentation layer offers: recording hours, standard and
 * complex items, reading records by date, managing surcharges, day remarks and statistics. Most
 * take a Long date and are suspend functions, so they must be called from a coroutine.
 */
package app.presentation.overtime

import androidx.lifecycle.LiveData
import com.mz.overtime.free.domain.model.OvertimeHomeData
import com.mz.overtime.free.domain.model.OvertimeRecordHourItem
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import com.mz.overtime.free.domain.model.OvertimeStatisticsData
import com.mz.overtime.free.repo.db.model.SurchargeModel

interface OvertimePresentation {
    suspend fun queryOvertimeStateMonthList(date: Long): Map<String, Int>

    @Throws(IllegalAccessException::class)
    suspend fun insertOvertimeHour(item: OvertimeRecordHourItem): Int

    @Throws(IllegalAccessException::class)
    suspend fun insertOvertimeStandard(item: OvertimeRecordStandardItem): Int

    @Throws(IllegalAccessException::class)
    suspend fun insertOvertimeComplex(item: OvertimeRecordStandardItem): Int

    suspend fun queryOvertimeRecordByDate(date: Long): List<OvertimeRecordListBean>

    suspend fun deleteOvertimeRecordById(id: Long)

    suspend fun queryOvertimeHomeData(date: Long): OvertimeHomeData

    suspend fun querySurchargeTypeData(type: Int, date: Long): List<SurchargeModel>

    /**
     * Returns LiveData, so observers get updated surcharge lists rather than a single snapshot.
     */
    fun flowSurchargeData(type: Int, date: Long): LiveData<List<SurchargeModel>>

    /**
     * Declared non-suspending, so this, deleteSurchargeItem and copyLastMonthSurchargeState can be
     * called outside a coroutine.
     */
    fun updateSurchargeData(model: SurchargeModel)

    fun deleteSurchargeItem(id: Long)


    /**
     * Takes the same type and currentTime arguments as copyLastMonthSurchargeState.
     */
    suspend fun checkLastMothSurchargeStateAvailable(type: Int, currentTime: Long): Boolean

    fun copyLastMonthSurchargeState(type: Int, currentTime: Long)

    suspend fun updateDayRemark(date: Long, remark: String, calendarDbId: Long)

    suspend fun getOvertimeStatisticsData(date: Long): OvertimeStatisticsData

}
