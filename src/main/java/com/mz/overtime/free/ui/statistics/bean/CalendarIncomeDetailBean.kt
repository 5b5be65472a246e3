package com.mz.overtime.free.ui.statistics.bean

/**
 * 统计页的一行：名称与金额（收入明细）或小时数（加班时长）
 */
data class CalendarIncomeDetailBean(val name: String, val amount: Float)
