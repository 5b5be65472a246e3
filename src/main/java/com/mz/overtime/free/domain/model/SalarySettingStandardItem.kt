package com.mz.overtime.free.domain.model

/**
 * A salary setting as the screens and SalaryCalculator use it: the stored wages plus the overtime
 * multiples of the hourly wage (0 = not set). The complex rule uses the same item.
 */
data class SalarySettingStandardItem(
    val id: Long,
    var wageBasic: Int,
    var wageHour: Double,
    var wageOvertimeDaily: Double,
    var overtimeDailyMultiple: Double,
    var wageOvertimeRestDay: Double,
    var overtimeRestDayMultiple: Double,
    var wageOvertimeHoliday: Double,
    var overtimeHolidayMultiple: Double,
    var activeDate: Long
)
