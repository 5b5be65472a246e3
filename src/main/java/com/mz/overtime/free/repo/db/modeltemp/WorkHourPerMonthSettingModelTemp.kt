package com.mz.overtime.free.repo.db.modeltemp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * date, year and hours are stored as strings, so any arithmetic needs parsing first.
 */
@Entity(tableName = "work_hour_month_setting_temp")
data class WorkHourPerMonthSettingModelTemp(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    val date: String,
    val year: String,
    val hours: String,
    @ColumnInfo(name = "remote_id")
    val remoteId: String
)
