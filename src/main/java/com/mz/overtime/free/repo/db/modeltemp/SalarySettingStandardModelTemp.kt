/*
 * Mirrors salary_setting_standard in salary_setting_standard_temp. All fields are val, it is not a
 * SyncModel, and it has no index beyond the primary key. Column changes to the live standard
 * setting model need the same change here.
 */
package com.mz.overtime.free.repo.db.modeltemp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "salary_setting_standard_temp")
data class SalarySettingStandardModelTemp(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    @ColumnInfo(name = "wage_basic")
    val wageBasic: Int,
    @ColumnInfo(name = "wage_hour")
    val wageHour: Double,
    @ColumnInfo(name = "wage_overtime_daily")
    val wageOvertimeDaily: Double,
    @ColumnInfo(name = "wage_overtime_rest_day")
    val wageOvertimeRestDay: Double,
    @ColumnInfo(name = "wage_overtime_holiday")
    val wageOvertimeHoliday: Double,
    @ColumnInfo(name = "active_date")
    val activeDate: Long,
    @ColumnInfo(name = "remote_id")
    val remoteId: String
)
