/*
 * Holds one hourly work name and its wage per hour.
 */
package com.mz.overtime.free.domain.model

data class SalarySettingHourItem(
    val id: Long,
    val workName: String,
    val wageHour: Double
)
