package com.mz.overtime.free.repo.presentation.overtime.complex

import android.text.TextUtils
import androidx.lifecycle.liveData
import app.overtime.convert.SurchargeConverter
import app.repo.sp.AttendanceConfig.CurrentUser
import app.overtime.salary.HolidayChecker
import app.overtime.salary.Surcharge
import app.overtime.salary.TimeRangeUtils
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel
import com.mz.overtime.free.repo.db.model.SurchargeComplexModel
import com.mz.overtime.free.repo.db.model.SurchargeModel
import e.c.a.c.n1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import n.a.b

/**
 * 按類型篩選已保存的補貼/扣款；無記錄時生成默認列表並保存
 */
internal suspend fun OvertimePresentationComplex.mapSurchargeModelToItem(
    complexList: List<SurchargeComplexModel>,
    type: Int,
    overtimeRecordTime: Long
) = liveData<List<SurchargeModel>> {
    // The category sits in the upper 16 bits of type, so 0x10003 shr 16 gives 1. The lower bits
    // are not compared.
    val list = if (complexList.isEmpty()) emptyList<SurchargeModel>()
    else complexList.map { SurchargeConverter.toModel(it) }.filter { (it.type shr 16) == type }.toMutableList()
    // Defaults are generated only when no saved entry has this category, even if entries of the
    // other category exist.
    if (list.isNotEmpty()) {
        emit(list)
        return@liveData
    }
    // Any type other than 1 or 2 emits nothing, so observers receive no value.
    when (type) {
        1 -> {
            //第一次查询补贴
            val defaultList = Surcharge.generateSubsidyDefaultList(overtimeRecordTime)
            // The defaults are emitted before they are inserted.
            emit(defaultList)
            repo.database().surchargeComplexDao()
                .insertList(defaultList.map { SurchargeConverter.toComplex(it) }.toMutableList())
        }
        2 -> {
            //第一次查询扣款
            val defaultList = Surcharge.generateDeductionDefaultList(overtimeRecordTime)
            emit(defaultList)
            repo.database().surchargeComplexDao()
                .insertList(defaultList.map { SurchargeConverter.toComplex(it) }.toMutableList())
        }
    }
}


/**
 * 新增或修改加班記錄，並更新所在月份的加班記錄
 * @param model
 */
internal suspend fun OvertimePresentationComplex.insertOvertimeComplex(
    model: OvertimeRecordStandardItem
): Int = withContext(Dispatchers.IO) {
    val currentModel: OvertimeRecordComplexModel?
    if (model.id > 0) {
        // An id with no stored row falls through to a new model that keeps the same id.
        currentModel = repo.database().overtimeRecordComplexDao().queryById(model.id)
        currentModel?.apply {
            recordTimestamp = model.recordTimestamp
            recordType = model.recordType
            overtimeTime = model.overtimeTime
            // Work time is reset so the month pass below can redistribute the whole duration.
            workTime = 0
        }
    } else currentModel = null
    val realModel = currentModel ?: OvertimeRecordComplexModel(
        id = model.id,
        userId = CurrentUser.userId(),
        recordTimestamp = model.recordTimestamp,
        recordType = model.recordType,
        overtimeType = 1000,
        overtimeTime = model.overtimeTime,
        workTime = 0,
        "",
        -1L
    )
    b.i("ComplexInsert end->$realModel")
    repo.database().overtimeRecordComplexDao().insert4(realModel)
    //指定月份進行漲薪時間更新；
    updateMonthList(model.recordTimestamp)
    // Always returns 0.
    0
}

/**
* 根據指定時間更新所在月份的加班記錄；
*/
internal suspend fun OvertimePresentationComplex.updateMonthList(
    candidateDate: Long
) {
    b.i("updateMonthList start->$candidateDate")
    val dateCycle = TimeRangeUtils.monthCycle(candidateDate)
    //按時間 升序
    val list =
        repo.database().overtimeRecordComplexDao().queryByDateAsc(CurrentUser.userId(), dateCycle[0], dateCycle[1])
    b.i("updateMonthList->${dateCycle[0]}-${dateCycle[1]},size:${list.size}")
    //月份漲薪時間
    val model = repo.queryWorkHourPerMonth(n1.Q0(dateCycle[0], "yyyy-MM"))
    // The monthly quota is hours × 60, so 170.5 hours gives 10230.
    val monthSetting: Int =  (model.hours.toDouble() * 60).toInt()
    //月份上個時間累加
    var backupTime = 0
    // Ascending order matters because the earliest records use up the quota first.
    list.forEach {
        // Only recordType 1000–1999 takes part, and skipped records do not count toward the quota.
        if (it.recordType / 1000 != 1) return@forEach
        var realOvertimeType = HolidayChecker.getDayType(it.recordTimestamp)
        var realOvertimeTime = 0
        var realWorkTime = 0
        if (realOvertimeType == 1003) {
            //特判：該類型的日期全部計為加班
            realOvertimeTime = it.overtimeTime + it.workTime
        } else if (backupTime <= monthSetting) {
            // With a quota of 600, 540 already used and 120 in this record, the split is 60 work
            // and 60 overtime.
            if (it.overtimeTime + backupTime + it.workTime > monthSetting) {
                //超出部分计算加班
                realOvertimeTime = it.overtimeTime + it.workTime - (monthSetting - backupTime)
                realWorkTime = monthSetting - backupTime
            } else {
                //未超出
                realOvertimeTime = 0
                realWorkTime = it.overtimeTime + it.workTime
                // Inside the quota, the holiday day type is dropped.
                realOvertimeType = 1000
            }
        } else {
            realOvertimeTime = it.overtimeTime + it.workTime
            realWorkTime = 0
        }
        var changed = false
        if (realWorkTime != it.workTime) {
            changed = true
            it.workTime = realWorkTime
        }
        if (realOvertimeTime != it.overtimeTime) {
            changed = true
            it.overtimeTime = realOvertimeTime
        }
        if (realOvertimeType != it.overtimeType) {
            changed = true
            it.overtimeType = realOvertimeType
        }
        //如修改了值或无remoteId，则重新保存
        if (changed || TextUtils.isEmpty(it.remoteId)) {
            b.i("updateMonthList dst model->$it")
            repo.database().overtimeRecordComplexDao().insert4(it)
            // Sync runs only after a local save. Unchanged rows that have a remoteId are left
            // alone.
            repo.syncManager().table("overtime_record_complex").sync(it.localId())
        }
        //累加时间
        backupTime += (realWorkTime + realOvertimeTime)
    }
}

internal suspend fun OvertimePresentationComplex.queryOvertimeStateMonthList(
	month: Long
) : HashMap<String, Int> = withContext(Dispatchers.IO) {
	val startDate = TimeRangeUtils.monthStart(month)
	val endDate = TimeRangeUtils.monthEnd(month)
	val stateList = repo.database().overtimeRecordComplexDao().queryByDate(CurrentUser.userId(), startDate, endDate)

	val stateMap = HashMap<String, Int>()

	//按打卡類型屏蔽每日狀態位，初始值15不記錄
	stateList.forEach {
		val key = n1.Q0(it.recordTimestamp, "yyyy-MM-dd")
		// 15 means no record yet. Masking gives 2 for only 1xxx records, 1 for only 2xxx records
		// and 0 for both, whatever the query order.
		var value: Int = stateMap[key] ?: 15
		if (it.recordType/1000 == 1) {
			value = value.and(2)
		}
		else if (it.recordType/1000 == 2) {
			value = value.and(1)
		}
		// Days with no 1xxx or 2xxx record stay at 15 and are left out of the map.
		if (value != 15) stateMap[key] = value
	}

	stateMap

}
