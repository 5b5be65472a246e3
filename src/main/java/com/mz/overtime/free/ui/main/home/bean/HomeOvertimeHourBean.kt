package com.mz.overtime.free.ui.main.home.bean

/**
 * 小时工班次：名称与时薪
 */
data class HomeOvertimeHourBean(
    val id: Long,
    val workName: String,
    val wageHour: Double,
    var isSelected: Boolean
)
