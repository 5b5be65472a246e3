/*
 * Builds one month's pay statistics for the current user: base wage, overtime hours per label,
 * overtime pay and total income, then adds selected subsidies and subtracts selected deductions.
 * Sums are carried in BigDecimal and stored back as Double after each step. The month range from
 * TimeRangeUtils bounds the record query, and the records are passed again to the standard's
 * subsidy and deduction calculators.
 */
package com.mz.overtime.free.repo.presentation.overtime.standard

import app.repo.sp.AttendanceConfig
import app.overtime.salary.Surcharge
import app.overtime.salary.SalaryCalculator
import app.overtime.salary.TimeRangeUtils
import com.mz.overtime.free.domain.model.SurchargeStatisticsData
import com.mz.overtime.free.domain.model.OvertimeStatisticsData
import timber.log.Timber
import java.math.BigDecimal
import java.math.BigDecimal.ROUND_HALF_UP

/**
 * 统计结果使用BigDecimal计算，计算完成后转换为double返回
 */
internal suspend fun overtimeStatisticsCoroutine(localDate: Long, standard: OvertimePresentationStandard): OvertimeStatisticsData {
    // 该月返回一个整型数组，第一个元素为月首天的时间戳，第二个元素为月末天的时间戳
    val monthDuration = TimeRangeUtils.getCycleRange(localDate)
    var allTotal = 0.00
    val incomeData = mutableMapOf<String, Double>()
    val overtimeData = mutableMapOf<String, Double>()
    var overtimeTotal = 0.00 //加班时长
    // 获取该月设定的薪水
    val salaryBasicInitialModel = standard.repo.database().salarySettingStandardDao().queryByDate(AttendanceConfig.CurrentUser.userKey(), localDate)
    // incomeData is still empty here, so any salary setting found for the date always fills the
    // base wage.
    salaryBasicInitialModel?.let {
        if ((incomeData["基本工资"] ?: 0.0) <= 0.0) {
            incomeData["基本工资"] = it.wageBasic.toDouble()
        }
    }
    // 月区间时间戳，查出所有加班记录
    val records = standard.repo.database().overtimeRecordStandardDao().queryByDate(AttendanceConfig.CurrentUser.userKey(), monthDuration[0], monthDuration[1])
    // 薪水
    var overtimeTotalIncomeDouble = 0.0
    if (records.isNotEmpty()) {
        for (i in records) {
            // Each record looks up the salary setting in force on its own day, which also supplies
            // the base wage if the month-level lookup found none or a non-positive one.
            val salaryOfRecord = standard.repo.database().salarySettingStandardDao().queryByDate(AttendanceConfig.CurrentUser.userKey(), i.recordTimestamp)
            salaryOfRecord?.let {
                if ((incomeData["基本工资"] ?: 0.0) <= 0.0) {
                    incomeData["基本工资"] = it.wageBasic.toDouble()
                }
            }
            // Records of type 1000 add neither hours nor pay.
            if (i.overtimeType != 1000) {
                // 使用BigDecimal保证精确计算，加班时间转为小时，（加班时间/60）
                val overtimeTimeHourBigDecimal = BigDecimal.valueOf(i.overtimeTime.toLong()).divide(BigDecimal(60.0.toString()), 1, ROUND_HALF_UP)
                val overtimeTimeHour = overtimeTimeHourBigDecimal.toDouble()
                val text = SalaryCalculator.getOvertimeOnlyLabel(i.overtimeType)
                // Hours are summed per label and kept at one decimal, so each record's rounded
                // hours are what get added.
                overtimeData[text] = (BigDecimal((overtimeData[text] ?: 0.0).toString()).add(BigDecimal(overtimeTimeHour.toString()))).setScale(1, ROUND_HALF_UP).toDouble()
                overtimeTotal = BigDecimal(overtimeTotal.toString()).add(BigDecimal(overtimeTimeHour.toString())).setScale(1, ROUND_HALF_UP).toDouble()
                if (salaryOfRecord != null) {
                    // Any type other than 1001, 1002 or 1003 gets a rate of 0.0, so its hours
                    // count but earn nothing.
                    val wage = when (i.overtimeType) {
                        1001 -> salaryOfRecord.wageOvertimeDaily
                        1002 -> salaryOfRecord.wageOvertimeRestDay
                        1003 -> salaryOfRecord.wageOvertimeHoliday
                        else -> 0.0
                    }
                    // Each record's pay is rounded to two decimals before it is added, e.g. 1.6 h
                    // at 25.5 gives 40.80.
                    overtimeTotalIncomeDouble = (BigDecimal(overtimeTotalIncomeDouble.toString()).add((BigDecimal(overtimeTimeHour.toString()).multiply(BigDecimal(wage.toString()))).setScale(2, ROUND_HALF_UP))).setScale(2, ROUND_HALF_UP).toDouble()
                }
            }
        }
        // The overtime pay entry exists only when the month has records, even if it is 0.0.
        incomeData["加班工资"] = overtimeTotalIncomeDouble
    }
    // 总收入汇总
    for (item in incomeData.entries) {
        // The income total is the base wage plus overtime pay, whichever of them are present.
        allTotal = BigDecimal(allTotal.toString()).add(BigDecimal(item.value.toString())).setScale(2, ROUND_HALF_UP).toDouble()
    }
    // Surcharges are looked up by the month's first day only.
    val list = standard.repo.database().surchargeDao().queryByDate(AttendanceConfig.CurrentUser.userKey(), monthDuration[0]).map {
        SurchargeStatisticsData(it, 0.0)
    }.toList()
    //分拣补贴
    val subsidies = mutableListOf<SurchargeStatisticsData>()
    //分拣扣款
    val deductions = mutableListOf<SurchargeStatisticsData>()
    list.forEach {
        // Unselected surcharges are dropped, and a type that is neither subsidy nor deduction
        // falls into neither list.
        if (!it.surcharge.select) {
            return@forEach
        }
        if (Surcharge.isSubsidy(it.surcharge.type)) {
            subsidies.add(it)
        } else if (Surcharge.isDeduction(it.surcharge.type)) {
            deductions.add(it)
        }
    }
    Timber.i("TT->总收入，未计算附加费前:$allTotal")
    val subsidy = standard.calculateSubsidy(records, subsidies)
    val deduction = standard.calculateDeduction(records, deductions)
    // This step uses plain Double arithmetic with no rounding.
    allTotal = allTotal + subsidy - deduction
    // 基于基本工资计算的扣款
    val outcome = standard.calculateWageBasedDeduction(incomeData["基本工资"] ?: 0.0, deductions)
    allTotal = allTotal - outcome

    // 分拣补贴扣款统计
    return OvertimeStatisticsData(monthDuration[0], monthDuration[1], allTotal, overtimeTotal, incomeData, overtimeData, subsidy,
        subsidies.toList(), deduction + outcome, deductions.toList())
}
