package com.mz.overtime.free.domain.model

/**
 * 首页数据：当前考勤周期的范围、总时长、总收入与记录列表
 */
data class OvertimeHomeData(
    val startTime: Long,
    val endTime: Long,
    val recordCount: Long,
    val salarySetting: Boolean,
    val overtimeTimeSum: Double,
    val salarySum: Double,
    var overtimeRecordList: List<OvertimeRecordListBean>
)
