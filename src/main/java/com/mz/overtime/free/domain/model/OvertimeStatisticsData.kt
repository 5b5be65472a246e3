package com.mz.overtime.free.domain.model

/**
 * 一个考勤周期的统计：收入明细、各类时长、补贴与扣款
 */
data class OvertimeStatisticsData(
    val startDate: Long,
    val endDate: Long,
    val salarySum: Double,
    val overtime: Double,
    val salaryDetail: Map<String, Double>,
    val overtimeRecordMap: Map<String, Double>,
    val subsidySum: Double,
    val subsidyList: List<SurchargeStatisticsData>,
    val deductionSum: Double,
    val deductionList: List<SurchargeStatisticsData>
)
