/*
 * Stores one standard-rule salary setting with the same columns as the complex one, but in
 * salary_setting_standard. It has no unique index, so rows pile up and are told apart only by
 * active_date. The overtime multiples in SalarySettingStandardItem have no column here. remote_id
 * must be passed because it has no default.
 */
package com.mz.overtime.free.repo.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.sync.salary.SyncModel

@Entity(tableName = "salary_setting_standard")
data class SalarySettingStandardModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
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
    var remoteId: String
) : SyncModel {

    override fun localId(): Long = id

    override fun serverId(): String = remoteId
}
