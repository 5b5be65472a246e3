package com.mz.overtime.free.domain.model

/**
 * 标准工时与综合工时的一条记录，时长为分钟
 */
data class OvertimeRecordStandardItem(
    val id: Long,
    val recordTimestamp: Long,
    val recordType: Int,
    val overtimeTime: Int
)
