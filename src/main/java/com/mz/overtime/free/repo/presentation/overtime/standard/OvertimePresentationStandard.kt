/*
 * Standard-hours records are stored with an overtime type resolved at insert time. Their wages are
 * computed on every read from the salary setting found for the record's timestamp and the
 * surcharges selected for its cycle. Surcharges (allowances and deductions) are kept per cycle
 * start, with their category in the high 16 bits of the type. Each write flags its row to the sync
 * item of its table. The three calculate methods write each item's result and return the total for
 * the statistics code. The hour-worker and complex inserts throw.
 */
package com.mz.overtime.free.repo.presentation.overtime.standard

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.overtime.salary.SalaryCalculator
import app.overtime.salary.Surcharge
import app.overtime.salary.TimeRangeUtils
import app.presentation.overtime.OvertimePresentationImpl
import app.repo.sp.AttendanceConfig.CurrentUser
import com.blankj.utilcode.util.TimeUtils
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.domain.model.OvertimeHomeData
import com.mz.overtime.free.domain.model.OvertimeRecordHourItem
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import com.mz.overtime.free.domain.model.OvertimeStatisticsData
import com.mz.overtime.free.domain.model.SurchargeStatisticsData
import com.mz.overtime.free.repo.OvertimeDataRepository as Repo
import com.mz.overtime.free.repo.db.model.OvertimeRecordStandardModel
import com.mz.overtime.free.repo.db.model.SurchargeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.math.BigDecimal
import java.util.Calendar

/**
 * 标准工时：记录存于 overtime_record_standard，加班费按记录时生效的薪资设置计算，补贴扣款存于 salary_surcharge。
 */
open class OvertimePresentationStandard(repo: Repo) : OvertimePresentationImpl(repo) {

    override suspend fun queryOvertimeStateMonthList(date: Long): Map<String, Int> = withContext(Dispatchers.IO) {
        val range = TimeRangeUtils.getCycleRange(date)
        val stateMap = HashMap<String, Int>()
        repo.database().overtimeRecordStandardDao().queryByDate(CurrentUser.userKey(), range[0], range[1]).forEach {
            val key = TimeUtils.millis2String(it.recordTimestamp, "yyyy-MM-dd")
            // 15 = nothing yet: 2 work only, 1 rest/leave only, 0 both (as the complex rule)
            var value = stateMap[key] ?: 15
            // A 1xxx record masks with 2 and a 2xxx record with 1, so 15 becomes 2 or 1, and a day
            // that has both reaches 0.
            if (it.recordType / 1000 == 1) {
                value = value.and(2)
            } else if (it.recordType / 1000 == 2) {
                value = value.and(1)
            }
            // Any other type leaves the value at 15, so a day with only such records gets no key.
            if (value != 15) stateMap[key] = value
        }
        stateMap
    }

    override suspend fun insertOvertimeHour(item: OvertimeRecordHourItem): Int {
        throw IllegalAccessException("not implementation")
    }

    /**
     * 新增或修改（id > 0）一条记录；上班记录按当天的日期类型记为平时、休息日或节假日加班
     */
    override suspend fun insertOvertimeStandard(item: OvertimeRecordStandardItem): Int = withContext(Dispatchers.IO) {
        val dao = repo.database().overtimeRecordStandardDao()
        // Only an edit (id above 0) loads the stored row. Its remark, calendar id and remote id
        // carry over, so this method never changes a remark; updateDayRemark does that. New
        // records start with an empty remark, -1 and an empty remote id.
        val old = if (item.id > 0) dao.queryById(item.id) else null
        // The overtime type comes from SalaryCalculator.resolveRecordType, which is given the
        // record type and timestamp, not from the item.
        val model = OvertimeRecordStandardModel(
            item.id,
            CurrentUser.userKey(),
            item.recordTimestamp,
            item.recordType,
            SalaryCalculator.resolveRecordType(item.recordType, item.recordTimestamp),
            item.overtimeTime,
            old?.remark ?: "",
            old?.calendarDbId ?: -1L,
            old?.remoteId ?: ""
        )
        val id = dao.insert(model)
        Timber.i("StandardInsert end->$model")
        // Flagged after the insert because the sync item needs the returned id.
        repo.syncManager.getSyncItem("overtime_record_standard").updateItem(id)
        id.toInt()
    }

    override suspend fun insertOvertimeComplex(item: OvertimeRecordStandardItem): Int {
        throw IllegalAccessException("not implementation")
    }

    override suspend fun queryOvertimeRecordDateRangeList(
        userKey: String,
        startTimestamp: Long,
        endTimestamp: Long
    ): List<OvertimeRecordListBean> = withContext(Dispatchers.IO) {
        // Each row goes through mapFromListBean, which runs its own setting and surcharge queries,
        // so the cost grows with the number of rows.
        repo.database().overtimeRecordStandardDao().queryByDate(userKey, startTimestamp, endTimestamp)
            .map { mapFromListBean(it) }
    }

    private suspend fun mapFromListBean(it: OvertimeRecordStandardModel): OvertimeRecordListBean {
        // The setting is looked up by the record's own timestamp, not by the current time.
        val setting = repo.getSalarySettingStandard(it.recordTimestamp)
        // Only selected surcharges of the cycle that contains the record count. Inside filter, it
        // is the surcharge, not the record.
        val surchargeChoose = repo.database().surchargeDao()
            .queryByDate(CurrentUser.userKey(), TimeRangeUtils.getCycleRange(it.recordTimestamp)[0]).filter { it.select }
        // Index 0 of the result is shown as the wage and index 1 as the hourly salary.
        val dayCalculator = SalaryCalculator.calculateStandardSalary(it, setting, surchargeChoose)
        // As the complex rule: hours at one decimal; the rest day (2001) shows no hours.
        val time = if (it.recordType / 1000 == 1 || (it.recordType / 1000 == 2 && it.recordType != 2001)) {
            // For example, 95 minutes on a 1001 record shows 1.6, while 2001 or a 3xxx type shows
            // -1.0.
            BigDecimal(it.overtimeTime).divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP).toDouble()
        } else -1.0
        // A result above 0 names the surcharge type tied to this record type. The row is tagged 1
        // only when a surcharge of that type is selected in the cycle.
        val checkSurcharge = Surcharge.mapRecordType(it.recordType)
        return OvertimeRecordListBean(
            id = it.id,
            recordTimestamp = it.recordTimestamp,
            dateAndWeek = TimeUtils.millis2String(it.recordTimestamp, "MM月dd日") + TimeRangeUtils.getWeekday(it.recordTimestamp),
            recordType = it.recordType,
            overtimeType = it.overtimeType,
            workName = "",
            mark = if (TextUtils.isEmpty(it.remark)) App.getInstance().getString(R.string.R1) else it.remark,
            overtimeWage = dayCalculator[0],
            overtimeHour = time,
            hourSum = it.overtimeTime,
            overtimeHourSalary = dayCalculator[1],
            calendarDbId = it.calendarDbId,
            tag = if (checkSurcharge > 0 && surchargeChoose.any { s -> s.type == checkSurcharge }) 1 else 0
        )
    }

    override suspend fun deleteOvertimeRecordById(id: Long) {
        // Read first so the remote id is still known for the sync delete. An unknown id returns
        // without doing anything.
        val model = repo.database().overtimeRecordStandardDao().queryById(id) ?: return
        repo.database().overtimeRecordStandardDao().deleteById(id)
        repo.syncManager.getSyncItem("overtime_record_standard").deleteItem(model.remoteId)
    }

    override suspend fun queryOvertimeHomeData(date: Long): OvertimeHomeData {
        val range = TimeRangeUtils.getCycleRange(date)
        val list = queryOvertimeRecordDateRangeList(CurrentUser.userKey(), range[0], range[1])
        val hasConfig = repo.database().salarySettingStandardDao().queryList(CurrentUser.userKey()).isNotEmpty()
        val statistics = getOvertimeStatisticsData(date)
        val count = repo.database().overtimeRecordStandardDao().getUserRecordCount(CurrentUser.userKey())
        return OvertimeHomeData(range[0], range[1], count, hasConfig, statistics.overtime, statistics.salarySum, list)
    }

    /**
     * Keeps the cycle's surcharges whose type, shifted right by 16, equals the category: 0x10003
     * shr 16 = 1.
     */
    override suspend fun querySurchargeTypeData(type: Int, date: Long): List<SurchargeModel> =
        repo.database().surchargeDao().queryByDate(CurrentUser.userKey(), TimeRangeUtils.getCycleRange(date)[0])
            .filter { it.type shr 16 == type }

    /**
     * 当前周期的补贴（type 1）或扣款（type 2）；没有时生成默认项
     */
    override fun flowSurchargeData(type: Int, date: Long): LiveData<List<SurchargeModel>> {
        val start = TimeRangeUtils.getCycleRange(date)[0]
        // Each time the DAO LiveData emits for this cycle start, it is replaced by a new liveData
        // block that runs surchargeItemsFlowCoroutine with the rows, the category, the start and
        // this instance.
        return repo.database().surchargeDao().flowByDate(CurrentUser.userKey(), start).switchMap {
            liveData<List<SurchargeModel>> { surchargeItemsFlowCoroutine(it, type, start, this@OvertimePresentationStandard) }
        }
    }

    override fun updateSurchargeData(model: SurchargeModel) {
        // Fire-and-forget on GlobalScope: the caller returns before the row is written, and the
        // sync flag uses the id that the insert returns.
        GlobalScope.launch(Dispatchers.IO) {
            val id = repo.database().surchargeDao().insert(model)
            repo.syncManager.getSyncItem("salary_surcharge").updateItem(id)
        }
    }

    override fun deleteSurchargeItem(id: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            // The remote id is read and the sync delete is sent before the row is removed. A
            // missing row sends an empty remote id.
            val model = repo.database().surchargeDao().queryById(id)
            repo.syncManager.getSyncItem("salary_surcharge").deleteItem(model?.remoteId ?: "")
            repo.database().surchargeDao().deleteById(id)
        }
    }

    /**
     * 上个周期是否有已设置金额的同类补贴或扣款
     */
    override suspend fun checkLastMothSurchargeStateAvailable(type: Int, currentTime: Long): Boolean {
        // Steps back one month from the current cycle's start, then takes the whole cycle around
        // that day. With a cycle starting on the 25th, 25 March becomes 25 February. Only rows of
        // the same category whose amount is not -1 make the result true.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeRangeUtils.getCycleRange(currentTime)[0]
        calendar.add(Calendar.MONTH, -1)
        val range = TimeRangeUtils.getCycleRange(calendar.timeInMillis)
        return repo.database().surchargeDao().queryByDateRange(CurrentUser.userKey(), range[0], range[1])
            .any { it.type shr 16 == type && it.amount != -1 }
    }

    override fun copyLastMonthSurchargeState(type: Int, currentTime: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            // The worker runs on GlobalScope without being awaited, so the caller cannot tell when
            // the copy ends.
            CopyLastMonthSurchargeWorker(currentTime, this@OvertimePresentationStandard, type).run()
        }
    }

    override suspend fun updateDayRemark(date: Long, remark: String, calendarDbId: Long) {
        val start = TimeRangeUtils.startOfDay(date)
        val end = TimeRangeUtils.endOfDay(date)
        val dao = repo.database().overtimeRecordStandardDao()
        dao.updateRemarkByDate(CurrentUser.userKey(), start, end, remark, calendarDbId)
        val syncItem = repo.syncManager.getSyncItem("overtime_record_standard")
        // The day's rows are read again after the update and each id is flagged, so every record
        // on that day is resent.
        dao.queryByDate(CurrentUser.userKey(), start, end).forEach { syncItem.updateItem(it.id) }
    }

    override suspend fun getOvertimeStatisticsData(date: Long): OvertimeStatisticsData =
        withContext(Dispatchers.IO) { overtimeStatisticsCoroutine(date, this@OvertimePresentationStandard) }

    /**
     * 补贴：按次（timeUnit 1）计一次；按日（timeUnit 2）乘以对应班次的记录数。金额以分为单位。
     */
    fun calculateSubsidy(records: List<OvertimeRecordStandardModel>, subsidy: List<SurchargeStatisticsData>): Double {
        // Amounts are in fen and become yuan by × 0.01. A per-time item (timeUnit 1) counts once.
        // A per-day item (timeUnit 2) counts once for each record whose mapped surcharge type
        // equals its own, so 3000 fen with 4 matching records gives 120.0. Other units add nothing
        // and keep their previous result.
        var total = 0.0
        subsidy.forEach { item ->
            val amount = item.surcharge.amount * 0.01
            if (item.surcharge.timeUnit == 1) {
                item.result = amount
                total += item.result
            } else if (item.surcharge.timeUnit == 2) {
                item.result = records.count { Surcharge.mapRecordType(it.recordType) == item.surcharge.type } * amount
                total += item.result
            }
        }
        return total
    }

    /**
     * 事假、病假按时长扣款：分钟数换算成一位小数的小时乘以每小时扣款
     */
    fun calculateDeduction(records: List<OvertimeRecordStandardModel>, deduction: List<SurchargeStatisticsData>): Double {
        // Only personal and sick leave are priced here; other types are skipped and their result
        // is left alone. Minutes are summed before rounding: 90 + 45 = 135 minutes gives 2.3
        // hours, and at 2000 fen per hour, 2.3 × 20.0 = 46.0.
        var total = 0.0
        deduction.forEach { item ->
            val recordType = when (item.surcharge.type) {
                Surcharge.DEDUCTION_PERSONAL_LEAVE -> 2002
                Surcharge.DEDUCTION_SICK_LEAVE -> 2003
                else -> return@forEach
            }
            val minutes = records.filter { it.recordType == recordType }.sumOf { it.overtimeTime }
            item.result = BigDecimal.valueOf(minutes.toLong()).divide(BigDecimal("60.0"), 1, BigDecimal.ROUND_HALF_UP)
                .multiply(BigDecimal((item.surcharge.amount * 0.01).toString())).toDouble()
            total += item.result
        }
        return total
    }

    /**
     * 其余扣款：社保、公积金未填金额时按基本工资的比例；事假、病假见 calculateDeduction
     */
    fun calculateWageBasedDeduction(basicSalary: Double, deduction: List<SurchargeStatisticsData>): Double {
        // Social security and the provident fund use the fixed amount when it is above 0, and
        // otherwise basic salary × amountAddition, such as 5000 × 0.08 = 400.0. Leave types are
        // skipped because calculateDeduction prices them. Every other type is a fixed amount in
        // fen.
        var total = 0.0
        deduction.forEach { item ->
            when (item.surcharge.type) {
                Surcharge.DEDUCTION_SOCIAL_SECURITY, Surcharge.DEDUCTION_PROVIDENT_FUND -> {
                    item.result = if (item.surcharge.amount > 0) item.surcharge.amount * 0.01
                    else basicSalary * item.surcharge.amountAddition.toDouble()
                    total += item.result
                }
                Surcharge.DEDUCTION_PERSONAL_LEAVE, Surcharge.DEDUCTION_SICK_LEAVE -> {
                }
                else -> {
                    item.result = item.surcharge.amount * 0.01
                    total += item.result
                }
            }
        }
        return total
    }
}
