package com.mz.overtime.free.domain.model

/**
 * 小时工的一条记录，时长为分钟，hourSalary 为该工种的时薪
 */
data class OvertimeRecordHourItem(
    val id: Long,
    val recordTimestamp: Long,
    val workName: String,
    val recordType: Int,
    val workTime: Int,
    val hourSalary: Double,
    val remark: String
)
