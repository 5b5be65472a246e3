/*
 * Mirrors overtime_record_hour column for column, all eleven of them, in
 * overtime_record_hour_temp. All fields are val and there is no SyncModel, so these rows carry no
 * localId() or serverId(). Changing a column in the live model needs the same change here, or
 * copies between the two stop lining up.
 */
package com.mz.overtime.free.repo.db.modeltemp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "overtime_record_hour_temp")
data class OvertimeRecordHourModelTemp(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    @ColumnInfo(name = "record_timestamp")
    val recordTimestamp: Long,
    @ColumnInfo(name = "record_type")
    val recordType: Int,
    @ColumnInfo(name = "work_name")
    val workName: String,
    @ColumnInfo(name = "hour_salary")
    val hourSalary: Double,
    @ColumnInfo(name = "work_time")
    val workTime: Int,
    @ColumnInfo(name = "work_salary")
    val workSalary: Double,
    val remark: String,
    @ColumnInfo(name = "calendar_db_id")
    val calendarDbId: Long,
    @ColumnInfo(name = "remote_id")
    val remoteId: String
)
