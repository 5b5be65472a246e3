/*
 * Mirrors salary_setting_hour but without its unique work_name index, so this table can hold
 * several rows with the same work name.
 */
package com.mz.overtime.free.repo.db.modeltemp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "salary_setting_hour_temp")
data class SalarySettingHourModelTemp(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    @ColumnInfo(name = "work_name")
    val workName: String,
    @ColumnInfo(name = "wage_hour")
    val wageHour: Double,
    @ColumnInfo(name = "remote_id")
    val remoteId: String
)
