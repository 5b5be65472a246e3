package com.mz.overtime.free.domain.model

/**
 * One record as the lists show it (home, calendar day, record dialogs), for every work rule.
 */
data class OvertimeRecordListBean(
    val id: Long,
    var recordTimestamp: Long,
    /** 日期与星期，如 "05月06日星期一" */
    var dateAndWeek: String,
    var recordType: Int,
    var overtimeType: Int,
    /** 小时工的工种名 */
    var workName: String,
    /** 备注 */
    var mark: String,
    /** 收入（加班费、小时工工资或请假扣款），-1 表示无 */
    var overtimeWage: Double,
    /** 显示的时长（小时，一位小数），-1 表示不显示 */
    var overtimeHour: Double,
    /** 总时长（分钟） */
    var hourSum: Int,
    /** 计算收入所用的时薪 */
    var overtimeHourSalary: Double,
    var calendarDbId: Long,
    /** 1 表示该班次有已选的补贴 */
    var tag: Int
)
